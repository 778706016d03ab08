/*
 * Each call to serializer() returns the one shared BalanceDetailScreenSerializer instance.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class BalanceDetailScreenSerializerHolder {
    public final KSerializer serializer() {
        return BalanceDetailScreenSerializer.INSTANCE;
    }
}
