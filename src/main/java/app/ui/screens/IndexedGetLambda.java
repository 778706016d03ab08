/*
 * Takes an index, looks it up in the held enum entries and returns null. kind selects one of three
 * branches, and each branch performs the same lookup.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.enums.EnumEntries;

public final class IndexedGetLambda implements Function1 {
    public final int kind;
    public final EnumEntries items;

    public IndexedGetLambda(EnumEntries entries, int kind) {
        this.kind = kind;
        this.items = entries;
    }

    @Override // app.core.api.Function1
    public final Object invoke(Object indexArg) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number. get throws IndexOutOfBoundsException for an index
                // outside the entries; for example, 3 with three entries.
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            case 1:
                int index2 = ((Number) indexArg).intValue();
                this.items.get(index2);
                return null;
            default:
                int index3 = ((Number) indexArg).intValue();
                this.items.get(index3);
                return null;
        }
    }
}
