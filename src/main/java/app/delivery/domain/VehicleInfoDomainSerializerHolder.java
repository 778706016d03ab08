/*
 * Hands out the one VehicleInfoDomainSerializer created in that class's static block.
 */
package app.delivery.domain;

public final class VehicleInfoDomainSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return VehicleInfoDomainSerializer.INSTANCE;
    }
}
