/*
 * Marker subtype of ObjectEncoder that adds no methods of its own.
 */
package app.encoding;

public interface DataEncoder<T> extends ObjectEncoder<T> {
}
