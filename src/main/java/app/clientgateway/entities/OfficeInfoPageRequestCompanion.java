/*
 * Returns the singleton OfficeInfoPageRequestSerializer, the serializer reached through
 * OfficeInfoPageRequest's Companion field.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class OfficeInfoPageRequestCompanion {

    @NotNull
    public final KSerializer serializer() {
        return OfficeInfoPageRequestSerializer.INSTANCE;
    }
}
