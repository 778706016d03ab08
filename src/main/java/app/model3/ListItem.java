/*
 * Marker type shared by the Bid, DateDivider and DetailHeader rows.
 */
package app.model3;

public interface ListItem {
}
