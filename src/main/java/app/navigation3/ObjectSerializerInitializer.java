package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer of the object serializers of the object routes that pass their fixed id to it
 * (each with its serial name and its single instance, no annotations).
 */
public final class ObjectSerializerInitializer implements Function0 {
    public final int id;

    public ObjectSerializerInitializer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 10:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.SupportNavRoutes.NotificationSectionScreen", NotificationSectionScreen.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DriversOnExchangeScreen", DriversOnExchangeScreen.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no serializer for id " + this.id);
        }
    }
}
