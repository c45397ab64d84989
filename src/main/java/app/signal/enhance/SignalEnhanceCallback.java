package app.signal.enhance;

// Callback run when the signal enhance view reports completion.
public interface SignalEnhanceCallback {

    // Invokes the completion callback.
    void invoke();

}
