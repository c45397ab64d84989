// Stand-in for the Kuaishou ad SDK entry point (com.kwad.sdk.api, a vendor AAR no registry serves).
// Its load manager never has content, as with no fill.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void setThemeMode(int mode) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
