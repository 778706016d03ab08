package app.refresh;

import app.cart.model.Shipment;
import app.callclient.ScreenMode;
import kotlin.jvm.functions.Function2;
import app.support.AppUtils;
import app.tasks.dialogs.DialogTexts;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Sets the screen mode and subtitle of DeliveryInfo from the settings shipment; variant 0 gives
 * EXTRA, others MAIN.
 */
public final class PriceUpdate extends SuspendLambda implements Function2 {
   public final int variant;
   public Object value;
   public final SyncViewModel owner;
   public final Shipment settings;

   public PriceUpdate(Shipment settings, SyncViewModel owner, Continuation completion, int variant){
      super(2, completion);
      this.variant = variant;
      this.settings = settings;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
         case 0:
            PriceUpdate extraUpdate = new PriceUpdate(this.settings, this.owner, completion, 0);
            extraUpdate.value = value;
            return extraUpdate;
         default:
            PriceUpdate mainUpdate = new PriceUpdate(this.settings, this.owner, completion, 1);
            mainUpdate.value = value;
            return mainUpdate;
      }
   }

   @Override
   public final Object invoke(Object info, Object completion) {
      DeliveryInfo deliveryInfo = (DeliveryInfo) info;
      Continuation continuation = (Continuation) completion;
      switch (this.variant) {
         case 0:
            return ((PriceUpdate) this.create(deliveryInfo, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((PriceUpdate)this.create(deliveryInfo, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
             DeliveryInfo extraInfo = (DeliveryInfo) this.value;
             AppUtils.throwIfFailed(result);
             // The third argument to buildSubtitle is true here and false in the MAIN branch; both
             // read the owner's current shipment id.
             ScreenMode extraMode = ScreenMode.EXTRA;
             String extraShipmentId = this.owner.syncState.shipmentId;
             // Mask 1949 keeps all fields not set here from the old state.
             return DeliveryInfo.copy$default(extraInfo, extraMode, false, false, null, DialogTexts.buildSubtitle(this.settings, extraShipmentId, true), false, false, false, false, null, 1949);
         default:
            DeliveryInfo mainInfo = (DeliveryInfo) this.value;
            AppUtils.throwIfFailed(result);
            ScreenMode mainMode = ScreenMode.MAIN;
            String mainShipmentId = this.owner.syncState.shipmentId;
            return DeliveryInfo.copy$default(mainInfo, mainMode, false, false, null, DialogTexts.buildSubtitle(this.settings, mainShipmentId, false), false, false, false, false, null, 1949);
      }
   }
}
