/*
 * Supplies a scaffold layout with a single interval: the constructor stores the key function and
 * puts one PagerKeyedItem, pairing the key function with the content function, at index i of a new
 * IntObjectMap, and getIntervals returns that same map on each call.
 */
package app.navigation5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import maps.IntObjectMap;
import app.prefetch.ScaffoldLayout;

public final class ChildRegistry extends ScaffoldLayout {
    public final Function1 key;
    public final IntObjectMap intervals;

    public ChildRegistry(Function4 function4, Function1 function1, int i) {
        this.key = function1;
        IntObjectMap intObjectMap = new IntObjectMap(5, (byte) 0);
        intObjectMap.set(i, new PagerKeyedItem(function1, function4));
        this.intervals = intObjectMap;
    }

    @Override
    public final IntObjectMap getIntervals() {
        return this.intervals;
    }
}
