/*
 * Re-invokes one of two screen composables with the captured NavigatorScreen and modifier when
 * called with a composer. Selector 0 chooses MapControls.MapScreen and any other value chooses the
 * header.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.navigation3.NavigatorScreen;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int selector;

    public final NavigatorScreen state;
    public final Modifier modifier;
    public final int flags;

    public ModifierLambda(NavigatorScreen state, Modifier modifier, int flags, int selector) {
        this.selector = selector;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        int selector = this.selector;
        Composer composerTyped = (Composer) composer;
        ((Integer) p1).intValue();
        // The captured flags, with bit 0 ORed in, pass through updateChangedFlags and on to
        // whichever screen runs.
        int updatedMask = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (selector) {
            case 0:
                MapControls.MapScreen(this.state, this.modifier, composerTyped, updatedMask);
                break;
            default:
                OffersScreensKt.Header(this.state, this.modifier, composerTyped, updatedMask);
                break;
        }
        return Unit.INSTANCE;
    }
}
