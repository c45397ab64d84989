/*
 * Base for data-bound dialog fragments, in a fixed order: the dialog is built first and handed to
 * initDialog, then onCreateView inflates the binding and creates a view model scoped to this
 * fragment, and onViewCreated calls initView once both exist. Screens show it through the fragment
 * manager of their ResultContextProvider.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.common.base.BaseViewModel;
import frame.base.app.arch.mvvm.core.ResultContextProvider;

/**
 * A dialog fragment with a data-bound layout and its own view model, shown on a screen through its
 * ResultContextProvider. Subclasses give the layout, the view model class and initView.
 */
public abstract class DialogShowHelper<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment {
    /**
     * Both stay null until onCreateView runs, and the getters hand them out as they are.
     */
    private VM viewModel;
    private B binding;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void initView();

    /** Called with the dialog before it is shown. */
    public void initDialog(Dialog dialog) {
    }

    public VM getViewModel() {
        return viewModel;
    }

    public B getBinding() {
        return binding;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog is created before onCreateView inflates the layout, so initDialog should not
        // rely on getBinding or getViewModel.
        initDialog(dialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // ViewModelProvider(this) gives back the same instance for this fragment each time the
        // view is built, and attach hands it the current context every time.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        viewModel.attach(requireContext());
        // LiveData used in the layout's binding expressions only updates the views once a
        // lifecycle owner is set.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding and view model are set, so subclasses can use both inside
        // initView.
        initView();
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        // False before the dialog exists and after it has been dismissed.
        return dialog != null && dialog.isShowing();
    }

    public void show(ResultContextProvider provider, String tag) {
        // DialogFragment.show throws for a fragment that is already added, so a second call while
        // the dialog is up does nothing.
        if (!isAdded()) {
            show(provider.getFragManager(), tag);
        }
    }

    public void show(ResultContextProvider provider) {
        show(provider, null);
    }

    public static void show(DialogShowHelper<?, ?> helper, ResultContextProvider provider) {
        helper.show(provider, null);
    }

    /**
     * Both static forms pass the tag through to show(provider, tag), and the two-argument static
     * show passes a null tag.
     */
    public static void show$default(DialogShowHelper<?, ?> helper, ResultContextProvider provider, String tag,
                                    int mask, Object marker) {
        helper.show(provider, tag);
    }

    public static void showDefault(DialogShowHelper<?, ?> helper, ResultContextProvider provider, String tag,
                                   int mask, Object marker) {
        helper.show(provider, tag);
    }
}
