/*
 * Returns the shared ReportFuelStationStatusResponseDtoSerializer instance, typed as a serializer
 * of ReportFuelStationStatusResponseDto.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class FuelStationsListDtoCompanion {
    public final KSerializer<ReportFuelStationStatusResponseDto> serializer() {
        return ReportFuelStationStatusResponseDtoSerializer.INSTANCE;
    }
}
