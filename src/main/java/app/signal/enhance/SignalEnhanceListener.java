package app.signal.enhance;

import com.zalsarix.server.ctselves.function.signal.SignalEnhanceView;

import app.ui.binding.SignalEnhanceBinding;
import app.ui.binding.SignalEnhanceBinding.EnhanceListener;

// Listener class that handles callbacks for the SignalEnhanceView.
public final class SignalEnhanceListener implements SignalEnhanceView.IEnhanceListener {

    // Callback to be invoked when the signal enhance is complete.
    public final SignalEnhanceCallback callback;

    // Handler whose view model is updated when the view reports a boost.
    public final EnhanceListener owner;

    // Constructs a new instance of the SignalEnhanceListener with the provided callback and owner.
    public SignalEnhanceListener(SignalEnhanceCallback callback, EnhanceListener owner) {
        this.callback = callback;
        this.owner = owner;
    }

    // Invoked when the signal enhance is complete.
    @Override
    public void onStart() {
        // Copied to a local so the null check and the call see the same reference; a null callback
        // makes completion a no-op.
        SignalEnhanceCallback callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    // Invoked when the signal is boosted.
    @Override
    public void onEnd() {
        // The owner holds the binding's current view model.
        EnhanceListener owner = this.owner;
        if (owner != null) {
            owner.viewModel.signalLevel.setValue(1);
        }
    }
}
