package selrinor;

import gt.KSerializer;

/**
 * Returns the single shared SelrinorFlag serializer instance.
 */
public final class SelrinorFlagSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorFlagSerializer.INSTANCE;
    }
}
