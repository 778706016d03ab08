/*
 * Builds a MapLibre step expression. It reads one property with get and uses a literal as the
 * output below the first stop. Each listed StepStop becomes a stop in list order.
 */
package map.style.expr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.maplibre.android.style.expressions.Expression;

import kotlin.collections.CollectionsKt;

public final class StepExpression extends ColorExpression {

    /**
     * Only the operand of this node is used, wrapped as the default literal; its kind is ignored.
     */
    public final FilterExpression input;

    public final List stops;

    public final PropertyExpression property;

    public StepExpression(
            final PropertyExpression property,
            final FilterExpression input,
            List stops) {
        this.property = property;
        this.input = input;
        this.stops = stops;
    }

    @Override
    public final Expression toExpression() {


        // The property is always read with get, even when its kind is has.
        final Expression string = Expression.get(this.property.key);
        // Any value smaller than the first stop's input takes this literal as its output.
        final Expression exp1 = Expression.literal(this.input.operand);
        final Iterable iterable = this.stops;
        // Presizes the buffer to the list size, or to 10 when stops is not a Collection.
        final var destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object item : iterable) {
            // Every stop must be an StepStop. List order is kept, and step() needs the stop
            // inputs in ascending order.
            destination.add(((StepStop) item).toStop());
        }
        final var array = ((Collection) destination).toArray(new Expression.Stop[0]);
        // The argument order is input value, then default output, then the stops.
        final var expressions2 = Expression.step(string, exp1, Arrays.copyOf((Expression.Stop[]) array, array.length));
        return expressions2;
    }

}
