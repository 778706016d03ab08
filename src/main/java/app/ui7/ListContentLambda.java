/*
 * Fills a lazy list from a BasketViewState: selector 0 lists its routes with per-item keys and
 * content types, and any other selector lists its offices. Both paths first call
 * DriverScreens.launchSectionEffects with the scope, state and empty action, then hand the scope
 * an item count and a composable row builder.
 */
package app.ui7;

import app.basket.BasketViewState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.render.LambdaDispatcher;
import app.screens.LargeScreenContent;
import app.transport.ListItemAccessor;
import app.ui.screens.FlagScreenContent;
import app.ui.screens.RouteContent;
import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements Function1 {
    /**
     * Fixed per instance; only 0 is distinguished, and every other value takes the offices path.
     */
    public final int selector;

    public final BasketViewState state;
    public final Function0 emptyAction;
    public final Function1 itemRenderer;

    public ListContentLambda(BasketViewState state, Function0 emptyAction, Function1 itemRenderer, int selector) {
        this.selector = selector;
        this.state = state;
        this.emptyAction = emptyAction;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public final Object invoke(Object p0) {
        int selector = this.selector;

        LazyListScope lazyListScope = (LazyListScope) p0;

        switch (selector) {
            case 0: {
                // Acts as a null check on the scope; a null argument throws NullPointerException
                // here.
                lazyListScope.getClass();
                BasketViewState state = this.state;

                DriverScreens.launchSectionEffects(lazyListScope, state, this.emptyAction);

                List routes = state.routes;
                LargeScreenContent largeScreenContent = new LargeScreenContent(26);
                // The count is read once, so the rows reflect the list size at the moment this
                // block runs; an empty list adds no items.
                int size = routes.size();
                LambdaDispatcher keyFn = new LambdaDispatcher(16, largeScreenContent, routes);

                // The key and content-type functions read from the same routes list that supplies
                // the count.
                ListItemAccessor contentTypeFn = new ListItemAccessor(routes, 18);

                RouteContent routeContent =
                        new RouteContent(routes, state, this.itemRenderer, 7);

                ComposableLambda composableLambda =
                        new ComposableLambda(routeContent, true, 2039820996);

                lazyListScope.items(size, keyFn, contentTypeFn, composableLambda);
                break;
            }
            default: {
                lazyListScope.getClass();
                BasketViewState state = this.state;

                DriverScreens.launchSectionEffects(lazyListScope, state, this.emptyAction);

                // Offices go through itemsWithDefaults and pass null for the key argument, unlike
                // routes, which get explicit key and content-type functions.
                int size = state.offices.size();

                FlagScreenContent content =
                        new FlagScreenContent(2, state, this.itemRenderer);

                ComposableLambda composableLambda =
                        new ComposableLambda(content, true, -355871717);

                LazyListScope.itemsWithDefaults(lazyListScope, size, null, composableLambda, 6);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
