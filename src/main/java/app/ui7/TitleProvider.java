/*
 * Supplies a fixed title through the Titled interface; each constructor stores its argument, a
 * SerialNames, PluralRule or ActionKind, in the same TextTranslations field.
 */
package app.ui7;

import app.actions.ActionKind;
import app.locale.PluralRule;
import app.locale2.TextTranslations;
import strings.SerialNames;
import titled.Titled;

public final class TitleProvider implements Titled {
    // Records which constructor built this instance.
    public final int variant;
    public final TextTranslations title;

    /**
     * The caller picks the variant here, while the other two constructors fix it at 2 and 3.
     */
    public TitleProvider(SerialNames localeKey, int i) {
        this.variant = i;
        this.title = localeKey;
    }

    public TitleProvider(PluralRule pluralRule) {
        this.variant = 2;
        this.title = pluralRule;
    }

    @Override
    public final TextTranslations getTitle() {
        // Every branch returns the same field, so the variant never changes the result.
        switch (this.variant) {
            case 0:
                return this.title;
            case 1:
                return this.title;
            case 2:
                return this.title;
            default:
                return this.title;
        }
    }

    public TitleProvider(ActionKind actionKind) {
        this.variant = 3;
        this.title = actionKind;
    }
}
