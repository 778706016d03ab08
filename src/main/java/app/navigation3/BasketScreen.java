/*
 * Data-free route singleton. All BasketScreen instances are equal, the hash and name are constant,
 * and the serializer is built once on demand.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class BasketScreen implements StRoute {
    /**
     * Shared instance. equals checks only the type, so any other instance compares equal too.
     */
    public static final BasketScreen INSTANCE = new BasketScreen();
    public static final java.lang.Object lazySerializer;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof BasketScreen) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 1452596647;
    }

    @Override
    public final java.lang.String toString() {
        return "BasketScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    static {
        // PUBLICATION mode may run the factory more than once under contention, but all callers
        // get the first stored result.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(20));
    }
}
