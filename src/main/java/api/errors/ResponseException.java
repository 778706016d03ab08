/*
 * Final checked exception that carries just the message passed to its constructor.
 */
package api.errors;

final public class ResponseException extends Exception {

    public ResponseException(String message) {
        super(message);
    }
}
