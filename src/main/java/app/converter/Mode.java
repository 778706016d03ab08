/*
 * Holds three shared UriConverter instances, built with the arguments 1, 0 and 2, for callers to
 * reuse instead of creating new ones.
 */
package app.converter;

public abstract class Mode {
    public static final UriConverter MODE_ONE = new UriConverter(1);
    public static final UriConverter MODE_ZERO = new UriConverter(0);
    public static final UriConverter MODE_TWO = new UriConverter(2);
}
