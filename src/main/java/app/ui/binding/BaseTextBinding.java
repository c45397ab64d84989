/*
 * Abstract base that stores five text views of a layout as public final fields. The iconView
 * argument is accepted but not stored, so this class has no icon field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subTitleView;
    public final TextView contentView;
    public final TextView valueView;
    public final TextView explainView;

    public BaseTextBinding(Object index, View root, int localFieldCount, TextView titleView, TextView subTitleView, ImageView iconView, TextView contentView, TextView valueView, TextView explainView) {
        super(index, root, localFieldCount);
        this.titleView = titleView;
        this.subTitleView = subTitleView;
        this.contentView = contentView;
        this.valueView = valueView;
        this.explainView = explainView;
    }
}
