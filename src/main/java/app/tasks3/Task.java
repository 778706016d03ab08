/*
 * Abstract task API. Callers attach cancel, failure and success listeners or continuations, each
 * run on a given Executor and each returning a CommentViewModel. The outcome is read back through
 * getResult, getException, isSuccessful and isCanceled.
 */
package app.tasks3;

import java.util.concurrent.Executor;

public abstract class Task {
   public abstract CommentViewModel addOnCanceledListener(Executor executor, ConnectRetryLambda listener);

   public abstract CommentViewModel addOnFailureListener(Executor executor, OnFailureListener listener);

   public abstract CommentViewModel addOnSuccessListener(Executor executor, OnSuccessListener listener);

   public abstract CommentViewModel continueWith(Executor executor, Continuation continuation);

   public abstract CommentViewModel continueWithTask(Executor executor, Continuation continuation);

   public abstract Exception getException();

   public abstract Object getResult();

   public abstract boolean isCanceled();

   public abstract boolean isSuccessful();

   public abstract CommentViewModel onSuccessTask(Executor executor, SuccessContinuation continuation);
}
