/*
 * A two-value enum, MALE and FEMALE, whose entries are kept as a list in declaration order.
 */
package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Gender {
    MALE,
    FEMALE;
    
    private static final EnumEntries<Gender> entries;
    
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
