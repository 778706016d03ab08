package app.delivery.domain;

public final class SignatureDomainSerializerHolder {
    public final gt.b_2 serializer() {
        // Gives the single shared instance, built once in its static block.
        return SignatureDomainSerializer.INSTANCE;
    }
}
