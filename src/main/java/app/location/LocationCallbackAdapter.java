/*
 * Bridges the app's LocationResultCallback to a MapLibre LocationEngineCallback. A result is
 * wrapped by LocationEngineResult.create over its location list and passed to onSuccess, and an
 * error goes to onFailure unchanged. The index picks between two branches that, as written, do the
 * same work, and LocationEngineAdapter gives each of its own variants a different index.
 */
package app.location;

import org.maplibre.android.location.engine.LocationEngineCallback;
import org.maplibre.android.location.engine.LocationEngineResult;

public final class LocationCallbackAdapter implements LocationResultCallback {
    public final int index;
    public final LocationEngineCallback callback;

    public LocationCallbackAdapter(LocationEngineCallback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override // app.location.LocationResultCallback
    public final void onResult(LocationResult2 result) {
        switch (this.index) {
            case 0:
                LocationEngineResult create = LocationEngineResult.create(result.locations);
                // getClass acts as a null check on the created result before it is handed on.
                create.getClass();
                callback.onSuccess(create);
                return;
            default:
                callback.onSuccess(LocationEngineResult.create(result.locations));
                return;
        }
    }

    @Override // app.location.LocationResultCallback
    public final void onError(Exception e) {
        switch (this.index) {
            case 0:
                callback.onFailure(e);
                return;
            default:
                callback.onFailure(e);
                return;
        }
    }
}
