/*
 * Same fixed eight-character date rule, with the "00.00.0000" name and type 8. Its check is a
 * DispatchLambda of variant 0 built once from the clock and two mutable states, and getCheck
 * returns that same instance on every call.
 */
package app.dispatch5;

import app.input.ValidationSpec;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import j30.ClockProvider;

public final class DateMaskFormat implements ValidationSpec {
    public final DispatchLambda check;

    public DateMaskFormat(ClockProvider clockProvider, MutableState mutableState, MutableState mutableState2) {
        this.check = new DispatchLambda(clockProvider, mutableState, mutableState2, 0);
    }

    @Override
    public final int getMaxLength() {
        return 8;
    }

    @Override
    public final int getMinLength() {
        return 8;
    }

    @Override
    public final Function1 getCheck() {
        return this.check;
    }

    @Override
    public final String getName() {
        return "00.00.0000";
    }

    @Override
    public final int getType() {
        return 8;
    }
}
