/*
 * Draws a g4.TextItem as a full-size image tagged "gif" through BackgroundModifiers.render, using
 * the captured Insets2, the scale and the DEFAULT alignment key. It first works out whether the
 * item changed and skips the group when nothing needs redrawing. The first argument is ignored.
 */
package app.ui.marker;

import layout.SizeModifiers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import app.ui.layout.Insets2;

import filters.Alignments;
import filters.ColorKey;

import app.ui.modifier.BackgroundModifiers;

public final class GifPainter implements Function4 {
    public final Insets2 painter;
    public final float scale;

    public GifPainter(Insets2 painter2, float scale2) {
        this.painter = painter2;
        this.scale = scale2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColorKey key = Alignments.DEFAULT;
        g4.TextItem gif = (g4.TextItem) obj2;
        Composer composer = (Composer) obj3;
        int quantity = ((Integer) obj4).intValue();
        // When neither bit of mask 48 is set, they are filled in: 32 if the item changed, 16 if
        // not. Bit 64 selects changedInstance over changed for that test.
        if ((quantity & 48) == 0) {
            quantity |= ((quantity & 64) == 0 ? composer.changed(gif) : composer.changedInstance(gif)) ? 32 : 16;
        }
        // The condition is false only when bits 128 and 16 are set and bit 1 is clear; e.g.
        // quantity 144 fails it, while 145 or 160 pass.
        if (composer.shouldExecute((quantity & 145) != 144, quantity & 1)) {
            int i = quantity;
            // (i >> 3) & 14 moves the item's change bits down three places, e.g. 32 becomes 4, and
            // then ORs them with the fixed 392.
            BackgroundModifiers.render(gif, "gif", SizeModifiers.fillMaxSize, key, this.painter, this.scale, null, composer, ((i >> 3) & 14) | 392, 0);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
