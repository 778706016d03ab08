/*
 * The four progress stages of a route, NONE through FINISH, with their entries list built at class
 * initialisation.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteState {
    NONE,
    PROCESS,
    COMPLETE,
    FINISH;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(RouteState.values());
    }
}
