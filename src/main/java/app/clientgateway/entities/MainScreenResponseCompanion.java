/*
 * Returns the singleton MainScreenResponseSerializer, so callers obtain the serializer for
 * MainScreenResponse through the companion.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class MainScreenResponseCompanion {

    @NotNull
    public final KSerializer serializer() {
        return MainScreenResponseSerializer.INSTANCE;
    }
}
