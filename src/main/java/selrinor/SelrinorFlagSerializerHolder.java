package selrinor;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared SelrinorFlag serializer instance.
 */
public final class SelrinorFlagSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorFlagSerializer.INSTANCE;
    }
}
