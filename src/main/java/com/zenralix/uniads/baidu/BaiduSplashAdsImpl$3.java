package com.zenralix.uniads.baidu;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BaiduSplashAdsImpl$3 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Style 0 from the enclosing class.
        int defaultStyle = BaiduSplashAdsImpl.DEFAULT_STYLE;
        throw null;
    }
}
