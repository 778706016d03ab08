/*
 * Class loading registers a ServiceBinding around a new ServiceFactory in ServiceHub's shared
 * registry, passing the executor from Awaiter.executor() first.
 */
package registry;

import app.delivery.util.Awaiter;
import app.media.session.ServiceFactory;
import app.ui6.SimpleExecutor;

import unnamed.PathCommands;

import services.ServiceBinding;
import services.ServiceHub;

public abstract class ServiceRegistry {
    public static volatile PathCommands registry;

    static {
        ServiceHub hub = ServiceHub.instance;
        SimpleExecutor executor = Awaiter.executor();
        ServiceFactory factory = new ServiceFactory(3);
        hub.registry.register(executor, new ServiceBinding(1, factory));
    }
}
