package app.delivery.domain;

public final class SignatureDomainCompanion {
    public final gt.b_2 serializer() {
        // Returns the lazily built serializer held by EvreTroAction.
        return (gt.b_2) EvreTroAction.getSerializerLazy().getValue();
    }
}
