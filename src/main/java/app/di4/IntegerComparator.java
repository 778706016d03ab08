package app.di4;

import hu.b_2;
import java.util.Comparator;
import u20.HashUtils;

/**
 * Kind 0 treats every pair as equal, keeping the original order in a stable sort; any other kind
 * throws.
 */
public final class IntegerComparator implements Comparator {
    public final int kind;

    public IntegerComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Every element has the same sort key, so all pairs compare equal.
                Integer valueOf = 1;
                return b_2.o(valueOf, valueOf);
            default:
                throw HashUtils.g(obj2);
        }
    }
}
