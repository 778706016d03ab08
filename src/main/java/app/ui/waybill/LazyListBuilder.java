/*
 * Declares lazy list items when run on a LazyListScope. Only kind 2 is handled: it adds one entry
 * per element of items and takes item types from a ListItemAccessor. The content of each entry is
 * a ListItemsContent around the list, the enabled flag and itemContent, wrapped as a tracked
 * composable lambda. Any other kind throws IllegalStateException.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import app.ui7.ListItemAccessor;
import app.ui7.ListItemsContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;

public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final Function1 itemContent;

    public LazyListBuilder(List items, boolean enabled, Function1 itemContent, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.itemContent = itemContent;
    }

    @Override
    public Object invoke(Object p1) {
        int kind = this.kind;
        LazyListScope lazyListScope = (LazyListScope) p1;
        switch (kind) {
            case 2:
                lazyListScope.getClass();
                // The item count is read when the scope lambda runs.
                int size = items.size();
                ListItemAccessor itemTypeLambda3 = new ListItemAccessor(items, 20);
                ListItemsContent listItemsContent = new ListItemsContent(items, enabled, itemContent);
                // A null key leaves items identified by position; the content lambda uses key
                // 2039820996 with tracking on.
                lazyListScope.items(size, null, itemTypeLambda3, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, listItemsContent));
                break;
            default:
                // The message includes the kind, for example 0 or 3.
                throw new IllegalStateException("LazyListBuilder kind " + kind + " waits in LazyListBuilder.2.java");
        }

        return Unit.INSTANCE;
    }
}
