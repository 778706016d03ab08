/*
 * Returns LabelCategory's serializer from its cached holder, cast to a KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class LabelCategoryCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LabelCategory.getCachedSerializer().getValue();
    }
}
