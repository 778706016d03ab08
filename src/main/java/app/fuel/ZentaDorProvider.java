/*
 * Enumerates providers, each linking a wire string to the ZentaDorType that getFuelCardsType
 * returns, with an entries list and a ProviderFinder companion.
 */
package app.fuel;

import app.zentador.ZentaDorType;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZentaDorProvider {
    WB("PROVIDER_WB", ZentaDorType.WB_FUEL),
    GAZPROM("PROVIDER_GAZPROM", ZentaDorType.GAZPROMNEFT),
    ROSNEFT("PROVIDER_ROSNEFT", ZentaDorType.ROSNEFT),
    UNKNOWN("PROVIDER_UNSPECIFIED", ZentaDorType.UNKNOWN);

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ProviderFinder Companion = new ProviderFinder();
    private final ZentaDorType fuelCardsType;
    private final String wireName;

    /**
     * Each constant fixes one ZentaDorType; for example, UNKNOWN maps to ZentaDorType.UNKNOWN and
     * WB to ZentaDorType.WB_FUEL.
     */
    private ZentaDorProvider(String wireName, ZentaDorType zentaDorType) {
        this.wireName = wireName;
        this.fuelCardsType = zentaDorType;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final ZentaDorType getFuelCardsType() {
        return this.fuelCardsType;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
