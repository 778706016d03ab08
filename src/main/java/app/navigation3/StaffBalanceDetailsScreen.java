/*
 * Singleton route with no fields, used as a balance screen route. Its serializer comes from a
 * SerializerProvider constructed with 25. The provider runs lazily in PUBLICATION mode, so racing
 * first calls to serializer() all end up with one shared result. Every instance is equal and
 * shares one fixed hash code.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class StaffBalanceDetailsScreen implements BalanceScreenRoute {

    public static final StaffBalanceDetailsScreen INSTANCE = new StaffBalanceDetailsScreen();
    // Serializer is created on first use
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new SerializerProvider(25));

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StaffBalanceDetailsScreen)) return false;
        // Any two instances are equal because the class has no state.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash code matches the rule that all instances are equal.
        return -1360510680;
    }

    @Override
    public String toString() {
        return "StaffBalanceDetailsScreen";
    }

    public final KSerializer serializer() {
        // The first call triggers the SerializerProvider, and later calls reuse the stored
        // serializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
