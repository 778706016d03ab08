/*
 * Builds, once when the class is first initialized, a lookup table that turns a ClaimsCategory
 * constant's ordinal into a fixed small integer, so other code can switch on
 * IconSwitchMap[category.ordinal()]. The static block allocates an int array with one slot per
 * constant and writes a distinct literal from 1 to 250 into the slot of each listed constant. It
 * then publishes the array through the final field. Slots for constants that are not listed, or
 * that are listed but absent from the loaded enum, keep Java's default 0, which matches no case
 * label. There are no methods; the single shared array is the whole of the class's state.
 */
package app.icons;

import app.claims.ClaimsCategory;

// Maps each icon constant's ordinal to a stable case index for switch statements.
public abstract class RenderMode {
    /**
     * Indexed by ordinal; each value is that constant's case number, or 0 when it has none. The
     * length equals the number of constants the loaded enum reports, so indexing with the ordinal
     * of any real constant cannot go out of bounds. The field is final and is assigned at the end
     * of the static initializer, so any thread that reads it after class initialization sees the
     * fully populated table.
     */
    public static final int[] IconSwitchMap;

    static {
        // values() returns one entry per constant, so its length gives exactly one slot per
        // ordinal. Java zero-fills the new array, and that 0 is the "no mapping" marker. The
        // static block runs once, on the first active use of this class, such as the first read of
        // IconSwitchMap. If ClaimsCategory cannot be loaded, the error is not a NoSuchFieldError,
        // nothing below catches it, and initialization of RenderMode fails.
        int[] iArr = new int[ClaimsCategory.values().length];
        // Each assignment sits in its own try so that one missing constant costs only its own
        // slot. Resolving a static field that the loaded enum lacks throws NoSuchFieldError, the
        // empty catch discards it, and the next statement still runs.
        try {
            // Worked example: if BOX_DONE has ordinal 3, slot 3 becomes 1, and a switch on
            // IconSwitchMap[BOX_DONE.ordinal()] enters case 1.
            iArr[ClaimsCategory.BOX_DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The case numbers follow the order of these statements, not the enum's own order, so
            // BOX_NEW_DESIGN gets 2 whatever its ordinal is. Reordering the enum changes which
            // slot is written but not the number a constant receives.
            iArr[ClaimsCategory.BOX_NEW_DESIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Enum ordinals are distinct, so every statement writes a different slot. If the same
            // constant appeared twice in this list, the later number would overwrite the earlier
            // one.
            iArr[ClaimsCategory.BOX_NO_SYNC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOX_SEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // An ordinal of 0 is an ordinary index here. For example, if CIRCLE had ordinal 0,
            // slot 0 would hold 5. Only a stored value of 0 means unmapped, never an index of 0.
            iArr[ClaimsCategory.CIRCLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CLOCK_BIG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Only NoSuchFieldError is caught. Any other Throwable raised by a statement aborts
            // the whole initializer, and later uses of RenderMode then fail with
            // NoClassDefFoundError instead of reading a partial table.
            iArr[ClaimsCategory.FRAME_ASSISTANT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_BOX_RETURN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_BRIEFCASE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_CASH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_DANGER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // JUDGE_HAMMER gets 12 although it sits among the FRAME_ entries. The numbering
            // depends only on position in this sequence, not on how the names group.
            iArr[ClaimsCategory.JUDGE_HAMMER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_PASSPORT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_TRUCK_DELIVERY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_USER.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // The fuel-card constants and their _DISABLE counterparts each receive their own
            // number. For example, FUEL_CARD_WB yields 16 and FUEL_CARD_WB_DISABLE yields 17, so a
            // switch treats them as one icon only if both labels lead to the same branch.
            iArr[ClaimsCategory.FUEL_CARD_WB.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_WB_DISABLE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // FUEL_CARD_GAZPROMNEFT continues the run at 18; the _DISABLE and QR_ variants that
            // follow each take the next free number.
            iArr[ClaimsCategory.FUEL_CARD_GAZPROMNEFT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_GAZPROMNEFT_DISABLE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_ROSNEFT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_ROSNEFT_DISABLE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_QR_WB.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_QR_GAZPROMNEFT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_QR_ROSNEFT.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // FILE_TASK_TRIP (25) and TASK_TRIP (33) are separate constants with unrelated
            // numbers, even though their names overlap.
            iArr[ClaimsCategory.FILE_TASK_TRIP.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.HOURGLASS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.HOURGLASS_BIG.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.INVITE_FRIEND_STAFF_BG.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.MANAGER.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.NEW_BANNER.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // Lookups cost one array read by ordinal, with no hashing or name comparison. The
            // table's whole cost is paid once, in this initializer.
            iArr[ClaimsCategory.PROFILE_IMAGE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.REDIRECT_QR.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TASK_TRIP.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TRANSFER_OF_DEBT.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // TIME_V2 maps to 35, while TIME and TIME_STROKE appear much later (218 and 219). The
            // _V2 suffix does not place a constant next to its base name in the numbering.
            iArr[ClaimsCategory.TIME_V2.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.USER_PLUS.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            // This statement starts the longer run. Its numbers still rise by one per statement,
            // continuing from 36 without gaps.
            iArr[ClaimsCategory.ACTIVE_OFFER.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ARROW_DOWN.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ARROW_NEXT.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ARROW_NEXT_LONG.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ARROW_SOLID_DOWN.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ARROW_SMALL_RIGHT.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ASSISTANT.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BACK.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BACK_V2.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // BANK (46) and BANK_V2 (47) are distinct constants with distinct slots, so a lookup
            // for one never yields the other's number.
            iArr[ClaimsCategory.BANK.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BANK_V2.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BLE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOLD_EQUALS.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            // BOX (50) and the BOX_ variants here are numbered independently of BOX_DONE,
            // BOX_NEW_DESIGN, BOX_NO_SYNC and BOX_SEARCH, which took 1 to 4 at the top.
            iArr[ClaimsCategory.BOX.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOX_ATTENTION.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOX_DONE_STROKE.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOX_MAIN.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOX_OPEN_STROKE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOX_STROKE.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BOX_STROKE_NEW.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.BRIEFCASE.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CALENDAR_V2.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CALENDAR_NEW.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            // Every statement follows the same pattern: read the ordinal, then store a literal
            // into that slot. A missing constant leaves its slot at 0 and does not shift any later
            // number.
            iArr[ClaimsCategory.CALENDAR_STROKE.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CAMERA_FRAME.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CAMERA_PHONE.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CAMERA_STROKE.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CAR_CERTIFICATE.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CAR_FRONT.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CARD_ERROR.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CARD_REFUND.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CART_OUTLINE.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CHECK.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CHECK_SUCCESS.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CLAIMS.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CLOCK.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            // CLOSE (73) and CLOSE_FILL (74) show the sequence running straight through related
            // names. A switch that must treat them alike needs both case labels.
            iArr[ClaimsCategory.CLOSE.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CLOSE_FILL.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.COMPASS.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CONTAINER_STROKE.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.COPY.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.COUNTERAGENT.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CROSS_FILL.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CROSS_DUO_FILL.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DANGER.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DELETE.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DELETE_CHAR.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DELETE_TRASH.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DOCUMENTS.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DOCUMENT_STAMP.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            // If DOT were absent from the loaded enum, the NoSuchFieldError would be swallowed and
            // 87 would simply never appear in the table, so a case 87 branch could not be reached.
            iArr[ClaimsCategory.DOT.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DOUBLE_CHECK.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DOWNLOAD.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DRIVER_REGISTRATION.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DRIVER_LICENSE.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DRIVERS.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.DELIVERY_DEFAULT.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ENTERING_JOB_EXCHANGE.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.EMPTY_CHARGES.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ERROR_REPORTING.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ERROR_LOCK.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            // The literal numbers carry no meaning beyond uniqueness and their place in this
            // sequence. EMAIL gets 98 only because 97 was the previous value.
            iArr[ClaimsCategory.EMAIL.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.EXCLAMATION.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.EXTERNAL_LINK.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FAVORITE_ROUTES.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FEEDBACK.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FILE_TEXT_STROKE.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FILTER.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FILTER_OUTLINE.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FINISH.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FINISH_ROUTE.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FINISH_STROKE.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FIRE.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            // FLAG_UNKNOWN maps to 110 like any other entry. The table has no special handling for
            // it, and unmapped constants read 0, not 110.
            iArr[ClaimsCategory.FLAG_UNKNOWN.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FLASH_OFF.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FLASH_OFF_STROKE.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FLASH_ON.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FLASH_ON_STROKE.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FRAME_GAS_CARD.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            // FUEL_CARD_WB_CIRCLE (118) lies far from FUEL_CARD_WB (16). Related icons are not
            // guaranteed adjacent numbers, so range checks on the stored value would not group
            // them.
            iArr[ClaimsCategory.FUEL_CARD_WB_CIRCLE.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_GAZPROMNEFT_CIRCLE.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FUEL_CARD_ROSNEFT_CIRCLE.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.GATE.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.GATE_BUSY.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.GATE_BOOKED.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.GATE_RESERVE.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.GATE_STROKE.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.GATE_STROKE_NEW.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.GOODS.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.HAND.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.HOME_FILLED.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.HOME_MAIN.ordinal()] = 130;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.HOME_WORK.ordinal()] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            // HOME_WB_NEW (132) follows HOME_WORK (131). The NEW suffix gets no special numbering,
            // just as with the earlier _NEW entries.
            iArr[ClaimsCategory.HOME_WB_NEW.ordinal()] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.IMAGE.ordinal()] = 133;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.INFO.ordinal()] = 134;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.INFO_V2.ordinal()] = 135;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.INFORMATION.ordinal()] = 136;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.INSTRUCTIONS.ordinal()] = 137;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.JOB.ordinal()] = 138;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.JUDGE_HAMMER_FILL.ordinal()] = 139;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.KEYBOARD.ordinal()] = 140;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LABOR_EXCHANGE.ordinal()] = 141;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LIMIT_ADULT.ordinal()] = 142;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LIST_OUTLINE.ordinal()] = 143;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LOCATION.ordinal()] = 144;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LOCATION_EMPTY.ordinal()] = 145;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LOCATION_OFF.ordinal()] = 146;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LOGOUT.ordinal()] = 147;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.LOCK.ordinal()] = 148;
        } catch (NoSuchFieldError e) {}
        try {
            // Every slot written here is a positive number. That keeps 0 free to mean "not listed"
            // for any constant the enum has beyond these statements.
            iArr[ClaimsCategory.MAXIMIZE.ordinal()] = 149;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.MAP.ordinal()] = 150;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.MENU.ordinal()] = 151;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.MINUS.ordinal()] = 152;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.MINUS_LARGE.ordinal()] = 153;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.MOON.ordinal()] = 154;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.MORE.ordinal()] = 155;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.NAVIGATION_BRIEFCASE.ordinal()] = 156;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.NAVIGATION_CHAT.ordinal()] = 157;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.NAVIGATION_PROFILE.ordinal()] = 158;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.NAVIGATION_WALLET.ordinal()] = 159;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.NOTIFICATION.ordinal()] = 160;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.NO_DELIVERY.ordinal()] = 161;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.OFFER_CONTRACT.ordinal()] = 162;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.OFFERS.ordinal()] = 163;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.OFFICE.ordinal()] = 164;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.OFFICE_NEW_DESIGN.ordinal()] = 165;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.OVERDRAFT.ordinal()] = 166;
        } catch (NoSuchFieldError e) {}
        try {
            // PASSPORT_V2 (167) and FRAME_PASSPORT (13) are separate constants, each with its own
            // slot.
            iArr[ClaimsCategory.PASSPORT_V2.ordinal()] = 167;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PAYMENT_HISTORY.ordinal()] = 168;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PENCIL.ordinal()] = 169;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PENCIL_FILL.ordinal()] = 170;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PHONE.ordinal()] = 171;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PIN.ordinal()] = 172;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PIN_STROKE.ordinal()] = 173;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PLUS.ordinal()] = 174;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PLUS_V2.ordinal()] = 175;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.POINT.ordinal()] = 176;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PRIVACY_POLICY.ordinal()] = 177;
        } catch (NoSuchFieldError e) {}
        try {
            // PROFILE_IMAGE_V2 maps to 178, whereas PROFILE_IMAGE took 31 near the top. A lookup
            // returns exactly the number assigned to that one constant.
            iArr[ClaimsCategory.PROFILE_IMAGE_V2.ordinal()] = 178;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PYRAMID_OF_BOXES.ordinal()] = 179;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PARTNER.ordinal()] = 180;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PROFILE_EMPTY.ordinal()] = 181;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.QR_FRAME.ordinal()] = 182;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.QR_CODE.ordinal()] = 183;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.QR_SCAN.ordinal()] = 184;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.QUESTION_OUTLINE.ordinal()] = 185;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.RETURN_FILL.ordinal()] = 186;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ROAD_NEW.ordinal()] = 187;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.ROUTE.ordinal()] = 188;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SCAN_MODE.ordinal()] = 189;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SCAN.ordinal()] = 190;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SCANNER.ordinal()] = 191;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SCANNER_BUTTON.ordinal()] = 192;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SCANNER_V2.ordinal()] = 193;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SEARCH.ordinal()] = 194;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SEARCH_V2.ordinal()] = 195;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SECTOR.ordinal()] = 196;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SHARE.ordinal()] = 197;
        } catch (NoSuchFieldError e) {}
        try {
            // SIGNAL_0 through SIGNAL_3 receive 198 through 201. The stored value is not the digit
            // in the name, so SIGNAL_2 yields 200, not 2.
            iArr[ClaimsCategory.SIGNAL_0.ordinal()] = 198;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SIGNAL_1.ordinal()] = 199;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SIGNAL_2.ordinal()] = 200;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SIGNAL_3.ordinal()] = 201;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.STAR.ordinal()] = 202;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.STEERING_WHEEL.ordinal()] = 203;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.STOCK.ordinal()] = 204;
        } catch (NoSuchFieldError e) {}
        try {
            // STOCK_MAIN (205), STORAGE_WB (206) and STOCK_STROKE (207) show that statement order,
            // not name order, sets the numbers: STORAGE_WB sits between two STOCK_ entries.
            iArr[ClaimsCategory.STOCK_MAIN.ordinal()] = 205;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.STORAGE_WB.ordinal()] = 206;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.STOCK_STROKE.ordinal()] = 207;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.STORAGE_WB_STROKE.ordinal()] = 208;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.STORE.ordinal()] = 209;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SUCCESS.ordinal()] = 210;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SUCCESS_FILL.ordinal()] = 211;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SUPPLIER_REGISTRATION.ordinal()] = 212;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.SWITCH.ordinal()] = 213;
        } catch (NoSuchFieldError e) {}
        try {
            // SAVE_DEV_TOOLS is mapped like every other constant. Nothing in this table treats any
            // entry differently.
            iArr[ClaimsCategory.SAVE_DEV_TOOLS.ordinal()] = 214;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TASK_LIST.ordinal()] = 215;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TASK_LIST_FILTERED.ordinal()] = 216;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TASK_TRIP_STROKE.ordinal()] = 217;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TIME.ordinal()] = 218;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TIME_STROKE.ordinal()] = 219;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TRACK.ordinal()] = 220;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TRACK_V2.ordinal()] = 221;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TRAILER.ordinal()] = 222;
        } catch (NoSuchFieldError e) {}
        try {
            // TRAILER (222) and TRAILER_NEW (223) take consecutive numbers because their
            // statements are adjacent.
            iArr[ClaimsCategory.TRAILER_NEW.ordinal()] = 223;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TRANSLATE.ordinal()] = 224;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TRUCK.ordinal()] = 225;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.TELEGRAM_FILL.ordinal()] = 226;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.UNLOCK.ordinal()] = 227;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.USER_ADD.ordinal()] = 228;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.VERIFICATION.ordinal()] = 229;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.VIEW_GRID.ordinal()] = 230;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.VIEW_LIST_FILL.ordinal()] = 231;
        } catch (NoSuchFieldError e) {}
        try {
            // VIEW_LIST_FILL takes 231 and VIEW_LIST takes 232. The plain name does not get the
            // lower number; only statement position decides.
            iArr[ClaimsCategory.VIEW_LIST.ordinal()] = 232;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.WALLET.ordinal()] = 233;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.WARNING_FILL.ordinal()] = 234;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.WAREHOUSE.ordinal()] = 235;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.WORLD.ordinal()] = 236;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.WORLD_PURPLE.ordinal()] = 237;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.WIFI_ON.ordinal()] = 238;
        } catch (NoSuchFieldError e) {}
        try {
            // WB_LOGO maps to 239. The unrelated RETURN_GOOD, PAPERCLIP and FOLDER that follow
            // continue the count, so the tail of the list is not grouped by theme.
            iArr[ClaimsCategory.WB_LOGO.ordinal()] = 239;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.RETURN_GOOD.ordinal()] = 240;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.PAPERCLIP.ordinal()] = 241;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FOLDER.ordinal()] = 242;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.WARNING.ordinal()] = 243;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CHAT.ordinal()] = 244;
        } catch (NoSuchFieldError e) {}
        try {
            // HEART_EMPTY (245) and the entries after it run the sequence up to 250. The highest
            // number written is the count of statements, because the numbers start at 1 and rise
            // by one each time.
            iArr[ClaimsCategory.HEART_EMPTY.ordinal()] = 245;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.FILE_MAP_PIN.ordinal()] = 246;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CHECK_DUO_FILL.ordinal()] = 247;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ClaimsCategory.CHECKMARK.ordinal()] = 248;
        } catch (NoSuchFieldError e) {}
        try {
            // NO is an ordinary constant name here and maps to 249. A stored 0, not this entry, is
            // what signals a missing mapping.
            iArr[ClaimsCategory.NO.ordinal()] = 249;
        } catch (NoSuchFieldError e) {}
        try {
            // PHOTO_ADD takes the last number, 250. A further constant would need 251, since
            // reusing any earlier number would let the switch confuse two icons. If the enum has
            // more constants than these 250, their slots stay 0.
            iArr[ClaimsCategory.PHOTO_ADD.ordinal()] = 250;
        } catch (NoSuchFieldError e) {}
        // The writes go to the local array first because a static final field may be assigned only
        // once. Publishing here, after every write, means the field never refers to a partly
        // filled table.
        IconSwitchMap = iArr;
    }
}
