/*
 * Builds an equality filter that compares a feature property, read by key, with a fixed value
 * wrapped as a literal.
 */
package map.style.expr;

import org.maplibre.android.style.expressions.Expression;

public final class EqualsFilter extends ColorExpression {
    public final PropertyExpression _ColorExpression;
    public final FilterExpression literal;

    public

    EqualsFilter(
            PropertyExpression expression,
            FilterExpression stringValue) {
        _ColorExpression = expression;
        literal = stringValue;
    }

    @Override
    public final Expression toExpression() {
        // Only the property's key and the literal's operand are read, so a has-kind property still
        // produces get(key) here.
        return Expression.eq(Expression.get(_ColorExpression.key),
                Expression.literal(literal.operand));
    }
}
