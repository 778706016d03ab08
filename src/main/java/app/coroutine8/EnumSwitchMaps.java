/*
 * Builds three int tables that map each enum constant's ordinal to a small case number starting at
 * 1, so a switch over SyncDirType, ModifiersDataSource or EventActionType can branch on a fixed
 * int. Each table is sized from values().length and filled once in the static initializer. Slots
 * for constants not assigned stay 0. Each assignment sits in its own try, so a NoSuchFieldError
 * for a constant missing at run time leaves only that slot at 0 while the rest still fill.
 */
package app.coroutine8;

import app.navigation.SyncDirType;
import app.schedule.ModifiersDataSource;
import app.workmode.EventActionType;

/**
 * Ordinal lookup tables for switches over enums.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$navigation$SyncDirType;
    public static final int[] $SwitchMap$app$schedule$ModifiersDataSource;
    public static final int[] $SwitchMap$app$workmode$EventActionType;

    static {
        // Case numbers follow the order written here, not the declared order: PUPS_LIST reads 1,
        // MAP 2 and RETURNS 3, wherever they sit in the enum.
        int[] is = new int[SyncDirType.values().length];
        try {
            is[SyncDirType.PUPS_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SyncDirType.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SyncDirType.RETURNS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$SyncDirType = is;
        // MONDAY through SUNDAY map to 1 through 7 in the same way.
        int[] is1 = new int[ModifiersDataSource.values().length];
        try {
            is1[ModifiersDataSource.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModifiersDataSource.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModifiersDataSource.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModifiersDataSource.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModifiersDataSource.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModifiersDataSource.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ModifiersDataSource.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$schedule$ModifiersDataSource = is1;
        // Any EventActionType constant besides these four reads 0, which matches none of the
        // numbered cases.
        int[] is2 = new int[EventActionType.values().length];
        try {
            is2[EventActionType.ROUND_THE_CLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[EventActionType.NIGHT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[EventActionType.ONLY_ACCORDING_THE_OPENING_HOURS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is2[EventActionType.TYPE_NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$workmode$EventActionType = is2;
    }
}
