/*
 * Field-free singleton route: any two instances are equal, the hash and name are constant, and the
 * serializer is fetched from a lazily initialized holder.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectionRoleScreen implements RouteBase {
    public static final SelectionRoleScreen INSTANCE = new SelectionRoleScreen();
    /**
     * Filled by ScreenSerializerInitializer(13); PUBLICATION mode allows parallel initialization
     * but publishes only the first value.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(13));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionRoleScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -24466943;
    }

    @Override
    public final String toString() {
        return "SelectionRoleScreen";
    }

    public final KSerializer serializer() {
        // The holder is typed Object, so it is cast to Lazy before the value is read.
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
