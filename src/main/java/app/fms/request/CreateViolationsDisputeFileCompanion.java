/*
 * Returns the shared CreateViolationsDisputeFileSerializer instance, which converts FileInfo
 * values.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class CreateViolationsDisputeFileCompanion {
    public final KSerializer serializer() {
        return CreateViolationsDisputeFileSerializer.INSTANCE;
    }
}
