/*
 * Lists the garbage list's groups; reordering the constants changes their ordinals and the display
 * order.
 */
package com.torsavio.library.function.clean.garbage;

/** The five groups of the garbage list, in the order the list shows them. */
public enum CleanItemType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE,
    OTHER_GARBAGE
}
