/*
 * BaseItem subtype that discards its constructor argument and always passes 1 to the superclass.
 */
package app.feed2;

import app.util3.BaseItem;

public final class PlaceholderItem extends BaseItem {
    public PlaceholderItem(Object value) {
        super(1);
    }
}
