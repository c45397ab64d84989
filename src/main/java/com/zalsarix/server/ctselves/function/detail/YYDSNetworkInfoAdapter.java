/*
 * Shows a list of strings, one per row of the network detail layout, each as the text of
 * tv_content.
 */
package com.zalsarix.server.ctselves.function.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lightningandroid.server.ctslink.R;

import kotlin.jvm.internal.Intrinsics;

public final class YYDSNetworkInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public YYDSNetworkInfoAdapter() {
        // The null data list means the adapter starts empty until data is set.
        super(R.layout.app_adapter_network_detail_info, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The item is written unchanged, and a null item fails the check above first.
        holder.setText(R.id.tv_content, item);
    }
}
