/*
 * Abstract base that stores four of the views passed by a subclass constructor as public final
 * fields for callers. The accreditIcon and appNameView arguments are accepted but not kept in any
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subTitleView;
    public final ImageView iconView;
    public final TextView actionView;

    public BaseLayoutBinding(Object index, View root, int localFieldCount, TextView titleView, TextView subTitleView, ImageView iconView, TextView actionView, ImageView accreditIcon, TextView appNameView) {
        super(index, root, localFieldCount);
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.iconView = iconView;
        this.actionView = actionView;
    }
}
