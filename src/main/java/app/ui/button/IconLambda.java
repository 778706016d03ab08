/*
 * Captures one Checkbox call's modifier, enabled and checked flags, onClick callback and masks.
 * When Compose restarts the scope, invoke replays ChipsKt.Checkbox on the supplied Composer with
 * the same values.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onClick;
    public final boolean checked;
    public final boolean focused;
    public final int changedFlags;
    public final int defaultFlags;

    public IconLambda(Modifier modifier,
                      boolean enabled,
                      Function1 onClick,
                      boolean checked,
                      boolean focused,
                      int changedFlags,
                      int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.checked = checked;
        this.focused = focused;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        Function1 onClick = this.onClick;
        boolean checked = this.checked;
        boolean focused = this.focused;

        // Recompute the changed flags for the restarted call
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The line above ORs in 1 to set the force bit, so Checkbox runs even if every argument
        // compares equal. The default mask passes through untouched, so omitted parameters stay
        // omitted.
        int defaultFlags = this.defaultFlags;

        // Re-invoke Checkbox with the captured arguments
        ChipsKt.Checkbox(modifier, enabled, onClick, checked, focused, composer, changedFlags, defaultFlags);

        return Unit.INSTANCE;
    }
}
