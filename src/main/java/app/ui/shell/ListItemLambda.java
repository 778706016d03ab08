package app.ui.shell;

import app.cargo2.ResponseParser;
import app.core.api.Function1;
import app.core.api.Function2;
import app.core7.Unit;
import app.icons.ComposeSectionsKt;
import app.state6.Composer;
import app.state6.ComposerHelper;

import filters.Modifier2;

import java.util.List;

/** A function object to be directly invoked as a lambda. */
public final /* synthetic */ class ListItemLambda implements Function2 {
  public final /* synthetic */ int mode;
  public final /* synthetic */ Modifier2 modifier;
  public final /* synthetic */ int selectedIndex;
  public final /* synthetic */ List items;
  public final /* synthetic */ Function1 onSelect;

  /**
   * This constructor takes the int before the list and sets mode 1, which renders showMessageCard.
   * The last int is not stored.
   */
  public ListItemLambda(Modifier2 modifier2, int i, List list, Function1 function1, int i2) {
    this.mode = 1;
    this.modifier = modifier2;
    this.selectedIndex = i;
    this.items = list;
    this.onSelect = function1;
  }

  @Override // app.core.api.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both modes pass the same arguments in the same order, so only the target differs.
        ResponseParser.ResponseList(this.selectedIndex, ComposerHelper.updateFlags(1), composer2, this.onSelect, this.items, this.modifier);
        break;
      default:
        Composer composer3 = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSectionsKt.showMessageCard(this.selectedIndex, ComposerHelper.updateFlags(1), composer3, this.onSelect, this.items, this.modifier);
        break;
    }
    return Unit.UNIT;
  }

  /**
   * This constructor takes the list before the int and sets mode 0, which renders ResponseList.
   * The last int is not stored.
   */
  public ListItemLambda(Modifier2 modifier2, List list, int i, Function1 function1, int i2) {
    this.mode = 0;
    this.modifier = modifier2;
    this.items = list;
    this.selectedIndex = i;
    this.onSelect = function1;
  }
}
