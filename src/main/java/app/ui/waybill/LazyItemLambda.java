/*
 * Item content for lazy lists, called with an item scope, an index, a Composer and changed flags.
 * Each branch first completes the flags for the scope and index, lets the composer skip when
 * nothing changed, and otherwise renders items.get(index). Kind 0 draws a ChipViewState check-in
 * row, kind 1 a VehicleLinkViewState row, and any other kind a VehicleLinkItem card with
 * position-based corners. Click callbacks are remembered in the composer and rebuilt only when the
 * callback, item or index changes. Last position is always judged against selectedItems, not
 * items.
 */
package app.ui.waybill;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.delivery.util.ActionList;
import app.fuel.ui.ItemActionRunner;
import app.items.VehicleLinkItem;
import app.items.VehicleLinkViewState;
import app.ui3.ListItemScope;
import app.platform.Dimens;
import app.render.LambdaDispatcher;
import app.support.AppSupportUtils;
import app.ui.state.ChipViewState;
import app.ui.state.SelectableChipViewState;
import androidx.compose.ui.Modifier;
import helpers.UiHelper;
import layout.LayoutFacade;
import androidx.compose.runtime.Composer;
import styles.Colors;
import androidx.compose.foundation.shape.CornerSize;

import java.util.List;

import kotlin.Unit;

public final class LazyItemLambda implements Function4 {
    public final int kind;
    public final List items;
    public final List selectedItems;
    public final boolean enabled;
    public final Function1 onSelect;

