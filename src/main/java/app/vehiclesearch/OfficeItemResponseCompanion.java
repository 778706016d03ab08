/*
 * Returns the single shared OfficeItemResponseSerializer instance for callers needing a
 * KSerializer.
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class OfficeItemResponseCompanion {
    public final KSerializer serializer() {
        return OfficeItemResponseSerializer.INSTANCE;
    }
}
