/*
 * Gives Label's serializer, built once and reused through a lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class LabelSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Label.getCachedSerializerDelegate().getValue();
    }
}
