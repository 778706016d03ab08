/*
 * Hands out the shared SyroDexSerializer singleton from serializer().
 */
package route.remainders;

import serializers.KSerializer;

public final class SyroDexSerializerHolder {
    public final KSerializer serializer() {
        return SyroDexSerializer.INSTANCE;
    }
}
