/*
 * Lists six TareType values, with $ENTRIES exposing them in declaration order.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TareType {
    BOX,
    CONTAINER,
    MARKET_PLACE,
    WB_GI,
    CBB,
    TST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private TareType() {
    }
}
