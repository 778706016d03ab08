/*
 * Three upload states. getEntries returns the shared EnumEntries list, built once from values() in
 * declaration order.
 */
package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadStatus {
    UPLOADED,
    PARTIALLY_UPLOADED,
    NOT_UPLOADED;

    private static final EnumEntries<UploadStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UploadStatus> getEntries() {
        return $ENTRIES;
    }
}
