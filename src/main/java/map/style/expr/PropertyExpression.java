/*
 * Leaf node naming a feature property by key. Kind 0 reads the value with get, and any other kind
 * tests whether the property is present with has.
 */
package map.style.expr;

import org.maplibre.android.style.expressions.Expression;

public final class PropertyExpression extends ColorExpression {


    /**
     * The arity argument becomes kind, so 0 means get and any other value means has.
     */
    public PropertyExpression(final String key, final int arity) {
        super();
        this.kind = arity;
        this.key = key;
    }

    public final int kind;// 0: get, 1: has

    public final String key;

    @Override
    public final Expression toExpression() {
        switch (kind) {
            case 0:
                return Expression.get(this.key);
            // Every kind other than 0 reaches this branch.
            default://1
                final Expression exp = Expression.has(this.key);
                return exp;
        }
    }

}
