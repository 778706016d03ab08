/*
 * Marker interface with no members; RemoveOfficeTarget implements it.
 */
package app.basket;

public interface RemoveTarget {
}
