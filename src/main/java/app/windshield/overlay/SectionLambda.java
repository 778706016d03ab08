/*
 * Wraps a modifier and a composable content lambda and, on invoke, hands them to one of two
 * container composables. Variant 0 calls WindshieldContent.ContentBox, and any other value calls
 * TaskDialogs.DialogFrame.
 */
package app.windshield.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import filters.Modifier2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.tasks.dialogs.TaskDialogs;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SectionLambda implements Function2 {
    public final int variant;
    public final ComposableLambda content;
    public final Modifier2 modifier;

    /**
     * The changed argument is accepted but not kept. invoke passes the fixed mask 49 in both
     * branches.
     */
    public SectionLambda(Modifier2 modifier2, ComposableLambda composableLambda, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument to invoke is read and dropped; only the Composer is passed on.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambda = this.content;
        Modifier2 modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                WindshieldContent.ContentBox(modifier2, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                TaskDialogs.DialogFrame(modifier2, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return unit;
    }
}
