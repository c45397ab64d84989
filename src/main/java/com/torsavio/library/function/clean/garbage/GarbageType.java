/*
 * Classifies a garbage entry so that cleaning can choose how to delete it.
 */
package com.torsavio.library.function.clean.garbage;

/** What a garbage entry is; cleanGarbage treats TYPE_OTHER (the media-store system garbage) apart. */
public enum GarbageType {
    TYPE_OTHER,
    TYPE_MEMORY,
    TYPE_CACHE,
    TYPE_APP_CACHE_IN_SYSTEM,
    TYPE_AD,
    TYPE_UNINSTALL,
    TYPE_APK
}
