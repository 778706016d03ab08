/*
 * Marker interface with no members, implemented by CreateAction and ViewAction.
 */
package app.quatalio.flow;

public interface SupportAction {
}
