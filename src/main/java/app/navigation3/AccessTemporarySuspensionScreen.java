/*
 * Singleton serializable route implementing StRoute, whose serializer is created lazily on first
 * request and whose equality rests on type alone.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AccessTemporarySuspensionScreen implements StRoute {
    public static final AccessTemporarySuspensionScreen INSTANCE = new AccessTemporarySuspensionScreen();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller then
     * gets the single value that was stored first.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ScreenSerializerInitializer(17));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals any other, so a copy made apart from INSTANCE still
        // compares equal.
        if (!(obj instanceof AccessTemporarySuspensionScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -305692639;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) AccessTemporarySuspensionScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "AccessTemporarySuspensionScreen";
    }
}
