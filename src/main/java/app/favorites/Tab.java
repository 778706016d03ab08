/*
 * Enum of the two favourites tabs, each tied to its translated title. ordinal 0 is SC_TO_PUP and 1
 * is SC_TO_SC.
 */
package app.favorites;

import app.label.TaskTypeSelectionText;

import app.locale2.TextTranslations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import titled.Titled;

public enum Tab implements Titled {
    SC_TO_PUP(TaskTypeSelectionText.WarehouseToPvz),
    SC_TO_SC(TaskTypeSelectionText.Mainline);
    
    /**
     * Built once, when the class loads, from values() in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final TextTranslations title;

    Tab(TextTranslations title2) {
        this.title = title2;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override // titled.Titled
    public final TextTranslations getTitle() {
        return this.title;
    }
}
