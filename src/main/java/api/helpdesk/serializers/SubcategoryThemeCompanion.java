/*
 * Hands callers the single shared SubcategoryThemeSerializer instance for SubcategoryTheme values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class SubcategoryThemeCompanion {
    public final KSerializer serializer() {
        return SubcategoryThemeSerializer.INSTANCE;
    }
}
