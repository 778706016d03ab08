/*
 * Returns EffectLayerSerializer.INSTANCE, the serializer BlurEffect.Companion hands out.
 */
package app.model4;

import kotlinx.serialization.KSerializer;

public final class EffectLayerSerializerHolder {
    public final KSerializer serializer() {
        return EffectLayerSerializer.INSTANCE;
    }
}
