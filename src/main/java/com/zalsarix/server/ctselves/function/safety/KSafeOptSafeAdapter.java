/*
 * Binds SafeOptBean items into app_adapter_yyds_safety_opt_safe rows. Each row shows the content
 * text and, depending on the state flag, either the bean's own failure text or a shared passing
 * label.
 */
package com.zalsarix.server.ctselves.function.safety;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lightningandroid.server.ctslink.R;

import app.safety.SafeOptBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KSafeOptSafeAdapter extends BaseQuickAdapter<SafeOptBean, BaseViewHolder> {


    public KSafeOptSafeAdapter() {
        super(R.layout.app_adapter_yyds_safety_opt_safe, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SafeOptBean item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_content, item.content);
        // A failed row shows a warning icon and red text; a passing row gets back its layout's look.
        if (!item.state) {
            helper.setImageResource(R.id.iv_end, R.drawable.ic_network_detail_notice);
            // This is an ARGB literal with full alpha that the int overload uses directly, unlike
            // setTextColorRes below, which looks up a color resource.
            helper.setTextColor(R.id.tv_end, 0xffff5050);
            helper.setText(R.id.tv_end, item.stateContent);
        } else {
            helper.setImageResource(R.id.iv_end, R.drawable.ic_safety_opt_item_safe);
            // Both branches set the icon, the color and the text, so a recycled row never keeps
            // the look of its previous item.
            helper.setTextColorRes(R.id.tv_end, R.color.black_alpha_80);
            helper.setText(R.id.tv_end, R.string.app_safety_safe_item_state_content);
        }

    }
}
