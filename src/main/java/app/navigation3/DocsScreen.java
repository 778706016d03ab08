/*
 * Parameterless route singleton. Any DocsScreen equals any other, and its serializer comes from
 * RouteSerializerFactory on first request and is then reused.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class DocsScreen implements FuelCardsRoute {
    public static final DocsScreen INSTANCE = new DocsScreen();
    public static final java.lang.Object lazySerializer;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DocsScreen) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed value, consistent with equals because all instances are equal.
        return 1045117246;
    }

    @Override
    public final java.lang.String toString() {
        return "DocsScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    static {
        // PUBLICATION mode allows concurrent initialization and keeps whichever result is
        // published first.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerFactory(17));
    }
}
