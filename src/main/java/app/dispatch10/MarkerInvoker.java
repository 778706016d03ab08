/*
 * Holds the arguments of one TaskDialogs.showDialog call and, each time it is invoked with a
 * Composer, makes that same call again with them. The second argument must be an Integer but its
 * value is not used. The captured strings value gets its low bit set before updateChangedFlags,
 * and defaults is passed on unchanged.
 */
package app.dispatch10;

import app.map.model.MapViewState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import app.tasks.dialogs.TaskDialogs;

import app.core.coroutines.BaseViewModel;

import kotlin.Unit;

import filters.Modifier2;

public final class MarkerInvoker implements Function2 {
    public final boolean controlsVisible;
    public final Modifier2 modifier;
    public final BaseViewModel paddingValues;
    public final int strings;
    public final MapViewState uiState;
    public final float weight;
    public final int defaults;

    public MarkerInvoker(Modifier2 modifier2, MapViewState uiState2, boolean controlsVisible2, BaseViewModel paddingValues2, float weight2, int strings2, int defaults2) {
        this.modifier = modifier2;
        this.uiState = uiState2;
        this.controlsVisible = controlsVisible2;
        this.paddingValues = paddingValues2;
        this.weight = weight2;
        this.strings = strings2;
        this.defaults = defaults2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest flag bit before updateChangedFlags, e.g. strings 6 becomes 7
        // and strings 7 stays 7.
        TaskDialogs.showDialog(this.modifier, this.uiState, this.controlsVisible, this.paddingValues, this.weight, composer, RecomposeScopeImplKt.updateChangedFlags(this.strings | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
