/*
 * Field-less BrivoDexRoute route object serialized by an ObjectSerializer, so its encoded form
 * carries no elements and decoding yields the singleton.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

@Serializable
public final class ScToPupLoadingBrivoDexScreen implements BrivoDexRoute {
    /**
     * Declared before lazySerializer, and the lambda reads INSTANCE only when it first runs, so
     * the ObjectSerializer gets a non-null object.
     */
    public static final ScToPupLoadingBrivoDexScreen INSTANCE = new ScToPupLoadingBrivoDexScreen();
    /**
     * The object serializer is built lazily under the route's serial name and is shared by every
     * caller once created.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupLoadingBrivoDexScreen", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ScToPupLoadingBrivoDexScreen)) return false;
        // A type match alone is enough, as the class has no fields.
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches the type-only equals.
        return -155972149;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ScToPupLoadingBrivoDexScreen";
    }
}
