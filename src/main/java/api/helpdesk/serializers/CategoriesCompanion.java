/*
 * Hands callers the single shared CategoriesSerializer instance for Categories values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class CategoriesCompanion {
    public final KSerializer serializer() {
        return CategoriesSerializer.INSTANCE;
    }
}
