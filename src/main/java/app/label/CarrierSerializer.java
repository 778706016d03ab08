/*
 * Returns the serializer cached lazily by LoadingEvent, cast to KSerializer.
 */
package app.label;

import kotlinx.serialization.KSerializer;

public final class CarrierSerializer {
    public final KSerializer serializer() {
        return (KSerializer) LoadingEvent.getCachedSerializer().getValue();
    }
}
