/*
 * Field-less RouteBase route object that hands out a lazily stored serializer and treats every
 * instance as equal.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OrgInfoScreen implements RouteBase {
    public static final OrgInfoScreen INSTANCE = new OrgInfoScreen();
    /**
     * The serializer is built lazily by ScreenSerializerInitializer(8) and stored after the first access.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(8));

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // There are no fields to compare, so the type alone decides equality.
        if (!(object instanceof OrgInfoScreen)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with that type-only equals.
        return 733957585;
    }

    public final KSerializer serializer() {
        // The first getValue call runs the initializer; later calls return the stored serializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "OrgInfoScreen";
    }
}
