/*
 * Stateless singleton route of the BalanceScreenRoute family: any instance of the class equals any
 * other, hash and text never change, and its serializer comes from a lazily filled holder.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentWithdrawScreen implements BalanceScreenRoute {
    public static final PaymentWithdrawScreen INSTANCE = new PaymentWithdrawScreen();
    /**
     * Uses SerializerProvider(24) rather than the navigation initializers; PUBLICATION mode keeps
     * the first result if threads race.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(24));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentWithdrawScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1202410222;
    }

    @Override
    public final String toString() {
        return "PaymentWithdrawScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
