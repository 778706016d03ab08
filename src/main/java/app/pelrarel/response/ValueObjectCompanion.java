/*
 * Returns the one shared ValueObjectSerializer instance as a KSerializer for callers.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class ValueObjectCompanion {
    public final KSerializer serializer() {
        return ValueObjectSerializer.INSTANCE;
    }
}
