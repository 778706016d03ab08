/*
 * Supplies the shared TareDefectResponse serializer through its serializer() method.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class TareDefectResponseCompanion {
    public final KSerializer serializer() {
        return TareDefectResponseSerializer.INSTANCE;
    }
}
