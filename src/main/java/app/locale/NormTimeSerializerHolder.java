/*
 * Hands out the serializer from LabelImages.getCachedSerializer(), cast to KSerializer.
 */
package app.locale;

import kotlinx.serialization.KSerializer;

public final class NormTimeSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) LabelImages.getCachedSerializer().getValue();
    }
}
