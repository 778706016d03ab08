/*
 * Returns the shared PrefetchBoxResponse serializer through the companion accessor.
 */
package app.dto;

public final class PrefetchBoxResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrefetchBoxResponseSerializer.INSTANCE;
    }
}
