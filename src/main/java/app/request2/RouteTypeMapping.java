/*
 * Maps each RouteType constant, by ordinal, to a case number for switch dispatch: SC_SC to 1,
 * FROM_WAREHOUSE to 2, TO_WAREHOUSE to 3, and any other constant to 0. Each entry is guarded on
 * its own, so a constant missing at run time leaves only its slot at 0.
 */
package app.request2;

import tasks.RouteType;

public abstract class RouteTypeMapping {
    public static final int[] $SwitchMap$tasks$RouteType;

    static {
        int[] mapping = new int[RouteType.values().length];
        try {
            mapping[RouteType.SC_SC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RouteType.FROM_WAREHOUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RouteType.TO_WAREHOUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tasks$RouteType = mapping;
    }
}
