/*
 * Listener contract that receives a task's result object when success is reported.
 */
package app.tasks3;

public interface OnSuccessListener {
   void onSuccess(Object result);
}
