package map.style.expr;

import org.maplibre.android.style.expressions.Expression;

/**
 * One stop of a step or match expression: at input (a zoom, count or matched value) the output
 * expression applies.
 */
public final class StepStop {
    public final Object input;
    public final ColorExpression output;

    public StepStop(Object input, ColorExpression output) {
        this.input = input;
        this.output = output;
    }

    public final Expression.Stop toStop() {
        return Expression.stop(input, output.toExpression());
    }
}
