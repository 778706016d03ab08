/*
 * serializer() returns the one shared BreakStoreSerializer instance and never builds a new one.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class BreakStoreCompanion {
    public final KSerializer serializer() {
        return BreakStoreSerializer.instance;
    }
}
