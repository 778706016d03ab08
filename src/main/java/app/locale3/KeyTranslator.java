/*
 * One-method interface that maps one string to another through translate.
 */
package app.locale3;

public interface KeyTranslator {
    String translate(String str);
}
