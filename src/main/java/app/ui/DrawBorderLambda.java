package app.ui;


import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import app.draw.DrawDefaults;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import graphics.ColorValue;
import androidx.compose.ui.unit.Dp;
import app.ui.button.VehicleProgressIndicator;
import design.tokens.Spacing;

/**
 * Draw callback for a round progress ring; stateA supplies the colour and stateB a Dp radius for
 * an optional second circle.
 */
public final class DrawBorderLambda implements Function1 {
    public final int selector;

    public final State stateA, stateB;

    public DrawBorderLambda(State stateA, State stateB, int selector) {
        this.selector = selector;
        this.stateA = stateA;
        this.stateB = stateB;
    }
    @Override
    public Object invoke(Object scope) {
        switch (this.selector) {
            case 0:
                DrawScope drawScope = (DrawScope) scope;
                float strokePx = drawScope.toPx(Dimens.borderWidth);
                long color = ((ColorValue) this.stateA.getValue()).value;
                float radiusPx = drawScope.toPx(Spacing.gap2 / 2);
                // Subtracting half the stroke keeps the stroke inside the radius; for an 8 px
                // radius and 2 px stroke the circle is drawn at 7 px.
                float halfStroke = strokePx / 2;
                DrawScope.drawBorder(drawScope, color, radiusPx - halfStroke, 0, new DrawStyle(strokePx, 0.0f, 0, 0, 30), 108);
                // The second circle is drawn only when the Dp in stateB is above zero, so a zero
                // value shows just the outer ring.
                if (Dp.compare(((Dp) this.stateB.getValue()).value, 0) > 0) {
                    DrawScope.drawBorder(drawScope, ((ColorValue) this.stateA.getValue()).value, drawScope.toPx(((Dp) this.stateB.getValue()).value) - halfStroke, 0, DrawDefaults.defaultStyle, 108);
                }
                return Unit.INSTANCE;
            // Same drawing as case 0 but sized from the progress indicator's stroke width and
            // medium size.
            default:
                DrawScope drawScope2 = (DrawScope) scope;
                drawScope2.getClass();
                float strokePx2 = drawScope2.toPx(VehicleProgressIndicator.strokeWidth);
                long color2 = ((ColorValue) this.stateA.getValue()).value;
                float radiusPx2 = drawScope2.toPx(VehicleProgressIndicator.mediumSize / 2);
                float halfStroke2 = strokePx2 / 2;
                DrawScope.drawBorder(drawScope2, color2, radiusPx2 - halfStroke2, 0, new DrawStyle(strokePx2, 0.0f, 0, 0, 30), 108);
                if (Dp.compare(((Dp) this.stateB.getValue()).value, 0) > 0) {
                    DrawScope.drawBorder(drawScope2, ((ColorValue) this.stateA.getValue()).value, drawScope2.toPx(((Dp) this.stateB.getValue()).value) - halfStroke2, 0, DrawDefaults.defaultStyle, 108);
                }
                return Unit.INSTANCE;
        }
    }
}
