/*
 * Singleton PupToScRoute whose serializer is a kotlinx ObjectSerializer built on first use and
 * bound to INSTANCE.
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
public final class PupToScLoadingScreen implements PupToScRoute {
    public static final PupToScLoadingScreen INSTANCE = new PupToScLoadingScreen();
    /**
     * ObjectSerializer writes an empty structure under the given serial name and returns INSTANCE
     * on decoding, so a decoded route is this same singleton. The empty annotation array adds no
     * class annotations.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ru.wb.quatalio.domain.navigation.PupToScNavRoutes.PupToScLoadingScreen", INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PupToScLoadingScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, matching equals, which compares type alone.
        return -264405002;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) PupToScLoadingScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "PupToScLoadingScreen";
    }
}
