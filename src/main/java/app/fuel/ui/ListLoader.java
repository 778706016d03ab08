/*
 * One callback with two behaviours chosen by variant, both bound to the same item list and mutable
 * state. Variant 0 fills a lazy list, and any other variant replaces the state with a set of
 * items.
 */
package app.fuel.ui;

import kotlin.jvm.functions.Function1;
import app.transport.ContentLambda;
import app.transport.ListItemAccessor;
import app.ui.button.ComposeContentLambda;
import app.ui3.LazyListScope;

import collections.EmptySet;
import collections.ListUtils;

import compose.ComposableLambda;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import state.MutableState;

public final class ListLoader implements Function1 {

    public final int variant;
    public final List items;
    public final MutableState output;

    public ListLoader(List list, MutableState mutableState, int variant) {
        this.variant = variant;
        this.items = list;
        this.output = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 expects a LazyListScope argument and every other variant expects a Boolean; an
        // argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                List list = this.items;
                MutableState mutableState = this.output;
                // One leading item is added before the per-row items and shares the list and the
                // state with them.
                LazyListScope.item$default(lazyListScope, null, new ComposableLambda(new ComposeContentLambda(22, list, mutableState), true, 2001241490), 3);
                // One row is emitted per list element, so an empty list yields only the leading
                // item.
                lazyListScope.items(list.size(), null, new ListItemAccessor(list, 7), new ComposableLambda(new ContentLambda(list, mutableState, 2), true, 802480018));
                break;
            }
            default: {
                // True puts all items in the state as a set, so duplicates collapse; for example
                // items [a, b, a] give {a, b}. False puts the shared empty set there instead.
                Set set = ((Boolean) obj).booleanValue() ? ListUtils.toSet((Iterable) this.items) : EmptySet.instance;
                this.output.setValue(set);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
