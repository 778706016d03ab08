/*
 * Lists delivery confirmation outcomes, including rejections and postponements with or without a
 * code.
 */
package app.cart.model;

/**
 * Represents DeliveryConfirmation entity.
 */
public enum DeliveryConfirmation {
    UNSPECIFIED, CONFIRMED, NO_ANSWER, REJECT, POSTPONE, REJECT_WITHOUT_CODE, POSTPONE_WITHOUT_CODE, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
