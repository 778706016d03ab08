package app.model3;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Document kinds; entries keeps them in declaration order.
 */
public enum DocumentType2 {
    DriverLicense,
    Inn;
    private static final EnumEntries entries = new EnumEntriesList(values());
}
