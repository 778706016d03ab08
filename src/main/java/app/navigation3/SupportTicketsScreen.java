/*
 * Singleton SupportRoute whose instances are all equal and whose serializer is made on demand by a
 * NavRouteSerializerInitializer.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SupportTicketsScreen implements SupportRoute {
    public static final SupportTicketsScreen INSTANCE = new SupportTicketsScreen();
    /**
     * The Lazy is stored as Object, so serializer() casts it back to Lazy and then to KSerializer;
     * both casts rely on what the initializer produces.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(12));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportTicketsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, consistent with the type-only equals.
        return -1203903027;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) SupportTicketsScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "SupportTicketsScreen";
    }
}
