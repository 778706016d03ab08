/*
 * Declares an empty class whose instances StreamingFactoryHolder stores as its factory.
 */
package xml.support;

public final class ErrorResult {
}
