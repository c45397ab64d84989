/*
 * Ad loader specialised to UniAds that reacts to the lifecycle of whatever owner it observes. Each
 * override carries an OnLifecycleEvent annotation, so the lifecycle observer machinery calls it
 * for the matching event, and each one only forwards to the base class implementation. Keeping the
 * annotations on these overrides is what registers the handlers for this subclass.
 */
package com.zalsarix.server.ctselves.utils.ads.loader;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.OnLifecycleEvent;

import com.zenralix.uniads.UniAds;

public final class YYDSPreloadStandaloneAdLoader extends YYDSBaseAdLoader<UniAds> {
    /**
     * ON_ANY matches every lifecycle event, so this handler runs alongside the specific handler
     * for each event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    @Override // com.zalsarix.server.ctselves.utils.ads.loader.YYDSBaseAdLoader
    public void onLifecycleAny() {
        super.onLifecycleAny();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override // com.zalsarix.server.ctselves.utils.ads.loader.YYDSBaseAdLoader
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override // com.zalsarix.server.ctselves.utils.ads.loader.YYDSBaseAdLoader
    public void onLifecyclePause() {
        super.onLifecyclePause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override // com.zalsarix.server.ctselves.utils.ads.loader.YYDSBaseAdLoader
    public void onLifecycleResume() {
        super.onLifecycleResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override // com.zalsarix.server.ctselves.utils.ads.loader.YYDSBaseAdLoader
    public void onLifecycleStart() {
        super.onLifecycleStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override // com.zalsarix.server.ctselves.utils.ads.loader.YYDSBaseAdLoader
    public void onLifecycleStop() {
        super.onLifecycleStop();
    }
}
