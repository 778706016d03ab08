/*
 * Returns the shared EventCategoryChangedDetailsSerializer instance from its serializer method.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SupportEntitySerializerProvider {

    public final KSerializer serializer() {
        return EventCategoryChangedDetailsSerializer.INSTANCE;
    }
}
