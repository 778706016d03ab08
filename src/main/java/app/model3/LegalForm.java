/*
 * Serializable enum of seventeen legal forms, with a serializer built lazily by
 * EnumClassProvider(1) in PUBLICATION mode. getEntries returns the entries in declaration order,
 * so reordering constants changes both that list and the ordinals that LegalFormSwitchMap indexes
 * by.
 */
package app.model3;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

@Serializable
public enum LegalForm {

    PERSONAL, SELF_EMPLOYED, SUPPLIER, IP, ORGANISATION, OOO, PAO, AO, ODO, ZAO, OAO, CHUP, TOO, CHP, SP, OSOO, FC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LegalFormCompanion Companion = new LegalFormCompanion();
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new EnumClassProvider(1));

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    LegalForm() {
    }
}
