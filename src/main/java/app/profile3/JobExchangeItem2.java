/*
 * Read-only contract for an item exposing a ClaimsCategory icon plus translated title and
 * description.
 */
package app.profile3;

import app.claims.ClaimsCategory;
import app.locale2.TextTranslations;

public interface JobExchangeItem2 {
    public abstract ClaimsCategory getIcon();

    public abstract TextTranslations getTitle();

    public abstract TextTranslations getDescription();
}
