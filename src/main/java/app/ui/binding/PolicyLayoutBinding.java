/*
 * Passes only the component, root view and local field count to ViewDataBinding, so subclasses
 * must keep any view they need themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the policy dialog layout (dialog_policy_guide_agree); the view arguments are accepted but not kept in fields.
 */
public abstract class PolicyLayoutBinding extends ViewDataBinding {

    public PolicyLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView actionAgree, TextView actionDisagree, ImageView appIcon, TextView contentPolicy, TextView ivHintContent, TextView permPolicy) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
	}

}
