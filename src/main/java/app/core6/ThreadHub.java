/*
 * Holds a fixed pool of worker threads and a static helper that builds a Handler for a given
 * Looper, choosing how to build it by Android version.
 */
package app.core6;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.connectivity.ApiCompat;
import app.media.session.WorkerThreadFactory;

import base.TaskExecutorBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHub extends TaskExecutorBase {
    public final ExecutorService executor;
    public volatile Handler mainHandler;
    public final Object lock = new Object();


    /**
     * On API 28 and above it delegates to ApiCompat; below that it calls Handler's hidden (Looper,
     * Callback, boolean) constructor with true, and any reflection failure falls through to a
     * plain Handler.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ApiCompat.createAsyncHandler(looper);
        }

        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
            // Fall back to a plain handler below.
        } catch (InvocationTargetException e) {
        }

        return new Handler(looper);
    }

    {
        // Four threads, all made by the same WorkerThreadFactory, created when the hub is
        // constructed.
        executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory(2));
    }
}
