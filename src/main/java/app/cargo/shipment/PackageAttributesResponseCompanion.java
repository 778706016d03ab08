package app.cargo.shipment;

public final class PackageAttributesResponseCompanion {
    public final gt.KSerializer serializer() {
        // Returns the serializer for PackageAttributesResponse.
        return PackageAttributesResponseSerializer.instance;
    }
}
