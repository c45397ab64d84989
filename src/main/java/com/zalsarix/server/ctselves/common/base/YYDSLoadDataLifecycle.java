/*
 * Runs data-loading callbacks on lifecycle events. onLifecycleStart runs loadOnStart once, on the
 * first start only, using the loaded flag. onLifecycleResume runs loadOnResume and then
 * reloadOnResume on each resume. Each callback may be null and is then skipped. The other
 * lifecycle methods only defer to DataLifecycle's default implementations.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.shared.main.core.common.base.DataLifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 *  1.初始化数据只发生一次，在第一次 start 时回调
 *  2.每次 resume 都会回调 loadOnResume 和 reloadOnResume
 */
public final class YYDSLoadDataLifecycle implements DataLifecycle {
    /**
     * 控制第一次加载 只调用一次
     */
    public boolean loaded = false;
    /**
     * Null means nothing is loaded on the first start.
     */
    public final Function0<Unit> loadOnStart;
    /**
     * Runs before reloadOnResume on each resume.
     */
    public final Function0<Unit> loadOnResume;
    public final Function0<Unit> reloadOnResume;

    /**
     * @param loadOnStart 第一次onStart回调后的方法 只会有一次
     * @param loadOnResume 只有onResume回调后的方法
     * @param reloadOnResume 每次onResume回调后的方法
     */
    public YYDSLoadDataLifecycle(Function0<Unit> loadOnStart,
                                 Function0<Unit> loadOnResume,
                                 Function0<Unit> reloadOnResume) {
        this.loadOnStart = loadOnStart;
        this.loadOnResume = loadOnResume;
        this.reloadOnResume = reloadOnResume;
    }

    public YYDSLoadDataLifecycle() {
        // With all callbacks null, every hook only runs the DataLifecycle defaults.
        this(null, null, null);
    }

    @Override
    public void onLifecycleResume() {
        // The interface default runs before either callback.
        DataLifecycle.super.onLifecycleResume();
        // Each callback is checked for null on its own, so one may be set without the other.
        if (loadOnResume != null) {
            loadOnResume.invoke();
        }
        if (reloadOnResume != null) {
            reloadOnResume.invoke();
        }
    }

    @Override
    public void onLifecycleStart() {
        DataLifecycle.super.onLifecycleStart();
        // The flag stays true once set, so a later start, for example after a stop, skips
        // loadOnStart.
        if (!loaded) {
            if (loadOnStart != null) {
                loadOnStart.invoke();
            }
            // The flag is set even when loadOnStart is null, and it is set after the callback
            // returns. If the callback throws, the flag stays false.
            loaded = true;
        }
    }


    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        DataLifecycle.super.onLifecycleCreate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        DataLifecycle.super.onLifecyclePause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        DataLifecycle.super.onLifecycleStop();
    }

    @Override
    public void onLifecycleDestroy() {
        DataLifecycle.super.onLifecycleDestroy();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        DataLifecycle.super.onLifecycleAny();
    }

}
