/*
 * Returns the shared serializer instance for CreateViolationsDisputeRequest, which is built once
 * at class load.
 */
package app.fms.request;

import kotlinx.serialization.KSerializer;

public final class CreateViolationsDisputeRequestCompanion {
    public final KSerializer serializer() {
        return CreateViolationsDisputeRequestSerializer.INSTANCE;
    }
}
