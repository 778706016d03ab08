/*
 * Hands out the shared CategoriesDataSerializer instance whenever serializer() is called.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportChatDetailsSerializerHolder {
    public final KSerializer serializer() {
        return CategoriesDataSerializer.INSTANCE;
    }
}
