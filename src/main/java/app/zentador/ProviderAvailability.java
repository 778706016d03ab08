/*
 * Enumerates a provider's availability states for kotlinx serialization, exposing them as
 * EnumEntries and through an EnumSerializer that is built on first use. ZentaDorSerializer treats
 * UNSPECIFIED as the default.
 */
package app.zentador;

import kotlin.LazyKt;

import kotlinx.serialization.internal.EnumSerializer;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum ProviderAvailability {
    UNSPECIFIED,
    AVAILABLE,
    ERROR;

    public static final ProviderAvailabilityCompanion Companion;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries<ProviderAvailability> entries;

    private final static Lazy cachedSerializer;

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }


    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new ProviderAvailabilityCompanion();
        // PUBLICATION mode lets racing threads each build an EnumSerializer, but only the first
        // result is published and returned afterwards.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.api.azs.domain.entities.ProviderAvailability", values()));
    }
}
