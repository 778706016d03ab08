/*
 * serializer() returns the shared NotificationSectionMessageSerializer instance on every call.
 */
package app.newsfeed;

import kotlinx.serialization.KSerializer;

public final class ItemsSerializerHolder {
  public final KSerializer serializer() {
    return NotificationSectionMessageSerializer.INSTANCE;
  }
}
