/*
 * A single constant, so every entry carries the same advice.
 */
package com.torsavio.library.function.clean.garbage;

/** The advice shown with a garbage entry. */
public enum DescPType {
    RECOMMENDED_CLEAN_UP
}
