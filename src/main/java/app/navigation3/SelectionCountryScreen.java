/*
 * Stateless singleton route in the RouteBase family; instances of the class are always equal, hash
 * and text are fixed, and serializer() returns a value cached in a lazy holder.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectionCountryScreen implements RouteBase {
    public static final SelectionCountryScreen INSTANCE = new SelectionCountryScreen();
    /**
     * ScreenSerializerInitializer(11) supplies the value; PUBLICATION mode tolerates concurrent
     * first calls and keeps the first result.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionCountryScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1443960381;
    }

    @Override
    public final String toString() {
        return "SelectionCountryScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
