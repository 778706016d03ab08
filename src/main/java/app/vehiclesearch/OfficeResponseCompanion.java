/*
 * Returns the shared OfficeResponseSerializer instance through serializer().
 */
package app.vehiclesearch;

import kotlinx.serialization.KSerializer;

public final class OfficeResponseCompanion {
    public final KSerializer serializer() {
        return OfficeResponseSerializer.INSTANCE;
    }
}
