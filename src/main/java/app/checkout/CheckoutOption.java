/*
 * Marker type for checkout options; it declares no members of its own.
 */
package app.checkout;

public interface CheckoutOption {
}
