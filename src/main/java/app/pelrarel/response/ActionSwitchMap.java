/*
 * Builds, once at class load, a table indexed by Permission ordinal. The three listed constants
 * map to cases 1, 2 and 3, and every other ordinal stays 0.
 */
package app.pelrarel.response;

// Ordinal-to-case table used by switches over Permission.
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$pelrarel$response$Permission;

    static
    {
        // Sizing by values().length gives every ordinal a slot.
        int[] permissions = new int[Permission.values().length];
        try {
            // A NoSuchFieldError for a missing constant is swallowed, so the other entries are
            // still filled.
            permissions[Permission.CREATE_TRIP_ACTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            permissions[Permission.VIEW_FUEL_CARDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            permissions[Permission.UNSPECIFIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pelrarel$response$Permission = permissions;
    }
}
