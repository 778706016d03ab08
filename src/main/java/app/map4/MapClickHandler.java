/*
 * Forwards MapLibre map clicks into the app's dispatch layer. The converted position is first sent
 * through an ActionDispatcher over clickCallback, then offered to a second handler over the same
 * callback. Only when that handler returns false is the Function1 taken from the provider called
 * with the same point. The click is reported back to MapLibre as consumed on every call.
 */
package app.map4;

import app.map3.DispatchFunction;
import app.render.z0_2;
import app.dispatch10.ActionDispatcher;
import geo.LatLngConverter;
import kotlin.jvm.functions.Function1;
import app.mapping3.DispatchLambda;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class MapClickHandler implements MapLibreMap.OnMapClickListener {
    public final z0_2 provider;
    public final MapHolder clickCallback;

    public MapClickHandler(final z0_2 provider, final MapHolder clickCallback) {
        this.provider = provider;
        this.clickCallback = clickCallback;
    }

    @Override
    public boolean onMapClick(final LatLng latLng) {
        // Throws a NullPointerException on a null position before anything is dispatched.
        latLng.getClass();
        DispatchFunction mapper = new DispatchFunction(26);
        (new ActionDispatcher(this.clickCallback, mapper)).invoke(LatLngConverter.convert(latLng));
        // Unboxing makes !Boolean.FALSE true, so handled is null and the block below runs on each
        // click.
        Boolean handled = !Boolean.FALSE ? null : Boolean.FALSE;
        if (handled == null) {
            DispatchFunction consumeMapper = new DispatchFunction(27);
            DispatchLambda lambda = new DispatchLambda(16, this.clickCallback, consumeMapper);
            Object result = lambda.invoke(LatLngConverter.convert(latLng));
            // The listener only runs when the handler did not consume the click.
            Object consumed = (Boolean) result ? result : null;
            if (consumed == null) {
                Function1 listener = (Function1) this.provider.get();
                listener.invoke(LatLngConverter.convert(latLng));
            }
        }

        return true;
    }
}
