/*
 * Keeps one shared tracker that binds and unbinds Android services and records each bound
 * ServiceConnection in a concurrent map. bindWithTracking may refuse a target package after
 * reading its flags, records the connection before calling Context.bindService, and removes the
 * record if binding returns false or throws. unbindService unbinds and forgets a recorded
 * connection. ExcludedServiceConnection instances are never recorded and are bound and unbound
 * directly.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.common.ExcludedServiceConnection;
import app.common.Checks;

import app.wrappers.PackageInfoProvider;

public final class ConnectionTracker {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed tracker.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a tracker.
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker permissionSessionUpdater = instance;
        Checks.checkNotNull(permissionSessionUpdater);
        return permissionSessionUpdater;
    }

    /**
     * Uses the context's class name as the label in the duplicate-binding warning and passes no
     * executor, so the executor-free bindService overload is taken.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        return bindWithTracking(context, context.getClass().getName(), intent, serviceConnection, i, null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof ExcludedServiceConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    context.unbindService(serviceConnection2);
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    RuntimeException runtimeException = e;
                    return;
                }
            } finally {
                this.connections.remove(serviceConnection);
            }
        }
        // Excluded connections and connections that were never recorded are unbound here directly,
        // with the same exceptions ignored.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e2) {
        }
    }

    public final boolean bindWithTracking(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // Without an explicit component there is no package to inspect, so the flag check is
        // skipped.
        ComponentName component = intent.getComponent();
        if (component != null) {
            String str2 = component.getPackageName();
            "com.google.android.gms".equals(str2);
            // A package that cannot be found is not refused; binding proceeds and bindService
            // reports the outcome.
            try {
                // refuse to bind when the target package is in the stopped state
                if ((PackageInfoProvider.forContext(context).getPackageInfo(0, str2).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (serviceConnection instanceof ExcludedServiceConnection) {
            if (executor == null) {
                executor = null;
            }
            // The executor overload of bindService exists only from API 29; older devices and a
            // null executor fall back to the flags-only overload.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                return context.bindService(intent, i, executor, serviceConnection);
            }
            return context.bindService(intent, serviceConnection, i);
        }
        ConcurrentHashMap concurrentHashMap = this.connections;
        ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        // The warning fires only when an equal but distinct connection object is already mapped;
        // rebinding the very same object adds nothing and logs nothing.
        if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
        }
        if (executor == null) {
            executor = null;
        }
        try {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                if (context.bindService(intent, i, executor, serviceConnection)) {
                    return true;
                }
            } else if (context.bindService(intent, serviceConnection, i)) {
                return true;
            }
            // A false return means nothing was bound, so the record is removed to keep the map in
            // step with real bindings.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            return false;
        } catch (Throwable th) {
            // If bindService throws, for example a SecurityException, the record is dropped before
            // the exception propagates.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
    }
}
