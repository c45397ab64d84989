/*
 * Holds final references to the input dialog's views for a data binding: a subclass finds the
 * views, passes them to the constructor, and other code reaches them through these public fields.
 * The first three arguments go unchanged to ViewDataBinding, so someInt is the number of
 * observable slots the binding will use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBaseBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final ImageView eyeIcon;
    public final ImageView loadingIcon;
    public final LinearLayout confirmLayout;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView errorText;
    public final TextView titleText;

    /**
     * Several arguments share a type, so a caller that swaps two of them still compiles but wires
     * the wrong view to a field; each subclass call must follow this order exactly.
     */
    public InputDialogBaseBinding(Object object,
                                  View view,
                                  int someInt,
                                  EditText inputEdit,
                                  ImageView eyeIcon,
                                  ImageView loadingIcon,
                                  LinearLayout confirmLayout,
                                  LinearLayout inputLayout,
                                  TextView cancelText,
                                  TextView confirmText,
                                  TextView errorText,
                                  TextView titleText) {
        super(object, view, someInt);
        this.inputEdit = inputEdit;
        this.eyeIcon = eyeIcon;
        this.loadingIcon = loadingIcon;
        this.confirmLayout = confirmLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.errorText = errorText;
        this.titleText = titleText;
    }
}
