/*
 * Returns the shared OfficeInfoResponseSerializer instance for OfficeInfoResponse values.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

public final class OfficeInfoResponseCompanion {
    public final KSerializer serializer() {
        return OfficeInfoResponseSerializer.INSTANCE;
    }
}
