package com.lightningandroid.server.ctslink;

/**
 * The build's constants, as the Android build generates them for the app package: the version
 * shown on the settings screen, its code, and whether the policy screen comes before the splash
 * on a first start.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 1;
    public static final Boolean PREPOSITION_POLICY = Boolean.TRUE;
}
