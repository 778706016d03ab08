/*
 * Supplies Region's serializer by reading its lazily initialised static delegate.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class RegionSerializer {
    public final KSerializer serializer() {
        return (KSerializer) Region.getCachedSerializerDelegate().getValue();
    }
}
