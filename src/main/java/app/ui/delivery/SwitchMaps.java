/*
 * Holds two lookup tables that turn an enum constant's ordinal into a small case number: one for
 * NoticeType and one for DeliveryStep. Both are built once in the static initializer. A switch
 * reads table[value.ordinal()] and branches on 1 to 5 for notice types or 1 to 7 for delivery
 * steps. Any ordinal left unset reads as 0.
 */
package app.ui.delivery;

import app.delivery4.DeliveryStep;
import notice.NoticeType;

// Ordinal lookup tables used by switches over these enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$notice$NoticeType;
    public static final int[] $SwitchMap$app$delivery4$DeliveryStep;

    static {
        // Sized from values(), so every ordinal of the enum as loaded at run time is a valid
        // index.
        int[] noticeTypes = new int[NoticeType.values().length];
        // Each entry has its own try, so a constant absent at run time raises NoSuchFieldError for
        // that entry only. The rest of the table is still filled, and the missing slot stays 0.
        try {
            noticeTypes[NoticeType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            noticeTypes[NoticeType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            noticeTypes[NoticeType.BOX_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            noticeTypes[NoticeType.BOX_WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            noticeTypes[NoticeType.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$notice$NoticeType = noticeTypes;
        // Delivery steps get 1 for SCAN_DELIVERY through 7 for FINISH, in the order listed.
        int[] deliverySteps = new int[DeliveryStep.values().length];
        try {
            deliverySteps[DeliveryStep.SCAN_DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deliverySteps[DeliveryStep.PHOTO_DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deliverySteps[DeliveryStep.PHOTO_RETURN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deliverySteps[DeliveryStep.NEXT_DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deliverySteps[DeliveryStep.NEXT_RETURN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deliverySteps[DeliveryStep.START_SCAN_RETURNS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            deliverySteps[DeliveryStep.FINISH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$delivery4$DeliveryStep = deliverySteps;
    }
}
