package odometer;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of the odometer route interface: its serializer is the polymorphic one, which picks
 * each route's own serializer by its serial name.
 */
public final class OdometerRouteCompanion {
    public static final OdometerRouteCompanion INSTANCE = new OdometerRouteCompanion();

    private OdometerRouteCompanion() {
    }

    public final KSerializer<OdometerRoute> serializer() {
        return new PolymorphicSerializer<>(JvmClassMappingKt.getKotlinClass(OdometerRoute.class));
    }
}
