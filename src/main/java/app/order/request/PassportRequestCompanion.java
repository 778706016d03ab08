/*
 * Returns the single shared PassportRequestSerializer through a serializer() accessor.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class PassportRequestCompanion {
    public final KSerializer serializer() {
        return PassportRequestSerializer.INSTANCE;
    }
}
