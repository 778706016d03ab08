/*
 * Unchecked exception that wraps a failure cause together with a message.
 */
package task;

public final class TaskException extends RuntimeException {
    public TaskException(String str, Throwable th) {
        super(str, th);
    }
}
