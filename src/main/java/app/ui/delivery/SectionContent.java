package app.ui.delivery;

import app.delivery.sheets.WarehousesBlockViewState;
import androidx.compose.runtime.Composer;
import app.ui3.ListItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument composable slot that picks one of three warehouse views by kind, passing the same
 * model and event callback to each.
 */
public final class SectionContent implements Function3 { public final int kind; public final WarehousesBlockViewState model; public final Function1 onEvent;
/**
 * Kinds 0 and 1 expect a list item scope as their first argument; kinds 2 and above expect Unit.
 */
public SectionContent(WarehousesBlockViewState warehousesBlockViewState, Function1 function1, int i) { this.kind = i; this.model = warehousesBlockViewState; this.onEvent = function1; }
    /**
     * The first argument is only null-checked through getClass. The body is skipped when bits 0
     * and 4 of the flags equal exactly 16. Kind 2 shows the list with false and every other kind
     * with true, so kind 3 and any higher value behave alike.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) { Unit unit; switch (this.kind) { case 0: ListItemScope listItemScope = (ListItemScope) obj; Composer composer = (Composer) obj2; int iIntValue = (Integer) obj3; listItemScope.getClass(); if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) { DeliveryScreens2.showSelectedWarehouses(this.model, this.onEvent, composer, 0); } else { composer.skipToGroupEnd(); } unit = Unit.INSTANCE; break; case 1: ListItemScope listItemScope2 = (ListItemScope) obj; Composer composer2 = (Composer) obj2; int iIntValue2 = (Integer) obj3; listItemScope2.getClass(); if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) { DeliveryScreens2.showWarehouseSelectionSummary(this.model, this.onEvent, composer2, 0); } else { composer2.skipToGroupEnd(); } unit = Unit.INSTANCE; break; case 2: Unit unit2 = (Unit) obj; Composer composer3 = (Composer) obj2; int iIntValue3 = (Integer) obj3; unit2.getClass(); if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) { DeliveryScreens2.showWarehouseList(this.model, this.onEvent, false, composer3, 384); } else { composer3.skipToGroupEnd(); } unit = Unit.INSTANCE; break; default: Unit unit3 = (Unit) obj; Composer composer4 = (Composer) obj2; int iIntValue4 = (Integer) obj3; unit3.getClass(); if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) { DeliveryScreens2.showWarehouseList(this.model, this.onEvent, true, composer4, 384); } else { composer4.skipToGroupEnd(); } unit = Unit.INSTANCE; break; } return unit; }
}
