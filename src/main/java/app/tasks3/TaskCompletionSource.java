/*
 * Owns one CommentViewModel task and lets producer code complete it with a result or an exception.
 * The token constructor registers a delegate wrapping this source as a success listener on the
 * token's task, run on DIRECT_EXECUTOR.
 */
package app.tasks3;

import dispatch.MultiTypeDelegate;
import services.HttpClient;

public final class TaskCompletionSource {
   public final CommentViewModel task = new CommentViewModel();

   public TaskCompletionSource(MultiTypeDelegate token) {
      MultiTypeDelegate cancelAction = new MultiTypeDelegate(19, this);
      MultiTypeDelegate listener = new MultiTypeDelegate(17, cancelAction);
      ((CommentViewModel)token.delegate).addOnSuccessListener(Tasks.DIRECT_EXECUTOR, listener);
   }

   public final void setResult(Object result) {
      this.task.setResult(result);
   }

   public final boolean trySetException(Exception exception) {
      CommentViewModel target = this.task;
      HttpClient.checkNotNull(exception, "Exception must not be null");
      // The completed flag is tested and set under the task's lock, so only the first completion
      // wins; a later call returns false and leaves the stored exception unchanged.
      synchronized(target.lock) {
         if (target.completed) {
            return false;
         }

         target.completed = true;
         target.exception = exception;
      }

      // Listeners are notified after the lock is released, and only by the call that actually
      // completed the task.
      target.notifier.notifyListeners(target);
      return true;
   }

   public final void trySetResult(Object result) {
      this.task.trySetResult(result);
   }

   public TaskCompletionSource() {
   }
}
