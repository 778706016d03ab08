/*
 * Immutable pair of an item list and a hasMore flag, both set by the constructor.
 */
package app.feed2;

import java.util.List;

public final class ItemsPage {
    public final List items;
    public final boolean hasMore;

    public ItemsPage(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
