// Stand-in for the Kuaishou ad SDK's load manager (com.kwad.sdk.api, a vendor AAR no registry serves):
// no content page is ever served.
package com.kwad.sdk.api;

public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return null;
    }
}
