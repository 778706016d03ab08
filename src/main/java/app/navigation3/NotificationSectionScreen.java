/*
 * Field-free route exposed as INSTANCE, with a serializer created on demand and equality that
 * treats every instance alike.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NotificationSectionScreen implements SupportRoute {
    public static final NotificationSectionScreen INSTANCE = new NotificationSectionScreen();
    // Serializer is created on first use
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectSerializerInitializer(10));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSectionScreen)) {
            return false;
        }
        // Any NotificationSectionScreen equals any other, in line with the constant hash code.
        return true;
    }

    @Override
    public final int hashCode() {
        return -969357571;
    }

    public final KSerializer serializer() {
        // In PUBLICATION mode the initializer may run more than once under concurrent first
        // access, but only the first result is kept and returned.
        return (KSerializer) ((Lazy) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "NotificationSectionScreen";
    }
}
