/*
 * Returns the KSerializer held in DayNameKey's lazy holder, cast from its untyped value.
 */
package app.resources3;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    
    public final KSerializer serializer() {
        return (KSerializer) DayNameKey.lazySerializer().getValue();
    }
}
