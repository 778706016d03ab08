/*
 * Maps a fixed integer index to one object each time it is invoked, so one Function0 class can
 * serve as many different factories. Most indices wrap a single serializer singleton in a
 * ContentWrapper. Index 0 yields a HeaderBuilder, index 5 a SyncSettings that pairs
 * StringSerializer with the station-details serializer, index 11 whatever ProviderAvailability's
 * companion serializer() returns, and index 1 throws. The index is final, so an instance produces
 * the same kind of object for its whole life, and each call on the wrapping branches builds a new
 * wrapper.
 */
package app.config3;

import kotlin.jvm.functions.Function0;
import azs.fuelstations.dto.AzsStationDtoSerializer;
import dto.LocationResultListener;
import app.zentador.ProviderAvailability;
import serialization.ContentWrapper;
import serialization.StringSerializer;
import serialization.SyncSettings;
import app.cargo.shipment.AggregatePackagesResponseSerializer;
import app.cargo.shipment.CargoResponseSerializer;
import app.cargo.shipment.CargoScannedContainerResponseSerializer;
import app.cargo.shipment.FactPackageResponseSerializer;
import app.cargo.shipment.PackageSizeRequestSerializer;
import app.cargo.shipment.PackageVolumeResponseSerializer;
import app.cargo.shipment.PointActionResponseSerializer;
import app.cargo.shipment.RoutePointResponseSerializer;
import app.cargo.shipment.RouteWayResponseSerializer;
import app.cargo.shipment.ShipmentPackageResponseSerializer;
import app.cargo.shipment.ShipmentPackagesPointResponseSerializer;
import app.cargo.shipment.ShipmentPackagesResponseSerializer;
import app.cargo.shipment.ShipmentPointRequestSerializer;
import app.cargo.shipment.ShipmentPointsRequestSerializer;
import azs.store.AzsPendingReportStoreSerializer;
import azs.store.AzsStationDetailsStoreModelSerializer;
import azs.store.AzsStationStoreModelSerializer;
import azs.store.ZentaDorRefStoreModelSerializer;
import azs.store.FuelPriceStoreModelSerializer;
import azs.store.StationFuelStoreModelSerializer;
import util.HeaderBuilder;

public final class EngineFactoryProvider implements Function0 {
    /**
     * Set at construction and never changed; it alone decides which branch invoke takes.
     */
    public final int index;

    public EngineFactoryProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Several indices give equal results: 7, 12 and 25 all wrap StringSerializer, 13 and 15
        // wrap the cargo response serializer, and 20 and 22 wrap the aggregate-packages
        // serializer, so editing one case of such a group leaves the others as they were.
        switch (this.index) {
            case 0:
                return new HeaderBuilder();
            case 1:
                // Index 1 has no value to hand out, so a caller that invokes this provider gets an
                // IllegalStateException instead of an object.
                throw new IllegalStateException("MapUiState not provided");
            case 2:
                return new ContentWrapper(AzsStationDtoSerializer.INSTANCE, 0);
            case 3:
                return new ContentWrapper(LocationResultListener.INSTANCE, 0);
            case 4:
                return new ContentWrapper(AzsStationStoreModelSerializer.INSTANCE, 0);
            case 5:
                // The only case that takes two serializers, a String one first and the
                // station-details one second, and it passes 1 where the ContentWrapper cases pass
                // 0.
                return new SyncSettings(StringSerializer.INSTANCE, AzsStationDetailsStoreModelSerializer.INSTANCE, 1);
            case 6:
                return new ContentWrapper(AzsPendingReportStoreSerializer.INSTANCE, 0);
            case 7:
                return new ContentWrapper(StringSerializer.INSTANCE, 0);
            case 8:
                return new ContentWrapper(FuelPriceStoreModelSerializer.INSTANCE, 0);
            case 9:
                return new ContentWrapper(ZentaDorRefStoreModelSerializer.INSTANCE, 0);
            case 10:
                return new ContentWrapper(StationFuelStoreModelSerializer.INSTANCE, 0);
            case 11:
                // Returns the companion's serializer directly, with no ContentWrapper around it.
                return ProviderAvailability.Companion.serializer();
            case 12:
                return new ContentWrapper(StringSerializer.INSTANCE, 0);
            case 13:
                return new ContentWrapper(CargoResponseSerializer.INSTANCE, 0);
            case 14:
                return new ContentWrapper(CargoScannedContainerResponseSerializer.INSTANCE, 0);
            case 15:
                return new ContentWrapper(CargoResponseSerializer.INSTANCE, 0);
            case 16:
                return new ContentWrapper(PackageVolumeResponseSerializer.INSTANCE, 0);
            case 17:
                return new ContentWrapper(PackageSizeRequestSerializer.INSTANCE, 0);
            case 18:
                return new ContentWrapper(PointActionResponseSerializer.INSTANCE, 0);
            case 19:
                return new ContentWrapper(RouteWayResponseSerializer.INSTANCE, 0);
            case 20:
                return new ContentWrapper(AggregatePackagesResponseSerializer.INSTANCE, 0);
            case 21:
                return new ContentWrapper(FactPackageResponseSerializer.INSTANCE, 0);
            case 22:
                return new ContentWrapper(AggregatePackagesResponseSerializer.INSTANCE, 0);
            case 23:
                return new ContentWrapper(ShipmentPackageResponseSerializer.INSTANCE, 0);
            case 24:
                return new ContentWrapper(ShipmentPackagesPointResponseSerializer.INSTANCE, 0);
            case 25:
                return new ContentWrapper(StringSerializer.INSTANCE, 0);
            case 26:
                return new ContentWrapper(ShipmentPointRequestSerializer.INSTANCE, 0);
            case 27:
                return new ContentWrapper(RoutePointResponseSerializer.INSTANCE, 0);
            case 28:
                return new ContentWrapper(ShipmentPointsRequestSerializer.INSTANCE, 0);
            // Any index outside 0 to 28, including negatives and values of 29 or more, lands here
            // and gets the shipment-packages wrapper, so an out-of-range index never fails.
            default:
                return new ContentWrapper(ShipmentPackagesResponseSerializer.INSTANCE, 0);
        }
    }
}
