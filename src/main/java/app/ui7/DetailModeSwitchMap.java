/*
 * An empty abstract class with no fields or methods, so it cannot be instantiated.
 */
package app.ui7;

public abstract class DetailModeSwitchMap {
}
