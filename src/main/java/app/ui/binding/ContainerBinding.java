/*
 * Abstract binding that keeps the FrameLayout container a subclass finds in its layout, and leaves
 * the bind cycle to that subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose root is the fragment container.
 */
public abstract class ContainerBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
