package tender.entities;

import route.RouteType;

/**
 * Lookup table that turns RouteType ordinals into dense switch labels 1 to 3.
 */
public abstract class RouteTypeWhenMappings {
    // Maps RouteType ordinals to the case labels used in switches over the enum
    public static final int[] $SwitchMap$route$RouteType;

    static {
        // Unlisted constants stay 0, which matches no case label, so they fall to the default
        // branch.
        int[] mappings = new int[RouteType.values().length];
        try {
            mappings[RouteType.FROM_WAREHOUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[RouteType.SC_SC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[RouteType.TO_WAREHOUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$route$RouteType = mappings;
    }
}
