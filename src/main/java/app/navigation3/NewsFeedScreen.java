/*
 * Singleton route carrying no data, equal to any other NewsFeedScreen, with a constant hash code
 * and string and a lazily created serializer.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class NewsFeedScreen implements SupportRoute {
    public static final NewsFeedScreen INSTANCE = new NewsFeedScreen();
    public static final java.lang.Object lazySerializer;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NewsFeedScreen) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 1402315974;
    }

    @Override
    public final java.lang.String toString() {
        return "NewsFeedScreen";
    }

    public final KSerializer serializer() {
        // Reads the lazy holder. The factory runs on the first call and its result is reused
        // afterwards.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    static {
        // PUBLICATION permits parallel initializers but exposes a single published serializer.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerFactory(8));
    }
}
