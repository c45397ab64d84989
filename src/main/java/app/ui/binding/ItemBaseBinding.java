/*
 * Abstract binding base whose constructor hands only the binding component, root view and local
 * field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public ItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, LinearLayout llContainer, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
	}

}
