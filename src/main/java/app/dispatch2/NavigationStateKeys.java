/*
 * Defines three static keys, NAVIGATION_KEY, ROUTE_KEY and SESSION_KEY, each built from its own
 * ProvidersFactory. getNavigationState reads the value supplied for NAVIGATION_KEY from the
 * current Compose composition.
 */
package app.dispatch2;

import wb.navikit.navigation.NavigationCallback;
import app.network2.ProvidersFactory;
import androidx.compose.runtime.Composer;
import app.state6.CompositionLocal2;
import app.state6.TaskScheduler;

public abstract class NavigationStateKeys {
    public static final TaskScheduler NAVIGATION_KEY;
    public static final TaskScheduler ROUTE_KEY;
    public static final CompositionLocal2 SESSION_KEY;

    static {
        ProvidersFactory navigationFactory = new ProvidersFactory(14);
        NAVIGATION_KEY = new TaskScheduler(navigationFactory);
        ProvidersFactory routeFactory = new ProvidersFactory(15);
        ROUTE_KEY = new TaskScheduler(routeFactory);
        ProvidersFactory sessionFactory = new ProvidersFactory(16);
        SESSION_KEY = new CompositionLocal2(sessionFactory);
    }

    public static final NavigationCallback getNavigationState(Composer composer) {
        // The cast requires the value supplied under this key to be a NavigationCallback; any
        // other type fails with ClassCastException.
        return (NavigationCallback) composer.consume(NAVIGATION_KEY);
    }
}
