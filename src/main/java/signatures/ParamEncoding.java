/*
 * Three named encoding choices with no fields or behavior.
 */
package signatures;

public enum ParamEncoding {
    QUOTED_WHEN_REQUIRED,
    QUOTED_ALWAYS,
    URI_ENCODE
}
