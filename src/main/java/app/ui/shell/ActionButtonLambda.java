/*
 * Deferred composable call: when invoked with a Composer and an Integer, it renders one of five
 * screens with the stored modifier. The mode given at construction fixes which screen. The Integer
 * is unboxed, so null or a non-Integer value fails, but its value is not used.
 */
package app.ui.shell;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.delivery.util.ActionList;
import app.icons.TripScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.support.AppUtils;
import app.tasks.dialogs.AppHelpers;

import androidx.compose.ui.Modifier;

public final /* synthetic */ class ActionButtonLambda implements Function2 {
  public final /* synthetic */ int mode;
  public final /* synthetic */ Modifier modifier;

  /**
   * Only the third argument becomes the mode; the second is not stored.
   */
  public /* synthetic */ ActionButtonLambda(Modifier modifier2, int i, int i2) {
    this.mode = i2;
    this.modifier = modifier2;
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    int mode = this.mode;
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Modes 0 to 3 pick fixed targets; every other value, negatives included, falls to the default
    // branch.
    switch (mode) {
      case 0:
        AppUtils.Content(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        break;
      case 1:
        AppHelpers.PlaceholderGrid(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        break;
      case 2:
        AppHelpers.PlaceholderContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        break;
      case 3:
        TripScreens.TripScreen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        break;
      default:
        ActionList.ActionListContent(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        break;
    }
    return Unit.INSTANCE;
  }
}
