/*
 * Deferred call to one of two list composables that take the same arguments: a modifier, an item
 * list, a selected index and a selection callback. The constructor overload picks the target, and
 * invoke passes the stored values along with the given Composer.
 */
package app.ui.shell;

import app.cargo2.ResponseParser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.icons.ComposeSectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import java.util.List;

/** A function object to be directly invoked as a lambda. */
public final /* synthetic */ class ListItemLambda implements Function2 {
  public final /* synthetic */ int mode;
  public final /* synthetic */ Modifier modifier;
  public final /* synthetic */ int selectedIndex;
  public final /* synthetic */ List items;
  public final /* synthetic */ Function1 onSelect;

  /**
   * Index before list: builds mode 1, which calls showMessageCard. The last int is not stored.
   */
  public ListItemLambda(Modifier modifier2, int i, List list, Function1 function1, int i2) {
    this.mode = 1;
    this.modifier = modifier2;
    this.selectedIndex = i;
    this.items = list;
    this.onSelect = function1;
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    // Any mode other than 0 takes the default branch.
    switch (this.mode) {
      case 0:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        ResponseParser.ResponseList(this.selectedIndex, RecomposeScopeImplKt.updateChangedFlags(1), composer2, this.onSelect, this.items, this.modifier);
        break;
      default:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSectionsKt.showMessageCard(this.selectedIndex, RecomposeScopeImplKt.updateChangedFlags(1), composer3, this.onSelect, this.items, this.modifier);
        break;
    }
    return Unit.INSTANCE;
  }

  /**
   * List before index: builds mode 0, which calls ResponseList. The last int is not stored.
   */
  public ListItemLambda(Modifier modifier2, List list, int i, Function1 function1, int i2) {
    this.mode = 0;
    this.modifier = modifier2;
    this.items = list;
    this.selectedIndex = i;
    this.onSelect = function1;
  }
}
