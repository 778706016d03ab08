/*
 * Packs either of two composable calls into one Function2. The first constructor stores a Button
 * and an Insets2 for ChipsKt.drawIconButton, and the second stores a MapViewState and a
 * BaseViewModel for MapLayersKt.mapScreen. The kind field records which constructor ran, and
 * invoke switches on it, casting primary and secondary back to the types that constructor stored.
 */
package app.ui.button;

import kotlin.jvm.functions.Function2;
import app.dispatch10.MapLayersKt;
import app.mapstate.MapViewState;
import app.core.coroutines.BaseViewModel;
import graphics.Button;
import kotlin.Unit;
import app.ui.layout.Insets2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DualActionLambda implements Function2 {
    public final int kind;
    /**
     * Typed as Object so either constructor can fill them; the casts in invoke hold only because
     * kind is assigned together with these values.
     */
    public final Object primary;
    public final Modifier modifier;
    public final Object secondary;
    public final float weight;
    public final int flags;
    public final int mask;

    public DualActionLambda(Modifier modifier, Button button, Insets2 insets, float weight, int flags, int mask) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = button;
        this.secondary = insets;
        this.weight = weight;
        this.flags = flags;
        this.mask = mask;
    }

    public DualActionLambda(MapViewState mapViewState, Modifier modifier, BaseViewModel baseViewModel, float weight, int flags, int mask) {
        this.kind = 1;
        this.primary = mapViewState;
        this.modifier = modifier;
        this.secondary = baseViewModel;
        this.weight = weight;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 are ever assigned, so default handles the mapScreen form; both branches set
        // bit 0 of flags before updateChangedFlags and forward mask unchanged.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChipsKt.drawIconButton(this.modifier, (Button) this.primary, (Insets2) this.secondary, this.weight, composer, updatedFlags, this.mask);
                break;
            default:
                Composer composer2 = (Composer) obj;
                MapLayersKt.mapScreen((MapViewState) this.primary, this.modifier, (BaseViewModel) this.secondary, this.weight, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
