/*
 * Returns the serializer held in BasketRefresher's lazy cache, creating it on first use.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer)BasketRefresher.getCachedSerializer().getValue();
    }
}
