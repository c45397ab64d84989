/*
 * Gets the resume events of whichever lifecycle owner it is added to; it receives none until it is
 * registered with addObserver.
 */
package com.zenralix.uniads.sigmob;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The ON_RESUME annotation sends every resume of the observed lifecycle owner to onResume.
 */
public class SigmobSplashResumeObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        throw null;
    }
}
