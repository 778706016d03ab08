/*
 * A single unit of work whose execute returns an untyped result.
 */
package task;

public interface Task {
    Object execute();
}
