/*
 * Keeps one serializer for the annotated model behind a lazy holder that is created when the class
 * loads; SerializerCompanion.serializer reads that holder's value.
 */
package app.attachments;

import app.serialization.SerializableModel;

import kotlin.LazyKt;

import app.pelrarel.response.LazySerializerFactory;

import app.core7.LazyMode;

@SerializableModel
public abstract class SerializableHolder {


    public static final SerializerCompanion Companion = new SerializerCompanion();
    public static final Object serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, new LazySerializerFactory(14));
}
