/*
 * Holds one TextView of its layout as the final field title; a subclass such as TipBinding finds
 * it and passes it in along with the ViewDataBinding arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public final TextView title;

    public SingleTextBaseBinding(Object object,
                                 View view,
                                 int someInt,
                                 TextView textView) {
        super(object, view, someInt);
        this.title = textView;
    }
}
