package com.zenralix.uniads.gdt;

import android.view.View;

import com.zenralix.uniads.UniAds;

import core.ads.providers.gdt.GdtBaseAds;

public class GDTSplashAdsImpl extends GdtBaseAds implements UniAds, View.OnAttachStateChangeListener {

    /**
     * Read by the resume observer as its default style.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }
}
