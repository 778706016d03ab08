/*
 * Holds the route's fuel-station list, decoded through a list serializer over
 * FuelStationResponseSerializer.
 */
package app.gateway.entities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The fuel stations along a route ("fuel_stations"); a missing list stays null.
 */
public final class FuelStationDataResponse {
    public static final FuelStationDataCompanion Companion = new FuelStationDataCompanion();
    /**
     * PUBLICATION mode may run the builder on several threads at once, but only one serializer
     * gets published.
     */
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(FuelStationResponseSerializer.INSTANCE))};
    public final java.util.List fuelStations;

    /**
     * seen1 is not checked, so a missing list simply stays null.
     */
    public FuelStationDataResponse(java.util.List fuelStations, int seen1) {
        this.fuelStations = fuelStations;
    }
}
