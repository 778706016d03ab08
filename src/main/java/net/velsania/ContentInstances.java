/*
 * An empty final class with no declared members beyond one shared INSTANCE.
 */
package net.velsania;

public final class ContentInstances {
    public static final ContentInstances INSTANCE = new ContentInstances();
}
