/*
 * Shared map of extra values, plus a helper turning null strings into empty ones.
 */
package app.matrix.info;

import java.util.HashMap;
import java.util.Map;

public class DefaultStrings {
    public static final Map<String, Object> extras = new HashMap<>();

    public static String orEmpty(String str) {
        return str == null ? "" : str;
    }
}
