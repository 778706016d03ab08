package app.ui7;

import navigator.azs.RouteStatus;

// Maps each RouteStatus ordinal to a switch case index.
public abstract class LevelOrdinalMap {
    /**
     * Index by RouteStatus ordinal; 0 means no case, 1 to 4 match HIGH, MEDIUM, LOW, NO_DATA.
     */
    public static final int[] $SwitchMap$ug0$Level;

    static {
        int[] ordinals = new int[RouteStatus.values().length];
        // Each entry is guarded so a missing enum constant leaves that slot 0 instead of failing
        // class initialisation.
        try {
            ordinals[RouteStatus.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RouteStatus.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RouteStatus.LOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RouteStatus.NO_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ug0$Level = ordinals;
    }
}
