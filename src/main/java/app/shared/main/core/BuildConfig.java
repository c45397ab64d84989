package app.shared.main.core;

/**
 * The build's constants, as the Android build generates them: the app's version code and whether
 * the policy screen comes before the splash on a first start.
 */
public final class BuildConfig {
    public static final int VERSION_CODE = 1;
    public static final Boolean PREPOSITION_POLICY = Boolean.TRUE;
}
