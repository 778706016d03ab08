/*
 * Hands callers the ClientCommentsDataSerializer singleton as the serializer to use.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class DataCompanion {
    public final KSerializer serializer() {
        return ClientCommentsDataSerializer.INSTANCE;
    }


}
