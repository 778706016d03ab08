/*
 * Hands out ModifierNode's lazily built serializer, which is created on the first call.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ItemLabelCompanion {
    public KSerializer serializer() {
        return (KSerializer) ModifierNode.getSerializerDelegate().getValue();
    }
}
