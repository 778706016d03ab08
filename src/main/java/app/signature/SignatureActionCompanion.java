package app.signature;

import gt.KSerializer;

public final class SignatureActionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) SignatureAction.getSerializer().getValue();
    }
}
