package app.util;

/**
 * Static device, screen and file helpers that the screens, the policy client and the cleaner call
 * (their imports name this one class under several packages).
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    // screen and view helpers

    // device information

    // files
}
