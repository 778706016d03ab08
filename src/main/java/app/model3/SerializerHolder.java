/*
 * Holds a lazily built serializer from EnumClassProvider(2). The field is typed as Object, so the
 * companion must cast it back to Lazy.
 */
package app.model3;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class SerializerHolder {

    public static final SerializerHolderCompanion Companion = new SerializerHolderCompanion();

    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(2));
}
