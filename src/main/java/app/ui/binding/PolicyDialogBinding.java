/*
 * Abstract binding base for the policy dialog views; its constructor forwards only the component,
 * root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PolicyDialogBinding extends ViewDataBinding {

    public PolicyDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView actionAgree, TextView actionDisagree, ImageView appIcon, TextView contentPolicy, TextView ivHintContent, TextView permPolicy) {
        super(bindingComponent, root, localFieldCount);
	}

}
