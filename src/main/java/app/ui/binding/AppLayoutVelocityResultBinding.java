/*
 * Binds one LinearLayout result row directly on ViewDataBinding, keeping its loading icon, default
 * text, grade text and title as public fields filled from the id-mapped slots 1 to 4. No variables
 * are bound, so executeBindings only clears the dirty flag that invalidateAll set, and nothing in
 * this class writes the views' content.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

/**
 * Binding for one speed result: its title, the value with its grade or the default text, and the
 * loading icon shown while it is measured.
 */
public class AppLayoutVelocityResultBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ImageView ivLoading;
    public final TextView tvDef;
    public final TextView tvGrade;
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.iv_loading, 1);
        sViewsWithIds.put(R.id.tv_def, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public AppLayoutVelocityResultBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AppLayoutVelocityResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.ivLoading = (ImageView) bindings[1];
        this.tvDef = (TextView) bindings[2];
        this.tvGrade = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag on the root lets the data binding library find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
