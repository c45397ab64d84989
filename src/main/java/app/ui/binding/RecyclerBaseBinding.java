/*
 * Holds the single recycler view of its layout as a final field; the subclass that finds the view
 * passes it in, and the other arguments go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final YYDSBaseRecyclerView recyclerView;

    public RecyclerBaseBinding(Object object,
                               View view,
                               int someInt,
                               YYDSBaseRecyclerView recyclerViewView) {
        super(object, view, someInt);

        this.recyclerView = recyclerViewView;
    }
}
