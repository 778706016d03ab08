/*
 * Draws the second-driver unloading screen body in Compose's low-level form, or re-invokes the
 * whole screen, depending on which constructor built it. The content variant reads texts and
 * action flags from the view state and lays out, in order, a top bar, an info row, a two-action
 * row and a weighted content card whose list comes from a DispatchLambda over the state and view
 * model. Each callback is kept in the composer's remembered slots and rebuilt only when its inputs
 * change.
 */
package app.checkins;

import app.dispatch2.DispatchLambda;
import app.icons.ComposeSectionsKt;
import app.icons.TripScreens;
import app.platform.Dimens;
import app.tax.util.AppUtils;

import app.navigation3.IconLibrary;

import util.preconditions.Preconditions;

import app.media2.StringBuilderUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import layout.LayoutFacade;
import androidx.compose.foundation.layout.PaddingValues;
import layout.SizeModifiers;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.Modifier2;
import androidx.compose.ui.Modifier;

public final class ShowActionRow implements Function2 {

    public final int which;
    public final SecondDriverUnloadingViewModel viewModel;
    public final SecondDriverUnloadingViewState state;

    /**
     * The two-argument form gives the content variant, which 0.
     */
    public ShowActionRow(SecondDriverUnloadingViewState secondDriverUnloadingViewState, SecondDriverUnloadingViewModel secondDriverUnloadingViewModel) {
        this.which = 0;
        this.state = secondDriverUnloadingViewState;
        this.viewModel = secondDriverUnloadingViewModel;
    }

    /**
     * The three-argument form gives which 1, the screen re-invocation, whatever value variant
     * holds.
     */
    public ShowActionRow(SecondDriverUnloadingViewState secondDriverUnloadingViewState, SecondDriverUnloadingViewModel secondDriverUnloadingViewModel, int variant) {
        this.which = 1;
        this.state = secondDriverUnloadingViewState;
        this.viewModel = secondDriverUnloadingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // (flags & 3) != 2 is false only when the low two bits are exactly 2: flags 2
                // gives false, flags 0 or 3 give true. When shouldExecute returns false the
                // composer skips to the group end and the earlier output stays.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SecondDriverUnloadingViewState secondDriverUnloadingViewState = this.state;
                    String title = secondDriverUnloadingViewState.title;
                    String subtitle = secondDriverUnloadingViewState.subtitle;
                    SecondDriverUnloadingViewModel secondDriverUnloadingViewModel = this.viewModel;
                    ComposerEmpty composerEmpty = Composer.Companion.getEmpty();
                    boolean modelChanged = composer.changed(secondDriverUnloadingViewModel);
                    // rememberedValue reads the next slot in order, so the four remember blocks
                    // here must keep their order between compositions or they would read each
                    // other's stored values.
                    Object backAction = composer.rememberedValue();
                    // A new callback is made on first composition, while the slot still holds the
                    // empty marker, or when the view model changed; otherwise the stored instance
                    // is reused.
                    if (modelChanged || backAction == composerEmpty) {
                        // Case 1 sends ConfigState; this is the top bar's back action.
                        backAction = new InvokeCallback(secondDriverUnloadingViewModel, 1);
                        composer.updateRememberedValue(backAction);
                    }
                    AppUtils.topBar(title, subtitle, (Function0) backAction, composer, 0);
                    Modifier2 fullWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    float spacing = Dimens.spacingMedium;
                    ComposeSectionsKt.infoRow(LayoutFacade.padding(fullWidth, spacing), secondDriverUnloadingViewState.infoPrimary, secondDriverUnloadingViewState.infoSecondary, null, composer, 0, 24);
                    Modifier2 actionsModifier = LayoutFacade.padding(Modifier.Companion, spacing, 0.0f, 2);
                    boolean firstActionEnabled = secondDriverUnloadingViewState.firstActionEnabled;
                    boolean secondActionEnabled = secondDriverUnloadingViewState.secondActionEnabled;
                    boolean actionsBusy = secondDriverUnloadingViewState.actionsBusy;
                    boolean modelChanged2 = composer.changed(secondDriverUnloadingViewModel);
                    Object firstAction = composer.rememberedValue();
                    if (modelChanged2 || firstAction == composerEmpty) {
                        // Case 2 sends EpdSyncState and case 3, below, ComposableLambda; they
                        // become the action row's first and second action.
                        firstAction = new InvokeCallback(secondDriverUnloadingViewModel, 2);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function0 noArgFunction = (Function0) firstAction;
                    boolean modelChanged3 = composer.changed(secondDriverUnloadingViewModel);
                    Object secondAction = composer.rememberedValue();
                    if (modelChanged3 || secondAction == composerEmpty) {
                        secondAction = new InvokeCallback(secondDriverUnloadingViewModel, 3);
                        composer.updateRememberedValue(secondAction);
                    }
                    TripScreens.actionRow(actionsModifier, firstActionEnabled, secondActionEnabled, actionsBusy, false, noArgFunction, (Function0) secondAction, null, false, composer, 0, 816);
                    Modifier2 listWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The weight is the constant 1.0, so this guard does not throw.
                    if (!(1.0f > 0.0f)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier2 listModifier = LayoutFacade.padding(StringBuilderUtils.weight(1.0f, true, listWidth), 0.0f, spacing, 0.0f, 0.0f, 13);
                    PaddingValues listPadding = LayoutFacade.paddingValues(0.0f, 0.0f, 0.0f, spacing, 7);
                    // The bitwise | runs both changed calls on every pass; each reads and writes
                    // its own slot, so short-circuiting would skip one and shift the slots read
                    // after it.
                    boolean contentChanged = composer.changed(secondDriverUnloadingViewState) | composer.changed(secondDriverUnloadingViewModel);
                    Object listContent = composer.rememberedValue();
                    if (contentChanged || listContent == composerEmpty) {
                        // The list content captures both state and view model, which is why it is
                        // rebuilt when either changes.
                        listContent = new DispatchLambda(17, secondDriverUnloadingViewState, secondDriverUnloadingViewModel);
                        composer.updateRememberedValue(listContent);
                    }
                    IconLibrary.ContentCard(listModifier, null, listPadding, false, null, null, null, false, null, (Function1) listContent, composer, 0, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Any other which re-invokes the screen composable with the captured state and
                // model; the second argument is only type-checked and updateChangedFlags(1) is
                // passed as the flags.
                AppUtils.screen(this.state, this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
