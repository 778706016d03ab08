/*
 * Returns Message's serializer, created on first request through its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class MessageSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Message.getCachedSerializerDelegate().getValue();
    }
}
