/*
 * Marker type for news feed events; EventItems implements it, and it declares no methods.
 */
package app.newsfeed;

public interface NewsFeedEvent {
}
