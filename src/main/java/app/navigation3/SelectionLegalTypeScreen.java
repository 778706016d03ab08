/*
 * Singleton route without fields: equality only checks the class, hashCode and toString return
 * constants, and the serializer is created on demand and then reused.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectionLegalTypeScreen implements RouteBase {
    public static final SelectionLegalTypeScreen INSTANCE = new SelectionLegalTypeScreen();
    /**
     * The lazy holder runs ScreenSerializerInitializer(12) on first access; in PUBLICATION mode
     * racing threads may both run it, yet one stored value is returned to all.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(12));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionLegalTypeScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2109096512;
    }

    @Override
    public final String toString() {
        return "SelectionLegalTypeScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
