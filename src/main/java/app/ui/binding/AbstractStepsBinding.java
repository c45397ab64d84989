/*
 * Base for a binding over two title and content text pairs; it only forwards the root and field
 * count and keeps none of the four texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStepsBinding extends ViewDataBinding {

	public AbstractStepsBinding(Object _bindingComponent, View _root,
			int _localFieldCount, TextView stepOneContent, TextView stepOneTitle,
			TextView stepTwoContent, TextView stepTwoTitle) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
