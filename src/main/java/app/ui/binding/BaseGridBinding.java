/*
 * Abstract base for grid bindings; it only holds the RecyclerView passed in by a subclass and
 * leaves all binding logic to ViewDataBinding and that subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseGridBinding extends ViewDataBinding {
    public final RecyclerView gridView;

    public BaseGridBinding(Object index, View root, int localFieldCount, RecyclerView gridView) {
        super(index, root, localFieldCount);
        this.gridView = gridView;
    }
}
