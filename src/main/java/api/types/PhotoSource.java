/*
 * Photo origins whose toString lowercases the name with Locale.ROOT, so TAKE_PHOTO becomes
 * take_photo.
 */
package api.types;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoSource {
    TAKE_PHOTO,
    GALLERY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @Override
    public final String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
