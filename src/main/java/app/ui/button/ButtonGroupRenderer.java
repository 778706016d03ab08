/*
 * Stores the arguments of one ChipsKt.ChipLabel call and repeats that call with the Composer
 * passed to invoke. The constructor takes eighteen values. invoke forwards the first fifteen in
 * constructor order, then the composer, flags with bit 0 set and passed through
 * updateChangedFlags, defaults through updateChangedFlags alone, and extra unchanged.
 */
package app.ui.button;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class ButtonGroupRenderer implements Function2 {

    public final int extra;
    public final float iconSize;
    public final boolean enabled;
    public final boolean pressed;
    public final boolean selected;
    public final String text;
    public final float iconGap;
    public final float startPadding;
    public final float endPadding;
    public final int maxLines;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final Tone tone;
    public final int defaults;
    public final ImageVector leadingPainter;
    public final ImageVector trailingPainter;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException for anything but a Composer, and the Integer argument
        // is only cast and null-checked, never read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 forces the chip to run its body on restart; with flags 4 the value given to
        // updateChangedFlags is 5.
        ChipsKt.ChipLabel(this.text, this.onClick, this.modifier, this.tone, this.textStyle, this.maxLines, this.iconSize, this.leadingPainter, this.iconGap, this.trailingPainter, this.startPadding, this.endPadding, this.enabled, this.pressed, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults), this.extra);
        return Unit.INSTANCE;
    }

    /**
     * Fields hold references to the caller's objects, so the lambda and modifier seen by ChipLabel
     * are the ones originally passed.
     */
    public ButtonGroupRenderer(String text, Function0 onClick, Modifier modifier, Tone tone, TextStyle textStyle, int maxLines, float iconSize, ImageVector leadingPainter, float iconGap, ImageVector trailingPainter, float startPadding, float endPadding, boolean enabled, boolean pressed, boolean selected, int flags, int defaults, int extra) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tone = tone;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.iconSize = iconSize;
        this.leadingPainter = leadingPainter;
        this.iconGap = iconGap;
        this.trailingPainter = trailingPainter;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.enabled = enabled;
        this.pressed = pressed;
        this.selected = selected;
        this.flags = flags;
        this.defaults = defaults;
        this.extra = extra;
    }
}
