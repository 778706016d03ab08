/*
 * Draws one selectable indicator for a single DeliveryConfirmation value inside a row. The
 * indicator shows as selected when that value is the state's currently selected status. Clicking
 * it runs a remembered StatusCallback that sends the value to the view model. The three branches
 * share this flow and differ only in the StatusCallback kind they create: 4 for kind 0, 0 for kind
 * 1, and 5 otherwise.
 */
package app.ui.delivery;





import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.core.coroutines.BaseViewModel;
import app.feedback2.SelectionCallStatusViewState;
import app.ui.button.VehicleProgressIndicator;
import app.cart.model.DeliveryConfirmation;

public final class StatusSelector implements Function3 {
    /**
     * The value this indicator represents. It is compared by identity with the selected status,
     * and its ordinal is the remember key. A null value throws when ordinal is called.
     */
    public final DeliveryConfirmation status;
    public final SelectionCallStatusViewState state;
    /**
     * Receives the ChangeStatus event when the indicator is clicked, and is one of the two keys
     * for rebuilding the callback.
     */
    public final BaseViewModel onSelect;

    /**
     * Any value other than 0 or 1 uses the default branch.
     */
    public final int kind;

    public StatusSelector(
            DeliveryConfirmation status,
            SelectionCallStatusViewState state,
            BaseViewModel onSelect,
            int i
    ) {
        this.kind = i;
        this.status = status;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(
            Object o,
            Object o1,
            Object o2
    ) {
        switch (kind) {
            case 0 -> {
                RowScope scope = (RowScope) o;
                Composer composer2 = (Composer) o1;
                int changedFlags = (Integer) o2;
                // The RowScope argument is only null-checked here.
                scope.getClass();
                // Draws unless the flags masked with 17 equal 16. For example, flags 16 skip to
                // the group end, while 0 or 17 draw.
                if (composer2.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    boolean isSelected = false;
                    // Identity comparison: the indicator is selected only when the state holds
                    // this exact status, and a null selected status leaves it unselected.
                    if (this.status ==
                            this.state.getSelectedStatus()) {
                        isSelected = true;
                    }
                    BaseViewModel viewModel = this.onSelect;
                    // Both checks always run because of the non-short-circuit |. The callback is
                    // rebuilt when the view model instance or the status ordinal differs from the
                    // last pass.
                    boolean changed = composer2.changedInstance(viewModel)
                            | composer2.changed(this.status.ordinal());
                    Object callback = composer2.rememberedValue();
                    // On first composition the slot holds the empty marker, so the callback is
                    // created here.
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new StatusCallback(viewModel, this.status, 4);
                        composer2.updateRememberedValue(callback);
                    }
                    // Only the selected flag and the remembered callback vary between calls. The
                    // remaining arguments are the same constants in every branch.
                    VehicleProgressIndicator.progressIndicator(isSelected,
                            (Function0) callback,
                            null,
                            false,
                            false,
                            0L,
                            0L,
                            composer2,
                            0,
                            124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Kind 1 matches kind 0 except that its callback is built with kind 0.
            case 1 -> {
                RowScope scope = (RowScope) o;
                Composer composer2 = (Composer) o1;
                int changedFlags = (Integer) o2;
                scope.getClass();
                if (composer2.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    boolean isSelected = false;
                    if (this.status ==
                            this.state.getSelectedStatus()) {
                        isSelected = true;
                    }
                    BaseViewModel viewModel = this.onSelect;
                    boolean changed = composer2.changedInstance(viewModel)
                            | composer2.changed(this.status.ordinal());
                    Object callback = composer2.rememberedValue();
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new StatusCallback(viewModel, this.status, 0);
                        composer2.updateRememberedValue(callback);
                    }
                    VehicleProgressIndicator.progressIndicator(isSelected,
                            (Function0) callback,
                            null,
                            false,
                            false,
                            0L,
                            0L,
                            composer2,
                            0,
                            124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // The default branch builds its callback with kind 5.
            default -> {
                RowScope scope = (RowScope) o;
                Composer composer2 = (Composer) o1;
                int changedFlags = (Integer) o2;
                scope.getClass();
                if (composer2.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    boolean isSelected = false;
                    if (this.status ==
                            this.state.getSelectedStatus()) {
                        isSelected = true;
                    }
                    BaseViewModel viewModel = this.onSelect;
                    boolean changed = composer2.changedInstance(viewModel)
                            | composer2.changed(this.status.ordinal());
                    Object callback = composer2.rememberedValue();
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new StatusCallback(viewModel, this.status, 5);
                        composer2.updateRememberedValue(callback);
                    }
                    VehicleProgressIndicator.progressIndicator(isSelected,
                            (Function0) callback,
                            null,
                            false,
                            false,
                            0L,
                            0L,
                            composer2,
                            0,
                            124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
