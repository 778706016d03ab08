/*
 * Contract that maps a finished Task to a new result value and may throw.
 */
package app.tasks3;

public interface Continuation {
   Object resume(Task task) throws Exception;
}
