/*
 * Binds a ConstraintLayout holding an included title bar and a content FrameLayout, and forwards a
 * TitleBarViewModel to the bar as its item. setViewModel and changes reported by the bar raise
 * dirty bits, while invalidateAll raises the full bit and also resets the bar. executeBindings
 * takes and clears the bits under the lock, pushes the view model when needed, then lets the bar
 * run its own bindings. The bar also receives the same lifecycle owner and counts toward
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

import app.feedback.submit.TitleBarViewModel;

/**
 * Binding for activity_dump: a content container under the included title bar, bound like
 * ContainerBindingImpl. Dirty bits: 1 included bar changed, 2 view model set, 4 full invalidate.
 */
public class FrameBindingImpl extends TitledContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: root 0, included bar 1, container 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 includes the view_bar layout, and the bar's binding is placed in slot 1.
        INCLUDES.setIncludes(0, new String[]{"view_bar"}, new int[]{1}, new int[]{R.layout.view_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fl_container, 2);
    }

    public final ConstraintLayout mRootView;
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FrameBindingImpl.INCLUDES, VIEW_IDS));
    }

    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included bar be observed as local field 0, which
        // onFieldChange routes to onChangeViewBar.
        super(bindingComponent, root, 1, (FrameLayout)bindings[2], (TitleItemBinding)bindings[1]);
        this.mRootView = (ConstraintLayout)bindings[0];
        this.mRootView.setTag(null);
        // link the included title bar to this binding
        ViewDataBinding binding = this.viewBar;
        if (binding != null) {
            // Links the bar to this parent so its changes come back here.
            setContainedBinding(binding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change in the included bar keeps this binding dirty.
        if (this.viewBar.hasPendingBindings()) {
            return true;
        }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
			// 4 is the full-invalidate bit here, unlike 8 in the day-list binding.
			this.mDirtyFlags = 4L;
        }

        // Resetting also resets the included bar.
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
        // Only a whole-object change, field id 0, sets bit 1.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModelValue = this.mViewModel;
        // 6 is bits 2 and 4. E.g. after setViewModel the flags are 2, and 2 & 6 is 2, so the item
        // is set; after only a bar change they are 1, and 1 & 6 is 0, so this step is skipped.
        if ((dirtyFlags & 6L) != 0L) {
            this.viewBar.setItem(viewModelValue);
        }
        // The included bar runs its own pending work on every pass.
        this.viewBar.executePendingBindings();
    }

    @Override
	public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar shares the lifecycle owner so its observed data follows the same lifecycle.
        this.viewBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TitleBarViewModel ViewModel) {
        // mViewModel is stored before the bit is set, so the next pass reads the new value.
        this.mViewModel = ViewModel;

        synchronized(this) {
			this.mDirtyFlags |= 2L;
        }
        // Property id 1 stands for the view model.
        this.notifyPropertyChanged(1);
        this.requestRebind();
	}

}
