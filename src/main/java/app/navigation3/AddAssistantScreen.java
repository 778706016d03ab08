package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Route without arguments, represented by the single INSTANCE. Equality is decided by type alone.
 */
@Serializable
public final class AddAssistantScreen implements NavScreen {

    public static final AddAssistantScreen INSTANCE = new AddAssistantScreen();
    public static final Object cachedSerializer;

    public final String toString() {
        return "AddAssistantScreen";
    }

    public final int hashCode() {
        // The hash is constant because every instance is equal.
        return -1434241994;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AddAssistantScreen;
    }

    static {
        // Case 6 of NavRouteSerializerFactory builds this serializer lazily. Under PUBLICATION,
        // concurrent first calls may each build one, but only one is kept.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerFactory(6));
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }
}
