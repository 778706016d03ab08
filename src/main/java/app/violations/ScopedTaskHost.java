/*
 * Holds four services for a Koin component, each created lazily on first access. The constructor
 * wraps ServiceFactory instances numbered 0 to 2 in synchronized lazies, and a ProviderFactory
 * numbered 3 in a fourth. getScope unwraps the first one, and getKoin returns the Koin instance
 * from the platform's default context.
 */
package app.violations;

import app.brirenia.ApiConfig;
import app.dispatch7.ProviderFactory;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ScopedTaskHost implements KoinComponent {
    public final Object scope;
    public final Object secondService;
    public final Object thirdService;
    public final Lazy fourthService;

    public ScopedTaskHost() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.scope = LazyKt.lazy(mode, new ServiceFactory(this, 0));
        this.secondService = LazyKt.lazy(mode, new ServiceFactory(this, 1));
        this.thirdService = LazyKt.lazy(mode, new ServiceFactory(this, 2));
        ProviderFactory factory = new ProviderFactory(3, this);
        // Built directly as a synchronized lazy rather than through the mode form above.
        this.fourthService = LazyKt.lazy(factory);
    }

    public final ApiConfig getScope() {
        // The cast is checked only on first access: the value built by ServiceFactory 0 must be an
        // ApiConfig, or this throws ClassCastException.
        return (ApiConfig) ((Lazy) this.scope).getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
