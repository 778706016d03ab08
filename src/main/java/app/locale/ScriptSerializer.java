/*
 * Returns Script's serializer, created on first request through its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class ScriptSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Script.getCachedSerializerDelegate().getValue();
    }
}
