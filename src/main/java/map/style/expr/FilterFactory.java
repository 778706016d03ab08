/*
 * Static helpers that assemble common expression nodes.
 */
package map.style.expr;

import java.util.Arrays;

public abstract class FilterFactory {

    // negation of has("point_count")
    public static final FilterExpression pointCount() {
        // The cast selects the kind 2 constructor, and arity 1 makes the inner node a has test.
        return new FilterExpression(

                (ColorExpression) new PropertyExpression(

                        "point_count", 1));
    }

    public static final MatchExpression newMatch(
            final PropertyExpression expression,
            final ColorExpression fallback,
            final StepStop... stops) {
        // Copies the varargs array so the match does not share the caller's array.
        return new MatchExpression(expression, fallback, Arrays.copyOf(stops, stops.length));
    }

}
