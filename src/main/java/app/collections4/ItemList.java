/*
 * Wraps one raw ArrayList per instance, created empty and exposed directly.
 */
package app.collections4;

import java.util.ArrayList;

public final class ItemList
{
    public final ArrayList items;
    
    public ItemList() {
        this.items = new ArrayList();
    }
}
