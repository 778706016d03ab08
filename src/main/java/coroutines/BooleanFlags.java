/*
 * Groups helpers that box primitive booleans, doubles, ints and longs, plus two shared StateHolder
 * slots.
 */
package coroutines;

import state.StateHolder;

public abstract class BooleanFlags {
    public static StateHolder cachedValue;
    public static final StateHolder emptyValue;

    static {
        // emptyValue is created once at class load and shared, while cachedValue starts as null.
        StateHolder stateHolder = new StateHolder(null, null, null, 17);
        emptyValue = stateHolder;
    }

    public static final Boolean boxBoolean(boolean z) {
        return z;
    }

    public static final Double boxDouble(double d) {
        return new Double(d);
    }

    public static final Integer boxInt(int i) {
        return new Integer(i);
    }

    public static final Long boxLong(long j) {
        return new Long(j);
    }
}
