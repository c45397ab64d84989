/*
 * Connects the input dialog layout to its views once and keeps them for the life of the binding.
 * The public constructor has mapBindings() fill a ten-slot array, where the ids in VIEW_ID_MAP
 * choose slots 1 to 9 and slot 0 holds the root FrameLayout. The private constructor then casts
 * each slot to its field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightningandroid.server.ctslink.R;

/**
 * Binding for the input dialog with no variables. It only finds the views, and executeBindings() just clears the
 * rebind bit.
 */
public class InputDialogBinding extends InputDialogBaseBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;
    public final FrameLayout rootLayout;

    public InputDialogBinding(DataBindingComponent dataBindingComponent, View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 10, null, VIEW_ID_MAP));
    }

    // The views are looked up once and handed to the superclass constructor.
    private InputDialogBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] features) {
        // Arguments follow the superclass order, not slot order: slot 4 (et_input) comes first and
        // slot 1 (tv_title) last, so moving an id in VIEW_ID_MAP means changing its cast here too.
        super(dataBindingComponent, rootView, 0, (EditText)features[4], (ImageView)features[5], (ImageView)features[8], (LinearLayout)features[7], (LinearLayout)features[3],
                (TextView)features[6], (TextView)features[9], (TextView)features[2], (TextView)features[1]);

        // The -1 is replaced straight away by invalidateAll() below, which leaves only bit 1.
        this.dirtyFlags = -1L;

        this.rootLayout = (FrameLayout)features[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_title, 1);
        VIEW_ID_MAP.put(R.id.tv_error, 2);
        VIEW_ID_MAP.put(R.id.ll_input, 3);
        VIEW_ID_MAP.put(R.id.et_input, 4);
        VIEW_ID_MAP.put(R.id.iv_eye, 5);
        VIEW_ID_MAP.put(R.id.tv_cancel, 6);
        VIEW_ID_MAP.put(R.id.ll_confirm, 7);
        VIEW_ID_MAP.put(R.id.iv_loading, 8);
        VIEW_ID_MAP.put(R.id.tv_confirm, 9);
    }

    @Override
    public void executeBindings() {
        // Written under the same lock that invalidateAll() and hasPendingBindings() use, so all
        // three see one consistent value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId,
                     final Object object,
                     final int fieldId) {
        // 0 observable slots were passed to the superclass, so there is no slot to handle, and
        // false asks for no rebind.
        return false;
    }
}
