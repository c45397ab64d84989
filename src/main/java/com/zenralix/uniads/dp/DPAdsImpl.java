/*
 * Abstract DP ad base bridging DpBaseAds to UniAds, with an observer for lifecycle create and
 * resume.
 */
package com.zenralix.uniads.dp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;

import core.ads.providers.dp.DpBaseAds;

public abstract class DPAdsImpl extends DpBaseAds implements UniAds {

    /**
     * Because the assignment happens in a static block, this is not a constant expression and is
     * read at runtime.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * Static nested class, so it can be registered with a Lifecycle without a DPAdsImpl instance.
     */
    public static class CreateAndResumeObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            throw null;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            int defaultStyle = DPAdsImpl.DEFAULT_STYLE;
            throw null;
        }
    }
}
