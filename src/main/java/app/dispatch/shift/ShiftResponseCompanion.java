/*
 * Returns the shared ShiftResponseSerializer instance as this type's serializer.
 */
package app.dispatch.shift;

import kotlinx.serialization.KSerializer;

public final class ShiftResponseCompanion {
    public final KSerializer serializer() {
        return ShiftResponseSerializer.INSTANCE;
    }
}
