package app.signal.enhance;

/**
 * Marks the holder the signal enhance binding hands to SignalEnhanceListener.
 */
public interface EnhanceCallback {
}
