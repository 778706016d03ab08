/*
 * Aggregates the outcomes of totalCount tasks into one CommentViewModel. Each success, failure or
 * cancel is counted under a shared lock, and checkCompletion runs after every count. Once the
 * counts add up to totalCount, the aggregate task fails, is canceled or gets a null result.
 */
package app.tasks3;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, ConnectRetryLambda {
   public int cancelCount;
   public int failureCount;
   public final Object lock = new Object();
   /**
    * Only the latest failure is kept; it becomes the cause of the aggregate ExecutionException.
    */
   public Exception lastException;
   public boolean hasCanceled;
   public final int totalCount;
   public final CommentViewModel task;
   public int successCount;

   public WhenAllListener(int totalCount, CommentViewModel task) {
      this.totalCount = totalCount;
      this.task = task;
   }

   // completes the task once every underlying task has reported
   public final void checkCompletion() {
      // Called only from inside the synchronized callbacks, so the counts read here are
      // consistent. It completes only when reported equals total exactly; a surplus callback
      // pushes the sum past total and triggers nothing.
      int successes = this.successCount;
      int reported = this.failureCount + successes + this.cancelCount;
      int total = this.totalCount;
      if (reported == total) {
         Exception exception = this.lastException;
         CommentViewModel target;
         // Failure outranks cancellation, which outranks success: with 3 tasks where 1 failed and
         // 1 was canceled, the message is "1 out of 3 underlying tasks failed".
         if (exception != null) {
            target = this.task;
            int failures = this.failureCount;
            // Presizes for both numbers plus 41 chars of fixed text; for 2 failures out of 5 that
            // is 1 + 41 + 1 = 43.
            StringBuilder builder = new StringBuilder(String.valueOf(failures).length() + 41 + String.valueOf(total).length());
            builder.append(failures);
            builder.append(" out of ");
            builder.append(total);
            builder.append(" underlying tasks failed");
            target.setException(new ExecutionException(builder.toString(), this.lastException));
         } else if (this.hasCanceled) {
            this.task.cancel();
         } else {
            this.task.setResult((Object)null);
         }
      }

   }

   public final void onCanceled() {
      synchronized(this.lock) {
         ++this.cancelCount;
         this.hasCanceled = true;
         this.checkCompletion();
      }
   }

   public final void onFailure(Exception exception) {
      synchronized(this.lock) {
         ++this.failureCount;
         this.lastException = exception;
         this.checkCompletion();
      }
   }

   public final void onSuccess(Object result) {
      synchronized(this.lock) {
         ++this.successCount;
         this.checkCompletion();
      }
   }
}
