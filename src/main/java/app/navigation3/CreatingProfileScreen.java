/*
 * Stateless route object whose equality is by type alone, with a fixed hash code and text, and a
 * serializer created lazily by ScreenSerializerFactory.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class CreatingProfileScreen implements RouteBase {
    public static final CreatingProfileScreen INSTANCE = new CreatingProfileScreen();
    public static final java.lang.Object lazySerializer;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CreatingProfileScreen) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 513720143;
    }

    @Override
    public final java.lang.String toString() {
        return "CreatingProfileScreen";
    }

    public final KSerializer serializer() {
        // The first call builds and caches the serializer, and later calls return the cached one.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    static {
        // Publication-safe lazy: racing threads may each build one, but only the first stored
        // value is ever returned.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerFactory(5));
    }
}
