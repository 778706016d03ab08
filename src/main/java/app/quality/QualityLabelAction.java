package app.quality;

import kotlin.jvm.functions.Function2;
import app.core7.Unit;
import app.delivery.util.DeliveryUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import filters.Modifier2;
import navigator.azs.RouteStatus;

/**
 * Composable callback that captures a quality, modifier and radius. Each invoke draws
 * DeliveryUtils.FuelIndicator with them and the passed Composer, then returns Unit.
 */
public final class QualityLabelAction implements Function2 {
   public final RouteStatus $quality;
   public final Modifier2 $modifier;
   public final float $radius;

   public QualityLabelAction(RouteStatus quality, Modifier2 modifier, float radius, int changed) {
      this.$quality = quality;
      this.$modifier = modifier;
      this.$radius = radius;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer arrives as Object and is cast here, and the change flags come from
      // RecomposeScopeImplKt.updateChangedFlags.
      DeliveryUtils.FuelIndicator(this.$quality, this.$modifier, this.$radius, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
      return Unit.INSTANCE;
   }
}
