/*
 * Holds every argument of one ChipsKt.Caption call so the Compose runtime can rerun that call when
 * its scope is invalidated. invoke receives the Composer from the runtime and replays the stored
 * values in their original order.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChipsKt.Caption: calls it again with the captured arguments. */
public final class CaptionContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long fontSize;
    public final TextStyle style;
    public final long color;
    public final int textAlign;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    public final boolean placeholder;
    /**
     * Bit flags the first call received; invoke passes them back with the low bit set.
     */
    public final int changed;

    public CaptionContent(Modifier modifier, String text, long fontSize, TextStyle style, long color, int textAlign, int maxLines,
            int overflow, boolean softWrap, boolean placeholder, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.style = style;
        this.color = color;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.placeholder = placeholder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ORing in bit 1 marks the rerun as forced, and updateChangedFlags adjusts the remaining
        // per-argument bits; changedArg is not read.
        ChipsKt.Caption(modifier, text, fontSize, style, color, textAlign, maxLines, overflow, softWrap, placeholder, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
