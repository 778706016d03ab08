/*
 * Two loading screen kinds, LIST and MAP, each tied to a SerialNames value that getLabel returns
 * as a TextTranslations.
 */
package app.ui.status;

import app.locale2.TextTranslations;

import strings.SerialNames;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadingScreenType {
    LIST(SerialNames.LoadingScreenTypeList),
    MAP(SerialNames.LoadingScreenTypeMap);

    private static final EnumEntries $ENTRIES;

    private final TextTranslations string;

    static {
        // Built once when the class loads, from values() in declaration order: LIST, then MAP.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private LoadingScreenType(SerialNames valroTix) {
        // A SerialNames value is stored in a TextTranslations field, so SerialNames must be a
        // subtype of TextTranslations.
        this.string = valroTix;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final TextTranslations getLabel() {
        return this.string;
    }
}
