/*
 * Draws a link in a chosen colour, with or without an underline, while a click still opens the URL
 * through URLSpan. The colour is looked up through the application instance every time the text is
 * drawn.
 */
package com.zalsarix.server.ctselves.function.permission;

import android.app.Application;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.zalsarix.server.ctselves.App;

import kotlin.jvm.internal.Intrinsics;

/**
 * A URL link span that keeps the normal click behaviour and uses a colour resource and an
 * underline setting.
 */
public final class ColoredLinkSpan extends URLSpan {
    /**
     * A colour resource id, not a colour value; it is resolved to a colour on every draw.
     */
    public final int $colorResId;
    public final boolean $underLine;
    public final URLSpan $urlSpan;

    public ColoredLinkSpan(int colorResId, boolean underLine, URLSpan urlSpan, String url) {
        super(url);
        this.$colorResId = colorResId;
        this.$underLine = underLine;
        this.$urlSpan = urlSpan;
    }

    @Override // android.text.style.URLSpan, android.text.style.ClickableSpan
    public void onClick(View view) {
        // The Kotlin null check: a null view throws NullPointerException at once, naming the
        // parameter widget.
        Intrinsics.checkNotNullParameter(view, "widget");
        super.onClick(view);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The colour and underline override the defaults set by the super call, so the order
        // matters. Without an App instance the defaults stay.
        super.updateDrawState(textPaint);
        Application application = App.getInstance();
        if (application != null) {
            // The colour comes from the application's resources, not from the view's context, so a
            // theme on the view does not change it.
            textPaint.setColor(application.getResources().getColor(this.$colorResId));
            textPaint.setUnderlineText(this.$underLine);
        }
    }
}
