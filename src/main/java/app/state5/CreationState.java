/*
 * Three profile-creation states, CREATING, CREATED and DENIED, with a cached entries list.
 */
package app.state5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreationState {
    CREATING,
    CREATED,
    DENIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
