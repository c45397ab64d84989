package com.zenralix.uniads.dp;

import com.zenralix.uniads.UniAds;

import core.ads.providers.dp.DpBaseAds;

public abstract class DPAdsImpl extends DpBaseAds implements UniAds {

    /**
     * Read by the resume observer as its default style.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }
}
