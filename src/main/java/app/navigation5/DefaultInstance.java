/*
 * Holds one shared, stateless instance reachable through INSTANCE.
 */
package app.navigation5;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
