package app.delivery.domain;

public final class EvreTroActionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the lazily built serializer held by EvreTroCheckType.
        return (kotlinx.serialization.KSerializer) EvreTroCheckType.getSerializerLazy().getValue();
    }
}
