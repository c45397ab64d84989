/*
 * Returns a new StringBuilder starting with the given text, for the caller to append to.
 */
package app.util;

/** String building for log lines. */
public final class PathUtils {
    private PathUtils() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
