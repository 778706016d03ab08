/*
 * Holds one Task reference, set once in the constructor and never replaced.
 */
package common;

public final class TaskHolder {
    public final Task task;
    public TaskHolder(Task task) { this.task = task; }
}
