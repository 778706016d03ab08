package selrinor;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared SelrinorRequest serializer instance.
 */
public final class SelrinorRequestSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorRequestSerializer.INSTANCE;
    }
}
