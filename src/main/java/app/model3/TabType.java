/*
 * Titled enum of two tabs, each bound to a tab title. getEntries returns the cached entries in
 * declaration order, so reordering constants reorders that list.
 */
package app.model3;

import app.label.TabTitle;
import app.locale2.TextTranslations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import titled.Titled;

public enum TabType implements Titled {
    ROUTES(TabTitle.Routs),
    REQUESTS(TabTitle.Requests);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final TextTranslations title;

    TabType(TabTitle title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final TextTranslations getTitle() {
        return this.title;
    }
}
