/*
 * Holds only a fixed reference to its provider; it has no behaviour of its own.
 */
package com.torsavio.library.function.filemanager.control;

/** One request to load the APK list, answered into its provider's apkFiles. */
public final class ApkLoadCallback {
    public final FileDataProvider outer;

    public ApkLoadCallback(FileDataProvider outer) {
        this.outer = outer;
    }
}
