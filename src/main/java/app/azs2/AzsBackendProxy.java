package app.azs2;

import app.annotations.ProductListState;
import app.cache5.ItemCache;
import app.component.ComponentHost;
import app.connect.ConnectLambda;
import app.continuation.BaseContinuation;
import app.coroutines.Continuation;
import app.fuel.FuelStationsQuery;
import app.fuel.StationSituationReport;
import app.intrinsics.CoroutineSingletons;
import app.lang.LazyMode;
import kotlin.Unit;
import app.logging.Log2;
import app.logging.LogLevel;
import app.route.ui.LogHandler;
import app.stations.StationsBackend;
import app.support.AppSupportUtils;

/**
 * Passes every call to backend and logs at debug level before the calls that do network work.
 */
public final class AzsBackendProxy implements ConnectLambda, ComponentHost {
    public final StationsBackend backend;
    public final ItemCache fallbackBackend;

    public AzsBackendProxy(StationsBackend backend, ItemCache fallbackBackend) {
        this.backend = backend;
        this.fallbackBackend = fallbackBackend;
        // The lazy object that is created is not stored, so it is never read from here.
        AppSupportUtils.createLazy(LazyMode.SYNCHRONIZED, new ProductListState(25, this));
    }

    @Override
    public final Object getStations(FuelStationsQuery fuelStationsQuery, Continuation continuation) {
        logBackendMode();
        return this.backend.getStations(fuelStationsQuery, continuation);
    }

    @Override
    public final Object postBadRequest(StationSituationReport report, BaseContinuation completion) {
        logBackendMode();
        Object objPostBadRequest = this.backend.postBadRequest(report, completion);
        // Returns the suspension marker unchanged so the coroutine can suspend. Any finished
        // result is replaced with Unit.
        return objPostBadRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? objPostBadRequest : Unit.INSTANCE;
    }

    @Override
    public final boolean isAvailable() {
        // Reads the backend's flag directly and does not log.
        return this.backend.available;
    }

    @Override
    public final Object lookup(String key, Long id, Continuation continuation) {
        logBackendMode();
        return this.backend.lookup(key, id, continuation);
    }

    // Logs whether calls go to the fake or the real backend.
    public final void logBackendMode() {
        LogHandler logHandler = Log2.listeners;
        // Compares by reference: "fake" only when backend is the same object as fallbackBackend.
        Log2.dispatch(LogLevel.DEBUG, "AzsBackend", null, this.backend == this.fallbackBackend ? "fake" : "real");
    }
}
