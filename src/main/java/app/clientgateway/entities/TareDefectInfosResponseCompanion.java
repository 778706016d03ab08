/*
 * Returns the singleton TareDefectInfosResponseSerializer, giving callers the serializer for
 * TareDefectInfosResponse through its companion.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TareDefectInfosResponseCompanion {

    @NotNull
    public final KSerializer serializer() {
        return TareDefectInfosResponseSerializer.INSTANCE;
    }
}
