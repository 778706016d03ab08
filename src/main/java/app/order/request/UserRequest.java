/*
 * Declares UserRequest, an empty interface with no members.
 */
package app.order.request;

public interface UserRequest {
}
