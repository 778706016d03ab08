/*
 * Returns the serializer from SecondLabelSerializer.getCachedSerializer(), cast to KSerializer of
 * that type.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class SecondLabelSerializerHolder {
    public final KSerializer<SecondLabelSerializer> serializer() {
        return (KSerializer) SecondLabelSerializer.getCachedSerializer().getValue();
    }
}
