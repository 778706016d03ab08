/*
 * Looks up a list element by position for use as a one-argument function: the argument is taken as
 * a Number, truncated by intValue and used as the index. Only variant 5 returns the element, cast
 * to Long; every other variant performs the lookup and returns null.
 */
package app.ui7;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final List items;

    public ListItemAccessor(List<? extends Object> list, int i) {
        this.variant = i;
        this.items = list;
    }

    /**
     * This constructor always produces variant 5 and keeps only the list.
     */
    public ListItemAccessor(final Object itemsSource, List<?> list) {
        this.variant = 5;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The lookup still runs even though its result is dropped, so an index outside the
                // list fails the same way List.get does for that list.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                // An argument of 2.7 reads index 2, and an element that is not a Long fails the
                // cast.
                return (Long) this.items.get(((Number) obj).intValue());
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            case 9:
                this.items.get(((Number) obj).intValue());
                return null;
            case 10:
                this.items.get(((Number) obj).intValue());
                return null;
            case 11:
                this.items.get(((Number) obj).intValue());
                return null;
            case 12:
                this.items.get(((Number) obj).intValue());
                return null;
            case 13:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
