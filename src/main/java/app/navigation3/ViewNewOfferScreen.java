/*
 * FuelCardsRoute route object with no fields, whose serializer is stored in a Lazy and whose
 * instances all compare equal.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ViewNewOfferScreen implements FuelCardsRoute {
    public static final ViewNewOfferScreen INSTANCE = new ViewNewOfferScreen();
    /**
     * PUBLICATION mode: concurrent first calls may each run the initializer, but only one result
     * is kept.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(1));

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ViewNewOfferScreen)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches the type-only equals.
        return 1069345252;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ViewNewOfferScreen";
    }
}
