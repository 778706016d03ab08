/*
 * Two unload kinds, each tied to one MessageKey text that is exposed as TextTranslations.
 */
package app.model3;

import app.label.MessageKey;
import app.locale2.TextTranslations;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnloadType {

    REGULAR(MessageKey.Unloading),
    RETURN(MessageKey.Returns);

    private final TextTranslations string;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Takes a MessageKey but stores it as TextTranslations, so getString callers see only the
     * translation type.
     */
    UnloadType(MessageKey key) {
        this.string = key;
    }

    public static EnumEntries getEntries() { return entries; }

    public TextTranslations getString() { return string; }
}
