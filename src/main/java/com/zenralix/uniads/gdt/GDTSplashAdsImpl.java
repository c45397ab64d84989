/*
 * GDT splash ad exposed through UniAds, also receiving view attach/detach callbacks, with a resume
 * observer.
 */
package com.zenralix.uniads.gdt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import android.view.View;

import com.zenralix.uniads.UniAds;

import core.ads.providers.gdt.GdtBaseAds;

public class GDTSplashAdsImpl extends GdtBaseAds implements UniAds, View.OnAttachStateChangeListener {

    /**
     * Static-block assignment keeps this from being a compile-time constant, so uses read the
     * field at runtime.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    public static class ResumeObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            int defaultStyle = GDTSplashAdsImpl.DEFAULT_STYLE;
            throw null;
        }
    }
}
