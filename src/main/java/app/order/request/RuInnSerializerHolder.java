/*
 * serializer() returns the one shared RuInnSerializer instance.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class RuInnSerializerHolder {
    public final KSerializer serializer() {
        return RuInnSerializer.INSTANCE;
    }
}
