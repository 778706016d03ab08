/*
 * Gives a news feed store two no-argument callbacks: variant 0 starts loading, and any other
 * variant acts as a factory for paging sources.
 */
package app.ui7;

import app.newsfeed.NewsFeedScreenStore;
import app.newsfeed.NewsPagingSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FactoryAction implements Function0 {
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final NewsFeedScreenStore owner;

    public FactoryAction(NewsFeedScreenStore newsFeedScreenStore, int i) {
        this.variant = i;
        this.owner = newsFeedScreenStore;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.load();
                return Unit.INSTANCE;
            default:
                NewsFeedScreenStore store = this.owner;
                // Each call builds a new NewsPagingSource from the store's settings, its navigator
                // and the device ID that navigator reports.
                return new NewsPagingSource(store.settings, store.navigator.getDeviceId(), store.navigator);
        }
    }
}
