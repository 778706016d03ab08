/*
 * Exposes the shared serializer by casting SerializableHolder.serializerLazy to LazyValue and
 * returning its value as a ValueSerializer.
 */
package app.attachments;

import app.serialization.ValueSerializer;

import app.runtime.LazyValue;

public final class SerializerCompanion {

    public SerializerCompanion(){
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer) ((LazyValue) SerializableHolder.serializerLazy).getValue();
    }
}
