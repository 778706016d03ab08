/*
 * Serializable navigation route with no data that is used through INSTANCE. Every instance
 * compares equal, has the same fixed hash code and prints as OdometerPhotoScreen.
 */
package odometer;

import kotlin.LazyKt;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class OdometerPhotoRoute implements OdometerRoute {
    public static final OdometerPhotoRoute INSTANCE = new OdometerPhotoRoute();
    /**
     * The ObjectSerializer is built on the first call to serializer(); in PUBLICATION mode,
     * concurrent first calls may each build one, but all callers then see a single published
     * value.
     */
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("ru.wb.quatalio.appFlows.odometer.domain.navigation.OdometerNavRoutes.OdometerPhotoScreen", INSTANCE, new Annotation[0]));

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OdometerPhotoRoute);
    }

    @Override
    public int hashCode() {
        return 1458504727;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public String toString() {
        return "OdometerPhotoScreen";
    }
}
