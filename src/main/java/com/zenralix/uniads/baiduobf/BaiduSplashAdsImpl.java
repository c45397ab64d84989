/*
 * Splash ad for this Baidu package, exposed through UniAds via BaiduObfBaseAds, with a resume
 * observer.
 */
package com.zenralix.uniads.baiduobf;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;

import core.ads.providers.baiduobf.BaiduObfBaseAds;

public class BaiduSplashAdsImpl extends BaiduObfBaseAds implements UniAds {

    /**
     * Set in a static initializer rather than inline, so readers fetch it at runtime instead of
     * inlining 0.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    public static class ResumeObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            int defaultStyle = BaiduSplashAdsImpl.DEFAULT_STYLE;
            throw null;
        }
    }
}
