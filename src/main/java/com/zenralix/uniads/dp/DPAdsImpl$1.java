package com.zenralix.uniads.dp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class DPAdsImpl$1 implements LifecycleObserver {
    /**
     * Runs once when the owner reaches CREATED, before any resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Style 0 from the enclosing class.
        int defaultStyle = DPAdsImpl.DEFAULT_STYLE;
        throw null;
    }
}
