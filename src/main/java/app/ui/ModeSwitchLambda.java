/*
 * Composes the body of a mode switch: it reads the mode id, records whether it changed in the
 * Compose dirty flags, and either skips the group or shows one of two content screens. Mode 0
 * shows ModeSwitchContent with the seed and onConfirm; mode 1 shows ModeConfigContent with the
 * focus requester; any other mode emits an empty group. Every value passed on comes from the
 * fields set in the constructor.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.render.Clock2;
import app.range.RangeSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

public final class ModeSwitchLambda implements Function3 {
    public final Long initialKey;
    public final Long selectedKey;
    public final long seed;
    public final Function2 onDismiss;
    public final Function1 onConfirm;
    public final RangeSource options;
    public final Clock2 state;
    public final ProfileRepository navigator;
    public final ScToPupReadyRoutesScreenSerializer theme;
    public final FuelSyncManager session;
    public final FocusRequester config;

    /**
     * The ticket, owner and service arguments are stored as initialKey, selectedKey and seed.
     */
    public ModeSwitchLambda(final Long ticketId, final Long ownerId, final long serviceId, final Function2 onDismiss, final Function1 onConfirm, final Clock2 state, final RangeSource options, final ProfileRepository navigator, final ScToPupReadyRoutesScreenSerializer theme, final FuelSyncManager session, final FocusRequester config) {

        this.initialKey = ticketId;
        this.selectedKey = ownerId;
        this.seed = serviceId;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.state = state;
        this.options = options;
        this.navigator = navigator;
        this.theme = theme;
        this.session = session;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object mode, final Object $composer, final Object $dirty) {
        int modeId = ((InputMode) mode).modeId;
        final Composer composer = (Composer) $composer;
        int value = ((Number) $dirty).intValue();

        // When neither of the bits 2 and 4 is set, the change state is not yet known, so it asks
        // the composer: 4 if the mode changed, 2 if not.
        if ((value & 6) == 0) {
            value |= composer.changed(modeId) ? 4 : 2;
        }

        // The body runs unless the dirty value masked with 0x13 equals 18, which needs bit 2; a
        // changed mode sets 4 instead, so the masked value cannot be 18 and the body runs.
        if (composer.shouldExecute((value & 0x13) != 18, value & 1)) {
            final FuelSyncManager session = this.session;
            if(modeId == 0) {
                // Each branch opens its own replaceable group with a distinct key, so switching
                // modes replaces the previous screen's content instead of reusing its slots.
                composer.startReplaceableGroup(-619517270);
                ScToPupReadyRoutesScreenSerializer theme = this.theme;

                ModeSwitchContent.show(
                        this.initialKey,
                        this.selectedKey,
                        this.seed,
                        this.onDismiss,
                        this.onConfirm,
                        this.state,
                        this.options,
                        this.navigator,
                        theme,
                        session,
                        composer, 0);
                composer.endReplaceableGroup(false);
            } else if(modeId == 1) {
                composer.startReplaceableGroup(-619495944);
                FocusRequester config = this.config;
                ModeConfigContent.show(
                        this.initialKey,
                        this.selectedKey,
                        this.onDismiss,
                        this.state,
                        this.options,
                        this.navigator,
                        this.theme,
                        session,
                        config,
                        composer, 0);
                composer.endReplaceableGroup(false);
            } else {
                // Unknown mode ids still open and close an empty group, keeping the group
                // structure the same for every mode.
                composer.startReplaceableGroup(-2023979101);
                composer.endReplaceableGroup(false);
            }

        } else {
            // Skipping leaves the content from the previous composition in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
