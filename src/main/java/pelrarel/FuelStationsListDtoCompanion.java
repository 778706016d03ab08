package pelrarel;

import gt.KSerializer;

public final class FuelStationsListDtoCompanion {
    /**
     * Returns the shared serializer for ReportFuelStationStatusResponseDto, whatever this class's
     * name suggests.
     */
    public final KSerializer<ReportFuelStationStatusResponseDto> serializer() {
        return ReportFuelStationStatusResponseDtoSerializer.INSTANCE;
    }
}
