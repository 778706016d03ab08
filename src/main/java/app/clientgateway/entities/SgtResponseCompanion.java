/*
 * Returns the singleton SgtResponseSerializer, through which SgtResponse is converted to and from
 * serialized formats.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SgtResponseCompanion {

    @NotNull
    public final KSerializer serializer() {
        return SgtResponseSerializer.INSTANCE;
    }
}
