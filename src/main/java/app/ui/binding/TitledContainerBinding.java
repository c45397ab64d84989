/*
 * Gives a titled screen's subclass the included title bar binding and a slot for its
 * TitleBarViewModel, read back through getViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.feedback.submit.TitleBarViewModel;

/**
 * Base for a screen with a content container under an included title bar.
 */
public abstract class TitledContainerBinding extends ViewDataBinding {

    public final TitleItemBinding viewBar;
    public TitleBarViewModel mViewModel;

    public abstract void setViewModel(TitleBarViewModel value);

    /**
     * Returns mViewModel as it is: null unless something has assigned it, which this class never
     * does.
     */
    public TitleBarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * flContainer is accepted but not kept; only the bar is stored.
     */
    public TitledContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContainer, TitleItemBinding viewBar) {
        super(bindingComponent, root, localFieldCount);
        this.viewBar = viewBar;
	}

}
