package app.cart.model;

public final class RouteActionTypeSerializerHolder {
    public final gt.b_2 serializer() {
        // Returns the custom serializer that handles OfficeCategory wire names.
        return OfficeCategorySerializer.INSTANCE;
    }
}
