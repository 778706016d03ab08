/*
 * A singleton route object whose serializer is created lazily from ScreenSerializerProvider id 6
 * and then cached. Equality treats every instance of the class as equal.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FillingMissingDataScreen implements RouteBase {
    public static final FillingMissingDataScreen INSTANCE = new FillingMissingDataScreen();
    /**
     * PUBLICATION mode may run the provider on several threads at once, but only the first result
     * is stored and returned to all callers.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerProvider(6));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FillingMissingDataScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash keeps the equals contract, since all instances compare equal.
        return 796341770;
    }

    public final KSerializer serializer() {
        return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
    }

    public String toString() {
        return "FillingMissingDataScreen";
    }
}
