/*
 * Backs two composable lambdas, picked by the constructor used: mode 1 passes a String and a
 * ClaimsCategory to ReturnScreensKt.showTitle, mode 0 passes two ComposableLambdas to
 * AccountStatusContent.ContentWithPadding. Both modes share color and modifier, while primary and
 * secondary hold different types per mode and are cast back in invoke.
 */
package app.icons;

import kotlin.jvm.functions.Function2;

import app.mapping3.ReturnScreensKt;

import composition.ComposableLambda;

import filters.Modifier2;

import app.claims.ClaimsCategory;

import lang.Unit;

import runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualModeContent implements Function2 {
    /**
     * 0 means primary and secondary are ComposableLambdas; any other value, 1 from the String
     * constructor, means a String and a ClaimsCategory.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final long color;
    public final Modifier2 modifier;

    /**
     * invoke builds its changed mask from a constant, 49 in this mode, rather than from the
     * changed argument.
     */
    public DualModeContent(String primary, ClaimsCategory secondary, long color, Modifier2 modifier, int changed) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    ComposableLambda composableLambda = (ComposableLambda) this.primary;
                    ComposableLambda composableLambda2 = (ComposableLambda) this.secondary;
                    Composer composer = (Composer) obj;
                    // Each branch passes a constant through updateChangedFlags, 24625 here and 49
                    // below, and gives the result to the call as its changed mask.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24625);
                    AccountStatusContent.ContentWithPadding(modifier, composableLambda, color, composableLambda2,
                            composer, changedFlags);
                    break;
                }
            default:
                {
                    String str = (String) this.primary;
                    ClaimsCategory claimsCategory = (ClaimsCategory) this.secondary;
                    Composer composer = (Composer) obj;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ReturnScreensKt.showTitle(str, claimsCategory, color, modifier, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public DualModeContent(Modifier2 modifier, ComposableLambda primary, long color, ComposableLambda secondary,
            int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.primary = primary;
        this.color = color;
        this.secondary = secondary;
    }
}
