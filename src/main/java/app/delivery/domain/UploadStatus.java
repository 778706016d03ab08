/*
 * Four upload states, NOT_SENT, SENDING, SENDING_ERROR and SENT; VehiclePhotoLocalSerializer
 * decodes one as the state element.
 */
package app.delivery.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadStatus {
  NOT_SENT,
  SENDING,
  SENDING_ERROR,
  SENT;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
