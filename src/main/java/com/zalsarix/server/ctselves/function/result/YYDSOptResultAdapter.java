/*
 * Lists result entries with a single row type. resolveItemType returns 1 for every item and
 * OptResultItemProvider registers for view type 1, so that provider binds each OptResultBean.
 * Clicks on the tv_clean button reach the adapter's child-click listener. The same button gets a
 * touch listener when each holder is created.
 */
package com.zalsarix.server.ctselves.function.result;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lightningandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter;

import app.optresult.OptResultBean;
import app.ui.touch.BackIconStyle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class YYDSOptResultAdapter extends YYDSAdMultiAdapter<OptResultBean> {


    public YYDSOptResultAdapter() {
        addItemProvider(new OptResultItemProvider());
        addChildClickViewIds(R.id.tv_clean);
    }

    @Override
    public int resolveItemType(@NotNull Object o) {
        // This must match getItemViewType below, or items would have no provider to bind them.
        return 1;
    }


    public static final class OptResultItemProvider extends BaseItemProvider<OptResultBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.app_adapter_function_result;
        }


        @Override
        public void onViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
            super.onViewHolderCreated(viewHolder, viewType);
            View button = viewHolder.getView(R.id.tv_clean);
            // The listener is set once per holder here rather than in convert, so recycled rows
            // are not given a new listener on each bind.
            button.setOnTouchListener(new BackIconStyle());
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, OptResultBean item) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            Intrinsics.checkNotNullParameter(item, "item");
            // All four fields are resource ids. The int overload of setText looks up the string
            // resource.
            helper.setImageResource(R.id.iv_icon, item.leftIconResId);
            helper.setText(R.id.tv_title, item.titleResId);
            helper.setText(R.id.tv_des, item.desResId);
            helper.setText(R.id.tv_clean, item.rightResId);
        }
    }
}
