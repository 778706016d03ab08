package app.map5;

import enums.ArrayEntryList;
import enums.EntryList;

/**
 * Kinds a callable parameter can have; $ENTRIES holds values() once.
 */
public enum ParameterKind {
    INSTANCE,
    CONTEXT,
    EXTENSION_RECEIVER,
    VALUE;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
