/*
 * Returns the shared WaybillSerializer instance; it holds no state.
 */
package app.domain2;

import kotlinx.serialization.KSerializer;

public final class WaybillSerializerCompanion {

    public final KSerializer serializer() {
        return WaybillSerializer.INSTANCE;
    }


}
