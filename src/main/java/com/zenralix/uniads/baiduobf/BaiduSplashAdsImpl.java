package com.zenralix.uniads.baiduobf;

import com.zenralix.uniads.UniAds;

import core.ads.providers.baiduobf.BaiduObfBaseAds;

public class BaiduSplashAdsImpl extends BaiduObfBaseAds implements UniAds {

    /**
     * Read by the resume observer as its default style.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }
}
