/*
 * Declares an empty final class with no fields or methods.
 */
package xml.support;

public final class XmlPlaceholder {
}
