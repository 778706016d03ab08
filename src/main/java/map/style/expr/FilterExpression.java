/*
 * A small node that covers four filter shapes, with its kind fixed by which constructor is called.
 * Kind 0 tests the feature id against a literal list, kind 1 is a bare literal, kind 2 negates
 * another node, and kind 3 converts a property value to a string.
 */
package map.style.expr;

import org.maplibre.android.style.expressions.Expression;

public final class FilterExpression extends ColorExpression {

    public final int kind;//0: idIn, 1: literal, 2: not, 3: toString

    public final Object operand;

    /**
     * Kind 0 keeps the given FilterExpression as its operand, and toExpression later reads that
     * node's own operand as the list.
     */
    public FilterExpression(final FilterExpression operand, final IdExpression idExpression) {
        super();
        kind = 0;
        this.operand = operand;
    }

    public FilterExpression(final Object operand) {
        super();
        kind = 1;
        this.operand = operand;
    }

    /**
     * Overload resolution picks this constructor by static type, so a PropertyExpression cast to
     * ColorExpression becomes kind 2 rather than kind 3.
     */
    public FilterExpression(final ColorExpression children) {
        super();
        kind = 2;
        this.operand = children;
    }

    public FilterExpression(final PropertyExpression operand) {
        super();
        kind = 3;
        this.operand = operand;
    }

    @Override
    public final Expression toExpression() {
        switch (kind) {
            case 0:
                // For example, an inner operand list of ids gives in(id(), literal(list)).
                final Expression exp = Expression.in(
                        Expression.id(),
                        Expression.literal(((FilterExpression) this.operand).operand));
                return exp;
            case 1:
                return Expression.literal(operand);
            case 2:
                return Expression.not(((ColorExpression) operand).toExpression());
            // Kind 3, along with any other unexpected value, reads the property with get and
            // converts it to a string.
            default:
                return Expression.toString(Expression.get(((PropertyExpression) this.operand).key));
        }
    }

}
