/*
 * Fills a lazy list with one item for each element of items. Kind selects which key and
 * content-type lambdas go with those items. invoke takes the LazyListScope and builds a
 * LazyItemLambda carrying items, enabled, itemContent and the same kind. It wraps that as a
 * composable lambda and hands it, with the list's size, to LazyListScope.items, then returns Unit.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function1;
import app.fleet.passes.ServiceFactory;
import app.lambdas.MiscLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import app.render.LambdaDispatcher;
import app.ui7.ListItemAccessor;
import app.ui7.ListItemsContent;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;

// The rest of the R8-merged LazyListBuilder (app/ui/waybill/LazyListBuilder.java keeps kind 2, the
// picked files of ReportSections.AttachmentsSection): kinds 0, 1 and the default, moved unchanged,
// out of the build.
public final class LazyListBuilder implements Function1 {
    /**
     * 0 and 1 pick their own helper lambdas, and any other value takes the default branch.
     */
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
            case 0:
                // getClass() only dereferences the scope, so a null scope throws
                // NullPointerException before any item is added.
                lazyListScope.getClass();
                int size = items.size();
                ListItemAccessor itemTypeLambda = new ListItemAccessor(items, 3);
                LazyItemLambda lazyItemLambda = new LazyItemLambda(items, items, enabled, itemContent, 0);
                // Kind 0 passes null as the key lambda, so Compose keys items by position.
                // Inserting or removing an element shifts the keys of every item after it.
                lazyListScope.items(size, null, itemTypeLambda, ComposableLambdaKt.composableLambdaInstance(2039820996, true, lazyItemLambda));
                break;
            case 1:
                lazyListScope.getClass();
                MiscLambda miscLambda = new MiscLambda(26);
                size = items.size();
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(8, miscLambda, items);
                ListItemAccessor itemTypeLambda2 = new ListItemAccessor(items, 4);
                LazyItemLambda lazyItemLambda2 = new LazyItemLambda(items, items, enabled, itemContent, 1);
                // Kind 1 keys items through a LambdaDispatcher over the list. The default branch
                // does the same with a different dispatcher and accessor.
                lazyListScope.items(size, lambdaDispatcher, itemTypeLambda2, ComposableLambdaKt.composableLambdaInstance(2039820996, true, lazyItemLambda2));
                break;
            default:
                lazyListScope.getClass();
                ServiceFactory serviceFactory = new ServiceFactory(2);
                size = items.size();
                LambdaDispatcher itemsLambda = new LambdaDispatcher(14, serviceFactory, items);
                ListItemAccessor listItemAccessor = new ListItemAccessor(items, 27);
                LazyItemLambda lazyItemLambda3 = new LazyItemLambda(items, items, enabled, itemContent, 2);
                lazyListScope.items(size, itemsLambda, listItemAccessor, ComposableLambdaKt.composableLambdaInstance(2039820996, true, lazyItemLambda3));
                break;
        }

        return Unit.INSTANCE;
    }
}
