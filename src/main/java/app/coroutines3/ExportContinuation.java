/*
 * Saves a suspended a4_2.g call: a PermissionChecker, a LatLng2, an androidx.room.l0_2 and a long
 * survive the suspension, and invokeSuspend calls a4_2.g again with four nulls and this object.
 */
package app.coroutines3;

import com.google.android.gms.internal.measurement.a4_2;
import app.connectivity.PermissionChecker;
import app.model.LatLng2;

public final class ExportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PermissionChecker L$0;
   public LatLng2 L$1;
   public androidx.room.l0_2 L$2;
   public long J$0;
   public Object result;
   public int label;

   public ExportContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set before re-entry to mark this as a resumed call.
      this.label |= Integer.MIN_VALUE;
      return a4_2.g(null, null, null, null, this);
   }
}
