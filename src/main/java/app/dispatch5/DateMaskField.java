/*
 * Input rule for an eight-character date: minimum and maximum length are both 8, matching the
 * eight digit positions in the "00.00.0000" name, and type is 8. The check is one DispatchLambda3
 * of variant 12 over the DayOfWeekCode, clock and mutable state, built in the constructor.
 */
package app.dispatch5;

import app.input.ValidationSpec;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import j30.ClockProvider;

import app.ui7.DispatchLambda3;

import vs.DayOfWeekCode;

public final class DateMaskField implements ValidationSpec {
    public final DispatchLambda3 check;

    public DateMaskField(DayOfWeekCode dayOfWeekCode, ClockProvider clockProvider, MutableState mutableState) {
        this.check = new DispatchLambda3(dayOfWeekCode, clockProvider, mutableState, 12);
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
