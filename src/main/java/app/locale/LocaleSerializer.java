/*
 * Supplies Locale's serializer by reading its lazily initialised static delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class LocaleSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Locale.getCachedSerializerDelegate().getValue();
    }
}
