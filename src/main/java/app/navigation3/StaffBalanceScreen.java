/*
 * Singleton route with no fields, used as a balance screen route. Its serializer is produced
 * lazily by a NavRouteSerializerInitializer constructed with 26. PUBLICATION mode keeps one result
 * even if threads race on the first call to serializer(). All instances compare equal and share
 * one fixed hash code.
 */
package app.navigation3;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class StaffBalanceScreen implements BalanceScreenRoute {

    public static final StaffBalanceScreen INSTANCE = new StaffBalanceScreen();
    // Serializer is created on first use
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavRouteSerializerInitializer(26));

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StaffBalanceScreen)) return false;
        // With no fields, every instance equals every other one.
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with an equals that is always true.
        return -1622465070;
    }

    @Override
    public String toString() {
        return "StaffBalanceScreen";
    }

    public final KSerializer serializer() {
        // Runs the lazy initializer on the first call and returns the cached serializer after
        // that.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
