/*
 * Serializable role of a party (supplier, driver or unknown), with its serializer built lazily and
 * shared through the Companion.
 */
package app.model;

import app.network2.ProvidersFactory;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum PartyRole {
    SUPPLIER,
    DRIVER,
    UNKNOWN;

    private static final EnumEntries entries;
    public static final PartyRoleCompanion Companion;
    private static final Lazy cachedSerializerDelegate;

    static {
        entries = EnumEntriesKt.enumEntries(PartyRole.values());
        Companion = new PartyRoleCompanion();
        // The PUBLICATION lazy may run its factory more than once under contention, but all
        // callers see one stored result.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(8));
    }

    public static final Lazy getCachedSerializer() {
        return PartyRole.cachedSerializerDelegate;
    }
}
