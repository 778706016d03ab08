/*
 * Four kinds of parameter: instance, context, extension receiver and ordinary value; $ENTRIES
 * lists them in declaration order.
 */
package app.map5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ParameterKind {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
