/*
 * Listener contract that receives an exception when a task reports failure.
 */
package app.tasks3;

public interface OnFailureListener {
   void onFailure(Exception exception);
}
