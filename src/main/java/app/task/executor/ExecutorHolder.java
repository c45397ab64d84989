/*
 * Holds two separate fixed pools of three threads each, one for I/O and one for other work, so a
 * backlog of one kind cannot take the threads of the other.
 */
package app.task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static ExecutorHolder instance;

    public final Executor ioExecutor;
    public final Executor workExecutor;

    public ExecutorHolder() {
        ExecutorService io = Executors.newFixedThreadPool(3);
        ExecutorService w = Executors.newFixedThreadPool(3);
        Handler handler = new Handler(Looper.getMainLooper());
        this.ioExecutor = io;
        this.workExecutor = w;
    }

}
