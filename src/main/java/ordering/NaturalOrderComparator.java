/*
 * Compares Comparable values in natural or reversed order, with one shared instance for each
 * direction.
 */
package ordering;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator(1);
    public final int direction;

    public NaturalOrderComparator(int direction) {
        this.direction = direction;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Direction 0 compares the operands as given, and any other value swaps them. Comparing 2
        // with 5 gives a negative result in natural order and a positive one reversed.
        switch (this.direction) {
            case 0: {
                Comparable first = (Comparable) obj;
                Comparable second = (Comparable) obj2;
                return first.compareTo(second);
            }
            default: {
                Comparable first = (Comparable) obj;
                Comparable second = (Comparable) obj2;
                return second.compareTo(first);
            }
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        // reversed never allocates; it switches between the two shared instances.
        switch (this.direction) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
