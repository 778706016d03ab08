package app.ui;

import app.core.api.Function2;
import app.core7.Unit;
import app.foundation.ShapeSpec;
import app.runtime.ComposableLambda;
import app.state6.Composer;
import app.state6.ComposerHelper;
import filters.Modifier2;

/**
 * Forwards the stored arguments to ShapeRenderer.drawShape. mask is not stored, and arg1 is
 * ignored in favour of a fixed changed value.
 */
public final class ItemLambda2 implements Function2 {
    public final ComposableLambda alignment;
    public final long color, borderColor;
    public final float strokeWidth;
    public final ShapeSpec shape;
    public final Modifier2 modifier;
    public ItemLambda2(Modifier2 modifier, long color, long borderColor, float strokeWidth, ShapeSpec shape, ComposableLambda alignment, int mask) {
        this.modifier = modifier; this.color = color; this.borderColor = borderColor;
        this.strokeWidth = strokeWidth; this.shape = shape; this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;

        int $changed = ComposerHelper.flagHash(199681);
        ShapeRenderer.drawShape(modifier, color, borderColor, strokeWidth, shape, alignment, composer, $changed);
        return Unit.INSTANCE;

    }
}
