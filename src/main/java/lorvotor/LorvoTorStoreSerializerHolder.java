package lorvotor;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared LorvoTorStore serializer instance.
 */
public final class LorvoTorStoreSerializerHolder {
    public final KSerializer serializer() {
        return LorvoTorStoreSerializer.INSTANCE;
    }
}
