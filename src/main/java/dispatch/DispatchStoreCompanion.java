/*
 * Returns the shared DispatchStoreSerializer singleton as DispatchStore's serializer.
 */
package dispatch;

import kotlinx.serialization.KSerializer;

public final class DispatchStoreCompanion {

    public final KSerializer serializer() {
        return DispatchStoreSerializer.INSTANCE;
    }
}
