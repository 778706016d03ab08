package app.order.request;

import gt.KSerializer;

public final class PassportRequestCompanion {
    public final KSerializer serializer() {
        return PassportRequestSerializer.INSTANCE;
    }
}
