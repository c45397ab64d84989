package com.lightningandroid.server.ctslink;

/**
 * The build's constants, as the Android build generates them for the app package: the version
 * shown on the settings screen and its code.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 1;
}
