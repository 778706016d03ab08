/*
 * One-method interface that returns a string for two string arguments.
 */
package app.locale3;

public interface StringProvider {
    String getString(String str, String str2);
}
