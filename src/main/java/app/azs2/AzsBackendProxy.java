/*
 * Implements FuelRepository by passing every call straight to the wrapped backend. Before
 * loadStations, applyFilter and loadStationDetails it writes a debug log saying whether backend is
 * the very same object as fallbackBackend; isRealData and getKoin log nothing.
 */
package app.azs2;

import app.annotations.ProductListState;
import app.cache5.ItemCache;
import org.koin.core.component.KoinComponent;
import fuel.FuelRepository;
import kotlin.coroutines.Continuation;
import app.fuel.FuelStationsQuery;
import app.fuel.StationSituationReport;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import app.logging.Log2;
import app.logging.LogLevel;
import kotlin.LazyKt;

public final class AzsBackendProxy implements FuelRepository, KoinComponent {
    public final FuelRepository backend;
    public final ItemCache fallbackBackend;

    public AzsBackendProxy(FuelRepository backend, ItemCache fallbackBackend) {
        this.backend = backend;
        this.fallbackBackend = fallbackBackend;
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProductListState(25, this));
    }

    @Override
    public final Object loadStations(FuelStationsQuery fuelStationsQuery, Continuation continuation) {
        logBackendMode();
        return this.backend.loadStations(fuelStationsQuery, continuation);
    }

    @Override
    public final Object applyFilter(StationSituationReport report, Continuation completion) {
        logBackendMode();
        Object result = this.backend.applyFilter(report, completion);
        // Any value the backend returns directly is dropped and replaced by Unit. Only the
        // suspension marker is passed through, so the coroutine machinery can resume the caller
        // later.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean isRealData() {
        return this.backend.isRealData();
    }

    @Override
    public final Object loadStationDetails(String key, Long id, Continuation continuation) {
        logBackendMode();
        return this.backend.loadStationDetails(key, id, continuation);
    }

    // Logs whether calls go to the fake or the real backend.
    public final void logBackendMode() {
        Log2 logHandler = Log2.INSTANCE;
        // The check compares references, not equals, so "fake" is logged only when backend is the
        // exact fallbackBackend instance. An equal but separate object counts as "real".
        Log2.dispatch(LogLevel.DEBUG, "AzsBackend", null, this.backend == this.fallbackBackend ? "fake" : "real");
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
