/*
 * Singleton navigation destination with no fields that can be serialized. equals accepts any
 * LoadingScreenOverlay, and hashCode is a fixed constant, so every instance behaves like INSTANCE
 * in sets and maps. serializer() builds its Serializer from SerializerSupplier(7) on the first
 * call and reuses it afterwards.
 */
package app.navigation;

import kotlin.LazyKt;
import app.core7.Lazy;
import app.core7.LazyMode;
import app.waybills.geometry.SerializerSupplier;
import serial.Serializable2;
import serial.Serializer;

@Serializable2
public final class LoadingScreenOverlay implements ScreenState {
    public static final LoadingScreenOverlay INSTANCE = new LoadingScreenOverlay();
    public static final Object serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, new SerializerSupplier(7));

    public final Serializer serializer() {
        return (Serializer)((Lazy<?>) (Lazy)serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingScreenOverlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -62424630;
    }

    @Override
    public final String toString() {
        return "LoadingScreen";
    }
}
