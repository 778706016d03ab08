/*
 * Three states for a return QR code: not required, scanned or not scanned.
 */
package app.courier.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReturnQrStatus
{
    RETURN_QR_STATUS_NOT_REQUIRED,
    RETURN_QR_STATUS_SCANNED,
    RETURN_QR_STATUS_NOT_SCANNED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
