/*
 * Holds one shared FileUriFetcher, created when the class is first used.
 */
package app.fetch2;

public abstract class Defaults {

	public static final FileUriFetcher defaultInstance = new FileUriFetcher();

}
