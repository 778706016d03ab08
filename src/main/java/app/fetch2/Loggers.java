/*
 * Holds one shared ResourceFetcherFactory, built once when the class loads.
 */
package app.fetch2;

import image.fetch.ResourceFetcherFactory;

public abstract class Loggers {

	public static final ResourceFetcherFactory defaultLogger = new ResourceFetcherFactory(1);

}
