/*
 * A URLSpan whose drawing uses a colour resource and an underline flag supplied at construction,
 * while clicks keep the URLSpan behaviour of opening its URL string. updateDrawState applies the
 * default link styling first and then overrides colour and underline, but only when
 * App.getInstance() returns an application; otherwise the default styling stays.
 */
package com.zalsarix.server.ctselves.utils;

import android.app.Application;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.zalsarix.server.ctselves.App;

import p.s.b.Intrinsics;

public final class PermissionsUtilLinkSpan extends URLSpan {
    public final int colorResId;
    public final boolean underLine;
    public final URLSpan urlSpan;

    public PermissionsUtilLinkSpan(int colorResId, boolean z, URLSpan urlSpan, String str) {
        super(str);
        this.colorResId = colorResId;
        this.underLine = z;
        this.urlSpan = urlSpan;
    }

    @Override // android.text.style.URLSpan, android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.e(view, "widget");
        super.onClick(view);
    }

    @Override // android.text.style.URLSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.e(textPaint, "ds");
        // The super call must come first, since it sets the default link colour and underline that
        // the following lines replace; reversed, the custom styling would be overwritten.
        super.updateDrawState(textPaint);
        Application application = App.getInstance();
        if (application != null) {
            textPaint.setColor(application.getResources().getColor(this.colorResId));
            textPaint.setUnderlineText(this.underLine);
        }
    }
}
