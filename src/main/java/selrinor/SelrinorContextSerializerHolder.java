package selrinor;

import gt.KSerializer;

/**
 * Returns the single shared SelrinorContext serializer instance.
 */
public final class SelrinorContextSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorContextSerializer.INSTANCE;
    }
}
