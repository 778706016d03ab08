package app.ui7;

import app.checkin.CheckinState;
import app.wallet.BalanceScreenMode;

/**
 * Ordinal-to-case tables for switches over {@link CheckinState} and {@link BalanceScreenMode}.
 */
public abstract class CheckinStateMaps {
    /**
     * Indexed by CheckinState ordinal; 0 means no case for that constant.
     */
    public static final int[] $SwitchMap$app$checkin$CheckinState;
    public static final int[] $SwitchMap$app$wallet$BalanceScreenMode;

    static {
        // Sized from values() at load time, so every current ordinal has a slot.
        int[] checkinStates = new int[CheckinState.values().length];
        // Each entry has its own try so a constant missing at run time leaves its slot 0 without
        // skipping the rest.
        try {
            // Case numbers start at 1 so that 0 stays free for unmapped values.
            checkinStates[CheckinState.CHECKINS_CAN_LOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkinStates[CheckinState.CHECKINS_ONLY_UPLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkinStates[CheckinState.NOT_CHECKINS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            checkinStates[CheckinState.READY_UPLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            checkinStates[CheckinState.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkin$CheckinState = checkinStates;
        // Same scheme for BalanceScreenMode: cases 1 to 9 in the order below, 0 for anything
        // unlisted.
        int[] screenModes = new int[BalanceScreenMode.values().length];
        try {
            screenModes[BalanceScreenMode.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.QR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.QR_UNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.QR_TOP_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.SUCCESS_TOP_UP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.SUCCESS_UNLOAD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.SUCCESS_WARNING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[BalanceScreenMode.NEED_CMR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$wallet$BalanceScreenMode = screenModes;
    }
}
