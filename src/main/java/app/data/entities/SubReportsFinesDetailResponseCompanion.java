/*
 * Gives callers the single SubReportsFinesDetailResponseSerializer instance for
 * SubReportsFinesDetailResponse.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class SubReportsFinesDetailResponseCompanion {

    public final KSerializer serializer() {
        return SubReportsFinesDetailResponseSerializer.INSTANCE;
    }
}
