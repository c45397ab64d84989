package app.sysinfo;

public final class ClickGuard {
    public static long lastClickTime;

    /** Returns true only if more than 500 ms have passed since the last allowed click. */
    public static final boolean allowClick() {
        long currentTimeMillis = System.currentTimeMillis();
        // abs() also blocks a click stamped up to 500 ms before the stored time, e.g. after a
        // clock change.
        if (Math.abs(currentTimeMillis - lastClickTime) <= 500) {
            return false;
        }
        lastClickTime = currentTimeMillis;
        return true;
    }
}
