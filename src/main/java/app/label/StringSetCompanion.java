/*
 * Exposes ThemeEnum's lazily created serializer, initialized on first access.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class StringSetCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ThemeEnum.serializerDelegate().getValue();
    }
}
