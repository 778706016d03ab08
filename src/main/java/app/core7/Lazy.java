/*
 * Contract for a value supplied on demand, with a check whether it exists yet.
 */
package app.core7;

public interface Lazy {
	
	boolean isInitialized();
	
	Object getValue();

}
