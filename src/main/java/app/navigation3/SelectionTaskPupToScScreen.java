/*
 * Singleton route object that equals any instance of its class, hashes to a constant and exposes a
 * serializer created lazily from a numbered initializer.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectionTaskPupToScScreen implements StRoute {

    public static final SelectionTaskPupToScScreen INSTANCE = new SelectionTaskPupToScScreen();
    public static final Object cachedSerializer;

    public final String toString() {
        // Returns the name without the Screen suffix that the class name carries.
        return "SelectionTaskPupToSc";
    }

    public final int hashCode() {
        return 1255139386;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SelectionTaskPupToScScreen;
    }

    static {
        // Uses case 27 of ScreenSerializerInitializer, whose serial name ends in SelectionTaskPupToSc.
        // Changing either one changes the wire name.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(27));
    }

    public final KSerializer serializer() {
        // The first call builds the serializer; later calls return the same instance.
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }
}
