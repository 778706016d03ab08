/*
 * Returns ReportRequestBodyDtoSerializer's shared instance as the serializer for ClientInfoDto.
 */
package antibot.data;

import kotlinx.serialization.KSerializer;

public final class ClientInfoDtoCompanion {
    public final KSerializer serializer() {
        return ReportRequestBodyDtoSerializer.INSTANCE;
    }
}
