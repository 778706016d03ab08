/*
 * serializer() returns the shared UserTypeSerializer singleton.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class UserTypeSerializerHolder {
    public final KSerializer serializer() {
        return UserTypeSerializer.INSTANCE;
    }
}
