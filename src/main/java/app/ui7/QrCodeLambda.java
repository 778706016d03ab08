/*
 * Supplies two composable slots for a loading screen, chosen by kind. Kind 0 is column content
 * that shows a Tertiary text button only while the state asks for it. Any other kind is layout
 * content with a full-width labeled submit button. Both wire their button to a
 * StatusCallbackAction built on the captured view model. That action is remembered in a composer
 * slot and rebuilt only when the view model instance changes, so recompositions reuse the same
 * callback.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.flow.continuations.ScToPupLoadingViewModel;
import app.flow.continuations.ScToPupLoadingViewState;
import app.label.LoadingEvent;
import androidx.compose.foundation.layout.ColumnScope;
import app.layout.LayoutScope;
import app.layout.RulersKt;
import app.ui.button.ButtonKt;
import app.ui.button.ButtonStyle;
import org.jetbrains.compose.resources.StringResourcesKt;
import app.ui.icons2.UiHelpers;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class QrCodeLambda implements Function3 {
    /**
     * 0 selects the column slot; any other value selects the submit-button slot.
     */
    public final int kind;
    public final ScToPupLoadingViewState state;
    public final ScToPupLoadingViewModel viewModel;

    public QrCodeLambda(ScToPupLoadingViewState scToPupLoadingViewState, ScToPupLoadingViewModel scToPupLoadingViewModel, int i) {
        this.kind = i;
        this.state = scToPupLoadingViewState;
        this.viewModel = scToPupLoadingViewModel;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (!composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ScToPupLoadingViewState scToPupLoadingViewState = this.state;
                    // Visibility follows showCancelButton. The two branches open replace groups
                    // with different keys, so switching between shown and hidden swaps the whole
                    // group instead of mixing slot contents.
                    if (scToPupLoadingViewState.getShowCancelButton()) {
                        composer.startReplaceGroup(-1122472516);
                        ScToPupLoadingViewModel loadingViewModel = this.viewModel;
                        boolean changed = composer.hasChanged(loadingViewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // Selector 2 builds the action for the text button.
                            remembered = new StatusCallbackAction(loadingViewModel, 2);
                            composer.writeSlot(remembered);
                        }
                        // The Tertiary-style button gets its icon from UiHelpers.buttonIcon and
                        // receives isCancelProgress from the state on each composition.
                        ButtonKt.TextButton((Function0) remembered, null, UiHelpers.buttonIcon(), 0.0f, null, false, ButtonStyle.Tertiary, null, scToPupLoadingViewState.isCancelProgress(), false, composer, 1572864, 1722);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group keeps the slot structure parallel to the shown case.
                        composer.startReplaceGroup(-1122460803);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            default:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (!composer2.shouldRun(flags2 & 1, (flags2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The label is fixed to the QrCodeIsShown resource, and the enabled flag
                    // follows getDoSubmitEnabled.
                    String strResolveStringResource = StringResourcesKt.stringResource(LoadingEvent.QrCodeIsShown, composer2, 6);
                    boolean submitEnabled = this.state.getDoSubmitEnabled();
                    Modifier modifier = RulersKt.fillWidth(Modifier.Companion, 1.0f);
                    ScToPupLoadingViewModel loadingViewModel2 = this.viewModel;
                    boolean changed2 = composer2.hasChanged(loadingViewModel2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // Selector 3 distinguishes this action from the one built with 2 for the
                        // text button.
                        remembered2 = new StatusCallbackAction(loadingViewModel2, 3);
                        composer2.writeSlot(remembered2);
                    }
                    // The button spans the full width and passes submitEnabled as its enabled
                    // flag.
                    ButtonKt.LabeledButton(strResolveStringResource, (Function0) remembered2, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f, submitEnabled, null, null, 0.0f, false, false, null, null, composer2, 1572864, 0, 2092988);
                }
                return Unit.INSTANCE;
        }
    }
}
