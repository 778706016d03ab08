package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Route without arguments, represented by the single INSTANCE.
 */
@Serializable
public final class PupToScUnloadingScreen implements PupToScRoute {

    public static final PupToScUnloadingScreen INSTANCE = new PupToScUnloadingScreen();
    public static final Object cachedSerializer;

    public final String toString() {
        return "PupToScUnloadingScreen";
    }

    public final int hashCode() {
        // Constant hash, consistent with equality by type.
        return 1004183165;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PupToScUnloadingScreen;
    }

    static {
        // Case 4 of NavSerializerFactory builds this object's serializer. That case number must
        // stay in step with the factory.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavSerializerFactory(4));
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }
}
