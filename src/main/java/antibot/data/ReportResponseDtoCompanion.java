/*
 * Returns the shared ReportResponseSerializer used for ReportResponseDto values.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class ReportResponseDtoCompanion {
    public final KSerializer serializer() {
        return ReportResponseSerializer.INSTANCE;
    }
}
