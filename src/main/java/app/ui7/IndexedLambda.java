/*
 * Supplies two composable bodies that both depend on a position number fixed at construction. Case
 * 0 draws a small rounded chip inside a column, labelled with the number plus one. Every other
 * case index takes a list and draws a full-size rounded background for the entry at that position,
 * or nothing when the position lies past the end of the list.
 */
package app.ui7;

import app.platform.Dimens;
import app.platform.ThemeSetup;
import app.ui.PreviewLambda;
import app.ui.PreviewSource;
import app.ui.button.ChipsKt;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.Alignment;
import filters.LayoutModifiers;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import shapes.Colors;
import androidx.compose.ui.text.TextStyle;
import theme.ThemeColors;
import app.typography.ThemeHolder;

public final class IndexedLambda implements Function3 {
    public final int caseIndex;

    /**
     * Zero-based position: used as a list index in the default branch and shown one-based in case
     * 0.
     */
    public final int number;

    public IndexedLambda(final int number, final int n) {
        this.caseIndex = n;
        this.number = number;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            default: {
                final List list = (List)p1;
                final Composer composer = (Composer)p2;
                ((Integer)p3).getClass();
                // getClass throws for a null list; the third argument is only cast, so a null or
                // non-Integer value there also fails.
                list.getClass();
                final int size = list.size();
                final int number = this.number;
                // Bounds check before get: with a list of size 3, number 2 draws the third entry,
                // and number 3 takes the empty branch instead of throwing
                // IndexOutOfBoundsException.
                if (number < size) {
                    // The two arms use different replace-group keys, so a switch from the drawn
                    // entry to the empty arm discards the old subtree.
                    composer.startReplaceGroup(-1338809232);
                    final PreviewSource previewSource = (PreviewSource)list.get(number);
                    final PreviewLambda previewLambda = new PreviewLambda(0, previewSource);
                    // The entry drives a composed modifier through PreviewLambda. The box then
                    // fills all available space and gets the theme's indicator color with a corner
                    // rounding of 14.
                    BoxKt.Box(BackgroundModifiers.background(LayoutModifiers.composed(Modifier.Companion, previewLambda).then(SizeModifiers.fillMaxSize), ((ThemeColors)composer.consume(ThemeSetup.localColors)).indicatorColor(), Colors.rounded(14)), composer, 0);
                    composer.endReplaceGroup();
                }
                else {
                    // The empty arm still opens and closes a group, so both arms leave one group
                    // in the slot table.
                    composer.startReplaceGroup(-1338429637);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ColumnScope columnScope = (ColumnScope)p1;
                final Composer composer2 = (Composer)p2;
                int intValue2 = (Integer)p3;
                columnScope.getClass();
                // If the caller left both scope bits at 0, the scope is compared here: 4 marks it
                // changed and 2 unchanged. For incoming 0 with an unchanged scope the flags become
                // 2, and 2 & 0x13 = 2 differs from 0x12, so the body runs.
                if ((intValue2 & 0x6) == 0x0) {
                    intValue2 |= (composer2.changed(columnScope) ? 4 : 2);
                }
                // For incoming 0x10 with an unchanged scope the flags become 0x12, the test is
                // false, and the composer may skip to the end of the group.
                if (composer2.shouldExecute((intValue2 & 0x13) != 0x12, intValue2 & 0x1)) {
                    // One-based label: number 0 shows "1".
                    final String label = String.valueOf(this.number + 1);
                    final TextStyle style = ((ThemeHolder)composer2.consume(ThemeSetup.localTypography)).description;
                    final ProvidableCompositionLocal colorsLocal = ThemeSetup.localColors;
                    // The chip is 26 units square, centered in the column, with chip text and
                    // background colors and corner size from the theme; the long run of literal
                    // arguments is passed as it stands.
                    ChipsKt.Labeled(label, style, 0L, ((ThemeColors)composer2.consume(colorsLocal)).chipTextColor(), 3, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0,
                            false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null,
                            false, false, 0.0f, null, 0.0f, 0.0f,
                            columnScope.align(BackgroundModifiers.background(SizeModifiers.size(Modifier.Companion, 26), ((ThemeColors)composer2.consume(colorsLocal)).chipBackgroundColor(), Colors.rounded(Dimens.chipCorner)),
                            Alignment.Companion.getCenter()), null, null, false, composer2, 0, 0, 0, 0, 0, 2147483620, 1919);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
