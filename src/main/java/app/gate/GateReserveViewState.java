/*
 * View state for a gate reservation prompt that pairs the gate text with a no-argument confirm
 * callback.
 */
package app.gate;

import kotlin.jvm.functions.Function0;

public final class GateReserveViewState {

    public final String gate;
    public final Function0 onConfirm;

    public GateReserveViewState(String string, Function0 noArgFunction) {
        this.gate = string;
        this.onConfirm = noArgFunction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GateReserveViewState)) {
            return false;
        }
        GateReserveViewState gateReserveViewState = (GateReserveViewState) o;
        // Equality includes the callback, so two states with the same gate but different lambda
        // objects differ unless that Function0 overrides equals; a null gate or callback throws
        // here.
        return gate.equals(gateReserveViewState.gate) && onConfirm.equals(gateReserveViewState.onConfirm);
    }

    @Override
    public final int hashCode() {
        // Gate hash times 31 plus callback hash, over the same fields that equals compares.
        return onConfirm.hashCode() + (gate.hashCode() * 31);
    }

    public final String toString() {
        return "GateReserveViewState(gate=" + this.gate + ", onConfirm=" + this.onConfirm + ")";
    }
}
