/*
 * Two updates of DisputableDetailSituationSpeedingViewState share one suspend lambda; variant
 * selects the update and each instance is bound to one PickedFile. invoke builds a fresh lambda
 * through create carrying the incoming state, then runs invokeSuspend, which returns either a new
 * state or the same object unchanged. Both updates use mask 479 (binary 111011111), whose single
 * clear bit 5 means only the sixth field argument, the attached files list, is replaced.
 */
package app.comments;

import app.model.PickedFile;

import app.delivery.util.e_2;

import app.support.u_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveAttachmentContinuation extends SuspendLambda implements Function2 {
   public Object state;
   // 0 adds the document to the attached files, 1 removes it
   public final int variant;
   public final PickedFile document;

   public RemoveAttachmentContinuation(PickedFile document, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.document = document;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.variant) {
         case 0: {
            RemoveAttachmentContinuation continuation = new RemoveAttachmentContinuation(this.document, completion, 0);
            continuation.state = value;
            return continuation;
         }
         default: {
            RemoveAttachmentContinuation continuation = new RemoveAttachmentContinuation(this.document, completion, 1);
            continuation.state = value;
            return continuation;
         }
      }
   }

   public final Object invoke(Object value, Object completion) {
      switch(this.variant) {
         case 0:
            return ((RemoveAttachmentContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((RemoveAttachmentContinuation)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.variant) {
         case 0: {
            DisputableDetailSituationSpeedingViewState current = (DisputableDetailSituationSpeedingViewState)this.state;
            u_2.O(result);
            result = current;
            // When current.canAddAttachment() is false, the update returns the current state
            // object itself.
            if (current.canAddAttachment()) {
               result = DisputableDetailSituationSpeedingViewState.copy$default(
                  current, null, null, null, null, null, so.o_2.k1(current.attachedFiles, this.document), false, false, null, 479
               );
            }

            return result;
         }
         default: {
            DisputableDetailSituationSpeedingViewState current = (DisputableDetailSituationSpeedingViewState)this.state;
            u_2.O(result);
            // The search compares by reference, not equals, so a PickedFile that is equal but a
            // distinct instance is not found, and the state is returned unchanged.
            Iterator iterator = current.attachedFiles.iterator();
            int removedIndex = 0;

            while (true) {
               if (!iterator.hasNext()) {
                  removedIndex = -1;
                  break;
               }

               if ((PickedFile)iterator.next() == this.document) {
                  break;
               }

               removedIndex++;
            }

            result = current;
            if (removedIndex != -1) {
               Iterable files = current.attachedFiles;
               // Builds a new list instead of changing attachedFiles and skips only the first
               // position found above. For files [a, b, a] with document a, removedIndex is 0 and
               // the result is [b, a].
               ArrayList remaining = new ArrayList();
               int index = 0;

               for (Object file : files) {
                  // index can only become negative by overflowing past Integer.MAX_VALUE elements.
                  if (index < 0) {
                     e_2.i0();
                     throw null;
                  }

                  if (index != removedIndex) {
                     remaining.add((PickedFile)file);
                  }

                  index++;
               }

               result = DisputableDetailSituationSpeedingViewState.copy$default(current, null, null, null, null, null, remaining, false, false, null, 479);
            }

            return result;
         }
      }
   }
}
