/*
 * Marker interface with no members; it only groups types by implementation.
 */
package app.flow11;

public interface FlowResult {}
