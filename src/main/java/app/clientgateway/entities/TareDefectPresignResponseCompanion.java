/*
 * Returns the one shared TareDefectPresignResponse serializer via serializer().
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class TareDefectPresignResponseCompanion {
    public final KSerializer serializer() {
        return TareDefectPresignResponseSerializer.INSTANCE;
    }
}
