/*
 * Turns each lifecycle event into a call to one empty default hook, so an implementer overrides
 * only the events it needs and is registered with a LifecycleOwner as a LifecycleEventObserver.
 * onStateChanged first runs the hook that matches the event, then runs onLifecycleAny for every
 * event.
 */
package app.shared.main.core.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer with one callback per event; onLifecycleAny follows every event.
 */
public interface DataLifecycle extends LifecycleEventObserver {

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onLifecycleCreate();
                break;
            case ON_START:
                onLifecycleStart();
                break;
            case ON_RESUME:
                onLifecycleResume();
                break;
            case ON_PAUSE:
                onLifecyclePause();
                break;
            case ON_STOP:
                onLifecycleStop();
                break;
            case ON_DESTROY:
                onLifecycleDestroy();
                break;
            // Any other event value, such as ON_ANY, calls no specific hook but still reaches
            // onLifecycleAny below.
            default:
                break;
        }
        onLifecycleAny();
    }

    default void onLifecycleCreate() {
    }

    default void onLifecycleStart() {
    }

    default void onLifecycleResume() {
    }

    default void onLifecyclePause() {
    }

    default void onLifecycleStop() {
    }

    default void onLifecycleDestroy() {
    }

    default void onLifecycleAny() {
    }
}
