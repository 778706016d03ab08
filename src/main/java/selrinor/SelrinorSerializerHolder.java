package selrinor;

import kotlinx.serialization.KSerializer;

/**
 * SelrinorSerializerHolder — небольшой помощник для получения сериализатора.
 */
public final class SelrinorSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorBulkResponseSerializer.INSTANCE;
    }
}
