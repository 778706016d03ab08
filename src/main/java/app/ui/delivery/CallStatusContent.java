/*
 * Builds the call status area of a delivery screen as a composable function of a composer and its
 * change flags. With variant 0 it draws a full-width large button, labelled by
 * ActionKind.SpecifyCallStatus, but only while the state's showCallStatusButton flag is set. The
 * button's click is a remembered ChannelCallback built from the cart source. The three-argument
 * constructor sets variant 1, which calls CallStatusScreen.CallStatusButton again with the same
 * state and cart source, so the button can be redrawn from the captured values alone.
 */
package app.ui.delivery;

import actions.ActionKind;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import kotlin.Unit;
import layout.LayoutFacade;
import layout.SizeModifiers;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.refresh.CallPartnerViewState;
import app.refresh.CartSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CallStatusContent implements Function2 {
    // 0: call status button body, otherwise restarts CallStatusScreen.CallStatusButton
    public final int variant;
    public final CallPartnerViewState state;
    public final CartSource cartSource;

    /**
     * The two-argument constructor always yields the button body (variant 0).
     */
    public CallStatusContent(CallPartnerViewState state, CartSource cartSource) {
        this.variant = 0;
        this.state = state;
        this.cartSource = cartSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The composer gets bit 0 of the flags and whether the low two bits differ from 2,
                // and it decides whether to run the body. For changed = 2 the second argument is
                // false, so the body may be skipped.
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    if (this.state.showCallStatusButton) {
                        // The two branches open replace groups with different keys so the composer
                        // can tell the with-button and without-button layouts apart. The empty
                        // group in the else branch keeps the group structure matching across
                        // recompositions.
                        composer.startReplaceGroup(174805730);
                        String labelText = StringResourcesKt.stringResource(ActionKind.SpecifyCallStatus, composer, 6);
                        Modifier modifierFillMaxWidth = LayoutFacade.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16);
                        ButtonSize size = ButtonSize.Large;
                        CartSource cartSource = this.cartSource;
                        // The click callback is rebuilt only when the cart source changes or
                        // nothing has been remembered yet. Recompositions with the same cart
                        // source therefore reuse one ChannelCallback instance.
                        boolean invalid = composer.changed(cartSource);
                        Object value = composer.rememberedValue();
                        if (invalid || value == Composer.Companion.getEmpty()) {
                            value = new ChannelCallback(cartSource, 6);
                            composer.updateRememberedValue(value);
                        }
                        ButtonKt.LabeledButton(labelText, (Function0) value, null, 0, 0, 0, modifierFillMaxWidth, null, null, 0.0F, null, 0.0F, true, null, size,
                                0.0F, false, false, null, null, composer, 1572864, 24960, 2076604);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(175255912);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // On the restart path the change flags come from updateChangedFlags(1) instead of
                // from the second argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CallStatusScreen.CallStatusButton(this.state, this.cartSource, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public CallStatusContent(CallPartnerViewState state, CartSource cartSource, int mask) {
        this.variant = 1;
        this.state = state;
        this.cartSource = cartSource;
    }
}
