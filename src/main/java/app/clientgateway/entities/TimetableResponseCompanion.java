/*
 * Returns the singleton TimetableResponseSerializer, the serializer for TimetableResponse reached
 * through its companion.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class TimetableResponseCompanion {

    @NotNull
    public final KSerializer serializer() {
        return TimetableResponseSerializer.INSTANCE;
    }
}
