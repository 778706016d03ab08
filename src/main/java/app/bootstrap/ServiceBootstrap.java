/*
 * Registers an ExecutorHandler under Awaiter.key() in HandlerRegistry.INSTANCE once, at class
 * initialization, and holds a volatile shared PathCommands reference.
 */
package app.bootstrap;

import app.delivery.util.Awaiter;
import app.media.session.TaskHandler;
import registry.ExecutorHandler;
import registry.HandlerRegistry;
import unnamed.PathCommands;

public abstract class ServiceBootstrap {


	public static volatile PathCommands sharedRegistry;


	static {

		HandlerRegistry.INSTANCE.handlers.bind(
				Awaiter.key(),
				new ExecutorHandler(1, new TaskHandler(1))
			);

	}

}
