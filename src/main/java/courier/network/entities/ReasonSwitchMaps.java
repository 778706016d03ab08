/*
 * Builds two static int arrays, one for each reason enum. Each array is indexed by constant
 * ordinal and holds a 1-based case number for every listed constant. Each array is sized from
 * values().length, so any slot that is never assigned stays 0.
 */
package courier.network.entities;

import domain.RejectReason;
import domain.ReturnReason;

// Ordinal lookup tables for switches over the reason enums.
public abstract class ReasonSwitchMaps {
    public static final int[] $SwitchMap$domain$ReturnReason;
    public static final int[] $SwitchMap$domain$RejectReason;

    static {
        int[] returnReasons = new int[ReturnReason.values().length];
        // Each assignment has its own try, so a missing constant raises NoSuchFieldError only for
        // its own slot. That slot keeps 0, and class initialisation carries on.
        try {
            returnReasons[ReturnReason.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            returnReasons[ReturnReason.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            returnReasons[ReturnReason.DEFECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            returnReasons[ReturnReason.FOUND_CHEAPER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            returnReasons[ReturnReason.ORDERED_BY_MISTAKE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            returnReasons[ReturnReason.NO_REASON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            returnReasons[ReturnReason.WRONG_SIZE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The ReturnReason constants map to 1 through 7 in the order listed; for example, the
        // DEFECT ordinal slot holds 3.
        $SwitchMap$domain$ReturnReason = returnReasons;
        int[] rejectReasons = new int[RejectReason.values().length];
        try {
            rejectReasons[RejectReason.UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rejectReasons[RejectReason.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rejectReasons[RejectReason.MISMATCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rejectReasons[RejectReason.BAD_PACKAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The RejectReason constants map to 1 through 4; for example, the BAD_PACKAGE ordinal slot
        // holds 4.
        $SwitchMap$domain$RejectReason = rejectReasons;
    }
}
