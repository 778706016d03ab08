/*
 * Three display modes for the order sheet's buttons; RouteFactory picks one.
 */
package app.delivery2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
    Route,
    Issues,
    Hidden,
    ;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
