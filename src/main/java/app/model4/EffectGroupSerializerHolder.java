/*
 * Gives callers EffectGroup's serializer, the shared EffectGroupSerializer.INSTANCE.
 */
package app.model4;

import kotlinx.serialization.KSerializer;

public final class EffectGroupSerializerHolder {
    public final KSerializer serializer() {
        return EffectGroupSerializer.INSTANCE;
    }
}
