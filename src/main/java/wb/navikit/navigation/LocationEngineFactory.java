/*
 * Wraps one MapLibre LocationEngine and returns that same engine from every invoke call,
 * regardless of the scope and parameters passed.
 */
package wb.navikit.navigation;

import org.maplibre.android.location.engine.LocationEngine;

public final class LocationEngineFactory implements kotlin.jvm.functions.Function2 {
    final Object instance;

    public LocationEngineFactory(LocationEngine engine) {
        this.instance = engine;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return instance;
    }
}
