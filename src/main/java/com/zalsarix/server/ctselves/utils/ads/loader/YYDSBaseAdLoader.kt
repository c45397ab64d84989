/*
 * Base class for lifecycle-aware loaders of one UniAds type. It holds an optional AdReference to
 * the loaded ad and releases that ad when the lifecycle is destroyed. The other six callbacks are
 * each tagged with their Lifecycle.Event and hand straight through to the LoaderLifecycleObserver
 * implementation.
 */
package com.zalsarix.server.ctselves.utils.ads.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.zenralix.uniads.UniAds
import kit.ads.cache.AdReference
import kit.lifecycle.core.android.observer.loader.LoaderLifecycleObserver

abstract class YYDSBaseAdLoader<T : UniAds> : LoaderLifecycleObserver {
    /**
     * Stays null until it is assigned from outside; destroyAds reads the ad through it.
     */
    var adReference: AdReference<T>? = null

    open fun onAdLoaded() {

    }

    enum class NeedLessReason {
        CHECK_ERROR,
        LOADER_NULL,
        CHECK_ENTER_FALSE
    }

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        // Runs after the superclass destroy handling, so releasing the ad is the last step on the
        // destroy path.
        destroyAds()
    }

    fun destroyAds() {
        // If either the reference or the ad it returns is null, nothing is released.
        adReference?.get()?.apply {
            release()
        }
    }

    /**
     * These overrides add no behaviour of their own and only attach the matching Lifecycle.Event
     * annotation.
     */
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
