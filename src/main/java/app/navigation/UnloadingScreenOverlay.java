/*
 * Singleton navigation destination with no fields that can be serialized. equals accepts any
 * UnloadingScreenOverlay, and hashCode is a fixed constant, so every instance behaves like
 * INSTANCE in sets and maps. serializer() builds its Serializer from SerializerSupplier(8) on the
 * first call and reuses it afterwards.
 */
package app.navigation;

import kotlin.LazyKt;
import app.core7.Lazy;
import app.core7.LazyMode;
import app.waybills.geometry.SerializerSupplier;
import serial.Serializable2;
import serial.Serializer;

@Serializable2
public final class UnloadingScreenOverlay implements ScreenState {
    public static final UnloadingScreenOverlay INSTANCE = new UnloadingScreenOverlay();
    public static final Object serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, new SerializerSupplier(8));

    public final Serializer serializer() {
        return (Serializer)((Lazy<?>) (Lazy)serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnloadingScreenOverlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1833792337;
    }

    @Override
    public final String toString() {
        return "UnloadingScreen";
    }
}
