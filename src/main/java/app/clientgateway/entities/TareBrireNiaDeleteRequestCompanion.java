/*
 * Returns the same serializer object on every call: the one created once in
 * TareBrireNiaDeleteRequestSerializer's static initializer.
 */
package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

/**
 * Gives companion access to TareBrireNiaDeleteRequestSerializer.INSTANCE.
 */
public final class TareBrireNiaDeleteRequestCompanion {

    @NotNull
    public final KSerializer serializer() {
        return TareBrireNiaDeleteRequestSerializer.INSTANCE;
    }
}
