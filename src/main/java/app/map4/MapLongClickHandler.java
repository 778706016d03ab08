/*
 * Routes MapLibre long presses. The converted position goes to a handler built over
 * longClickCallback. When that handler returns false, the Function1 taken from the provider
 * receives the position instead. The long press is always reported to MapLibre as consumed.
 */
package app.map4;

import app.map3.DispatchFunction;
import app.render.z0_2;
import geo.LatLngConverter;
import kotlin.jvm.functions.Function1;
import app.mapping3.DispatchLambda;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class MapLongClickHandler implements MapLibreMap.OnMapLongClickListener {
    public final z0_2 provider;
    public final MapHolder longClickCallback;

    public MapLongClickHandler(final z0_2 provider, final MapHolder longClickCallback) {
        this.provider = provider;
        this.longClickCallback = longClickCallback;
    }

    @Override
    public boolean onMapLongClick(final LatLng latLng) {
        // Throws a NullPointerException on a null position before the handler is asked.
        latLng.getClass();
        DispatchFunction mapper = new DispatchFunction(25);
        DispatchLambda lambda = new DispatchLambda(16, this.longClickCallback, mapper);
        Object result = lambda.invoke(LatLngConverter.convert(latLng));
        // The listener only runs when the handler did not consume the long click.
        Object consumed = (Boolean) result ? result : null;
        if (consumed == null) {
            Function1 listener = (Function1) this.provider.get();
            listener.invoke(LatLngConverter.convert(latLng));
        }

        return true;
    }
}
