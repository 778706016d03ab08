/*
 * Memberless marker type; ErrorFailure is one implementation, matched by type checks.
 */
package app.flow11;

public interface FetchResult {}
