package map.style.expr;

import graphics.ColorUtils;

import org.maplibre.android.style.expressions.Expression;

public final class ColorExpression2 extends ColorExpression {

    /**
     * The long value passes through ColorUtils.toColorInt before it becomes a color literal.
     */
    public ColorExpression2(final long color) {
        this.argb = color;

    }

    public final long argb;

    @Override
    public final Expression toExpression() {
        return Expression.color(ColorUtils.toColorInt(argb));
    }
}
