/*
 * Singleton route object whose equality holds for any instance of the class and whose hash is a
 * constant, with serializer() handing back a lazily built object serializer.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

@Serializable
public final class ScToScLoadingScreen implements DriverRoute {

    public static final ScToScLoadingScreen INSTANCE = new ScToScLoadingScreen();
    public static final Object cachedSerializer;

    public final String toString() {
        return "ScToScLoadingScreen";
    }

    public final int hashCode() {
        return 319658974;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ScToScLoadingScreen;
    }

    static {
        // PUBLICATION lets concurrent first callers each build a serializer, but they all then
        // read the single published value.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScLoadingScreen", INSTANCE, new Annotation[0]));
    }

    public final KSerializer serializer() {
        // getValue triggers the build on the first call.
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }
}
