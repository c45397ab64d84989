/*
 * Gives the display label for each kind of garbage entry, one constant per kind.
 */
package com.torsavio.library.function.clean.garbage;

/** The name a garbage entry is shown under. */
public enum AppGarbageNameType {
    SYSTEM_GARBAGE,
    MEMORY_CACHE,
    SYSTEM_CACHE,
    APP_CACHE,
    AD_GARBAGE,
    UNINSTALL_RESIDUE,
    INSTALL_PACKAGE
}
