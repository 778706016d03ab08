package app.refresh;

import app.context.CoroutineJobHandle;
import kotlin.jvm.functions.Function2;
import app.support.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Two state reducers over DeliveryInfo, chosen by variant; each call works on a fresh copy made by
 * create.
 */
public final class SyncStateUpdate extends SuspendLambda implements Function2 {
   public final int variant;
   public Object value;
   public final SyncViewModel owner;
   public final boolean flag;

   public SyncStateUpdate(boolean flag, SyncViewModel owner, Continuation completion, int variant){
      super(2, completion);
      this.variant = variant;
      this.flag = flag;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Variant 0 and any other value map to the two reducers; an unknown variant behaves as
      // variant 1.
      switch (this.variant) {
         case 0:
            SyncStateUpdate syncUpd = new SyncStateUpdate(this.flag, this.owner, completion, 0);
            syncUpd.value = value;
            return syncUpd;
         default:
            SyncStateUpdate priceUpd = new SyncStateUpdate(this.flag, this.owner, completion, 1);
            priceUpd.value = value;
            return priceUpd;
      }
   }

   @Override
   public final Object invoke(Object info, Object completion) {
      DeliveryInfo deliveryInfo = (DeliveryInfo) info;
      Continuation continuation = (Continuation) completion;
      switch (this.variant) {
         case 0:
            // Both branches wrap the incoming state in a new instance and run it at once,
            // returning the updated DeliveryInfo.
            return ((SyncStateUpdate) this.create(deliveryInfo, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((SyncStateUpdate) this.create(deliveryInfo, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            DeliveryInfo state = (DeliveryInfo) this.value;
            // Rethrows if the resumed result is a failure before any state is built.
            AppUtils.throwIfFailed(result);
            // Sets the second field to the inverse of flag and copies the owner's current sync
            // token; the mask picks which fields keep their old values.
            return DeliveryInfo.copy$default(state, null, !this.flag, false, null, null, false, false, false, this.owner.syncState.syncToken, null, 1531);
         default:
            DeliveryInfo info = (DeliveryInfo) this.value;
            AppUtils.throwIfFailed(result);
            boolean isActive = info.isActive;
            Long timeoutMillis = info.timeoutMillis;
            boolean active;
            Long newTimeout;
            // With flag set or the state already inactive, the copy stays inactive and keeps the
            // old timeout.
            if (this.flag || !isActive) {
               active = false;
               newTimeout = timeoutMillis;
            } else {
               // the running timer is stopped and its timeout dropped
               CoroutineJobHandle timerJob = this.owner.timerJob;
               if (timerJob != null) {
                  // Cancel is skipped when no timer job exists, so a missing timer is not an
                  // error.
                  timerJob.cancel(null);
               }
               newTimeout = null;
               active = true;
            }

            // The mask 2027 keeps every field not passed here from the old state.
            return DeliveryInfo.copy$default(info, null, active, false, newTimeout, null, false, false, false, false, null, 2027);
      }
   }
}
