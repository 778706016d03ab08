/*
 * Builds startup components once per process and caches what each one creates. Callers get the
 * single instance through getInstance, then call discoverInitializers with a metadata Bundle.
 * Every key whose string value equals the androidx_startup resource is loaded as a class, and each
 * class that implements Initializer is then passed to initialize. That method constructs the
 * initializer by reflection and builds its dependencies first, recursing through the same
 * in-progress set to detect cycles. It runs create last and stores the result in the shared
 * instances map.
 */
package app.startup;

import app.theme.HttpException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import helpers.UiHelper;
import ru.wb.quatalio.R;

public final class AppInitializer {

    /**
     * Volatile so a thread that sees a non-null value also sees the fully constructed object,
     * which double-checked locking in getInstance depends on.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public final Context appContext;

    /**
     * Initializer classes found in metadata so far; it is only added to, so a later
     * discoverInitializers call initializes earlier finds again, and those then come straight from
     * the cache.
     */
    public final HashSet<Class<? extends Initializer<?>>> discovered;

    /**
     * Maps each initializer class to the value its create returned; a key present here is never
     * constructed again.
     */
    public final HashMap<Class<?>, Object> instances;

    /**
     * The first null check skips locking once the instance exists, and the second stops two
     * threads that both saw null from building two instances. The context passed on later calls is
     * ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(Context context) {
        // Holds the application context so the cached instance does not keep a shorter-lived
        // context alive.
        appContext = context.getApplicationContext();
        discovered = new HashSet<>();
        instances = new HashMap<>();
    }

    public final void discoverInitializers(Bundle metadata) {
        String providerName = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // Empty in-progress set shared by every top-level initialize call below; each
                // successful call removes its own key before returning.
                HashSet discoveredClasses = new HashSet();
                for (String key : metadata.keySet()) {
                    if (!providerName.equals(metadata.getString(key, null))) continue;
                    // A key naming a missing class ends the whole discovery through the catch
                    // below, wrapped in HttpException.
                    Class<?> clazz = Class.forName(key);
                    if (!Initializer.class.isAssignableFrom(clazz)) continue;
                    discovered.add((Class)clazz);
                }
                Iterator iterator = discovered.iterator();
                while (iterator.hasNext()) {
                    initialize((Class)iterator.next(), discoveredClasses);
                }
            }
            catch (ClassNotFoundException exception) {
                throw new HttpException(exception);
            }
        }
    }

    /**
     * The parameter shadows the field and holds the classes currently being built on this call
     * chain. Example: A depends on B and B depends on A; initialize(A) adds A and recurses into B,
     * which adds B and recurses into A, which finds A in the set and throws IllegalStateException.
     */
    public final Object initialize(Class<?> key, HashSet<Class<?>> discovered) {
        HashMap map = instances;
        Object instance;
        boolean bl = UiHelper.isTraceEnabled();
        try {
            if (bl) {
                Trace.beginSection((String)UiHelper.traceSectionName((String)key.getSimpleName()));
            }
            // Checked before the cache, so a class still being built always counts as a cycle.
            if (discovered.contains(key)) {
                throw new IllegalStateException(new StringBuilder("Cannot initialize ").append(key.getName()).append(". Cycle detected.").toString());
            }
            if (!map.containsKey(key)) {
                discovered.add(key);
                try {
                    // Needs a no-argument constructor; any reflection failure is caught below.
                    Initializer initializer = (Initializer)key.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class<?> clazz = (Class)iterator.next();
                            // Dependencies already cached are skipped; the others are built
                            // recursively, so all of them exist before this class's create runs.
                            if (map.containsKey(clazz)) continue;
                            initialize(clazz, discovered);
                        }
                    }
                    instance = initializer.create(appContext);
                    // Taken out of the in-progress set before caching, so later requests for this
                    // class hit the cache instead of the cycle check.
                    discovered.remove(key);
                    map.put(key, instance);
                    Object object = instance;
                    return object;
                }
                catch (Throwable throwable) {
                    // Failures from nested calls are also caught here, so they arrive wrapped once
                    // per level of recursion.
                    throw new HttpException(throwable);
                }
            }
            instance = map.get(key);
            Object object = instance;
            return object;
        }
        finally {
            Trace.endSection();
        }
    }
}
