/*
 * Chooses a brush for an indicator from its focused and unfocused styles and draws it through
 * RenderScope at the given thickness. drawStyled takes a Continuation and passes it down, so it
 * returns COROUTINE_SUSPENDED unchanged when the draw suspends and Unit.a otherwise. When no brush
 * is chosen, it calls scope.f with only the thickness.
 */
package app.render;

import app.coroutines.internal.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.core.util.Unit;
import app.flow.BorderStyle;
import app.flow.DrawableStyle;
import app.flow.FillStyle;
import app.flow.OutlineStyle;
import app.flow.ShadowStyle;
import app.map3.BrushPaint;
import graphics.ColorValue;
import app.map3.RenderScope;
import app.map3.SolidBrush;
import app.units.Dp;

public abstract class IndicatorStyles {
    /**
     * The only brush built from SolidBrush.a; the purple pair below differ from each other only in
     * their first argument, 150 versus 120.
     */
    public static final BrushPaint defaultBrush = new BrushPaint(120, 0, SolidBrush.a);
    public static final BrushPaint unfocusedBrush;
    public static final BrushPaint focusedBrush;

    static {
        ColorValue purpleColor = new ColorValue(0.4F, 0.0F, 0.6F, 1.0F);
        focusedBrush = new BrushPaint(150, 0, purpleColor);
        unfocusedBrush = new BrushPaint(120, 0, purpleColor);
    }


    public static final Object drawStyled(RenderScope scope,
                                    float thickness,
                                    DrawableStyle unfocused,
                                    DrawableStyle focused,
                                    Continuation c) {
        BrushPaint brush = null;

        // A focused style takes precedence over the unfocused one when choosing the brush.
        if (focused != null) {
            boolean isValid = ((focused instanceof FillStyle) ||
                    (focused instanceof BorderStyle) ||
                    (focused instanceof OutlineStyle) ||
                    (focused instanceof ShadowStyle));

            // A focused style of any other type yields no brush, and the unfocused style is then
            // not consulted even when it is set.
            brush = isValid ? defaultBrush : null;

        } else if (unfocused != null) {
            boolean isDefStyle = ((unfocused instanceof FillStyle) ||
                    (unfocused instanceof BorderStyle));

            // Example: focused null with an unfocused FillStyle, BorderStyle or ShadowStyle gives
            // focusedBrush; an OutlineStyle gives unfocusedBrush; any other type, or both styles
            // null, leaves brush null.
            if  (isDefStyle)
                brush = focusedBrush;
            else if  (unfocused instanceof OutlineStyle)
                brush = unfocusedBrush;
            else if  (unfocused instanceof ShadowStyle)
                    brush = focusedBrush;
        }

        Object result;
        if (brush != null) {
            result = RenderScope.c(scope, new Dp(thickness), brush, null, null, c, 12);
        } else {
            result = scope.f(new Dp(thickness), c);
        }

        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

}
