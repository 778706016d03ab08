package pelrarel;

import gt.KSerializer;

public final class BboxDtoCompanion {
    public final KSerializer<BboxDto> serializer() {
        return BboxDtoSerializer.INSTANCE;
    }
}
