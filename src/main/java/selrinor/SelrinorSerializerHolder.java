package selrinor;

import gt.KSerializer;

/**
 * SelrinorSerializerHolder — небольшой помощник для получения сериализатора.
 */
public final class SelrinorSerializerHolder {
    public final KSerializer serializer() {
        return SelrinorBulkResponseSerializer.INSTANCE;
    }
}
