package api.types;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum PhotoSource {
    TAKE_PHOTO,
    GALLERY;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    @Override
    public final String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
