/*
 * Returns the enum's lazily cached serializer, creating it on the first call.
 */
package app.courier.model;

import kotlinx.serialization.KSerializer;

public final class RoutePointActionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) RoutePointAction.getCachedSerializer().getValue();
    }
}
