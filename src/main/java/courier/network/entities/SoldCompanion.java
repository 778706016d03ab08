/*
 * Returns the shared SoldSerializer instance, which reads and writes SoldPackage values.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class SoldCompanion {
    public final KSerializer serializer() {
        return SoldSerializer.instance;
    }
}
