package app.delivery.domain;

public final class EvreTroActionCompanion {
    public final gt.b_2 serializer() {
        // Returns the lazily built serializer held by EvreTroCheckType.
        return (gt.b_2) EvreTroCheckType.getSerializerLazy().getValue();
    }
}
