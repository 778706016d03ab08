/*
 * Returns the shared PrefetchBoxesResponse serializer through the companion accessor.
 */
package app.dto;

public final class PrefetchBoxesResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrefetchBoxesResponseSerializer.INSTANCE;
    }
}
