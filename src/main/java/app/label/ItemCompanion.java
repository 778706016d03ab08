/*
 * Exposes ItemEnum's lazily created serializer, initialized on first access.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ItemEnum.serializerDelegate().getValue();
    }
}
