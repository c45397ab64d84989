/*
 * Builds a grid item view from the view_collect_expand_item layout and sends child clicks to a
 * group selection listener. The owner must set groupListener and groupPosition. onItemClick then
 * passes that group position with the clicked child position to toggleChild. No click is forwarded
 * while the listener is null.
 */
package com.zalsarix.server.ctselves.function.dump.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lightningandroid.server.ctslink.R;

import app.ui.binding.BaseGridBinding;
import app.dump.adapter.GroupSelectionChangedListener;
import app.dump.adapter.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class CollectExpandItemView extends FrameLayout implements ItemClickListener {
    /**
     * Stays null until the owner sets it, and clicks are dropped while it is null.
     */
    public GroupSelectionChangedListener groupListener;
    /**
     * Sent as the group index with each toggled child. It defaults to 0.
     */
    public int groupPosition;
    public BaseGridBinding dataBinding;

    // defaultFlags 第 3 位为 1 时使用默认的 defStyleAttr
    public CollectExpandItemView(Context context, AttributeSet attrs, int defStyleAttr, int defaultFlags) {
        // The 4 bit of defaultFlags replaces defStyleAttr with 0. The attrs argument is never
        // passed on, so the view always gets null attributes.
        super(context, null, (defaultFlags & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_collect_expand_item, this, true);
        Intrinsics.checkNotNullExpressionValue(bind, "DataBindingUtil.inflate(\u2026nd_item, this, true\n    )");
        // The cast assumes the inflated layout's binding class is BaseGridBinding. Any other
        // binding would throw ClassCastException.
        BaseGridBinding baseGridBinding = (BaseGridBinding) bind;
        this.dataBinding = baseGridBinding;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GroupSelectionChangedListener groupSelectionChangedListener = this.groupListener;
        // The position comes from the clicked holder. The group comes from this view's field.
        if (groupSelectionChangedListener != null) {
            groupSelectionChangedListener.toggleChild(this.groupPosition, position);
        }
    }
}
