package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer of the object serializers of the object routes that pass their fixed id to it
 * (each with its serial name and its single instance, no annotations).
 */
public final class ScreenSerializerProvider implements Function0 {
    public final int id;

    public ScreenSerializerProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 6:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.FillingMissingDataScreen", FillingMissingDataScreen.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.RegistrationNavRoutes.OnboardingScreen", OnboardingScreen.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no serializer for id " + this.id);
        }
    }
}
