/*
 * Possible results of a QR check: undefined, valid, invalid or outdated.
 */
package app.driver.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PupCheckStatus {
   CHECK_QR_PUP_TO_SC_UNDEFINED,
   CHECK_QR_PUP_TO_SC_VALID,
   CHECK_QR_PUP_TO_SC_INVALID,
   CHECK_QR_PUP_TO_SC_OUTDATED;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
