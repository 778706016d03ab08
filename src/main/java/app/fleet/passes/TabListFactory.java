/*
 * A one-argument function whose behaviour is picked by the constructor used. Mode 0 fills a
 * LazyListScope with one TabRowItem row per element of items, and mode 1 turns a row index into
 * that row's key. The two constructors differ only in argument order, and that order is what
 * selects the mode.
 */
package app.fleet.passes;

import kotlin.jvm.functions.Function1;
import app.core.coroutines.Item;
import app.core7.Unit;
import app.ui3.LazyListScope;
import app.ui7.ListItemAccessor;
import app.ui7.ListItemsProvider;

import compose.ComposableLambda;

import java.util.List;

public final class TabListFactory implements Function1 {
    public final int mode;

    public TabListFactory(List items, boolean showIds) {
        this.mode = 0;
        this.items = items;
        this.showIds = showIds;
    }

    public TabListFactory(boolean showIds, List items) {
        this.mode = 1;
        this.showIds = showIds;
        this.items = items;
    }

    public  final boolean showIds;

    public final List items;


    @Override
    public final Object invoke(Object object) {
        if (mode == 0) {
            LazyListScope lazyListScope = (LazyListScope) object;
            ItemKeyFunction itemKey = new ItemKeyFunction(0);
            int size = items.size();
            lazyListScope.items(size, new ListItemsProvider(13, itemKey, items),
                    new ListItemAccessor(items, 26),
                    new ComposableLambda(new TabRowItem(items, showIds), true, 2039820996));

        }
        else {
            Integer integer = (Integer) object;
            // Example for mode 1: index 3 with showIds false returns items.get(3).getId(), while
            // with showIds true the Integer 3 itself is the key.
            boolean byId = !showIds;
            int intValue = integer.intValue();
            if (byId) {
                return ((Item) items.get(intValue)).getId();
            }
            return integer;
        }
        return Unit.UNIT;
    }
}
