package com.zenralix.uniads.baidu;

import com.zenralix.uniads.UniAds;

import core.ads.providers.baidu.BaiduBaseAds;

public class BaiduSplashAdsImpl extends BaiduBaseAds implements UniAds {

    /**
     * Read by the resume observer as its default style.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }
}
