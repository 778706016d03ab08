/*
 * Holds two object slots and a long, and forwards them to one of four composables chosen by
 * variant: a labeled icon, a live status view, a progress drawing or a content surface. The slot
 * that holds the modifier differs between variants, so the constructors fix the layout and invoke
 * casts to match it. Every constructor drops its changed argument, and each branch passes a fixed
 * mask instead.
 */
package app.windshield.overlay;

import app.coroutine5.ConnectLambda;
import app.icons.AccountStatusContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import filters.Modifier2;

import androidx.compose.runtime.internal.ComposableLambda;

import support.LocationResultListener;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ValueLambda implements Function2 {
    /**
     * 0 is the labeled icon, 1 the live status, 2 the progress drawing, and any other value the
     * content surface. The two dedicated constructors set 3 and 2.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final long value;

    /**
     * General constructor for variants 0 and 1. In variant 0, first holds the icon lambda and
     * second the text. In variant 1, first holds the location listener and second the modifier.
     */
    public ValueLambda(Object first, Object second, long value, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * Variant 3 stores the content lambda in first and the modifier in second, the reverse of
     * variant 2.
     */
    public ValueLambda(Modifier2 modifier2, long value, ComposableLambda composableLambda, int changed) {
        this.variant = 3;
        this.second = modifier2;
        this.value = value;
        this.first = composableLambda;
    }

    /**
     * Variant 2 keeps the modifier in first and a boxed Long in second; the cast in invoke also
     * lets a null progress through.
     */
    public ValueLambda(Modifier2 modifier2, long value, Long progress, int changed) {
        this.variant = 2;
        this.first = modifier2;
        this.value = value;
        this.second = progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposableLambda icon = (ComposableLambda) this.first;
                String text = (String) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WindshieldContent.LabelWithIcon(icon, text, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 1: {
                LocationResultListener liveState = (LocationResultListener) this.first;
                Modifier2 modifier = (Modifier2) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ConnectLambda.LiveStatus(liveState, modifier, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                Modifier2 modifier = (Modifier2) this.first;
                Long progress = (Long) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AccountStatusContent.drawProgress(modifier, this.value, progress, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            default: {
                Modifier2 modifier = (Modifier2) this.second;
                ComposableLambda content = (ComposableLambda) this.first;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This branch passes 3073. Variants 0 and 2 pass 7, and variant 1 passes 1.
                AccountStatusContent.ContentSurface(modifier, this.value, content, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
