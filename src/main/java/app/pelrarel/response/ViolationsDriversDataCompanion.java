/*
 * Returns the shared ViolationsDriversDataSerializer, which reads and writes PrileriaCounts
 * objects.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class ViolationsDriversDataCompanion {

    public final KSerializer serializer() {
        return ViolationsDriversDataSerializer.INSTANCE;
    }
}
