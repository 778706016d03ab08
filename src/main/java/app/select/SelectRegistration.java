/*
 * Records one clause of a ConfigState select: the clause, three Function3 callbacks, a result, a
 * cancellation lambda, and a mutable state and index. dispose releases whatever state holds. A
 * FuelCardRefStoreModel is given index and the parent's context, an EmitPendingContinuation is
 * disposed, and any other value, null included, is ignored.
 */
package app.select;

import context.EmitPendingContinuation;

import kotlin.jvm.functions.Function3;

import camera.CameraMode;

import model.FuelCardRefStoreModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectRegistration {
   public final Object clause;
   public final Function3 onSelect;
   public final Function3 onCancel;
   public final Object result;
   public final SuspendLambda onCancellation;
   public final Function3 processResult;
   public final ConfigState parent;
   public Object state;
   public int index;

   public SelectRegistration(ConfigState parent, Object clause, Function3 onSelect, Function3 onCancel, CameraMode result, SuspendLambda onCancellation, Function3 processResult) {
      this.parent = parent;
      this.clause = clause;
      this.onSelect = onSelect;
      this.onCancel = onCancel;
      this.result = result;
      this.onCancellation = onCancellation;
      this.processResult = processResult;
      // Starts at -1; dispose passes it unchanged to onCancellation when state is a
      // FuelCardRefStoreModel.
      this.index = -1;
   }

   public final void dispose() {
      Object currentState = this.state;
      if (currentState instanceof FuelCardRefStoreModel) {
         ((FuelCardRefStoreModel)currentState).onCancellation(this.index, this.parent.context);
      } else {
         EmitPendingContinuation handle;
         if (currentState instanceof EmitPendingContinuation) {
            handle = (EmitPendingContinuation)currentState;
         } else {
            handle = null;
         }

         if (handle != null) {
            handle.dispose();
         }

      }
   }
}
