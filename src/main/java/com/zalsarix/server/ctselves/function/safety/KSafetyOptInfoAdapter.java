/*
 * Shows each string of its list in the tv_content view of an app_adapter_yyds_safety_opt_info row.
 */
package com.zalsarix.server.ctselves.function.safety;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lightningandroid.server.ctslink.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class KSafetyOptInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public KSafetyOptInfoAdapter() {
            // The null data argument starts the adapter with no items until a list is set.
            super(R.layout.app_adapter_yyds_safety_opt_info, null);
        }



    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        Intrinsics.checkNotNullParameter(helper, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_content, item);
    }
}
