/*
 * Composable body that draws a top bar from a title, subtitle, timestamp, icon, optional count and
 * item list. It passes all of these captured values, together with the current composer, to
 * BasketItemLayout.TopBarWithTitle. The fields are fixed at construction and read on every
 * invocation, so each recomposition redraws from the same snapshot.
 */
package app.ui7;

import app.cart.model.WarehouseItem;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionItemContent implements Function2 {
   public final Integer count;
   public final WarehouseItem icon;
   public final List items;
   public final Function0 onClick;
   public final String subtitle;
   public final String title;
   public final long timestamp;

   public ActionItemContent(String title, String subtitle, long timestamp, WarehouseItem icon, Integer count, List items, Function0 onClick, int mask) {
      this.title = title;
      this.subtitle = subtitle;
      this.timestamp = timestamp;
      this.icon = icon;
      this.count = count;
      this.items = items;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      Integer itemCount = this.count;
      List itemList = this.items;
      Function0 clickHandler = this.onClick;
      // The incoming changed value is unboxed but ignored. The call always passes
      // updateChangedFlags(1), and that low bit is the same bit the other bodies here read as the
      // second argument of shouldExecute.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      BasketItemLayout.TopBarWithTitle(this.title, this.subtitle, this.timestamp, this.icon, itemCount, itemList, clickHandler, composer, changed);
      return Unit.INSTANCE;
   }
}
