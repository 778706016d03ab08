package app.violations;

import app.context.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import app.brirenia.ApiConfig;
import app.dispatch7.ProviderFactory;
import app.headers.TargetQrCoroutine;
import kotlin.LazyKt;

import kotlin.coroutines.Continuation;

import components.ComponentHost;

import java.util.List;

import kotlin.Lazy;
import runtime.LazyMode;
import runtime.LazyValue;

import kotlin.coroutines.CoroutineContext;
import scheduling.SharedDispatcher;

/**
 * Holds lazily created services; nothing is built until first accessed.
 */
public final class ScopedTaskHost implements ComponentHost {
    public final Object scope;
    public final Object secondService;
    public final Object thirdService;
    public final LazyValue fourthService;

    public ScopedTaskHost() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        // The three ServiceFactory lazies use synchronized mode, so each is created at most once
        // even with concurrent first access.
        this.scope = LazyKt.lazy(mode, new ServiceFactory(this, 0));
        this.secondService = LazyKt.lazy(mode, new ServiceFactory(this, 1));
        this.thirdService = LazyKt.lazy(mode, new ServiceFactory(this, 2));
        ProviderFactory factory = new ProviderFactory(3, this);
        // Built directly as a LazyValue rather than through createLazy with the synchronized mode.
        this.fourthService = new LazyValue(factory);
    }

    /**
     * Runs the coroutine on the shared dispatcher and returns whatever the launcher returns for
     * the given continuation.
     */
    public static Object runTask(ScopedTaskHost host, int index, List items, Continuation continuation) {
        // value is not used
        CoroutineContext defaultContext = Dispatchers.defaultContext;
        return CoroutineLauncher.runWithContext(SharedDispatcher.instance, new TargetQrCoroutine(host, index, items, null), continuation);
    }

    @Override
    public final ApiConfig getScope() {
        // First call triggers creation of the scope service; later calls return the same instance.
        return (ApiConfig) ((Lazy) this.scope).getValue();
    }
}
