/*
 * Draws the background for one segment only when showContent is false. The Box fills the maximum
 * size and takes its background colour from the theme colours read through composer.consume, with
 * shape roundedPercent(14). Its LocalValueModifier is built from the holder's value and source
 * plus segmentIndex. Both branches open their own replace group so the group structure matches
 * across recompositions.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function3;
import app.platform.ThemeSetup;
import app.ui.LocalValueHolder;
import app.ui.LocalValueModifier;
import graphics.MiscUtils;
import androidx.compose.foundation.layout.BoxKt;
import layout.SizeModifiers;
import theme.ThemeColors;
import androidx.compose.runtime.Composer;
import styles.Colors;

import kotlin.Unit;

public final class SegmentContentLambda implements Function3 {
    public final boolean showContent;
    public final int segmentIndex;

    public SegmentContentLambda(int segmentIndex, boolean showContent) {
        this.showContent = showContent;
        this.segmentIndex = segmentIndex;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LocalValueHolder localValueHolder = (LocalValueHolder) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // Throws NullPointerException when the holder is null, a receiver null check.
        localValueHolder.getClass();
        if (!showContent) {
            composer.startReplaceGroup(1383675863);
            int i = segmentIndex;
            BoxKt.Box(MiscUtils.background(new LocalValueModifier(localValueHolder.localValue, i, false, localValueHolder.source).then(SizeModifiers.fillMaxSize), ((ThemeColors) composer.consume(ThemeSetup.localColors)).backgroundColor(), Colors.roundedPercent(14)), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-55385816);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
