/*
 * Open UniAds loader that inherits the base class's ad reference and its release of the ad on
 * destroy. It re-declares the six annotated lifecycle callbacks, and each one calls the base
 * version under the same Lifecycle.Event.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.zenralix.uniads.UniAds

/**
 * Open so that YYDSStandaloneFullScreenAdLoader can extend it, and that subclass's callbacks reach
 * these through super.
 */
open class YYDSStandaloneCacheAdLoader : YYDSBaseAdLoader<UniAds>() {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    override fun onLifecycleAny() {
        super.onLifecycleAny()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onLifecycleCreate() {
        super.onLifecycleCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onLifecyclePause() {
        super.onLifecyclePause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onLifecycleResume() {
        super.onLifecycleResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onLifecycleStart() {
        super.onLifecycleStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onLifecycleStop() {
        super.onLifecycleStop()
    }



}
