/*
 * Process-wide statics hold the application context, a multi-process preferences object, an
 * initialized flag and an IO coroutine dispatcher. The nested GlobalAccess companion reads the
 * context and configuration fields and throws an uninitialized-property exception instead of
 * returning null, so both fields must be assigned before their first read. The static getters on
 * the outer class only delegate to the companion.
 */
package app.core;

import android.content.Context;

import app.policy.MultiProcessPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class AppGlobals {
    public static final GlobalAccess Companion = new GlobalAccess(null);
    public static Context appContext;
    public static MultiProcessPreferences configuration;
    public static boolean initialized;
    public static ExecutorCoroutineDispatcher ioDispatcher;

    public static final class GlobalAccess {
        public GlobalAccess(DefaultConstructorMarker marker) {
        }

        public final MultiProcessPreferences getConfiguration() {
            MultiProcessPreferences configuration = AppGlobals.configuration;
            if (configuration != null) {
                return configuration;
            }
            // Reached only when configuration was never set. If it returns, throw null raises a
            // NullPointerException, so null is never handed out.
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }

        /**
         * Fails the same way as getConfiguration when appContext is unset, reporting the property
         * name "context".
         */
        public final Context getContext() {
            Context context = AppGlobals.appContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /** The application context, for Kotlin callers that read it as a static. */
    public static Context getAppContext() {
        return Companion.getContext();
    }

    /** Same as getAppContext(). */
    public static Context getContext() {
        return Companion.getContext();
    }

    static {
        // Runs once at class load, so every caller shares one pool, and at most eight tasks
        // dispatched through ioDispatcher run at the same time.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(8);
        Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "Executors.newFixedThreadPool(8)");
        ioDispatcher = ExecutorsKt.from(newFixedThreadPool);
    }
}
