/*
 * A row view built from the view_display_item layout. setTitleAndIcon puts a string resource into
 * the binding's batteryTemp text view and a drawable into temperatureIcon. setCheckClickListener
 * attaches a click handler to imageIcon.
 */
package com.zalsarix.server.ctselves.function.dump.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

import app.ui.binding.BaseProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayFileItemView extends FrameLayout {

    public final BaseProgressBinding binding;

    // defaultFlags 第 3 位为 1 时使用默认的 defStyleAttr
    public DisplayFileItemView(Context context, AttributeSet attrs, int defStyleAttr, int defaultFlags) {
        // The 4 bit of defaultFlags makes the style attribute 0. The attrs argument is dropped, so
        // the view gets null attributes.
        super(context, null, (defaultFlags & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_display_item, this, true);
        // The cast fails with ClassCastException unless the layout's binding is
        // BaseProgressBinding.
        this.binding = (BaseProgressBinding) bind;
    }

    public final void setTitleAndIcon(int textId, int iconId) {
        TextView textView = this.binding.batteryTemp;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvItemName");
        // textId is resolved through this view's resources, so it must be a valid string resource
        // id.
        textView.setText(getResources().getString(textId));
        this.binding.temperatureIcon.setImageResource(iconId);
    }

    public final void setCheckClickListener(View.OnClickListener listener) {
        // Only the imageIcon view gets the listener. A null listener clears the handler that was
        // set before.
        this.binding.imageIcon.setOnClickListener(listener);
    }
}
