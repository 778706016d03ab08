/*
 * Anything that can hand back the property reference it belongs to.
 */
package app.map5;

public interface KHasGetter {
    KCallableBase getProperty();
}
