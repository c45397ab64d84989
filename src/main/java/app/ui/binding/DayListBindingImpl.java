/*
 * Binds a layout with an included title bar, a picture, a day label and a recycler list, and
 * passes a TitleBarViewModel to the bar. Bit 1 marks a bar change, bit 2 a new view model and bit
 * 8 a full invalidation. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings clears the flags under the lock, calls setItem on the bar when mask 10 matches,
 * then runs the bar's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lightningandroid.server.ctslink.R;

import app.feedback.submit.SettingListViewModel;
import app.feedback.submit.TitleBarViewModel;

public class DayListBindingImpl extends DayListBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // There are five slots: 0 root, 1 included view_bar binding, 2 picture, 3 day text, 4
        // list; the private constructor casts each slot in this order.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"view_bar"}, new int[]{1}, new int[]{R.layout.view_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_pic, 2);
        VIEW_IDS.put(R.id.tv_day, 3);
        VIEW_IDS.put(R.id.rv_list, 4);
    }

    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public DayListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, DayListBindingImpl.INCLUDES, VIEW_IDS));
    }

    private DayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView)bindings[2], (RecyclerView)bindings[4], (TitleItemBinding)bindings[1], (TextView)bindings[3]);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag(null);
        // link the included title bar to this binding
        ViewDataBinding binding = this.viewBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the view fields are assigned, so the first executeBindings sees bit 8 and
        // gives the bar its view model.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The included bar can have its own pending work even when this binding's flags are zero,
        // so both are checked.
        if (this.viewBar.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
			this.mDirtyFlags = 8L;
        }

        this.viewBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewBar((TitleItemBinding)object, fieldId);
            default:
            return false;
        }
    }
    private boolean onChangeViewBar(TitleItemBinding viewBar, int fieldId) {
        // Only field id 0, the whole-object change, marks the bar dirty; any other id is reported
        // as not handled.
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
			this.mDirtyFlags |= 1L;
        }
    	return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel viewModelValue;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModelValue = this.mViewModel;
        // Mask 10 is bits 2 and 8, so a new view model or a full invalidation pushes the model;
        // for example, flags 1 give 1 & 10 = 0, which skips setItem but still flushes the bar
        // below.
        if ((dirtyFlags & 10L) != 0L) {
            this.viewBar.setItem(viewModelValue);
        }
        this.viewBar.executePendingBindings();
    }

    @Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(SettingListViewModel Listener) {
    }

    @Override
    public void setViewModel(TitleBarViewModel ViewModel) {
        this.mViewModel = ViewModel;

        synchronized(this) {
			this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
	}

}
