/*
 * Receives every lifecycle event of the page it observes and checks that the source and event are
 * non-null. The switch names each Lifecycle.Event, but every branch, the default included, only
 * breaks, so no event triggers any action yet.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * 页面生命周期观察者
 **/
public class BaseStateLifecycleObserver implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Each case ends in a plain break, so the event is read here but changes no state.
        switch (event) {
            case ON_CREATE:
                break;
            case ON_DESTROY:
                break;
            case ON_STOP:
                break;
            case ON_RESUME:
                break;
            case ON_PAUSE:
                break;
            case ON_START:
                break;
            case ON_ANY:
                break;
            default:
                break;
        }
    }
}
