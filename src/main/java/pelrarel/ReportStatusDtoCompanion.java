/*
 * Returns ReportFuelStationStatusRequestDtoSerializer.INSTANCE typed as a KSerializer.
 */
package pelrarel;

import kotlinx.serialization.KSerializer;

public final class ReportStatusDtoCompanion {
    public final KSerializer serializer() {
        return ReportFuelStationStatusRequestDtoSerializer.INSTANCE;
    }
}
