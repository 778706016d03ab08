/*
 * Lists the document kinds as enum constants, PASSPORT through PSN, and keeps their entries as a
 * list in declaration order.
 */
package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType3 {
    PASSPORT,
    INN,
    VAT,
    BANK_ACCOUNT,
    COMPANY_NAME,
    DRIVER_LICENSE,
    ACTUAL_RESIDENCE_PLACE,
    PSN;
    
    private static final EnumEntries<DocumentType3> entries;
    
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
