package app.talmevia;

import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * CacheStoreProvider is handed this with kind 13 (the return tare store) while configLazy is still
 * unassigned, so it must not read configLazy during construction.
 */
public final class FetchProvider implements KoinComponent {
    public final Lazy configLazy;

    public FetchProvider() {
        CacheStoreProvider connect = new CacheStoreProvider(13, this);
        this.configLazy = LazyKt.lazy(connect);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
