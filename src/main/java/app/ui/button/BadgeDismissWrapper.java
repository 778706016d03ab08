/*
 * Replays a ChipsKt.DropdownChip call with the text, style, state flags and dismiss callback
 * captured at construction, so Compose can recompose that chip on its own. invoke takes the
 * Composer, rebuilds the changed flags, and passes the stored mask through unchanged.
 */
package app.ui.button;


import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeDismissWrapper implements Function2 {
    public final String text;
    public final ButtonVariant style;
    public final boolean enabled;
    public final boolean selected;
    public final boolean hovered;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final int changed;
    public final int mask;

    public BadgeDismissWrapper(
            String text,
            ButtonVariant style,
            boolean enabled,
            boolean selected,
            boolean hovered,
            boolean dismissible,
            Function0 onDismiss,
            int changed,
            int mask) {
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.hovered = hovered;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // This follows the same restart pattern as the banner wrapper. Bit 0 is set on the stored
        // changed value before the runtime updates it, and the Integer argument is cast and
        // discarded.
        int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChipsKt.DropdownChip(this.text, this.style, this.enabled, this.selected, this.hovered, this.dismissible, this.onDismiss, composer, changedBits, this.mask);
        return Unit.INSTANCE;
    }
}
