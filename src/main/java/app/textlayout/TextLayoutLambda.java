/*
 * Behaves in one of two ways, chosen by kind. For kinds 0 and 1 it is a measure step: the child is
 * measured with its height limit raised by widthDp in pixels, reports its own measured size, and
 * is placed by LayoutDrawLambda shifted down or up by half that amount. Any other kind is
 * composable content that emits a spacer of widthDp when the composer says to run.
 */
package app.textlayout;

import kotlin.jvm.functions.Function3;
import app.core7.Unit;
import app.state6.Composer;
import app.ui.layout.MeasureScope;
import app.ui.layout.Measurable;
import app.ui.layout.Placeable;
import layout.LayoutFacade;
import components.ColumnScope;
import components.SizeModifiers;
import constants.ApiConstants;
import androidx.compose.ui.Modifier;
import units.Constraints;

public final class TextLayoutLambda implements Function3 {

    public final float widthDp;
    public final int kind; // 0, 1: measure with the extra height and place via LayoutDrawLambda; other: composable content

    public TextLayoutLambda(float widthDp, int kind) {
        this.kind = kind;
        this.widthDp = widthDp;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0, 1 -> {
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraintsArg = (Constraints) p3;
                measureScope.getClass();
                measurable.getClass();
                int wDp = measureScope.roundToPx(widthDp);
                int max;
                // With bounded height, the new limit is the old max plus the extra pixels, then
                // raised to at least minHeight and 0. For example, max 100 with extra 10 gives
                // 110, and extra -120 with minHeight 0 gives 0. Unbounded height is kept as is.
                if (Constraints.hasBoundedHeight(constraintsArg.value)) {
                    max = Constraints.getMaxHeight(constraintsArg.value) + wDp;
                    int minHeight = Constraints.getMinHeight(constraintsArg.value);
                    if (max < minHeight) {
                        max = minHeight;
                    }
                    if (max < 0) {
                        max = 0;
                    }
                } else {
                    max = Constraints.getMaxHeight(constraintsArg.value);
                }
                long constraints = Constraints.copy(constraintsArg.value, 0, 0, 0, max, 7);
                Placeable placeable = measurable.measure(constraints);
                int w = placeable.width;
                int h = placeable.height;
                // The placement offset depends on kind. With 7 px, kind 0 places at y 3 and kind 1
                // at y -4, because integer halves round toward zero.
                LayoutDrawLambda layoutDrawLambda = new LayoutDrawLambda(placeable, wDp, kind);
                return measureScope.layout(w, h, ApiConstants.EMPTY, layoutDrawLambda);
            }
            default -> {
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                columnScope.getClass();
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    LayoutFacade.spacer(composer, SizeModifiers.withSize(Modifier.Companion, widthDp));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.UNIT;
            }
        }
    }
}
