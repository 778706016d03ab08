/*
 * Route with no data, held as one shared instance; equals accepts any instance of the class and
 * hashCode returns a constant, so all instances behave as one. serializer() unwraps a lazily built
 * object serializer registered under a fixed serial name.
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
public final class AddAssistantScreen implements NavScreen {

    public static final AddAssistantScreen INSTANCE = new AddAssistantScreen();
    public static final Object cachedSerializer;

    public final String toString() {
        return "AddAssistantScreen";
    }

    public final int hashCode() {
        return -1434241994;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AddAssistantScreen;
    }

    static {
        // The object serializer is built lazily. Under PUBLICATION,
        // concurrent first calls may each build one, but only one is kept.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.STStaffNavRoutes.AddAssistantScreen", INSTANCE, new Annotation[0]));
    }

    public final KSerializer serializer() {
        // cachedSerializer is typed Object, hence the cast to Lazy; getValue builds the serializer
        // only on first access.
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }
}
