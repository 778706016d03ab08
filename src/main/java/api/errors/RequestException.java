/*
 * Final checked exception that carries only the message given to its constructor.
 */
package api.errors;

final public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }
}
