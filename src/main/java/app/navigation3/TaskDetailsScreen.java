/*
 * Field-free singleton route serialized by an ObjectSerializer bound to INSTANCE; the serializer
 * is built on demand, and equality, hash and text do not vary.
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
public final class TaskDetailsScreen implements NavScreen {
    public static final TaskDetailsScreen INSTANCE = new TaskDetailsScreen();
    /**
     * PUBLICATION mode allows concurrent first calls to build separate ObjectSerializer objects,
     * but only the first stored one is returned afterward.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.TaskDetailsScreen", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskDetailsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 666852348;
    }

    @Override
    public final String toString() {
        return "TaskDetailsScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
