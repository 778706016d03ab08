/*
 * Exposes Level2's lazily created serializer, initialized on first access.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class OptionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Level2.serializerDelegate().getValue();
    }
}
