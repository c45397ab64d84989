/*
 * Joins a prefix and a value into one message string.
 */
package app.util.core.common;

/**
 * String joining for messages.
 */
public final class PathUtils {
    private PathUtils() {
    }

    /** {@code prefix} followed by the string form of {@code value}. */
    public static String concat(String prefix, Object value) {
        // Uses string concatenation, so concat("n=", 3) gives "n=3" and a null value gives
        // "n=null".
        return prefix + value;
    }
}
