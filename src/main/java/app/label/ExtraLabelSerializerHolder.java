/*
 * Returns the serializer from ExtraLabelSerializer.getCachedSerializer(), cast to KSerializer of
 * that type.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ExtraLabelSerializerHolder {
    public final KSerializer<ExtraLabelSerializer> serializer() {
        return (KSerializer) ExtraLabelSerializer.getCachedSerializer().getValue();
    }
}
