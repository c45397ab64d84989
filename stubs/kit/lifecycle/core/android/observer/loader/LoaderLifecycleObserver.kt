// Stand-in for the ad kit's loader lifecycle observer (kit.lifecycle, part of the ad SDK no registry
// serves): a LifecycleObserver whose handlers do nothing by default.
package kit.lifecycle.core.android.observer.loader

import androidx.lifecycle.LifecycleObserver

interface LoaderLifecycleObserver : LifecycleObserver {
    fun onLifecycleAny() {}

    fun onLifecycleCreate() {}

    fun onLifecycleStart() {}

    fun onLifecycleResume() {}

    fun onLifecyclePause() {}

    fun onLifecycleStop() {}

    fun onLifecycleDestroy() {}
}
