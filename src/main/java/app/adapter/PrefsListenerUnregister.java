/*
 * Wraps a stored pair of a preferences object and a listener as a no-argument callback. When run,
 * the callback detaches that listener from those preferences and returns Unit.
 */
package app.adapter;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import app.prefs.PreferenceListener;

import kotlin.Unit;

import v2.MeasuredValue;

/**
 * A Function0 that, when invoked, unregisters a preference-change listener held in the pair.
 */
public final class PrefsListenerUnregister implements Function0 {
    /**
     * Branch selector read by invoke. Values 0, 1 and anything else all lead to the same
     * unregistration.
     */
    public final int $op;
    /**
     * The first element must be a SharedPreferences and the second a PreferenceListener. Otherwise
     * the casts in invoke throw ClassCastException.
     */
    public final MeasuredValue pair;

    public PrefsListenerUnregister(MeasuredValue pair, int i) {
        this.$op = i;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        // Every branch does identical work, so the callback's effect is the same whatever $op
        // holds. Any value other than 0 or 1 falls into default.
        switch ($op) {
            case 0:
                MeasuredValue measuredValue = this.pair;
                Object obj = measuredValue.first;
                ((SharedPreferences) obj).unregisterOnSharedPreferenceChangeListener((PreferenceListener) measuredValue.second);
                return Unit.INSTANCE;
            case 1:
                MeasuredValue measuredValue2 = this.pair;
                Object obj2 = measuredValue2.first;
                ((SharedPreferences) obj2).unregisterOnSharedPreferenceChangeListener((PreferenceListener) measuredValue2.second);
                return Unit.INSTANCE;
            default:
                MeasuredValue measuredValue3 = this.pair;
                Object obj3 = measuredValue3.first;
                ((SharedPreferences) obj3).unregisterOnSharedPreferenceChangeListener((PreferenceListener) measuredValue3.second);
                return Unit.INSTANCE;
        }
    }
}
