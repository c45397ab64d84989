package com.zalsarix.server.ctselves.function.safety;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lightningandroid.server.ctslink.R;

import app.safety.SafeOptBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Rows of safety check items; rows in a failed state show a warning icon, red text and the state
 * text.
 */
public final class KSafeOptSafeAdapter extends BaseQuickAdapter<SafeOptBean, BaseViewHolder> {


    public KSafeOptSafeAdapter() {
        super(R.layout.app_adapter_yyds_safety_opt_safe, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SafeOptBean item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_content, item.content);
        // Only the failed state is bound here; a passing row keeps what its layout sets. A
        // recycled row that was failed keeps its red style.
        if (!item.state) {
            helper.setImageResource(R.id.iv_end, R.drawable.ic_network_detail_notice);
            // Colour in ARGB form: fully opaque red.
            helper.setTextColor(R.id.tv_end, 0xffff5050);
            helper.setText(R.id.tv_end, item.stateContent);
        }

    }
}
