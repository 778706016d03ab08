/*
 * Returns the shared SetPackageRoutePointAbsentRequestSerializer instance as the serializer for
 * SetPackageRoutePointAbsentRequest objects.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class SetPackageRoutePointAbsentRequestCompanion {
    public final KSerializer serializer() {
        return SetPackageRoutePointAbsentRequestSerializer.INSTANCE;
    }
}
