/*
 * Maps the IssuanceRejectReason constants to switch keys 1 to 5 in the order DEFECT,
 * FOUND_CHEAPER, ORDERED_BY_MISTAKE, NO_REASON and WRONG_SIZE. Any other constant stays 0.
 * ReturnReasonLabel reads this table to choose the reason string. Each store is guarded, so a
 * constant absent at run time leaves only its slot at 0.
 */
package app.returns3;

import app.cart.model.IssuanceRejectReason;

public abstract class ReturnReasonMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IssuanceRejectReason.values().length];
        try {
            mapping[IssuanceRejectReason.DEFECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IssuanceRejectReason.FOUND_CHEAPER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IssuanceRejectReason.ORDERED_BY_MISTAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IssuanceRejectReason.NO_REASON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IssuanceRejectReason.WRONG_SIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
