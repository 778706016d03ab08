/*
 * Singleton route without fields. Every SupplierScreen is equal to every other, the hash and text
 * are constant, and ScreenSerializerFactory supplies its serializer lazily.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class SupplierScreen implements FuelCardsRoute {
    public static final SupplierScreen INSTANCE = new SupplierScreen();
    public static final java.lang.Object lazySerializer;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SupplierScreen) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 1589914767;
    }

    @Override
    public final java.lang.String toString() {
        return "SupplierScreen";
    }

    public final KSerializer serializer() {
        // The first call runs the factory through the Lazy holder, and later calls reuse its
        // value.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    static {
        // PUBLICATION may run the factory on several threads at once, but one published result is
        // shared.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(0));
    }
}
