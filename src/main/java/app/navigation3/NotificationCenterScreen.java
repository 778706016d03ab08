/*
 * A singleton route object whose serializer comes lazily from NavRouteSerializerInitializer id 9
 * and is cached after the first serializer() call. All instances compare equal.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NotificationCenterScreen implements SupportRoute {
    public static final NotificationCenterScreen INSTANCE = new NotificationCenterScreen();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, yet every caller
     * receives the one value that was stored first.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(9));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationCenterScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A fixed value, consistent with equals treating any two instances as equal.
        return -1150455723;
    }

    public final KSerializer serializer() {
        return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
    }

    public String toString() {
        return "NotificationCenterScreen";
    }
}
