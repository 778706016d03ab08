/*
 * Builds lookup tables that turn PenaltyType and PenaltyStatus ordinals into fixed case numbers
 * for switch statements. Each array is sized to its enum's current value count and starts filled
 * with 0. Each constant listed here gets its number, 1, 2, 3 and so on, in the order of this
 * block.
 */
package app.coroutines3;

import app.penalty.PenaltyStatus;
import app.penalty.PenaltyType;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$penalty$PenaltyType;
    public static final int[] $SwitchMap$app$penalty$PenaltyStatus;

    static {
        // Example: TRAFFIC_ACCIDENT gets 3 whatever its ordinal is, so reordering the enum still
        // leaves switches that read this table correct.
        int[] types = new int[PenaltyType.values().length];
        try {
            // If a constant is gone at run time, the NoSuchFieldError is caught and its slot stays
            // 0, which matches no case.
            types[PenaltyType.OVER_RUN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[PenaltyType.OVER_BURDEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[PenaltyType.TRAFFIC_ACCIDENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            types[PenaltyType.CALC_TRAVEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            types[PenaltyType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$penalty$PenaltyType = types;
        // The six statuses get 1 to 6. UNKNOWN is 6 here but 5 in the type table, because each
        // array is numbered on its own.
        int[] statuses = new int[PenaltyStatus.values().length];
        try {
            statuses[PenaltyStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PenaltyStatus.UNDER_CONSIDERATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PenaltyStatus.CONFIRMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PenaltyStatus.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PenaltyStatus.CANCELLED_FOR_REFUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[PenaltyStatus.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$penalty$PenaltyStatus = statuses;
    }
}
