package app.courier.data;

import kotlin.enums.EnumEntries;
import yo.EnumEntriesList;

/**
 * Values are encoded by name, so renaming a constant breaks reading of stored values.
 */
public enum LoadAction {
   UNSPECIFIED,
   LOAD,
   UNLOAD,
   UNKNOWN;

   private static final EnumEntries entries = new EnumEntriesList(values());
}
