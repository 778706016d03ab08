/*
 * Abstract checked exception with no members, usable only through subclasses as a common type.
 */
package api.errors;

public abstract class ApiException extends Exception {
}
