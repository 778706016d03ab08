/*
 * Serializable set of nine countries whose serializer is created lazily and shared through the
 * Companion.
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
public enum Country {
    RUSSIA,
    BELARUS,
    ARMENIA,
    KYRGYZSTAN,
    TAJIKISTAN,
    UZBEKISTAN,
    AZERBAIJAN,
    KAZAKHSTAN,
    GEORGIA;

    private static final EnumEntries entries;
    public static final CountryCompanion Companion;
    private static final Lazy cachedSerializerDelegate;

    static {
        // The entries list keeps declaration order, with RUSSIA first and GEORGIA last.
        entries = EnumEntriesKt.enumEntries(Country.values());
        Companion = new CountryCompanion();
        // PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
        // sees the first value stored.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(2));
    }

    public static final Lazy getCachedSerializer() {
        return Country.cachedSerializerDelegate;
    }

    public static EnumEntries getEntries() {
        return Country.entries;
    }
}
