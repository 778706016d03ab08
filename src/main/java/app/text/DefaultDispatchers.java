/*
 * Caches, once at class load, the coroutine dispatcher that MainDispatcherLoader resolves, which
 * is the one Dispatchers.Main exposes.
 */
package app.text;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class DefaultDispatchers {
    
    public static final MainCoroutineDispatcher defaultDispatcher;

    static {
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        defaultDispatcher = MainDispatcherLoader.dispatcher;
    }
}
