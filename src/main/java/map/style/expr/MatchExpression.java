/*
 * Builds a MapLibre match that reads one property and maps its value through labeled stops to
 * outputs.
 */
package map.style.expr;

import java.util.Arrays;

import org.maplibre.android.style.expressions.Expression;

public final class MatchExpression extends ColorExpression {

    /**
     * Used as the match's default output when no stop label matches; FilterFactory passes its
     * fallback here.
     */
    public final ColorExpression input;

    public final StepStop[] stops;

    public final PropertyExpression property;

    /**
     * The stops array is stored as given, without a copy.
     */
    public MatchExpression(final PropertyExpression property, final ColorExpression input, final StepStop... stops) {
        this.property = property;
        this.input = input;
        this.stops = stops;
    }

    @Override
    public final Expression toExpression() {

        // The value is always read with get, whatever the property's kind.
        final Expression get = Expression.get(this.property.key);


        final Expression e = this.input.toExpression();

        final StepStop[] all = this.stops;
        final var result1 = new Expression.Stop[all.length];
        for (int index = 0; index < all.length; ++index) {
            // Each stop comes from StepStop.toStop, and the array order is kept in the match.
            result1[index] = all[index].toStop();
        }

        final Expression.Stop[] ranges = result1;

        // The argument order is input value, then default output, then the stops.
        return Expression.match(get, e, Arrays.copyOf((Expression.Stop[]) ranges, ranges.length));
    }

}
