/*
 * Three-value status (GO_TO_ONLINE, OLINE_IN_PROCESS, NONE) whose $ENTRIES wraps values() as
 * Kotlin EnumEntries.
 */
package app.departure;

public enum OnlineStatus {
   GO_TO_ONLINE,
   OLINE_IN_PROCESS,
   NONE;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
