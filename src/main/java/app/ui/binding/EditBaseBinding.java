/*
 * Abstract base for an edit-form binding. It holds the two bound variables (the title-bar view
 * model and the submit parameters), a text view, the name and phone inputs and the included
 * title-bar binding. It declares the two setters that a subclass implements to store a variable
 * and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feedback.submit.EditViewModel;
import app.feedback.submit.TitleBarViewModel;

public abstract class EditBaseBinding extends ViewDataBinding {
    public EditViewModel mSubmitParams;
    public TitleBarViewModel mItem;
    public final TextView titleReduce;
    public final EditText nameExt;
    public final EditText phoneExt;
    public final TitleItemBinding titleBar;

    public EditBaseBinding(Object index, View root, int localFieldCount, TextView titleReduce, EditText name, EditText phone, TitleItemBinding group) {
        super(index, root, localFieldCount);
        this.titleReduce = titleReduce;
        this.nameExt = name;
        this.phoneExt = phone;
        this.titleBar = group;
    }

    public abstract void setItem(TitleBarViewModel item);

    public abstract void setSubmitParams(EditViewModel params);
}
