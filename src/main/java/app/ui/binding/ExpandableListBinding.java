/*
 * Abstract binding base that keeps references to an expandable list and to name, size and status
 * text views passed in by a subclass, after handing the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends ViewDataBinding {

    public final ExpandableListView expandableList;
    public final TextView tvName;
    public final TextView tvSize;
    public final TextView tvStatus;

    public ExpandableListBinding(Object bindingComponent, View root, int localFieldCount, ExpandableListView expandableList, TextView tvName, TextView tvSize, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.expandableList = expandableList;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
	}

}
