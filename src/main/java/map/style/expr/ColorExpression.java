/*
 * Common base for style nodes that each build one MapLibre Expression.
 */
package map.style.expr;

import org.maplibre.android.style.expressions.Expression;

public abstract class ColorExpression {

    public abstract Expression toExpression();

}
