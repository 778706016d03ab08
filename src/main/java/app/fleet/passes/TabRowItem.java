/*
 * Draws one lazy-list row. The item at the given index, cast to FleetPassItemViewState, goes to
 * FleetPassItem.content with padding and the selected flag, unless the composer lets the row's
 * group be skipped.
 */
package app.fleet.passes;

import kotlin.jvm.functions.Function4;
import app.core7.Unit;
import app.fleet.FleetPassItemViewState;
import androidx.compose.runtime.Composer;
import app.ui3.ListItemScope;

import androidx.compose.ui.Modifier;

import fleetitems.FleetPassItem;

import java.util.List;

import layout.LayoutFacade;

public final class TabRowItem implements Function4 {

    public final List items;
    public final boolean selected;

    public TabRowItem(List items, boolean selected) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        List lazyItems = items;
        ListItemScope listItemScope = (ListItemScope) object;
        int intValue = ((Number) object2).intValue();
        Composer composer = (Composer) object3;
        int intValue2 = ((Number) object4).intValue();
        // Unless the caller already set flag 2 or 4, ask the composer: 4 means the scope changed
        // and 2 means it did not. Flags 16 and 32 do the same for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(listItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The masked value is 146, and false is passed, only when scope and index are unchanged,
        // flag 128 is set and flag 1 is clear.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            FleetPassItemViewState item = (FleetPassItemViewState) lazyItems.get(intValue);
            composer.startGroup(-641297417);
            FleetPassItem.content(LayoutFacade.padding(Modifier.Companion, 16, 0.0f, 2), item, selected, composer, 6);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.UNIT;
    }
}
