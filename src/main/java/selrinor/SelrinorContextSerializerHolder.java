package selrinor;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared SelrinorContext serializer instance.
 */
public final class SelrinorContextSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorContextSerializer.INSTANCE;
    }
}
