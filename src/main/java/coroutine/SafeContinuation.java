/*
 * Settles a race between getOrThrow reading a result and resumeWith supplying it, through one
 * atomically swapped field. From UNDECIDED the field moves to the value if resumeWith runs first,
 * or to COROUTINE_SUSPENDED if getOrThrow runs first. Only a resume that finds
 * COROUTINE_SUSPENDED, and then marks RESUMED, forwards to the delegate, so the delegate is
 * resumed at most once through this object.
 */
package coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.core7.Failure;
import coroutine.internal.CoroutineSingletons;
import coroutines.CallerFrame;
import errors.Logger2;

public final class SafeContinuation implements Continuation, CallerFrame {
   /**
    * Needs result to be a volatile Object field, which newUpdater checks when the class loads.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   public final Continuation delegate;
   private volatile Object result;

   public SafeContinuation(Continuation delegate, CoroutineSingletons initialResult) {
      this.delegate = delegate;
      this.result = initialResult;
   }

   public final Object getOrThrow() {
      Object current = this.result;
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      // No resume yet: claim the suspended state so a later resume goes to the delegate instead of
      // being returned here.
      if (current == undecided) {
         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         do {
            if (updater.compareAndSet(this, undecided, CoroutineSingletons.COROUTINE_SUSPENDED)) {
               return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
         } while(updater.get(this) == undecided);

         // The swap lost to a concurrent resume, so re-read the stored outcome.
         current = this.result;
      }

      if (current == CoroutineSingletons.RESUMED) {
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }

      // A stored Failure is rethrown as its exception rather than returned.
      if (current instanceof Failure) {
         throw sneakyThrow(((Failure)current).exception);
      }

      return current;
   }

   public final CallerFrame getCallerFrame() {
      Continuation caller = this.delegate;
      CallerFrame frame;
      if (caller instanceof CallerFrame) {
         frame = (CallerFrame)caller;
      } else {
         frame = null;
      }

      return frame;
   }

   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   public final void resumeWith(Object value) {
      retry:
      while(true) {
         Object current = this.result;
         CoroutineSingletons state = CoroutineSingletons.UNDECIDED;
         AtomicReferenceFieldUpdater updater;
         // getOrThrow has not run yet: store the value for it to return or throw.
         if (current == state) {
            updater = RESULT_UPDATER;

            while(!updater.compareAndSet(this, state, value)) {
               if (updater.get(this) != state) {
                  continue retry;
               }
            }

            return;
         }

         state = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Any state other than the two markers means a value or RESUMED is already stored, so
         // this repeat resume is logged and dropped.
         if (current != state) {
            Logger2.error("Already resumed");
            return;
         }

         updater = RESULT_UPDATER;

         do {
            if (updater.compareAndSet(this, state, CoroutineSingletons.RESUMED)) {
               this.delegate.resumeWith(value);
               return;
            }
         } while(updater.get(this) == state);
      }
   }

   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }

   // throws a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
