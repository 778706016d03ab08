package app.balance2;

import gt.KSerializer;

public final class BalancePrileRiaPointSerializerAccessor {
    /**
     * Always hands out the shared singleton, never a new instance.
     */
    public final KSerializer serializer() {
        return BalancePrileRiaPointSerializer.INSTANCE;
    }
}
