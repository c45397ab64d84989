/*
 * Exposes only the Lottie animation view of a small layout to subclass bindings; the tvFileState
 * view is accepted by the constructor but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieBinding extends ViewDataBinding {
	public final LottieAnimationView lavAnim;

	public AbstractLottieBinding(Object _bindingComponent, View _root,
			int _localFieldCount, LottieAnimationView lavAnim, TextView tvFileState) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lavAnim = lavAnim;
	}
}
