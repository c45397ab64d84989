package app.base;

/**
 * The type of the safety page's dataHolder field, which the page declares but never fills.
 */
public final class DataHolder {
}
