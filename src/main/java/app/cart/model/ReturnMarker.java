/*
 * Empty interface that declares no methods, so it serves only as a type tag.
 */
package app.cart.model;

public interface ReturnMarker {
}
