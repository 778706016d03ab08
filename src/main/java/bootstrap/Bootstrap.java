/*
 * Registers the executor from Awaiter with the shared ChainDispatcher's registry when the class
 * loads, paired with a BasketState built from a ChainConfig. The volatile client field makes a
 * write on one thread visible to reads on others.
 */
package bootstrap;

import app.delivery.util.Awaiter;
import app.media.session.ChainConfig;
import app.ui6.SimpleExecutor;
import dispatch.BasketState;
import dispatch.ChainDispatcher;
import unnamed.PathCommands;

public abstract class Bootstrap {
    public static volatile PathCommands client;

    // Runs once, when the class is first loaded.
    static {
        ChainDispatcher dispatcher = ChainDispatcher.INSTANCE;
        SimpleExecutor executor = Awaiter.getExecutor();
        ChainConfig config = new ChainConfig(2);
        dispatcher.registry.register(executor, new BasketState(1, config));
    }
}
