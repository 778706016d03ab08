/*
 * Chains an EntryAdapter wrapping the given EntryProcessor onto the modifier through its e call.
 */
package app.chain;

import filters.o_2;

public abstract class CoroutineKt {
    public static final o_2 wrapBlock(o_2 modifier, EntryProcessor block) {
        return modifier.e(new EntryAdapter(block));
    }
}
