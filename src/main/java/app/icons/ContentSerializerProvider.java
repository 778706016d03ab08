/*
 * Returns the enum's lazily built serializer; the first call creates it and later calls reuse it.
 */
package app.icons;

import kotlinx.serialization.KSerializer;

public final class ContentSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ContentKind.cachedSerializer().getValue();
    }
}
