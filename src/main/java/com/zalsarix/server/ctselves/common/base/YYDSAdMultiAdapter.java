/*
 * Base for RecyclerView adapters that mix ad rows with ordinary rows. The constructor registers an
 * AdProvider for view type 0. Subclasses add their own providers and implement resolveItemType,
 * which getItemType calls with the item at each position. Whatever type it returns picks the
 * provider that inflates and binds that row.
 */
package com.zalsarix.server.ctselves.common.base;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lightningandroid.server.ctslink.R;

import java.util.List;

/**
 * 专门用来处理广告在RecyclerView中显示关联的区域
 */
public abstract class YYDSAdMultiAdapter<T extends YYDSAdMultiAdapter.Item> extends BaseProviderMultiAdapter<T> {

    public YYDSAdMultiAdapter() {
        // Passes null so the adapter starts with no data.
        super(null);
        // Type 0 is taken by the ad row, so subclass providers need other type numbers.
        addItemProvider(new AdProvider<T>());
    }

    /**
     * 由子类来识别是否是一个广告
     */
    public abstract int resolveItemType(Object item);


    @Override
    public int getItemType(List<? extends T> data, int position) {
        // The type comes only from the item, not from its position or from the neighbouring items.
        return resolveItemType(data.get(position));
    }

    public static final class AdProvider<T extends Item> extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Must match the value resolveItemType returns for ad items.
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.yyds_layout_ad;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {

        }
    }

    /**
     * 数据接口
     */
    public interface Item {

    }
}
