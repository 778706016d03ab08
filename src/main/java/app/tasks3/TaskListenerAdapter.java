/*
 * Bridges a finished task to a continuation and a downstream CommentViewModel. onComplete
 * schedules a runnable, chosen by kind, on the given executor. The success, failure and cancel
 * callbacks forward the outcome into taskSource as a result, an exception or a cancel.
 */
package app.tasks3;

import app.concurrent.TaskRunnable;
import dispatch.DispatchRunnable;
import java.util.concurrent.Executor;

public final class TaskListenerAdapter implements TaskListener, OnSuccessListener, OnFailureListener, ConnectRetryLambda {
   // selects the runnable that handles the completed task
   public final int kind;
   public final Executor executor;
   public final Continuation continuation;
   public final CommentViewModel taskSource;

   public TaskListenerAdapter(Executor executor, Continuation continuation, CommentViewModel taskSource, int kind) {
      this.kind = kind;
      this.executor = executor;
      this.continuation = continuation;
      this.taskSource = taskSource;
   }

   public void onCanceled() {
      this.taskSource.cancel();
   }

   public final void onComplete(Task task) {
      // Kind 0 schedules a TaskRunnable and every other kind a DispatchRunnable; each is given
      // this adapter and the finished task.
      switch (this.kind) {
         case 0:
            TaskRunnable runnable = new TaskRunnable(this, task, false, 16);
            this.executor.execute(runnable);
            return;
         default:
            DispatchRunnable dispatch = new DispatchRunnable(this, task, false, 19);
            this.executor.execute(dispatch);
      }
   }

   public void onFailure(Exception exception) {
      this.taskSource.setException(exception);
   }

   public void onSuccess(Object result) {
      this.taskSource.setResult(result);
   }
}
