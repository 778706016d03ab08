package app.caldarel;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * Companion of the courier-task route interface: its serializer is the polymorphic one, which
 * picks each route's own serializer by its serial name.
 */
public final class CourierTaskRouteCompanion {
    public static final CourierTaskRouteCompanion $$INSTANCE = new CourierTaskRouteCompanion();

    private CourierTaskRouteCompanion() {
    }

    public final KSerializer<CourierTaskRoute> serializer() {
        return new PolymorphicSerializer<>(JvmClassMappingKt.getKotlinClass(CourierTaskRoute.class));
    }
}
