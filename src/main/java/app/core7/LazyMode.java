/*
 * Three thread-safety modes for lazy values; ENTRIES lists them in declaration order.
 */
package app.core7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LazyMode {
	SYNCHRONIZED,

	PUBLICATION,

	NONE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}
