/*
 * Defines six request states, each with a lowercase label that toString returns instead of the
 * constant name.
 */
package com.zenralix.uniads.loader;

public enum RequestState {
    PENDING("pending"),
    LOADING("loading"),
    LOADED("loaded"),
    FAILED("failed"),
    SKIPPED("skipped"),
    SELECTED("selected");
    /**
     * A field, so name() still returns the constant identifier, e.g. "LOADED" versus "loaded"
     * here.
     */
    public final String name;

    RequestState(String state) {
        this.name = state;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
