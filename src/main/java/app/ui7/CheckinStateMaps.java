/*
 * Builds two ordinal-to-case tables in a single static initializer that runs on first use of the
 * class. The first covers CheckinStatus with five cases and the second covers ArrivalStatus with
 * nine. Switches elsewhere read table[constant.ordinal()] and branch on the number, so a constant
 * with no entry lands on 0, which matches no listed case.
 */
package app.ui7;

import app.checkin.CheckinStatus;
import app.model3.ArrivalStatus;

/**
 * Ordinal-to-case tables for switches over {@link CheckinStatus} and {@link ArrivalStatus}.
 */
public abstract class CheckinStateMaps {
    /**
     * Indexed by CheckinStatus ordinal; 0 means no case for that constant.
     */
    public static final int[] $SwitchMap$app$checkin$CheckinState;
    /**
     * Holds the ArrivalStatus table built below, indexed by ArrivalStatus ordinal, with 0 again
     * meaning no case.
     */
    public static final int[] $SwitchMap$app$wallet$BalanceScreenMode;

    static {
        // The length follows the runtime enum, so every constant has a slot and any constant not
        // listed below reads 0.
        int[] checkinStates = new int[CheckinStatus.values().length];
        // Each assignment sits in its own try. A constant missing at run time raises
        // NoSuchFieldError for that line only, the remaining entries are still filled, and the
        // missing slot reads 0.
        try {
            checkinStates[CheckinStatus.CHECKINS_CAN_LOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkinStates[CheckinStatus.CHECKINS_ONLY_UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkinStates[CheckinStatus.NOT_CHECKINS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            checkinStates[CheckinStatus.READY_UPLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, NONE maps to 5, so a switch reading this table at NONE's ordinal takes
            // its fifth case.
            checkinStates[CheckinStatus.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkin$CheckinState = checkinStates;
        // Same scheme for ArrivalStatus: cases 1 to 9 in the order below, 0 for anything
        // unlisted.
        int[] screenModes = new int[ArrivalStatus.values().length];
        try {
            screenModes[ArrivalStatus.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ArrivalStatus.QR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ArrivalStatus.QR_UNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ArrivalStatus.QR_TOP_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ArrivalStatus.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ArrivalStatus.SUCCESS_TOP_UP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ArrivalStatus.SUCCESS_UNLOAD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[ArrivalStatus.SUCCESS_WARNING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // NEED_CMR is the last mapped constant, so 9 is the highest case number this table
            // holds.
            screenModes[ArrivalStatus.NEED_CMR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$wallet$BalanceScreenMode = screenModes;
    }
}
