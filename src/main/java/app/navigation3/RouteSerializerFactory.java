package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Lazy initializer of the object serializers of the object routes that pass their fixed id to it
 * (each with its serial name and its single instance, no annotations).
 */
public final class RouteSerializerFactory implements Function0 {
    public final int id;

    public RouteSerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 7:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.SupportNavRoutes.FnsNoticesScreen", FnsNoticesScreen.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.SupportNavRoutes.NewsFeedScreen", NewsFeedScreen.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("ru.wb.quatalio.domain.navigation.ProfileNavRoutes.DocsScreen", DocsScreen.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no serializer for id " + this.id);
        }
    }
}
