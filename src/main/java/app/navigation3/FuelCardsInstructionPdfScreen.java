/*
 * Singleton NavRoute marked serializable; equality depends only on type, and the serializer is
 * built on first use through a NavRouteSerializerInitializer.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FuelCardsInstructionPdfScreen implements NavRoute {
    public static final FuelCardsInstructionPdfScreen INSTANCE = new FuelCardsInstructionPdfScreen();
    /**
     * Kept as Object and cast to Lazy on each access in serializer(); getValue runs the
     * initializer only while no value is stored yet.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(1));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelCardsInstructionPdfScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, which treats all instances alike.
        return -1834071958;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) FuelCardsInstructionPdfScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "FuelCardsInstructionPdfScreen";
    }
}
