/*
 * Relays a finished task to one listener or continuation, with the constructor used fixing kind: 0
 * cancel, 1 complete, 2 failure, 3 success, 4 success continuation. onComplete filters by the
 * task's state and schedules a runnable on the executor. The onSuccess, onFailure and onCanceled
 * callbacks push the outcome into target as a CommentViewModel.
 */
package app.tasks3;

import androidx.lifecycle.a0_2;
import app.concurrent.TaskRunnable;
import dispatch.DispatchRunnable;
import java.util.concurrent.Executor;

public final class TaskListenerRelay implements TaskListener, OnSuccessListener, OnFailureListener, ConnectRetryLambda {
   public final int kind;
   // for kind 4 this holds the continuation instead of a lock
   public final Object lock;
   public final Executor executor;
   public final Object target;

   public TaskListenerRelay(Executor executor, ConnectRetryLambda target) {
      this.kind = 0;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }

   public TaskListenerRelay(Executor executor, OnCompleteListener target) {
      this.kind = 1;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }

   public TaskListenerRelay(Executor executor, OnFailureListener target) {
      this.kind = 2;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }

   public TaskListenerRelay(Executor executor, OnSuccessListener target) {
      this.kind = 3;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }

   /**
    * Kind 4 stores the continuation in lock and the downstream task in target, so it has no
    * separate monitor and onComplete never synchronizes for it.
    */
   public TaskListenerRelay(Executor executor, SuccessContinuation continuation, CommentViewModel target) {
      this.kind = 4;
      this.executor = executor;
      this.lock = continuation;
      this.target = target;
   }

   public void onCanceled() {
      ((CommentViewModel)this.target).cancel();
   }

   public final void onComplete(Task task) {
      switch (this.kind) {
         case 0:
            // Kind 0 acts only on a canceled task, scheduling an a0_2 runnable built with this
            // relay.
            if (((CommentViewModel)task).canceled) {
               synchronized(this.lock) {
               }

               this.executor.execute(new a0_2(22, this));
            }

            return;
         case 1:
            // Kind 1 schedules a TaskRunnable for every outcome: success, failure or cancel.
            synchronized(this.lock) {
            }

            this.executor.execute(new TaskRunnable(this, task, false, 17));
            return;
         case 2:
            // Kind 2 acts only when the task is neither successful nor canceled, that is, on a
            // failure.
            if (!task.isSuccessful() && !((CommentViewModel)task).canceled) {
               synchronized(this.lock) {
               }

               this.executor.execute(new DispatchRunnable(this, task, false, 20));
            }

            return;
         case 3:
            // Kind 3 acts only when the task succeeded.
            if (task.isSuccessful()) {
               synchronized(this.lock) {
               }

               this.executor.execute(new TaskRunnable(this, task, false, 18));
            }

            return;
         default:
            // Kind 4 schedules a DispatchRunnable for any outcome, given this relay and the task.
            DispatchRunnable dispatch = new DispatchRunnable(this, task, false, 21);
            this.executor.execute(dispatch);
      }
   }

   /**
    * The cast needs target to be a CommentViewModel, which holds only for the kind 4 constructor.
    */
   public void onFailure(Exception exception) {
      ((CommentViewModel)this.target).setException(exception);
   }

   public void onSuccess(Object result) {
      ((CommentViewModel)this.target).setResult(result);
   }
}
