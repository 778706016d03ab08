/*
 * Three-way outcome of a load: still loading, succeeded, or failed.
 */
package app.driver.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
   SUCCESS,
   ERROR,
   LOADING;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
