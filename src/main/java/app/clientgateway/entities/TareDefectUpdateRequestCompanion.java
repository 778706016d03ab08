/*
 * Returns the singleton TareDefectUpdateRequestSerializer, the serializer for
 * TareDefectUpdateRequest reached through its companion.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TareDefectUpdateRequestCompanion {

    @NotNull
    public final KSerializer serializer() {
        return TareDefectUpdateRequestSerializer.INSTANCE;
    }
}
