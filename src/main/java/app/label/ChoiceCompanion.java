/*
 * Exposes ChoiceEnum's lazily created serializer, initialized on first access.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ChoiceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ChoiceEnum.serializerDelegate().getValue();
    }
}
