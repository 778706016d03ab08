package app.domain2;

import gt.KSerializer;

/**
 * Returns the shared WaybillDomain serializer instance.
 */
public final class WaybillSerializerCompanion {

    public final KSerializer serializer() {
        return WaybillSerializer.INSTANCE;
    }


}
