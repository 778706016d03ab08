/*
 * Singleton navigation destination with no fields that can be serialized. Any UnloadingScreen
 * equals INSTANCE, and hashCode returns one constant, so equal values always hash alike.
 * serializer() builds its Serializer from SerializerSupplier(4) on the first call and then reuses
 * the value kept in serializerLazy.
 */
package app.navigation;

import kotlin.LazyKt;
import app.core7.Lazy;
import app.core7.LazyMode;
import app.waybills.geometry.SerializerSupplier;
import serial.Serializable2;
import serial.Serializer;

@Serializable2
public final class UnloadingScreen implements ScreenState {
    public static final UnloadingScreen INSTANCE = new UnloadingScreen();
    public static final Object serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, new SerializerSupplier(4));

    public final Serializer serializer() {
        return (Serializer)((Lazy<?>) (Lazy)serializerLazy).getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnloadingScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1650838338;
    }

    @Override
    public final String toString() {
        return "UnloadingScreen";
    }
}
