/*
 * Combines child nodes into one boolean MapLibre expression. Each child is converted in list
 * order, and the results are joined with all when mode is 0 and with any otherwise.
 */
package map.style.expr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.maplibre.android.style.expressions.Expression;

import kotlin.collections.CollectionsKt;

public final class ExpressionGroup extends ColorExpression {

    public final int mode;// 0: and, 1: or
    public final List children;

    public ExpressionGroup(final List list, final int mode) {
        super();
        this.mode = mode;
        this.children = list;
    }

    @Override
    public final Expression toExpression() {
        switch (mode) {
            case 0:
                final Iterable iterable = children;
                // Presizes the buffer to the list size, or to 10 when the iterable is not a
                // Collection.
                final var destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (final Object item : iterable) {
                    // Each child must be a ColorExpression; any other element fails here with a
                    // ClassCastException.
                    destination.add(((ColorExpression) item).toExpression());
                }
                final var array = ((Collection) destination).toArray(new Expression[0]);
                // The children keep their list order, and an empty list gives all() with no
                // arguments.
                final var expressions = Expression.all(Arrays.copyOf((Expression[]) array, array.length));
                return expressions;
            // Every mode value other than 0, not only 1, lands here and builds any.
            default:
                final Iterable iterable2 = children;
                final var destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (final Object item2 : iterable2) {
                    destination2.add(((ColorExpression) item2).toExpression());
                }
                final var array2 = ((Collection) destination2).toArray(new Expression[0]);
                final var expression2 = Expression.any(Arrays.copyOf((Expression[]) array2, array2.length));
                return expression2;
        }
    }

}
