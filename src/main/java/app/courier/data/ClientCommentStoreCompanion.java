/*
 * Hands out the shared ClientCommentStoreSerializer instance as ClientCommentStore's serializer.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class ClientCommentStoreCompanion {
    public final KSerializer serializer() {
        return ClientCommentStoreSerializer.INSTANCE;
    }
}
