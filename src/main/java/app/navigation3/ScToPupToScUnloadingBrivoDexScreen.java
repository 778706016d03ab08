/*
 * Route with no fields, held as the single INSTANCE. Its serializer is an ObjectSerializer that is
 * created only when serializer() is first called. With PUBLICATION mode, threads racing on the
 * first call may each build one, but only one result is kept and returned afterwards. equals
 * treats every instance as equal and hashCode is constant, which keeps the two consistent.
 */
package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class ScToPupToScUnloadingBrivoDexScreen implements BrivoDexRoute {

    public static final ScToPupToScUnloadingBrivoDexScreen INSTANCE = new ScToPupToScUnloadingBrivoDexScreen();
    // Serializer is created on first use
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupToScUnloadingBrivoDexScreen", INSTANCE, new Annotation[0]));

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScToPupToScUnloadingBrivoDexScreen)) return false;
        // With no fields there is nothing to compare, so any instance of this class is equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash code keeps equal instances equal in hash, because every instance is equal.
        return -1554087513;
    }

    @Override
    public String toString() {
        return "ScToPupToScUnloadingBrivoDexScreen";
    }

    public final KSerializer serializer() {
        // The first call runs the lazy initializer, and later calls return the same serializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
