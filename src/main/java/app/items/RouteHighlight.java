/*
 * Names three route highlights, each fixed to an ItemColor when constructed and exposed through
 * getColor. entries caches the values list.
 */
package app.items;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteHighlight {

    GateQueue(ItemColor.Orange),
    AddedToBasket(ItemColor.Green),
    HigherRate(ItemColor.Primary);

    private final ItemColor color;

    RouteHighlight(ItemColor color) {
        this.color = color;
    }

    public final ItemColor getColor() {
        return this.color;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(RouteHighlight.values());
}
