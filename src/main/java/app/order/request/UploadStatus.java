package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * How much of a document has been uploaded: fully, partly or not at all.
 */
public enum UploadStatus {
    UPLOADED,
    PARTIALLY_UPLOADED,
    NOT_UPLOADED;

    private static final EnumEntries<UploadStatus> $ENTRIES = new EnumEntriesList(values());

    public static EnumEntries<UploadStatus> getEntries() {
        return $ENTRIES;
    }
}
