/*
 * Supplies two composable content bodies for the reserve gate screen, chosen by which constructor
 * built the object. Mode 0 takes a visibility flag: when true it shows a toggle row whose two
 * callbacks are CallbackRunner indices 1 and 2, and otherwise it shows the gate-unavailable
 * content. Mode 1 is a column body with one tertiary text button showing a trash icon; the button
 * is disabled while the state is in progress, and its click runs CallbackRunner index 0. Each
 * callback is kept in the composer's remembered slots and rebuilt only when the controller
 * changes.
 */
package app.feed.loader;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import app.core7.Unit;
import androidx.compose.runtime.Composer;
import app.state6.ComposerEmpty;
import app.state6.ComposerEmpty2;
import app.tax.util.AppUtils;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import app.ui.icons2.UiHelpers;
import androidx.compose.foundation.layout.ColumnScope;
import graphics.ContentNode;
import toggle.ConnectLambda;

public final class ComposableContent implements Function3 {
    public final int mode;
    public final ReserveGateProblemViewModel controller;
    public final ReserveGateProblemViewState state;

    /**
     * Argument order is all that separates this constructor from the next one: controller first
     * gives mode 0.
     */
    public ComposableContent(ReserveGateProblemViewModel controller, ReserveGateProblemViewState state) {
        mode = 0;
        this.controller = controller;
        this.state = state;
    }

    /**
     * State first gives mode 1, the column-body variant handled by default.
     */
    public ComposableContent(ReserveGateProblemViewState state, ReserveGateProblemViewModel controller) {
        mode = 1;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0:
                boolean visible = (Boolean) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // When the caller has not already reported whether visible changed, the composer
                // is asked, and the answer is folded in as 4 (changed) or 2 (same).
                if ((flags & 6) == 0) {
                    flags |= composer.changed(visible) ? 4 : 2;
                }
                // When shouldExecute says no work is needed, the whole group is skipped and the
                // previous output is kept.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    ReserveGateProblemViewModel controller = this.controller;
                    if (visible) {
                        // The two branches open groups with different keys, so the composer keeps
                        // their slots apart when visible flips.
                        composer.startGroup(-1714255283);
                        boolean changedController = composer.changed(controller);
                        // EMPTY means nothing was stored yet, as on the first composition. In that
                        // case, or when controller changed, a new CallbackRunner is stored, so the
                        // callback keeps its identity across recompositions.
                        Object value = composer.rememberedValue();
                        ComposerEmpty empty = ComposerEmpty2.EMPTY;
                        if (changedController || value == empty) {
                            value = new CallbackRunner(controller, 1);
                            composer.updateRememberedValue(value);
                        }
                        Function0 firstAction = (Function0) value;
                        boolean changedSecond = composer.changed(controller);
                        // Slots are read in call order, so this second read gets the callback
                        // stored for index 2. Swapping the two blocks would swap which stored
                        // value each one sees.
                        Object secondValue = composer.rememberedValue();
                        if (changedSecond || secondValue == empty) {
                            secondValue = new CallbackRunner(controller, 2);
                            composer.updateRememberedValue(secondValue);
                        }
                        ConnectLambda.ToggleRow(firstAction, (Function0) secondValue, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1714245488);
                        AppUtils.GateUnavailableContent(state, controller, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.UNIT;
            default:
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer1 = (Composer) second;
                int flags1 = (Integer) third;
                // getClass only forces a NullPointerException if the scope is null.
                columnScope.getClass();
                if (composer1.shouldExecute(flags1 & 1, (flags1 & 17) != 16)) {
                    composer1.startGroup(292939717);
                    ContentNode iconContentNode = UiHelpers.getDeleteTrashIcon();
                    ButtonStyle style = ButtonStyle.Tertiary;
                    // The button is disabled while isProgress is true.
                    boolean enabled = !this.state.isProgress;
                    ReserveGateProblemViewModel controller1 = this.controller;
                    boolean changed = composer1.changed(controller1);
                    Object value = composer1.rememberedValue();
                    if (changed || value == ComposerEmpty2.EMPTY) {
                        value = new CallbackRunner(controller1, 0);
                        composer1.updateRememberedValue(value);
                    }
                    ButtonKt.TextButton((Function0) value, null, iconContentNode, 0.0F, null, enabled, style, null, false, false, composer1, 1572864, 1690);
                    composer1.endGroup(false);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.UNIT;
        }
    }
}
