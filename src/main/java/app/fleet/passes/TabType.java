/*
 * The two pass tabs, ACTIVE and INACTIVE, each holding a translated title from TabTitle that
 * getTitle returns. getEntries hands back the entry list built once at class load.
 */
package app.fleet.passes;

import app.locale2.TextTranslations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import titled.Titled;

import titles.TabTitle;

public enum TabType implements Titled {
    ACTIVE(TabTitle.ActivePasses),
    INACTIVE(TabTitle.InactivePasses);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(TabType.values());
    private final TextTranslations title;

    TabType(TabTitle title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public final TextTranslations getTitle() {
        return title;
    }

}
