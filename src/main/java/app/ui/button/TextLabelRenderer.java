/*
 * Composes a chip's content inside a RowScope: a ButtonSurface.Spinner when enabled and not
 * pressed, otherwise a row from ChipsKt.Labeled. Each colour comes from the tone, with selected
 * choosing ChipsKt.selectedColor over ChipsKt.backgroundColor. The four colours of the row are
 * computed separately by the same rule. Text, text style, max lines, both painters, icon size and
 * the three stored floats go from the constructor to Labeled, and so does pressed.
 */
package app.ui.button;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class TextLabelRenderer implements Function3 {

    public final boolean enabled;
    public final boolean pressed;
    public final boolean selected;
    public final Tone style;
    public final String text;
    public final TextStyle fontFamily;
    public final int maxLines;
    public final ImageVector prefixPainter;
    public final float iconSize;
    public final ImageVector suffixPainter;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope layoutScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        layoutScope.getClass();
        // changed 16 has only bit 4 of 0x11 set and may skip; any value with bit 0 set, such as
        // 17, forces the body to run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            boolean enabled = this.enabled;
            boolean pressed = this.pressed;
            boolean selected = this.selected;
            Tone tone = this.style;
            // Worked cases: enabled true with pressed false goes to the Spinner branch; enabled
            // false, or pressed true, takes this branch and draws the row.
            if (!(enabled && !pressed)) {
                composer.startReplaceGroup(-1648714543);
                long textColor;
                // Each colour below repeats the same selected test inside its own keyed group, so
                // the group keys stay distinct for each slot.
                if (selected) {
                    composer.startReplaceGroup(1193743196);
                    textColor = ChipsKt.selectedColor(tone, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1193744765);
                    textColor = ChipsKt.backgroundColor(tone, composer);
                    composer.endReplaceGroup();
                }
                long secondaryColor;
                if (selected) {
                    composer.startReplaceGroup(1193749852);
                    secondaryColor = ChipsKt.selectedColor(tone, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1193751421);
                    secondaryColor = ChipsKt.backgroundColor(tone, composer);
                    composer.endReplaceGroup();
                }
                long prefixColor;
                if (selected) {
                    composer.startReplaceGroup(1193755068);
                    prefixColor = ChipsKt.selectedColor(tone, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1193756637);
                    prefixColor = ChipsKt.backgroundColor(tone, composer);
                    composer.endReplaceGroup();
                }
                long suffixColor;
                // These two branches each open a group but share the single endReplaceGroup after
                // the if/else; the call after Labeled then closes the outer group opened at the
                // branch start.
                if (selected) {
                    composer.startReplaceGroup(1193761596);
                    suffixColor = ChipsKt.selectedColor(tone, composer);
                } else {
                    composer.startReplaceGroup(1193762653);
                    suffixColor = ChipsKt.backgroundColor(tone, composer);
                }
                composer.endReplaceGroup();
                // Of the three flags, only pressed reaches Labeled directly; enabled and selected
                // act here only through the branch and colour choices.
                ChipsKt.Labeled(this.text, this.fontFamily, 0L, textColor, this.maxLines, 1, 0, false, null, null, null, 0L, secondaryColor, 0, 0, 0, false, null, this.prefixPainter, this.iconSize, prefixColor, null, null, false, false, 0.0f, this.suffixPainter, this.startPadding, suffixColor, null, null, false, false, this.topPadding, null, this.endPadding, 0.0f, null, null, null, pressed, composer, 196608, 0, 0, 0, 0, 1204281284, 983);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1648918368);
                // The spinner colour follows the same selected rule, and its other arguments are
                // constants.
                long spinnerColor;
                if (selected) {
                    composer.startReplaceGroup(1193736860);
                    spinnerColor = ChipsKt.selectedColor(tone, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1193738429);
                    spinnerColor = ChipsKt.backgroundColor(tone, composer);
                    composer.endReplaceGroup();
                }
                ButtonSurface.Spinner(0.0f, 0, 5, spinnerColor, composer, null);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        // skipToGroupEnd keeps the previously composed content when shouldExecute allows skipping.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public TextLabelRenderer(boolean enabled, boolean pressed, boolean selected, Tone tone, String text, TextStyle fontFamily, int maxLines, ImageVector prefixPainter, float iconSize, ImageVector suffixPainter, float startPadding, float topPadding, float endPadding) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.selected = selected;
        this.style = tone;
        this.text = text;
        this.fontFamily = fontFamily;
        this.maxLines = maxLines;
        this.prefixPainter = prefixPainter;
        this.iconSize = iconSize;
        this.suffixPainter = suffixPainter;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
    }
}
