/*
 * Singleton PupToScRoute that equals any instance of its own class and lazily creates an
 * ObjectSerializer for itself.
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
public final class PupToScUnloadingBrivoDexScreen implements PupToScRoute {
    public static final PupToScUnloadingBrivoDexScreen INSTANCE = new PupToScUnloadingBrivoDexScreen();
    /**
     * The serial name string is what the ObjectSerializer writes and expects in encoded data, so
     * changing it changes the encoded form. Deserializing yields INSTANCE itself rather than a new
     * object.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.PupToScNavRoutes.PupToScUnloadingBrivoDexScreen", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PupToScUnloadingBrivoDexScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash consistent with equals, which compares type only.
        return 2039729938;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) PupToScUnloadingBrivoDexScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "PupToScUnloadingBrivoDexScreen";
    }
}
