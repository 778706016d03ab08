package app.delivery.domain;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Upload progress of a photo. Serialized values depend on these constant names.
 */
public enum UploadStatus {
  NOT_SENT,
  SENDING,
  SENDING_ERROR,
  SENT;

  private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
