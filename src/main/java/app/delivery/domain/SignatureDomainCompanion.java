package app.delivery.domain;

public final class SignatureDomainCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the lazily built serializer held by EvreTroAction.
        return (kotlinx.serialization.KSerializer) EvreTroAction.getSerializerLazy().getValue();
    }
}
