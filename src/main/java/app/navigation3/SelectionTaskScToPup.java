package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectionTaskScToPup implements StRoute {
    public static final SelectionTaskScToPup INSTANCE = new SelectionTaskScToPup();
    /**
     * Uses NavRouteSerializerFactory case 0, which yields the object serializer for this route.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerFactory(0));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionTaskScToPup)) {
            return false;
        }
        // All instances are equal by type alone, so the constant hash stays consistent.
        return true;
    }

    public int hashCode() {
        return -917724540;
    }

    public final KSerializer serializer() {
        return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
    }

    public String toString() {
        return "SelectionTaskScToPup";
    }
}
