/*
 * Anchor holder states; AnchoredContextMenu switches between Attached and Detached.
 */
package nodes;

public enum AnchorState {
   Uninitialized,
   Detached,
   Attached;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
