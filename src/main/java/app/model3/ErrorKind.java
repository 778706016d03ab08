package app.model3;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Error kinds; entries keeps declaration order.
 */
public enum ErrorKind {
    TIMEOUT,
    SERVER;
    private static final EnumEntries entries = new EnumEntriesList(values());
}
