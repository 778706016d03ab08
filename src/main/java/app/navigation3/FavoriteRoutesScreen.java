/*
 * Field-free route exposed as INSTANCE, whose serializer is built lazily and whose instances all
 * compare equal.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FavoriteRoutesScreen implements StRoute {
    public static final FavoriteRoutesScreen INSTANCE = new FavoriteRoutesScreen();
    // Serializer is created on first use
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(21));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteRoutesScreen)) {
            return false;
        }
        // Any FavoriteRoutesScreen equals any other, which matches the fixed hash code below.
        return true;
    }

    @Override
    public final int hashCode() {
        return -66947353;
    }

    public final KSerializer serializer() {
        // With PUBLICATION mode, concurrent first calls can each run the initializer, yet all
        // receive the first value published.
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "FavoriteRoutesScreen";
    }
}
