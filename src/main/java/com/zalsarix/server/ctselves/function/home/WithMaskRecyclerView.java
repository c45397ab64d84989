/*
 * A RecyclerView that paints a white fade over its items and swallows every touch while locked is
 * true, so the list stays visible but cannot be used.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class WithMaskRecyclerView extends RecyclerView {

    public boolean locked = false;
    public Paint maskPaint;

    public WithMaskRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The mask is drawn after the children so it lies on top of them.
        super.dispatchDraw(canvas);
        if (!locked) {
            return;
        }
        try {
            if (maskPaint == null) {
                maskPaint = new Paint();
                maskPaint.setStyle(Paint.Style.FILL);
            }
            // Vertical gradient down the center line, from half-transparent white at the top to
            // opaque white at the bottom; it is rebuilt on each draw so it follows the current
            // height.
            Shader shader = new LinearGradient(getWidth() * 1f / 2, 0, getWidth() * 1F / 2, getHeight(), Color.parseColor("#80ffffff"), Color.parseColor("#ffffffff"), Shader.TileMode.CLAMP);
            maskPaint.setShader(shader);
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (locked) {
            return true;
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
