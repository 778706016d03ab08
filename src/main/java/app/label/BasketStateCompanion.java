/*
 * Returns BasketState's serializer by reading the value of its kotlin Lazy holder.
 */
package app.label;

public final class BasketStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) BasketState.getCachedSerializer().getValue();
    }
}
