/*
 * A singleton route object with a cached ObjectSerializer for its INSTANCE. Equality and hash code
 * treat every instance of the class as one value.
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
public final class SelectionTaskScToPup implements StRoute {
    public static final SelectionTaskScToPup INSTANCE = new SelectionTaskScToPup();
    /**
     * Builds the object serializer for this route on first use.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.STNavRoutes.SelectionTaskScToPup", INSTANCE, new Annotation[0]));

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectionTaskScToPup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A fixed hash matches equals, which accepts any instance of the class.
        return -917724540;
    }

    public final KSerializer serializer() {
        // The first call runs the lambda. PUBLICATION mode may run it on several threads at once,
        // yet all callers get the first stored serializer.
        return (KSerializer)((Lazy)$cachedSerializer$delegate).getValue();
    }

    public String toString() {
        return "SelectionTaskScToPup";
    }
}
