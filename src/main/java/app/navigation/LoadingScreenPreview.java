/*
 * Singleton navigation destination with no fields that can be serialized. Equality depends only on
 * the type being LoadingScreenPreview, and hashCode returns one constant that matches that
 * equality. serializer() builds its Serializer from SerializerSupplier(5) on the first call and
 * then reuses the value kept in serializerLazy.
 */
package app.navigation;

import kotlin.LazyKt;
import app.core7.Lazy;
import app.core7.LazyMode;
import app.waybills.geometry.SerializerSupplier;
import serial.Serializable2;
import serial.Serializer;

@Serializable2
public final class LoadingScreenPreview implements ScreenState {
    public static final LoadingScreenPreview INSTANCE = new LoadingScreenPreview();
    public static final Object serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, new SerializerSupplier(5));

    public final Serializer serializer() {
        return (Serializer)((Lazy<?>) (Lazy)serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingScreenPreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1826818757;
    }

    @Override
    public final String toString() {
        return "LoadingScreen";
    }
}
