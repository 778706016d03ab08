package selrinor;

import gt.KSerializer;

/**
 * Returns the single shared SelrinorRequest serializer instance.
 */
public final class SelrinorRequestSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorRequestSerializer.INSTANCE;
    }
}
