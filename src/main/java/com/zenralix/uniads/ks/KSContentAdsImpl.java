package com.zenralix.uniads.ks;

import com.zenralix.uniads.UniAds;

import core.ads.providers.ks.KsBaseAds;

public abstract class KSContentAdsImpl extends KsBaseAds implements UniAds {

    /**
     * Read by the resume observer as its default style.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }
}
