/*
 * The three variances, declared in the order invariant, in, out.
 */
package app.map5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
