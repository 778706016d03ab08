/*
 * Recomposition body for the return-scan screen. Id 0 redraws the QR code section and any other id
 * redraws the scan box, both through DeliveryScreens with the captured modifier, view model and
 * view state. The flags captured at construction, not the incoming changed value, decide what the
 * redrawn call is told about its inputs.
 */
package app.ui7;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.core.coroutines.BaseViewModel;
import androidx.compose.ui.Modifier;
import app.returns.ScToPupCheckReturnScanViewState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdater implements Function2 {
   public final int classId;
   public final BaseViewModel callback;
   public final int flags;
   public final ScToPupCheckReturnScanViewState model;
   public final Modifier modifier;

   public ScreenUpdater(Modifier modifier, BaseViewModel callback, ScToPupCheckReturnScanViewState model, int flags, int classId) {
      this.classId = classId;
      this.modifier = modifier;
      this.callback = callback;
      this.model = model;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.classId;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      Object result;
      switch(id) {
      case 0:
         Modifier qrModifier = this.modifier;
         BaseViewModel qrCallback = this.callback;
         ScToPupCheckReturnScanViewState qrModel = this.model;
         // OR-ing 1 sets the low bit that the shouldExecute checks read as their second argument.
         // With flags 6, the value passed on is updateChangedFlags(7).
         int qrFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         DeliveryScreens.showQrCodeSection(qrModifier, qrCallback, qrModel, composer, qrFlags);
         result = Unit.INSTANCE;
         break;
      default:
         Modifier scanModifier = this.modifier;
         BaseViewModel scanCallback = this.callback;
         ScToPupCheckReturnScanViewState scanModel = this.model;
         int scanFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         DeliveryScreens.showScanBox(scanModifier, scanCallback, scanModel, composer, scanFlags);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
