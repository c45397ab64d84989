// Stand-in for the Kuaishou ad SDK's content page (com.kwad.sdk.api, a vendor AAR no registry serves).
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public interface KsContentPage {
    Fragment getFragment();
}
