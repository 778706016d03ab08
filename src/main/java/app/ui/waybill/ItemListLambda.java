/*
 * Column content that draws one DropdownChip per item, using each chip's title and selection
 * state. Kind 0 expects MissingDocumentChipViewState items and wraps clicks in ActionTask kind 8.
 * Any other kind expects VehicleMalfunctionChipViewState items and uses ActionTask kind 9. If the
 * list holds the other type, the loop throws ClassCastException. Disabled chips get a null click
 * action.
 */
package app.ui.waybill;

import app.actions.ActionTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.ui.button.ChipsKt;
import ui.state.MissingDocumentChipViewState;
import ui.state.VehicleMalfunctionChipViewState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

public final class ItemListLambda implements Function3 {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final Function1 onClick;

    public ItemListLambda(List items, boolean enabled, Function1 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope2 = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Changed flags from the caller; only bit 0 and bit 4 are read below.
        int i = (Integer) p3;

        // Throws NullPointerException when the scope is null, acting as a receiver null check.
        columnScope2.getClass();
        switch (kind) {
            default:
                // When i & 17 equals 16 the first argument is false and the composer may skip to
                // the group end. Example: i = 16 gives 16, so skipping is allowed, while i = 17
                // gives 17, so the body runs.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    for (VehicleMalfunctionChipViewState chip : (List<VehicleMalfunctionChipViewState>) items) {
                        String title = chip.getTitle();
                        Function0 noArgFunction = null;
                        if (enabled) {
                            // The enabled and disabled branches use different replace-group keys,
                            // so the slot table stays consistent when enabled flips between
                            // compositions.
                            composer.startReplaceGroup(-2120193890);
                            Function1 function1 = onClick;
                            // Non-short-circuit | makes both changedInstance calls run every time;
                            // each one records its value in composer slots, and skipping one would
                            // misalign them.
                            boolean changed = composer.changedInstance(function1) | composer.changedInstance(chip);
                            Object action = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            // The action is rebuilt only when the callback or chip instance
                            // changed, or when nothing is remembered yet, which is the Empty
                            // sentinel on first composition.
                            if (changed || action == empty) {
                                action = new ActionTask(9, function1, chip);
                                composer.updateRememberedValue(action);
                            }

                            noArgFunction = (Function0) action;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2120125350);
                            composer.endReplaceGroup();
                        }

                        // noArgFunction stays null when disabled, so a disabled chip has no click
                        // action.
                        ChipsKt.DropdownChip(title, null, enabled, chip.isSelected(), false, false, noArgFunction, composer, 14155776, 550);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 0:
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Same steps as the default branch, with its own group keys and ActionTask
                    // kind 8.
                    for (MissingDocumentChipViewState chip : (List<MissingDocumentChipViewState>) items) {
                        String title = chip.getTitle();
                        Function0 noArgFunction = null;
                        if (enabled) {
                            composer.startReplaceGroup(1685380721);
                            Function1 function1 = onClick;
                            boolean changed = composer.changedInstance(function1) | composer.changedInstance(chip);
                            Object action = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            if (changed || action == empty) {
                                action = new ActionTask(8, function1, chip);
                                composer.updateRememberedValue(action);
                            }

                            noArgFunction = (Function0) action;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1685449261);
                            composer.endReplaceGroup();
                        }

                        ChipsKt.DropdownChip(title, null, enabled, chip.isSelected(), false, false, noArgFunction, composer, 14155776, 550);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
