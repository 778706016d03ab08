/*
 * Chooses the HTTP client engine once, during class initialization, from an ordered list in which
 * the OkHttp container comes before the Android one. Only the first container the sequence yields
 * is asked, and its engine is stored in a static field.
 */
package app.config3;

import engine.ApiSource;
import logging.Logger2;
import sequences.SequenceOps;

import io.ktor.client.engine.android.AndroidEngineContainer;
import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class EngineLoader {
    /**
     * Null when no container is found or createEngine returns null; only the error below is logged
     * then, so readers must handle null.
     */
    public static final ApiSource engine;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new EngineContainer[]{new OkHttpEngineContainer(), new AndroidEngineContainer()}).iterator();
        } catch (Throwable e) {
            // A failure while building the containers escapes class initialization as a
            // ServiceConfigurationError.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        EngineContainer container = (EngineContainer) SequenceOps.firstOrNull(SequenceOps.asSequence(iterator));
        ApiSource apiSource = null;
        if (container != null) {
            apiSource = container.createEngine();
        }
        if (apiSource == null) {
            // no engine implementation is available
            Logger2.error("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
        }
        engine = apiSource;
    }
}
