/*
 * Stateless singleton route whose serializer is a kotlinx ObjectSerializer for INSTANCE, created
 * lazily on first request; equality only checks the class, and hash and text are constants.
 */
package app.navigation3;

import java.lang.annotation.Annotation;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class StaffTransportRequestScreen implements NavScreen {
    public static final StaffTransportRequestScreen INSTANCE = new StaffTransportRequestScreen();
    /**
     * The lambda reads INSTANCE only when first run, after static initialization has set it; the
     * serial name is fixed here and no annotations are attached.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.StaffTransportRequestScreen", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaffTransportRequestScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1313351003;
    }

    @Override
    public final String toString() {
        return "StaffTransportRequestScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
