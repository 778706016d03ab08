/*
 * Holds one shared instance in DEFAULT; the class has no other members or state.
 */
package app.background;

public final class DefaultInstance {
    public static final DefaultInstance DEFAULT = new DefaultInstance();
}