    public LazyItemLambda(List items, List selectedItems, boolean enabled, Function1 onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedItems = selectedItems;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            default: {
                ListItemScope listItemScope = (ListItemScope) p1;
                int bits2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int bits = ((Number) p4).intValue();
                int bits3 = bits;
                // Add the changed flags of the scope and the index when the caller left them unset.
                if ((bits & 6) == 0) {
                    // Bits 1 and 2 (mask 6) describe the scope: 4 means its instance changed, 2
                    // means unchanged. Example: caller flags 0 and the same scope give 2.
                    bits3 = bits | (composer.changedInstance(listItemScope) ? 4 : 2);
                }

                if ((bits & 48) == 0) {
                    // Bits 4 and 5 (mask 48) describe the index: 32 means changed, 16 means
                    // unchanged. Continuing the example, the same index gives 2 | 16 = 18.
                    bits3 |= (composer.changed(bits2) ? 32 : 16);
                }

                // Mask 147 covers bits 0, 1, 4 and 7; the first argument is false only when the
                // result is exactly 146. Example: 146 lets the composer skip, while 18 gives 18,
                // so the row is drawn.
                if (!composer.shouldExecute((bits3 & 147) != 146, bits3 & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The index must be within items, or get throws IndexOutOfBoundsException.
                    VehicleLinkItem item = (VehicleLinkItem) items.get(bits2);
                    composer.startReplaceGroup(842122775);
                    // Example: with three selected items, index 2 is last; with one, index 0 is
                    // both first and last.
                    boolean isLast = bits2 == selectedItems.size() - 1;
                    boolean isFirst = bits2 == 0;
                    CornerSize corner2;
                    // A single row gets all corners rounded, the first only its top pair, the last
                    // only its bottom pair, and middle rows roundedPercent(0).
                    if (isFirst && isLast) {
                        corner2 = Colors.rounded(Dimens.cornerRadius);
                    } else if (isFirst) {
                        float dp = Dimens.cornerRadius;
                        corner2 = Colors.roundedCorners(dp, dp, 0.0F, 0.0F, 12);
                    } else if (isLast) {
                        float dpVar = Dimens.cornerRadius;
                        corner2 = Colors.roundedCorners(0.0F, 0.0F, dpVar, dpVar, 3);
                    } else {
                        corner2 = Colors.roundedPercent(0);
                    }

                    Function1 function1 = onSelect;
                    // Non-short-circuit | keeps both changedInstance calls recording their slots
                    // on every pass.
                    boolean changed = composer.changedInstance(function1) | composer.changedInstance(item);
                    Object obj = composer.rememberedValue();
                    if (changed || obj == Composer.Companion.getEmpty()) {
                        // ItemActionRunner kind 27 captures the callback and this item, and is
                        // rebuilt only when either instance changes.
                        obj = new ItemActionRunner(27, function1, item);
                        composer.updateRememberedValue(obj);
                    }

                    Function0 action = (Function0) obj;
                    ActionList.itemCard(corner2, item, isLast, enabled, action, composer, 0);
                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ListItemScope listItemScope = (ListItemScope) p1;
                int bits2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int bits = ((Number) p4).intValue();
                int bits3 = bits;
                if ((bits & 6) == 0) {
                    bits3 = bits | (composer.changedInstance(listItemScope) ? 4 : 2);
                }

                if ((bits & 48) == 0) {
                    bits3 |= (composer.changed(bits2) ? 32 : 16);
                }

                if (!composer.shouldExecute((bits3 & 147) != 146, bits3 & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    VehicleLinkViewState vehicleLink = (VehicleLinkViewState) items.get(bits2);
                    composer.startReplaceGroup(2008928985);
                    Function0 noArgFunction = null;
                    // The first padding value is 16 for index 0 and 8 otherwise; the third is 16
                    // only at the last index of selectedItems. Example: with one item, index 0
                    // gets 16 and 16.
                    Modifier modifier2 = LayoutFacade.padding(ListItemScope.itemModifier(listItemScope, Modifier.Companion, null, 7), bits2 == 0 ? 16 : 8, 0.0F, bits2 == ActionList.lastIndex(selectedItems) ? 16 : 0, 0.0F, 10);
                    // A click action is built only when enabled is false; when enabled is true the
                    // row receives null.
                    if (!enabled) {
                        composer.startReplaceGroup(2009408585);
                        Function1 function1b = onSelect;
                        // The index term reuses the flags computed above. Example: bits3 & 112 =
                        // 16 gives 16 ^ 48 = 32, which is not above 32, and 16 is not 32, so the
                        // index counts as unchanged without asking the composer. A value of 32
                        // counts as changed. Only with bit 6 set, for example 80, is
                        // composer.changed consulted.
                        boolean changed = composer.changedInstance(function1b)
                                | ((bits3 & 112 ^ 48) > 32 && composer.changed(bits2) || (bits3 & 48) == 32);
                        Object obj = composer.rememberedValue();
                        if (changed || obj == Composer.Companion.getEmpty()) {
                            // IndexedCallbackInvoker kind 1 passes this index, boxed, to onSelect.
                            obj = new IndexedCallbackInvoker(function1b, bits2, 1);
                            composer.updateRememberedValue(obj);
                        }

                        noArgFunction = (Function0) obj;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2009494423);
                        composer.endReplaceGroup();
                    }

                    UiHelper.vehicleLinkRow(modifier2, vehicleLink, enabled, noArgFunction, composer, 0);
                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
            case 0: {
                ListItemScope listItemScope = (ListItemScope) p1;
                int bits2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int bits = ((Number) p4).intValue();
                int bits3 = bits;
                if ((bits & 6) == 0) {
                    bits3 = bits | (composer.changedInstance(listItemScope) ? 4 : 2);
                }

                if ((bits & 48) == 0) {
                    bits3 |= (composer.changed(bits2) ? 32 : 16);
                }

                if (!composer.shouldExecute((bits3 & 147) != 146, bits3 & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ChipViewState chip = (ChipViewState) items.get(bits2);
                    composer.startReplaceGroup(-281531094);
                    float padding = 8;
                    // The first padding value is always 8; the third is 8 only at the last index
                    // of selectedItems, otherwise 0.
                    float dp = bits2 == ActionList.lastIndex(selectedItems) ? padding : 0;
                    Modifier copy = LayoutFacade.padding(Modifier.Companion, padding, 0.0F, dp, 0.0F, 10);
                    Function1 function1 = null;
                    // No callback is built when enabled is true, or for a SelectableChipViewState
                    // that is not clickable; each of the three cases has its own group key.
                    if (enabled) {
                        composer.startReplaceGroup(-281170473);
                        composer.endReplaceGroup();
                    } else if (chip instanceof SelectableChipViewState && !((SelectableChipViewState) chip).isClickable()) {
                        composer.startReplaceGroup(-281060361);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-281021114);
                        Function1 function1b = onSelect;
                        boolean changed = composer.changedInstance(function1b) | composer.changedInstance(chip);
                        Object obj2 = composer.rememberedValue();
                        if (changed || obj2 == Composer.Companion.getEmpty()) {
                            // LambdaDispatcher kind 7 captures onSelect and this chip; it is
                            // rebuilt only when either instance changes.
                            obj2 = new LambdaDispatcher(7, function1b, chip);
                            composer.updateRememberedValue(obj2);
                        }

                        function1 = (Function1) obj2;
                        composer.endReplaceGroup();
                    }

                    AppSupportUtils.CheckInStatusRow(copy, chip, enabled, function1, composer, 0);
                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
