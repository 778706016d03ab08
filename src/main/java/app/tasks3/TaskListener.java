/*
 * Listener contract invoked with a Task when it completes.
 */
package app.tasks3;

public interface TaskListener {
   void onComplete(Task task);
}
