/*
 * StRoute route object with no fields, serialized by an ObjectSerializer under its serial name, so
 * decoding returns the singleton.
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
public final class SelectionTaskScToSc implements StRoute {
    public static final SelectionTaskScToSc INSTANCE = new SelectionTaskScToSc();
    /**
     * Built on the first getValue call; INSTANCE is already set by then because it is declared
     * first. PUBLICATION mode may run the lambda more than once under contention, but only one
     * result is kept.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskScToSc", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SelectionTaskScToSc)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, matching an equals that compares type only.
        return 1078774711;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "SelectionTaskScToSc";
    }
}
