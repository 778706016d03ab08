/*
 * Saves a suspended a4_2.i call: two suspend lambdas, an ActionSource, a PermissionChecker and a
 * LatLng2 sit in L$0 to L$4 across the suspension.
 */
package app.coroutines3;

import actions.ActionSource;
import com.google.android.gms.internal.measurement.a4_2;
import app.connectivity.PermissionChecker;
import app.model.LatLng2;

public final class ImportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public kotlin.coroutines.jvm.internal.SuspendLambda L$0;
   public kotlin.coroutines.jvm.internal.SuspendLambda L$1;
   public ActionSource L$2;
   public PermissionChecker L$3;
   public LatLng2 L$4;
   public Object result;
   public int label;

   public ImportContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // All six parameters are null on re-entry, so the saved values cannot arrive through the
      // arguments; only this object carries them.
      return a4_2.i(null, null, null, null, null, null, this);
   }
}
