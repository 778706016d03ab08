/*
 * Returns the shared TareDefectPresignRequestSerializer instance for TareDefectPresignRequest
 * values.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class TareDefectPresignRequestCompanion {
    public final KSerializer serializer() {
        return TareDefectPresignRequestSerializer.INSTANCE;
    }
}
