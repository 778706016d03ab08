/*
 * Gives callers the one shared CategoryItemSerializer instance rather than a new one.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class CategoryItemSerializerHolder {
    public final KSerializer serializer() {
        return CategoryItemSerializer.INSTANCE;
    }
}
