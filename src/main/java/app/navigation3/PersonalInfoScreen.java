/*
 * Route object without fields, typed as RouteBase, whose serializer is fetched through a shared
 * Lazy and whose instances all count as equal.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PersonalInfoScreen implements RouteBase {
    public static final PersonalInfoScreen INSTANCE = new PersonalInfoScreen();
    /**
     * The serializer comes from ScreenSerializerInitializer(9) and is created on first access.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(9));

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // Any PersonalInfoScreen equals any other, since the class holds no state.
        if (!(object instanceof PersonalInfoScreen)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so equal instances hash the same.
        return -584743961;
    }

    public final KSerializer serializer() {
        // The cast is needed because the field is stored as Object.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "PersonalInfoScreen";
    }
}
