/*
 * Holds the saved locals of the view model's suspending buildAttachments call: three lists, the
 * current PickedFile, its name, and a loop index and count. With these the call can resume partway
 * through its work, and on resumption invokeSuspend re-enters buildAttachments with this
 * continuation.
 */
package app.comments;

import app.model.PickedFile;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentsContinuation extends ContinuationImpl {
   public List inputList;
   public List outputList;
   public List pendingList;
   public PickedFile currentFile;
   public String currentName;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final DisputableDetailSituationSpeedingViewModel viewModel;

   public AttachmentsContinuation(DisputableDetailSituationSpeedingViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks a resumed call for the suspending method's state machine
      this.label |= Integer.MIN_VALUE;
      // Passes null as the first argument, so on this path only this object carries the saved
      // values back in.
      return this.viewModel.buildAttachments(null, this);
   }
}
