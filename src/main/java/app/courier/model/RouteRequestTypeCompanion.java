/*
 * Returns RouteRequestType's serializer, built on first request by the enum's lazy delegate and
 * reused after that.
 */
package app.courier.model;

import kotlinx.serialization.KSerializer;

public final class RouteRequestTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer)RouteRequestType.getCachedSerializer().getValue();
    }
}
