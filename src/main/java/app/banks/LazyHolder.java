package app.banks;

import app.cancellation.DispatchingSupplier;
import app.component.ComponentHost;
import app.util.ComponentHost2;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder implements ComponentHost {
    /**
     * Created once on first access under a lock, so concurrent readers see the same value.
     */
    public final Object lazyDelegate = ComponentHost2.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DispatchingSupplier(28, this));
}
