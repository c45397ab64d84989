/*
 * Generic contract for an ad loader of a UniAds subtype: a callback set through setListener, and
 * load.
 */
package app.util.policy.ad;

import app.ads.callback.AdCallback;

import com.zenralix.uniads.UniAds;

public interface AdLoader<T extends UniAds> {
    void setListener(AdCallback<T> listener);

    void load();
}
