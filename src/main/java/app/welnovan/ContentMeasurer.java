package app.welnovan;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer of the object serializers of the flow steps that pass their fixed id to it
 * (each with its serial name and its single instance, no annotations).
 */
public final class ContentMeasurer implements Function0 {
    public final int id;

    public ContentMeasurer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 4:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.ScToPupLoadingBrivoDex", ScToPupLoadingBrivoDex.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.SingPersonalData", SingPersonalData.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.Support", Support.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("ru.wb.quatalio.domain.DriveAppFlows.TimerTransportRequest", TimerTransportRequest.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no serializer for id " + this.id);
        }
    }
}
