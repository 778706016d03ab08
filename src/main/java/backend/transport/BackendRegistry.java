/*
 * Caches transport backends by name. Each backend is created on first request from a factory that
 * the CallExecutor loader finds, using the context and clocks held in the shared creationContext.
 */
package backend.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.http4.CallExecutor;

import app.graphics.GradientShape;

import kotlin.time.Clock;

public final class BackendRegistry {
    public final CallExecutor backendFactoryLoader;
    /**
     * A map of the backends loaded. The keys are their names and the values are instances of the
     * backends.
     */
    public final HashMap backends;

    public final GradientShape creationContext;

    public BackendRegistry(Context context, GradientShape creationContext) {
        CallExecutor loader = new CallExecutor(context);
        backends = new HashMap<>();
        this.backendFactoryLoader = loader;
        this.creationContext = creationContext;
    }

    /**
     * Synchronized, so the lookup and any build-and-store of a missing name happen under one lock,
     * giving at most one backend per name.
     */
    public synchronized TransportBackend getBackend(String name) {
        if (backends.containsKey(name)) {
            return (TransportBackend) backends.get(name);
        }

        CctBackendFactory factory = this.backendFactoryLoader.getBackendFactory(name);
        // A missing factory returns null without caching anything, so a later call for the same
        // name asks the loader again.
        if (factory == null) {
            return null;
        }

        GradientShape creationContext = this.creationContext;
        Context context = (Context) creationContext.context;
        Clock wallClock = (Clock) creationContext.wallClock;
        Clock monotonicClock = (Clock) creationContext.monotonicClock;
        // Each backend gets its own creation context carrying the shared context, both clocks and
        // its own name.
        TransportBackend backend = factory.create(new AutoValue_CreationContext(
                context,
                wallClock,
                monotonicClock,
                name));
        backends.put(name, backend);
        return backend;
    }
}
