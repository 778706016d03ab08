/*
 * Returns LabelSection's serializer from its cached holder, cast to a KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class LabelSectionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) LabelSection.getCachedSerializer().getValue();
    }
}
