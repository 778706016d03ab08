package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.State;
import app.draw.DrawDefaults;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import graphics.ColorValue;
import androidx.compose.ui.unit.Dp;
import design.tokens.Spacing;

// Kind 0 of the R8-merged draw callback DrawBorderLambda (DrawBorderLambda.java holds kind 1, the
// ring of VehicleProgressIndicator.progressIndicator), moved unchanged: a ring sized from the border
// width and the gap token (design.tokens.Spacing, which no file holds); no file creates kind 0.
public final class DrawBorderLambda {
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
        }
        return Unit.INSTANCE;
    }
}
