/*
 * Returns the serializer held behind CharacterKind.getCachedSerializer(), cast to KSerializer.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class TertiarySerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) CharacterKind.getCachedSerializer().getValue();
    }
}
