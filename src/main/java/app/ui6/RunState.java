/*
 * States that SerialExecutor uses to track whether a drain is scheduled or running.
 */
package app.ui6;

public enum RunState {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
