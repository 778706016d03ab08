/*
 * Returns the shared ShiftModelResponseSerializer instance as this type's serializer.
 */
package app.dispatch.shift;

import kotlinx.serialization.KSerializer;

public final class ShiftModelResponseCompanion {
    public final KSerializer serializer() {
        return ShiftModelResponseSerializer.INSTANCE;
    }
}
