package app.delivery.domain;

public final class VehicleInfoDomainSerializerHolder {
    public final gt.b_2 serializer() {
        return VehicleInfoDomainSerializer.INSTANCE;
    }
}
