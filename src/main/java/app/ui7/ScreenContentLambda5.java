/*
 * Compose content for the transportation task details screen, with two slots. Kind 0 draws the
 * primary action button, and kind 1 delegates to the card renderer with the same state and model.
 * The button's label, loading flag and enabled flag all come from the view state. Its click runs
 * an action built from state and model, which stays cached until either of them changes.
 */
package app.ui7;



import shapes.RoundedShapes;
import app.ui.modifier.BackgroundModifiers;
import androidx.compose.ui.graphics.RectangleShapeKt;
import layout.LayoutFacade;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.actions.ActionTask;
import app.cargo.shipment.VehicleMappingKt;
import app.delivery5.TransportationTaskDetailsState;
import app.delivery5.TransportationTaskDetailsViewState;
import app.label.ActionType;
import app.label.ActionTypeExtra;
import theme.ThemeColors;
import app.platform.ThemeSetup;
import org.jetbrains.compose.resources.StringResource;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonSize;
import app.ui.common.CommonHelpers;
import org.jetbrains.compose.resources.StringResourcesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda5 implements Function2 {

    public final int kind;

    public final TransportationTaskDetailsViewState state;
    public final TransportationTaskDetailsState model;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the composer reports that the body need not run, it jumps to the group end
                // and nothing is drawn.
                if (!composer.W(1 & intValue, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier1 = LayoutFacade.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The modifier chain is built in order: full width, then the shaped padding,
                    // then the theme background, then 16 of inner padding. Reordering these steps
                    // changes where the background and padding fall.
                    Modifier modifier2 = VehicleMappingKt.withPadding(modifier1, RoundedShapes.roundedCorners(24, 24, 0.0f, 0.0f, 12), 0.0f, composer, 2);
                    Modifier modifier3 = BackgroundModifiers.background(modifier2, ((ThemeColors) composer.consume(ThemeSetup.localColors)).getBackground(), RectangleShapeKt.getRectangleShape());
                    Modifier modifier4 = LayoutFacade.padding(modifier3, 16);
                    TransportationTaskDetailsViewState state1 = state;
                    StringResource startTaskText;
                    // Each branch opens a group with its own key, and one shared endReplaceGroup
                    // closes it after the string lookup, so the lookup sits inside whichever group
                    // was opened.
                    if (state1.isEmptyTasks) {
                        composer.startReplaceGroup(121527037);
                        startTaskText = ActionType.Clearly;
                    } else {
                        composer.startReplaceGroup(121528478);
                        startTaskText = ActionTypeExtra.StartTask;
                    }
                    String primaryLabel = StringResourcesKt.stringResource(startTaskText, composer, 6);
                    composer.endReplaceGroup();
                    ButtonSize large = ButtonSize.Large;
                    boolean isLoading = state1.isLoading;
                    // The button is disabled whenever isSpecialItem returns true for the screen
                    // state.
                    boolean isEnabled = !CommonHelpers.isSpecialItem(state1.screenState);
                    // The non-short-circuit | makes both changed checks run on every pass, so the
                    // composer records both comparisons each time.
                    boolean changed = composer.changed(state1);
                    TransportationTaskDetailsState model1 = model;
                    boolean changed2 = composer.changed(model1) | changed;
                    Object value = composer.rememberedValue();
                    if (changed2 || value == Composer.Companion.getEmpty()) {
                        value = new ActionTask(23, state1, model1);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onPrimaryClick = (Function0) value;
                    ButtonKt.LabeledButton(primaryLabel, onPrimaryClick, null, 0, 0, 0, modifier4, null, null, 0.0f, null, 0.0f, isEnabled, null, large, 0.0f, isLoading, false, null, null, composer, 0, 24576, 2011068);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are ignored; the renderer always receives 1 passed through
                // updateChangedFlags.
                app.ui7.CardRenderer.render(state, model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds the card-rendering slot, kind 1.
     */
    public ScreenContentLambda5(TransportationTaskDetailsViewState state0, TransportationTaskDetailsState model0, int i) {
        this.kind = 1;
        this.state = state0;
        this.model = model0;
    }

    /**
     * Builds the button slot, kind 0.
     */
    public ScreenContentLambda5(TransportationTaskDetailsViewState state2, TransportationTaskDetailsState model2) {
        this.kind = 0;
        this.state = state2;
        this.model = model2;
    }
}
