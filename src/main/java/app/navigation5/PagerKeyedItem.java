/*
 * Pairs a key function with an item content function for g2.y_2; getKey returns the key unchanged.
 */
package app.navigation5;

public final class PagerKeyedItem implements g2.y_2 {

    public final gp.l_2 key;
    public final gp.r_2 itemContent;

    public PagerKeyedItem(gp.l_2 key, gp.r_2 itemContent) {
        this.key = key;
        this.itemContent = itemContent;
    }

    @Override
    public final gp.l_2 getKey() {
        return this.key;
    }
}
