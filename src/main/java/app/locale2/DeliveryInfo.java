package app.locale2;

/**
 * A text the app shows in the language the user picked: one text a language (TextTranslations),
 * plural forms a language (PluralRules), or a text with the values to put in it (Lesson).
 */
public interface DeliveryInfo {
}
