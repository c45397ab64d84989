/*
 * Builds the policy-agreement screen inside initView, using the binding supplied by the base
 * activity. It moves the top icon below the status bar and parses the policy text from an HTML
 * string resource, restyling its links. It then gives the two buttons the shared click listener
 * class, one in deny mode and one in confirm mode.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.function.permission.ColoredLinkSpan;

import app.ui.binding.BaseLayoutBinding;
import app.common.base.BaseViewModel;
import app.util.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyGuideAgreeActivity extends BaseActivity<BaseViewModel, BaseLayoutBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getBindLayout() {
        return R.layout.activity_policy_guide_agree;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        // Adds the status bar height to the icon's existing top margin so the icon sits below the
        // bar; running this again would add the height a second time.
        View topView = ((BaseLayoutBinding) getBinding()).iconView;
        Context mContext = topView.getContext();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
        marginLayoutParams.topMargin = marginLayoutParams.topMargin + statusBarHeight;
        topView.setLayoutParams(marginLayoutParams);
        TextView textView = ((BaseLayoutBinding) getBinding()).actionView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.contentPolicy");
        String string = getResources().getString(R.string.policy_desc_main_ag_new);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st….policy_desc_main_ag_new)");
        Intrinsics.checkNotNullParameter(string, "html");
        Spanned fromHtml = Html.fromHtml(string);
        SpannableStringBuilder spannable = new SpannableStringBuilder(fromHtml);
        // Collects every URLSpan that Html.fromHtml created for anchor tags across the whole text.
        Object[] spans = spannable.getSpans(0, fromHtml.length(), URLSpan.class);
        for (Object obj : spans) {
            URLSpan span = (URLSpan) obj;
            Intrinsics.checkNotNullExpressionValue(span, "span");
            int spanStart = spannable.getSpanStart(span);
            int spanEnd = spannable.getSpanEnd(span);
            int spanFlags = spannable.getSpanFlags(span);
            // Sets a ColoredLinkSpan over the same start, end and flags as each link, handing it
            // the link color resource, the original span and its URL.
            spannable.setSpan(new ColoredLinkSpan(R.color.color_policy_link_text, false, span, span.getURL()), spanStart, spanEnd, spanFlags);
        }
        textView.setText(spannable);
        TextView textView2 = ((BaseLayoutBinding) getBinding()).actionView;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.contentPolicy");
        // Without LinkMovementMethod the TextView would not pass taps on to the link spans. After
        // this, the sub-title view is wired to mode 0 (deny) and the title view to mode 1
        // (confirm).
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        ((BaseLayoutBinding) getBinding()).subTitleView.setOnClickListener(new PolicyGuideAgreeActivity$ClickListener(0, this));
        ((BaseLayoutBinding) getBinding()).titleView.setOnClickListener(new PolicyGuideAgreeActivity$ClickListener(1, this));
    }
}
