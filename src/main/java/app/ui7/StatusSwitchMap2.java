package app.ui7;

import app.state5.CreationState;

/**
 * Maps CreationState ordinals to switch labels: CREATING is 1, CREATED is 2, DENIED is 3, and
 * anything else is 0.
 */
public abstract class StatusSwitchMap2 {
    public static final int[] $SwitchMap$app$requests$CreationStatus;

    static {
        int[] statuses = new int[CreationState.values().length];
        // Catching NoSuchFieldError keeps class initialization working if a constant is not
        // present at runtime.
        try {
            statuses[CreationState.CREATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[CreationState.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[CreationState.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$requests$CreationStatus = statuses;
    }
}
