/*
 * Provides content for the bottom area of a call-client screen, as a function that takes a
 * Composer and an Integer of changed flags. The constructor chosen sets the mode. The two-argument
 * constructor sets kind 0, which draws one large labelled button when the view state allows bottom
 * buttons. The three-argument constructor sets kind 1, which passes both fields to
 * CallClientScreen.bottomBar. In kind 0 the click handler is an EventAction built on the view
 * model with kind 5. It is kept in the composer's remembered slot, so it is rebuilt only when the
 * view model instance changes.
 */
package app.ui.delivery;






import layout.LayoutFacade;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.callclient.CallClientViewModel;
import app.callclient.CallClientViewState;
import app.platform.Dimens;
import app.ui.button2.ButtonKt;
import app.ui.button.ButtonSize;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui2.UiHelpers;
import resources.ActionKind;

public final class CallStatusPrompt
        implements Function2 {
    /**
     * The constructor fixes this value: 0 from the two-argument form and 1 from the three-argument
     * form. Any value other than 0 takes the bottomBar branch.
     */
    public final int kind;
    public final CallClientViewState config;
    public final CallClientViewModel status;

    public CallStatusPrompt(
            CallClientViewState config,
            CallClientViewModel status
    ) {
        this.kind = 0;
        this.config = config;
        this.status = status;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) o;
                int i = (Integer) o1;
                // The body runs unless the low two bits of the flags equal exactly 2. For example,
                // i = 2 skips to the group end, while i = 0 or i = 3 draws.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    if (config.isVisibleBottomButtons()) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer can tell the button branch from the empty branch when
                        // visibility flips.
                        composer.startReplaceGroup(-1115789564);
                        Modifier modifier = LayoutFacade.width(UiHelpers.paddedContainer(composer,
                                        Modifier.Companion),
                                Dimens.contentPadding);
                        // The label is read from the string resource for
                        // ActionKind.SpecifyCallStatus in the current composition.
                        String safeText = StringResourcesKt.stringResource(
                                ActionKind.SpecifyCallStatus,
                                composer, 6);
                        ButtonSize size = ButtonSize.Large;
                        CallClientViewModel viewModel = status;
                        boolean changed =
                                composer.changedInstance(viewModel);
                        Object callback =
                                composer.rememberedValue();
                        // The remembered callback is reused across recompositions. A new
                        // EventAction replaces it when the view model instance differs from the
                        // last pass, or on first composition, when the slot still holds the empty
                        // marker.
                        if (changed
                                || callback == Composer.Companion.getEmpty()) {
                            EventAction statusAction =
                                    new EventAction(viewModel, 5);
                            composer.updateRememberedValue(statusAction);
                            callback = statusAction;
                        }

                        ButtonKt.buttonWithLabel((Function0) callback,
                                modifier,
                                safeText,
                                null,
                                null,
                                size,
                                false,
                                false,
                                null,
                                0L,
                                0.0f,
                                null,
                                composer,
                                196608,
                                16344);
                        composer.endReplaceGroup();
                    } else {
                        // When bottom buttons are hidden, an empty group is still opened and
                        // closed, so this branch has a slot group of its own.
                        composer.startReplaceGroup(-1115360958);
                        composer.endReplaceGroup();
                    }
                } else {
                    // When no change is flagged and nothing forces a redraw, the content emitted
                    // last time is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default -> {
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // The incoming Integer is only cast and null-checked. The flags passed on come
                // from updateChangedFlags(1), whatever the incoming value was.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CallClientScreen.bottomBar(config,
                        status,
                        composer,
                        i);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This form selects kind 1. Its int argument is not stored.
     */
    public CallStatusPrompt(
            CallClientViewState config,
            CallClientViewModel status,
            int i
    ) {
        this.kind = 1;
        this.config = config;
        this.status = status;
    }
}
