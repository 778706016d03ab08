/*
 * Supplies TextPart's serializer by reading its lazily initialised static delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class TextPartSerializer {
    public final KSerializer serializer() {
        return (KSerializer) TextPart.getCachedSerializerDelegate().getValue();
    }
}
