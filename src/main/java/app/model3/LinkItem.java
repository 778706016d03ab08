/*
 * Marker type for link items; ExternalLinkItem extends it.
 */
package app.model3;

public interface LinkItem {
}
