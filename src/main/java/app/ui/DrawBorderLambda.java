/*
 * Draws a circular indicator into a DrawScope from two Compose states: stateA gives the colour and
 * stateB gives a Dp radius for an inner filled disc. The default branch strokes a ring inset by
 * half the stroke width, so the stroke stays inside the indicator's medium size. It then fills the
 * inner disc only when stateB is positive.
 */
package app.ui;


import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.Fill;
import graphics.DrawScopes;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import graphics.ColorValue;
import androidx.compose.ui.unit.Dp;
import app.ui.button.VehicleProgressIndicator;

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
                // Kind 0 (the ring sized from the border width and gap tokens; no file creates it)
                // waits in DrawBorderLambda.2.java.
                throw new IllegalStateException("DrawBorderLambda kind 0 waits in DrawBorderLambda.2.java");
            default:
                DrawScope drawScope2 = (DrawScope) scope;
                drawScope2.getClass();
                float strokePx2 = DrawScopes.toPx(drawScope2, VehicleProgressIndicator.StrokeWidth);
                long color2 = ColorValue.value(this.stateA.getValue());
                float radiusPx2 = DrawScopes.toPx(drawScope2, VehicleProgressIndicator.MediumSize / 2);
                float halfStroke2 = strokePx2 / 2;
                // Inset by half the stroke because a stroke is centred on its path: with a 24 px
                // radius and a 4 px stroke, the ring is drawn at 22 px and its outer edge reaches
                // 24 px.
                DrawScopes.drawCircle(drawScope2, color2, radiusPx2 - halfStroke2, DrawScopes.stroke(strokePx2, 0));
                // stateB must hold a Dp; a zero or negative value skips the filled disc.
                if (((Dp) this.stateB.getValue()).getValue() > 0) {
                    DrawScopes.drawCircle(drawScope2, ColorValue.value(this.stateA.getValue()), DrawScopes.toPx(drawScope2, ((Dp) this.stateB.getValue()).getValue()) - halfStroke2, Fill.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
