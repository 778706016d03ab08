/*
 * Describes a date field for the ValidationSpec contract: length 8, type 8, a display pattern, and
 * a check function built from the day code, clock, enabled flag and state.
 */
package app.ui.form;

import app.calendar.DayOfWeekCode;

import app.clock.ClockProvider;

import app.input.ValidationSpec;

import app.ui.ScreenLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class DateInputSpec implements ValidationSpec {
    public final ScreenLambda delegate;

    public DateInputSpec(DayOfWeekCode dayOfWeekCode, ClockProvider clockProvider, boolean enabled, MutableState state) {
        // Created once, so getCheck returns the same ScreenLambda on every call.
        this.delegate = new ScreenLambda(dayOfWeekCode, clockProvider, enabled, state);
    }

    @Override // app.input.ValidationSpec
    public int getMinLength() {
        // Same value as getMaxLength, so the allowed range is the single length 8.
        return 8;
    }

    @Override // app.input.ValidationSpec
    public int getMaxLength() {
        return 8;
    }

    @Override // app.input.ValidationSpec
    public Function1 getCheck() {
        return this.delegate;
    }

    @Override // app.input.ValidationSpec
    public String getName() {
        // The pattern holds eight digit places, matching the length of 8 returned above.
        return "00.00.0000";
    }

    @Override // app.input.ValidationSpec
    public int getType() {
        return 8;
    }
}
