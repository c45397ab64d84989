/*
 * Abstract binding base that keeps the container frame, recycler view and title bar view handed in
 * by a subclass, after passing the component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.widget.YYDSBaseRecyclerView;
import com.zalsarix.server.ctselves.widget.YYDSTitleBarView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final YYDSBaseRecyclerView recyclerView;
    public final YYDSTitleBarView titleBar;

    public RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContainer, YYDSBaseRecyclerView recyclerView, YYDSTitleBarView titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
	}

}
