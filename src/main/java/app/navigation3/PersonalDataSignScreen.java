/*
 * Singleton PersonalDataRoute with type-only equality and a serializer created lazily by a
 * ScreenSerializerInitializer.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PersonalDataSignScreen implements PersonalDataRoute {

    public static final PersonalDataSignScreen INSTANCE = new PersonalDataSignScreen();
    /**
     * With PUBLICATION mode, threads racing on first access may each run the initializer, but one
     * stored result is handed to every caller.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(16));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDataSignScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, so equal instances always hash alike.
        return -318838856;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) PersonalDataSignScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "PersonalDataSignScreen";
    }
}
