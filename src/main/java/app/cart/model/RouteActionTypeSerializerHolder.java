/*
 * Companion holder whose serializer() always returns OfficeCategorySerializer.INSTANCE;
 * OfficeCategory exposes it as its Companion.
 */
package app.cart.model;

public final class RouteActionTypeSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return OfficeCategorySerializer.INSTANCE;
    }
}
