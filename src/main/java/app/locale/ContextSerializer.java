/*
 * Returns Context's serializer, creating it on first request through a lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class ContextSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Context.getCachedSerializerDelegate().getValue();
    }
}
