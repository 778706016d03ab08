/*
 * Returns the shared SrcOfficeSerializer instance as the serializer this companion supplies.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class OfficeResponseCompanion {
    public KSerializer serializer() {
        return SrcOfficeSerializer.INSTANCE;
    }
}
