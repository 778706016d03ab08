/*
 * Stores the arguments of one ShapeRenderer.drawShape call and replays it when invoked with a
 * Composer, passing the same modifier, colors, stroke width, shape and content each time.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.foundation.ShapeSpec;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ItemLambda2 implements Function2 {
    public final ComposableLambda alignment;
    public final long color, borderColor;
    public final float strokeWidth;
    public final ShapeSpec shape;
    public final Modifier modifier;
    public ItemLambda2(Modifier modifier, long color, long borderColor, float strokeWidth, ShapeSpec shape, ComposableLambda alignment, int mask) {
        this.modifier = modifier; this.color = color; this.borderColor = borderColor;
        this.strokeWidth = strokeWidth; this.shape = shape; this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the Composer is read. The second argument is ignored, and the changed flags are
        // rebuilt from the fixed value 199681 through updateChangedFlags.
        Composer composer = (Composer) arg0;

        int $changed = RecomposeScopeImplKt.updateChangedFlags(199681);
        ShapeRenderer.drawShape(modifier, color, borderColor, strokeWidth, shape, alignment, composer, $changed);
        return Unit.INSTANCE;

    }
}
