/*
 * Gives the signal boost result page's subclass a single final field, tvSignalValue, set from the
 * constructor and fixed after.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the signal boost result page.
 */
public abstract class SignalEnhanceResultBinding extends ViewDataBinding {
    public final TextView tvSignalValue;

    public SignalEnhanceResultBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSignalValue) {
        super(bindingComponent, root, localFieldCount);
        this.tvSignalValue = tvSignalValue;
    }
}
