/*
 * Wraps the given payload serializer in a new DataResponseSerializer on each call; a null argument
 * fails at getClass() with a NullPointerException.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;

public final class DataResponseCompanion {

    public final <T> KSerializer serializer(KSerializer kSerializer) {
        kSerializer.getClass();
        return new DataResponseSerializer(kSerializer);
    }
}
