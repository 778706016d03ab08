/*
 * Titled enum of three screens, each bound to a message key as its title. getEntries returns the
 * cached entries in declaration order, so reordering constants reorders that list.
 */
package app.model3;

import app.label.MessageKey;
import app.locale2.TextTranslations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import titled.Titled;

public enum ScreenType implements Titled {
    PUPS_LIST(MessageKey.PupsList),
    MAP(MessageKey.Map),
    RETURNS(MessageKey.Returns);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final TextTranslations title;

    ScreenType(MessageKey title) {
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
