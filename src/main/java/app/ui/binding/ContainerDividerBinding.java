/*
 * Abstract binding that stores three views a subclass maps from its layout: the content container,
 * its LinearLayout parent and the divider view. It adds no bind logic, and subclasses must pass
 * the views in this constructor's argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the dialog frame: a dimmed divider view around the content container.
 */
public abstract class ContainerDividerBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout containerParent;
    public final View dividerView;

    public ContainerDividerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, LinearLayout containerParent, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.containerParent = containerParent;
        this.dividerView = dividerView;
    }
}
