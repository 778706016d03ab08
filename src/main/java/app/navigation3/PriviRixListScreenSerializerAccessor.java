/*
 * Each call returns the same instance created in PriviRixListScreenSerializer's static block.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Exposes the PriviRixListScreen serializer singleton.
 */
public final class PriviRixListScreenSerializerAccessor {
    public final KSerializer serializer() {
        return PriviRixListScreenSerializer.INSTANCE;
    }
}
