// Stand-in for the ad kit's loader lifecycle observer (kit.lifecycle, part of the ad SDK no registry
// serves): a LifecycleObserver whose handlers, bound to their lifecycle events here, do nothing by
// default.
package kit.lifecycle.core.android.observer.loader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface LoaderLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleAny() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifecycleCreate() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifecycleStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {}
}
