/*
 * Holds a safety info group's three views for its subclass, which maps them from the layout and
 * passes them to this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;

/**
 * Base for a safety info group: title, expand arrow and its list.
 */
public abstract class SafetyInfoGroupBinding extends ViewDataBinding {
    public final ImageView ivRight;
    public final YYDSBaseRecyclerView recyclerView;
    public final TextView tvTitle;

    /**
     * The views are stored once in final fields, so all three stay fixed for the binding's life.
     */
    public SafetyInfoGroupBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivRight, YYDSBaseRecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
