package pelrarel;

import gt.KSerializer;

public final class FuelStationsListMetaResponseDtoCompanion {
    public final KSerializer<FuelStationsListMetaResponseDto> serializer() {
        // Returns the shared FuelStationsListMetaResponseDto serializer instance.
        return FuelStationsListMetaResponseDtoSerializer.INSTANCE;
    }
}
