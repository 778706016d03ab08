/*
 * Singleton route object: all instances compare equal, hash to one constant and print the class's
 * simple name. serializer() returns an object serializer held in a lazily initialized static, so
 * the serializer is built on first use rather than at class load.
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
public final class PupToScUnloadingScreen implements PupToScRoute {

    public static final PupToScUnloadingScreen INSTANCE = new PupToScUnloadingScreen();
    public static final Object cachedSerializer;

    public final String toString() {
        return "PupToScUnloadingScreen";
    }

    public final int hashCode() {
        return 1004183165;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PupToScUnloadingScreen;
    }

    static {
        // The object serializer under the route's serial name, built on first use.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.PupToScNavRoutes.PupToScUnloadingScreen", INSTANCE, new Annotation[0]));
    }

    public final KSerializer serializer() {
        // The cast from Object to Lazy is required because the field is declared as Object.
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }
}
