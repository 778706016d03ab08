/*
 * Leaf node that yields the feature id expression and holds no state.
 */
package map.style.expr;

import org.maplibre.android.style.expressions.Expression;

public final class IdExpression extends ColorExpression {

    @Override
    public final Expression toExpression() {
        return Expression.id();
    }

}
