/*
 * Hands callers the shared SubcategoryItemSerializer instance from its serializer method.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class ChatDetailsCompanion {
    public final KSerializer serializer() {
        return SubcategoryItemSerializer.INSTANCE;
    }
}
