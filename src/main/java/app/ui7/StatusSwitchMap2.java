package app.ui7;

import app.requests.CreationStatus;

/**
 * Maps CreationStatus ordinals to switch labels: CREATING is 1, CREATED is 2, DENIED is 3, and
 * anything else is 0.
 */
public abstract class StatusSwitchMap2 {
    public static final int[] $SwitchMap$app$requests$CreationStatus;

    static {
        int[] statuses = new int[CreationStatus.values().length];
        // Catching NoSuchFieldError keeps class initialization working if a constant is not
        // present at runtime.
        try {
            statuses[CreationStatus.CREATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[CreationStatus.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[CreationStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$requests$CreationStatus = statuses;
    }
}
