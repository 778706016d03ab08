/*
 * Casts the holder's Object field to Lazy and returns its serializer value.
 */
package app.model3;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SerializerHolder.lazySerializer).getValue();
    }
}
