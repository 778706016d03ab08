package app.welnovan;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer of the object serializers of the flow steps that pass their fixed id to it
 * (each with its serial name and its single instance, no annotations).
 */
public final class LazySerializerFactory implements Function0 {
    public final int id;

    public LazySerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 18:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.SingOffer", SingOffer.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no serializer for id " + this.id);
        }
    }
}
