/*
 * Returns the serializer from FourthLabelSerializer.getCachedSerializer(), cast to KSerializer of
 * that type.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class FourthLabelSerializerHolder {
    public final KSerializer<FourthLabelSerializer> serializer() {
        return (KSerializer) FourthLabelSerializer.getCachedSerializer().getValue();
    }
}
