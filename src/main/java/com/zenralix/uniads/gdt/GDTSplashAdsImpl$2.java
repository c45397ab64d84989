package com.zenralix.uniads.gdt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class GDTSplashAdsImpl$2 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Style 0 from the enclosing class.
        int defaultStyle = GDTSplashAdsImpl.DEFAULT_STYLE;
        throw null;
    }
}
