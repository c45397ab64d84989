/*
 * GarbageScanner reports paths and found sizes here, and checks isCancelled before each app or
 * APK.
 */
package app.clean.garbage;

/** What a garbage scan reports while it runs, and asks whether to stop. */
public interface GarbageCleanCallback {
    void onPath(String path);

    void onSizeFreed(long size);

    boolean isCancelled();
}
