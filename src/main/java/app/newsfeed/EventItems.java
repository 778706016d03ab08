/*
 * Value type that wraps a list of feed items as a NewsFeedEvent; two instances are equal when
 * their lists are equal, and the hash is the list's hash.
 */
package app.newsfeed;

import java.util.List;

import app.coroutine8.PhotoUtils;

public final class EventItems implements NewsFeedEvent {
  /**
   * equals and hashCode call methods on this list directly, so it must be non-null.
   */
  public final List items;

  public EventItems(List items) {
    this.items = items;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof EventItems) {
        EventItems eventItems = (EventItems) obj;
        if (this.items.equals(eventItems.items)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.items.hashCode();
  }

  @Override // java.lang.Object
  public final String toString() {
    return PhotoUtils.INSTANCE.joinWithList("Items(eventsItems=", this.items, ")");
  }
}
