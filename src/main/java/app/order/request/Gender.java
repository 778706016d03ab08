package app.order.request;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Two genders; entries caches MALE then FEMALE.
 */
public enum Gender {
    MALE,
    FEMALE;
    
    private static final EnumEntries<Gender> entries;
    
    static {
        entries = new EnumEntriesList(values());
    }
}
