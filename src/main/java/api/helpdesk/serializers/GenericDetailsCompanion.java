/*
 * Hands callers the single shared GenericDetailsSerializer instance for GenericDetails values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class GenericDetailsCompanion {
    public final KSerializer serializer() {
        return GenericDetailsSerializer.INSTANCE;
    }
}
