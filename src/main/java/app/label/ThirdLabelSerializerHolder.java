/*
 * Returns the serializer from ThirdLabelSerializer.getCachedSerializer(), cast to KSerializer of
 * that type.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class ThirdLabelSerializerHolder {
    public final KSerializer<ThirdLabelSerializer> serializer() {
        return (KSerializer) ThirdLabelSerializer.getCachedSerializer().getValue();
    }
}
