/*
 * Anything that exposes a translatable title as TextTranslations.
 */
package titled;

import app.locale2.TextTranslations;

public interface Titled {
    TextTranslations getTitle();
}
