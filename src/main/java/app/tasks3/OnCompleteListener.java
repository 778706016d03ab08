/*
 * Listener contract handed a Task once it has finished, whatever the outcome.
 */
package app.tasks3;

public interface OnCompleteListener {
   void onComplete(Task task);
}
