/*
 * Wraps the given data-element serializer in a new DataResponseSerializer on each call; a null
 * argument fails at getClass().
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class DataResponseCompanion {
    public <T> KSerializer serializer(KSerializer typeSerial0) {
        typeSerial0.getClass();
        return new DataResponseSerializer(typeSerial0);
    }
}
