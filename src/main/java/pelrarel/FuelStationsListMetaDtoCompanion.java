package pelrarel;

import gt.KSerializer;

public final class FuelStationsListMetaDtoCompanion {
    public final KSerializer<FuelStationsListMetaDto> serializer() {
        return FuelStationsListMetaDtoSerializer.INSTANCE;
    }
}
