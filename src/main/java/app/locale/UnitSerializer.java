/*
 * Returns Unit's serializer, created on first request through its lazy delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class UnitSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Unit.getCachedSerializerDelegate().getValue();
    }
}
