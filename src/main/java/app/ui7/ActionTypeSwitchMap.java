package app.ui7;

import app.departure.OnlineStatus;

/**
 * Maps OnlineStatus ordinals to the stable case numbers 1, 2 and 3 used by switch statements;
 * unmapped ordinals stay 0.
 */
public abstract class ActionTypeSwitchMap {

    public static final int[] $SwitchMap$app$online$OnlineActionType;

    static {
        int[] map = new int[OnlineStatus.values().length];
        // Each entry is guarded separately so that one constant missing at runtime leaves the
        // others mapped instead of failing class setup.
        try {
            map[OnlineStatus.GO_TO_ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[OnlineStatus.OLINE_IN_PROCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[OnlineStatus.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$online$OnlineActionType = map;
    }
}
