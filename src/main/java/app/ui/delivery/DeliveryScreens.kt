/*
 * Draws the delivery-call, return, issue, warehouse-loading, acceptance, scanning, photo and
 * warehouse QR screens as Compose functions that take a view state, an optional view model, the
 * Composer and change flags. Each function opens a restart group and folds the Composer's change
 * checks into a dirty mask. When its inputs are unchanged it skips to the group end; otherwise it
 * emits layout nodes or a Scaffold and registers a restart lambda that calls it again with the
 * same arguments. Click callbacks, routers and state holders live in remembered slots that are
 * read in a fixed order and rebuilt only when the view model, a status or a scope changes. The
 * scanning and photo screens share one ScannerViewModel taken from the ViewModelStoreOwner and
 * route view model events through two remembered state holders and a snackbar.
 */
package app.ui.delivery

import app.core.coroutines.BaseViewModel
import app.feedback2.SelectionCallScreenStore
import app.feedback2.SelectionCallStatusViewState
import app.ui.button.ChipsKt
import app.cart.model.DeliveryConfirmation
import deliverystrings.DeliveryStrings
import app.label.ActionType2
import app.ui.modifier.BackgroundModifiers
import layout.LayoutFacade
import layout.SizeModifiers
import androidx.compose.runtime.Composer
import composables.ComposableLambdaFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import support.TextHelpers
import app.strings.resolveStringResource
import app.platform.Dimens
import app.lorrotra.LorroTraViewModel
import app.lorrotra.LorroTraViewState
import app.design.CardModifiers as DesignCardModifiers
import cards.CardModifiers
import app.platform.ThemeSetup
import theme.ThemeColors
import androidx.compose.material.icons.Icons.AutoMirrored
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import callbacks.StateContentLambda
import lambdas.PairContentLambda
import scaffold.Scaffolds
import selection.issues.SelectionIssuesScreenState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import node.NodeFields
import runtime.ComposerUpdater
import filters.LayoutModifiers
import androidx.compose.ui.zIndex
import shadows.Shadows
import selection.issues.SelectionIssuesScreenModel
import app.inject.ScopeAccess
import app.launchmode.Navigator
import androidx.compose.runtime.internal.ComposableLambda
import clicks.ViewModelClickLambda
import deliverystrings.IssuesStrings
import helpers.HashUtils
import app.text.parcel.Preconditions
import androidx.compose.foundation.layout.Arrangement
import shapes.Shapes
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import app.ui.button.Buttons
import callbacks.ViewModelActionLambda
import app.photo2.ZenbeTecClientViewModel
import app.photo2.ZenbeTecClientViewState
import app.scan.unloading.ScanUnloadingClientViewModel
import app.scan.unloading.ScanUnloadingClientViewState
import app.delivery6.FlowStep
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import mainactions.MainViewModelLambda
import app.scan2.ScannerViewModel
import androidx.compose.runtime.MutableState
import events.EventHandlerLambda
import scancontent.ScanContentLambda
import app.ui.delivery.ScreenLookups
import app.notify.model.NotifyParams
import app.notify.model.SelectionSellerLoadingStatusViewState
import app.notify.model.SellerLoadingStatusScreenState
import app.orderinfo.OrderInfoViewModel
import app.orderinfo.OrderInfoViewState
import app.delivery4.ScanUnloadingViewModel
import app.shipment.actions.ScanLoadingViewModel
import app.shipment.actions.ScanLoadingScreenState
import topbar.HiddenTopBar
import topbarchecks.TopBarChecks
import app.delivery4.ScanUnloadingWarehouseViewState
import returns.readytoget.ReadyToGetReturnsScreenViewState
import returns.readytoget.ReadyToGetReturnsViewModel
import returns.readytoget.ReadyToGetAnswers
import app.typography.ThemeHolder
import selection.StatusSelectLambda

import app.tasks4.WarehouseDynamicQRViewModel
import app.tasks4.WarehouseDynamicQRViewState
import app.ui.delivery.WarehouseQrLookups
import androidx.compose.ui.layout.ContentScale
import app.label.LoadingEvent
import app.label.ScanTitle
import app.label.MessageKind
import kotlinx.coroutines.CoroutineScope
/**
 * Compose screens for delivery calls, returns, scanning and warehouse flows.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
object DeliveryScreens {

    /**
     * Lists each delivery call status as a clickable row with a title, an optional hint and a
     * divider between rows. The dirty mask holds 4 or 2 for state (changed or not) and 32 or 16
     * for the view model. With both unchanged and bit 0 clear, dirty and 0x13 is 18 and the body
     * is skipped. Clicking a row runs a remembered CallStatusClick built with kind 2.
     */
    @JvmStatic
    fun DeliveryStatusList(state: SelectionCallStatusViewState, viewModel: BaseViewModel<*>, composer: Composer, changed: Int) {
        // The list is read once before the group opens, so the loop and the last-index check below
        // work on the same list reference.
        val statuses = state.statuses
        // Opens the restart group for this list; both the draw path and the skip path must reach
        // endRestartGroup below so the group stays balanced.
        composer.startRestartGroup(-406058776)
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(viewModel)) 32 else 16)
        // Worked case: state changed gives 4 and view model unchanged gives 16, so dirty is 20; 20
        // and 0x13 is 16, which is not 18, so the rows are drawn again.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Rows follow list order; an empty list draws no rows and no dividers, but the restart
            // group is still closed and its scope updated.
            statuses.forEachIndexed { index, status ->
                var hint: String? = null
                val modifier = Modifier
                val widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                // Kotlin's or evaluates both sides, so composer.changed runs for every row and its
                // slot is always read. The callback is rebuilt when the view model was marked
                // changed (bits 0x70 equal 32) or this row's status ordinal differs from the
                // previous pass.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(status.ordinal)
                // Remembered slots are read by position, so this read must stay right after the
                // changed check; moving it would hand each row another row's stored callback.
                var onClick = composer.rememberedValue()
                // Composer.Empty means this row has no stored value yet, so a callback is created
                // on first composition even when nothing is flagged as changed.
                if (invalid || onClick == Composer.Empty) {
                    onClick = CallStatusClick(viewModel, status, 2)
                    composer.updateRememberedValue(onClick)
                }
                // The row fills the width, is clickable with the remembered callback and gets
                // SpacingLarge and SpacingSmall padding; the cast is needed because
                // rememberedValue returns an untyped value.
                val itemModifier = LayoutFacade.padding(BackgroundModifiers.clickable(widthModifier, false, null, null, onClick as () -> Unit, 15), Dimens.SpacingLarge, Dimens.SpacingSmall)
                val title: String
                // Each branch resolves its title inside a replace group with its own key, so when
                // a row's status changes the old group is replaced rather than its slots reused.
                // Statuses without a branch fall back to the ActionType2.Empty string.
                when (status) {
                    DeliveryConfirmation.CONFIRMED -> {
                        composer.startReplaceGroup(966064384)
                        title = resolveStringResource(DeliveryStrings.DeliveryConfirmed, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.NO_ANSWER -> {
                        composer.startReplaceGroup(966067356)
                        title = resolveStringResource(DeliveryStrings.CouldNotReach, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.REJECT -> {
                        composer.startReplaceGroup(966070110)
                        title = resolveStringResource(DeliveryStrings.DeliveryRefusal, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.POSTPONE -> {
                        composer.startReplaceGroup(966072994)
                        title = resolveStringResource(DeliveryStrings.RescheduledDelivery, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.POSTPONE_WITHOUT_CODE -> {
                        composer.startReplaceGroup(966076429)
                        title = resolveStringResource(DeliveryStrings.RescheduledDeliveryWithoutCode, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.REJECT_WITHOUT_CODE -> {
                        composer.startReplaceGroup(966080136)
                        title = resolveStringResource(DeliveryStrings.RejectDeliveryWithoutCode, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(966082832)
                        title = resolveStringResource(ActionType2.Empty, composer, 6)
                        composer.endReplaceGroup()
                    }
                }
                // Hints depend on the status: NO_ANSWER gets TryContactLater, REJECT and POSTPONE
                // get ClientCodeRequired, and the two without-code statuses get ClientWithoutCode.
                // Worked case: POSTPONE shows the RescheduledDelivery title with the
                // ClientCodeRequired hint; CONFIRMED reaches the else branch, so its hint stays
                // null.
                when (status) {
                    DeliveryConfirmation.NO_ANSWER -> {
                        composer.startReplaceGroup(966087006)
                        hint = resolveStringResource(DeliveryStrings.TryContactLater, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.REJECT, DeliveryConfirmation.POSTPONE -> {
                        composer.startReplaceGroup(966091009)
                        hint = resolveStringResource(DeliveryStrings.ClientCodeRequired, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.POSTPONE_WITHOUT_CODE, DeliveryConfirmation.REJECT_WITHOUT_CODE -> {
                        composer.startReplaceGroup(966095968)
                        hint = resolveStringResource(DeliveryStrings.ClientWithoutCode, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // An empty replace group still runs here, so every branch leaves one group
                        // behind and the group sequence has the same shape on every pass.
                        composer.startReplaceGroup(-115720175)
                        composer.endReplaceGroup()
                    }
                }
                // Labeled draws the row with the title first, the hint as the tenth argument and
                // itemModifier for click and padding. Its composable lambda is remembered from
                // CallStatusRowContent kind 1 with the status, state and view model; the trailing
                // integers are change and default flags for Labeled's many parameters.
                ChipsKt.Labeled(title, null, 0L, 0L, 0, 0, 0, false, null, hint, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L,
                    null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                    0.0f, itemModifier, null, ComposableLambdaFactory.rememberLambda(1762506139, true, CallStatusRowContent(status, state, viewModel, 1), composer), false, composer, 0, 0, 0, 0,
                    6, 2147482622, 1407)
                // Dividers go only between rows: with three statuses, indexes 0 and 1 get a
                // divider and index 2 does not. The empty else group keeps the group count equal
                // on both paths.
                if (index != statuses.lastIndex) {
                    composer.startReplaceGroup(-115212797)
                    // The divider fills the width and is padded with 16 on one axis and 0 on the
                    // other, matching the row inset.
                    ChipsKt.renderDivider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16f, 0.0f, 2), false, 0L, composer, 6, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-115040778)
                    composer.endReplaceGroup()
                }
            }
        } else {
            // Skipping keeps the output of the previous pass for this whole group when neither
            // input changed and no forced run was requested.
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing in the body can trigger a rerun; otherwise the
        // scope gets a lambda that calls this list again with the same state, view model and
        // changed flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Passes kind 1; ReturnStatusList passes 0 and DeliveryIssueList passes 2, so the one
            // CallStatusListRestart type serves all three lists.
            scope.updateScope(CallStatusListRestart(state, viewModel, changed, 1))
        }
    }

    /**
     * Same row-list pattern as DeliveryStatusList, but over state.returnStatuses with return
     * titles and no hints. Only CONFIRMED, NO_ANSWER and REJECT get their own title; others show
     * the ActionType2.Empty string. Clicks use CallStatusClick kind 1 and rows use
     * CallStatusRowContent kind 0.
     */
    @JvmStatic
    fun ReturnStatusList(state: SelectionCallStatusViewState, viewModel: BaseViewModel<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1489471465)
        // Same dirty layout as the other lists: 4 or 2 for state, 32 or 16 for the view model.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(viewModel)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Iterates returnStatuses directly, so the last-index check below reads the same
            // property again; both reads happen in one pass.
            state.returnStatuses.forEachIndexed { index, status ->
                val modifier = Modifier
                val widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                // Both sides of or run for every row, keeping composer.changed's slot read; the
                // callback is rebuilt on a view model change or a different status at this index.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(status.ordinal)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    // Kind 1 distinguishes return rows from delivery rows (kind 2) and issue rows
                    // (kind 3) inside CallStatusClick.
                    onClick = CallStatusClick(viewModel, status, 1)
                    composer.updateRememberedValue(onClick)
                }
                val itemModifier = LayoutFacade.padding(BackgroundModifiers.clickable(widthModifier, false, null, null, onClick as () -> Unit, 15), Dimens.SpacingLarge, Dimens.SpacingSmall)
                val title: String
                // CONFIRMED and REJECT use return-specific strings, while NO_ANSWER reuses the
                // CouldNotReach text of the delivery list.
                when (status) {
                    DeliveryConfirmation.CONFIRMED -> {
                        composer.startReplaceGroup(-985230153)
                        title = resolveStringResource(DeliveryStrings.ReturnConfirmed, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.NO_ANSWER -> {
                        composer.startReplaceGroup(-985227243)
                        title = resolveStringResource(DeliveryStrings.CouldNotReach, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.REJECT -> {
                        composer.startReplaceGroup(-985224491)
                        title = resolveStringResource(DeliveryStrings.ReturnRefusal, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-985222167)
                        title = resolveStringResource(ActionType2.Empty, composer, 6)
                        composer.endReplaceGroup()
                    }
                }
                // The hint argument is null, so every return row shows only its title; the row
                // lambda is CallStatusRowContent kind 0.
                ChipsKt.Labeled(title, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f,
                    0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                    0.0f, itemModifier, null, ComposableLambdaFactory.rememberLambda(-4492906, true, CallStatusRowContent(status, state, viewModel, 0), composer), false, composer, 0, 0, 0, 0, 6,
                    2147483646, 1407)
                // Worked case: two return statuses give exactly one divider, after index 0.
                if (index != state.returnStatuses.lastIndex) {
                    composer.startReplaceGroup(-476566070)
                    ChipsKt.renderDivider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16f, 0.0f, 2), false, 0L, composer, 6, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-476394051)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Kind 0 makes the shared restart lambda rerun this return list.
            scope.updateScope(CallStatusListRestart(state, viewModel, changed, 0))
        }
    }

    /**
     * Row list over state.TSPPStatiseList with the same click, divider and restart handling as the
     * other two lists. Only CONFIRMED and NO_ANSWER have titles, and only NO_ANSWER gets a hint.
     * Clicks use CallStatusClick kind 3 and rows use CallStatusRowContent kind 2.
     */
    @JvmStatic
    fun DeliveryIssueList(state: SelectionCallStatusViewState, viewModel: BaseViewModel<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(2131049747)
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(viewModel)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Iterates TSPPStatiseList in order; an empty list draws nothing between the group
            // start and end.
            state.TSPPStatiseList.forEachIndexed { index, status ->
                var hint: String? = null
                val modifier = Modifier
                val widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                // Rebuilds the click callback on a view model change or when this index now holds
                // a different status ordinal.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(status.ordinal)
                var onClick = composer.rememberedValue()
                if (invalid || onClick == Composer.Empty) {
                    onClick = CallStatusClick(viewModel, status, 3)
                    composer.updateRememberedValue(onClick)
                }
                val itemModifier = LayoutFacade.padding(BackgroundModifiers.clickable(widthModifier, false, null, null, onClick as () -> Unit, 15), Dimens.SpacingLarge, Dimens.SpacingSmall)
                val title: String
                // Worked case: NO_ANSWER shows CouldNotReach with the TryContactLater hint; any
                // status other than CONFIRMED or NO_ANSWER shows the ActionType2.Empty title and
                // no hint.
                when (status) {
                    DeliveryConfirmation.CONFIRMED -> {
                        composer.startReplaceGroup(219078763)
                        title = resolveStringResource(DeliveryStrings.DeliveryConfirmed, composer, 6)
                        composer.endReplaceGroup()
                    }
                    DeliveryConfirmation.NO_ANSWER -> {
                        composer.startReplaceGroup(219081735)
                        title = resolveStringResource(DeliveryStrings.CouldNotReach, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(219084059)
                        title = resolveStringResource(ActionType2.Empty, composer, 6)
                        composer.endReplaceGroup()
                    }
                }
                when (status) {
                    DeliveryConfirmation.NO_ANSWER -> {
                        composer.startReplaceGroup(219088233)
                        hint = resolveStringResource(DeliveryStrings.TryContactLater, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Empty group so the hint step always leaves one group, whatever the
                        // status.
                        composer.startReplaceGroup(-1798126394)
                        composer.endReplaceGroup()
                    }
                }
                // Passes the hint, which is null for every status except NO_ANSWER; the row lambda
                // is CallStatusRowContent kind 2.
                ChipsKt.Labeled(title, null, 0L, 0L, 0, 0, 0, false, null, hint, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L,
                    null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                    0.0f, itemModifier, null, ComposableLambdaFactory.rememberLambda(-1163445434, true, CallStatusRowContent(status, state, viewModel, 2), composer), false, composer, 0, 0, 0, 0,
                    6, 2147482622, 1407)
                // A divider follows every row except the last one in TSPPStatiseList.
                if (index != state.TSPPStatiseList.lastIndex) {
                    composer.startReplaceGroup(-1797619016)
                    ChipsKt.renderDivider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16f, 0.0f, 2), false, 0L, composer, 6, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1797446997)
                    composer.endReplaceGroup()
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Kind 2 makes the shared restart lambda rerun this issue list.
            scope.updateScope(CallStatusListRestart(state, viewModel, changed, 2))
        }
    }

    /**
     * Shows a Scaffold for LorroTraViewState where both parameters can be defaulted: bit 1 of
     * defaults swaps state for DEFAULT_STATE and bit 2 swaps the view model for null. Defaulted
     * parameters are written into the dirty mask as 6 and 0x30 rather than being checked with
     * composer.changed, so they never trigger a run on their own.
     */
    @JvmStatic
    fun OrderItemCard(state: LorroTraViewState, viewModel: LorroTraViewModel?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1810611200)
        val defaultState = defaults and 1
        val stateDirty: Int
        var currentState: LorroTraViewState
        // Worked case: defaults 3 and changed 0 give stateDirty 6 and dirty 54; 54 and 0x13 is 18,
        // so the body is skipped unless bit 0 forces it.
        if (defaultState != 0) {
            stateDirty = changed or 6
            currentState = state
        } else {
            currentState = state
            stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        }
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: LorroTraViewModel?
        if (defaultViewModel != 0) {
            // 0x30 sets the view model bits to 48, which is not 32, so callbacks that test for 32
            // are not rebuilt because of a defaulted view model.
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The replacements happen only inside the draw branch, after the dirty mask was built
            // from the passed values; on the skip path the passed values are handed to the restart
            // lambda instead.
            if (defaultState != 0) {
                currentState = LorroTraViewState.DEFAULT_STATE
            }
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            val colorsLocal = ThemeSetup.localColors
            // The sheet is drawn with cardPrimary from the theme colours, read through the colour
            // composition local.
            val sheetModifier = DesignCardModifiers.cardBackground(0.0f, 6, 6, (composer.consume(colorsLocal) as ThemeColors).cardPrimary(), composer, Modifier)
            // The title is resolved from the state's topBarTitle resource on each run, so a new
            // state with another resource changes the title.
            val title = resolveStringResource(currentState.topBarTitle, composer, 0)
            val background = (composer.consume(colorsLocal) as ThemeColors).cardPrimary()
            // The back arrow is shown only when isVisibleBackButton is true; null passes no
            // navigation icon to the Scaffold.
            val navigationIcon = if (currentState.isVisibleBackButton) AutoMirrored.Filled.ArrowBack else null
            // Top content is a remembered lambda from StateContentLambda kind 24 over the current
            // state.
            val topContent = ComposableLambdaFactory.rememberLambda(-765092678, true, StateContentLambda(24, currentState), composer)
            // The actions come from a shared holder in DeliveryScreenSingletons rather than a new
            // lambda on each pass.
            val actions = DeliveryScreenSingletons.lorroTraActions
            val viewModelChanged = (dirty and 0x70) == 32
            var onBack = composer.rememberedValue()
            // The back callback is rebuilt only when the view model bits equal 32; with a
            // defaulted view model it keeps the callback made on first composition, which holds
            // null.
            if (viewModelChanged || onBack == Composer.Empty) {
                onBack = LorroTraBack(currentViewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            // The Scaffold gets the sheet modifier, card-coloured bar, title, top content,
            // actions, optional arrow and back callback, plus two remembered lambdas from
            // PairContentLambda kind 21 and DeliveryLambda kind 5 over the current state and view
            // model. The trailing integers are change and default flags for Scaffold's parameters.
            Scaffolds.Scaffold(sheetModifier, null, null, background, title, null, 0L, null, 0L, 0, 0, null, null, 0L, null, false, null, topContent, actions, navigationIcon,
                onBack as () -> Unit, 0L, null, null, 0L, null, ComposableLambdaFactory.rememberLambda(-205552128, true, PairContentLambda(21, currentState, currentViewModel), composer),
                false, ComposableLambdaFactory.rememberLambda(1023457266, true, DeliveryLambda(5, currentState, currentViewModel), composer), composer, 384, 113246208, 102236160, 199360482)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart kind 0 reruns this screen with currentState and currentViewModel;
            // defaults is passed on unchanged, so the next run replaces defaulted values again.
            scope.updateScope(ScreenRestart(currentState, currentViewModel, changed, defaults, 0))
        }
    }

    /**
     * Shows the call status sheet: a Scaffold titled CallStatus with an optional subtitle from
     * callInfo, a secondary background and content built from state and view model. Only the view
     * model can be defaulted (bit 2 of defaults), in which case it becomes null; state is always
     * checked with composer.changed.
     */
    @JvmStatic
    fun CallStatusCard(state: SelectionCallStatusViewState, viewModel: SelectionCallScreenStore?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-455012006)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: SelectionCallScreenStore?
        if (defaultViewModel != 0) {
            // A defaulted view model is marked with 0x30, so it counts as unchanged in the skip
            // test and does not rebuild the back callback.
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // subtitle starts as null and keeps that value unless callInfo is present.
            var subtitle: String? = null
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            // The sheet gets systemBarsPadding after the card background, which adds the system
            // bar insets around the sheet's content.
            val sheetModifier = DesignCardModifiers.cardBackground(80f, 390, 5, 0L, composer, Modifier).systemBarsPadding()
            val title = resolveStringResource(DeliveryStrings.CallStatus, composer, 6)
            val callInfo = state.callInfo
            // Without callInfo the subtitle stays null; otherwise it is whatever
            // TextHelpers.extractPart returns for callInfo with "-" as the separator.
            if (callInfo != null) {
                subtitle = TextHelpers.extractPart(callInfo, "-")
            }
            val cardPadding = 8.dp
            // The same 8.dp goes on all four sides of the Scaffold content.
            val contentPadding = PaddingValues(cardPadding, cardPadding, cardPadding, cardPadding)
            // The content background is secondaryBackground, while the bar colour is left as 0L.
            val background = (composer.consume(ThemeSetup.localColors) as ThemeColors).secondaryBackground()
            val actions = DeliveryScreenSingletons.callStatusActions
            val viewModelChanged = (dirty and 0x70) == 32
            var onBack = composer.rememberedValue()
            if (viewModelChanged || onBack == Composer.Empty) {
                // The back callback is CallScreenAction kind 0 over the current view model, which
                // is null when defaulted.
                onBack = CallScreenAction(currentViewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            // Content is a remembered PairContentLambda kind 24 and the body a remembered
            // DeliveryLambda kind 7, both over the passed state and the current view model.
            Scaffolds.Scaffold(sheetModifier, null, null, 0L, title, null, 0L, subtitle, 0L, 0, 0, null, null, background, contentPadding, false, null, null, actions, null,
                onBack as () -> Unit, 0L, null, null, 0L, null, ComposableLambdaFactory.rememberLambda(811029338, true, PairContentLambda(24, state, currentViewModel), composer), false,
                ComposableLambdaFactory.rememberLambda(2125338700, true, DeliveryLambda(7, state, currentViewModel), composer), composer, 0, 100687872, 102236160, 199991150)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart kind 6 reruns this call status sheet with the same state and defaults.
            scope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 6))
        }
    }

    /**
     * Shows the issues sheet as a Scaffold whose bottom content depends on isReadOnly and
     * deliveryDate. The router is looked up from the injection scope and remembered. The view
     * model can be defaulted to null through bit 2 of defaults.
     */
    @JvmStatic
    fun IssuesCard(state: SelectionIssuesScreenState, viewModel: SelectionIssuesScreenModel?, composer: Composer, changed: Int, defaults: Int) {
        // isReadOnly is read once before the restart group, and the bottom content choice below
        // uses this value.
        val readOnly = state.isReadOnly
        composer.startRestartGroup(629154522)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: SelectionIssuesScreenModel?
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            var bottomContent: ComposableLambda? = null
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            // The Navigator is fetched from the resolved scope by class and remembered, and is
            // fetched again only when the scope object changes.
            val routerScope = ScopeAccess.resolveScope(composer)
            // changed(null) keeps a slot for the absent qualifier so later slots stay in place;
            // changed(routerScope) detects a new scope. Both run because or is not short-circuit.
            val routerChanged = composer.changed(null) or composer.changed(routerScope)
            var router = composer.rememberedValue()
            val empty = Composer.Empty
            if (routerChanged || router == empty) {
                router = routerScope.get(Navigator::class, null, null)
                composer.updateRememberedValue(router)
            }
            // The cast throws ClassCastException if the remembered slot holds anything but a
            // Navigator.
            router as Navigator
            // Read-only with a non-empty deliveryDate gets ContentLambda kind 0, editable gets
            // kind 1, and read-only without a date gets none, so the Scaffold receives null.
            // Worked case: isReadOnly true and deliveryDate "" take the last branch. Each branch
            // has its own group key.
            if (readOnly && state.deliveryDate.length > 0) {
                composer.startReplaceGroup(-94615969)
                bottomContent = ComposableLambdaFactory.rememberLambda(239549608, true, ContentLambda(state, currentViewModel, 0), composer)
                composer.endReplaceGroup()
            } else if (!readOnly) {
                composer.startReplaceGroup(-94508740)
                bottomContent = ComposableLambdaFactory.rememberLambda(-537901487, true, ContentLambda(state, currentViewModel, 1), composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-94413757)
                composer.endReplaceGroup()
            }
            // The sheet is offset by 80 and uses the 0L colour, leaving colours to the Scaffold
            // arguments below.
            val sheetModifier = DesignCardModifiers.cardBackground(80f, 390, 5, 0L, composer, Modifier)
            val colorsLocal = ThemeSetup.localColors
            // The bar uses secondaryBackground and the content uses cardSecondary.
            val barBackground = (composer.consume(colorsLocal) as ThemeColors).secondaryBackground()
            val title = resolveStringResource(IssuesStrings.ISSUES, composer, 6)
            val background = (composer.consume(colorsLocal) as ThemeColors).cardSecondary()
            val actions = DeliveryScreenSingletons.issuesActions
            val viewModelChanged = (dirty and 0x70) == 32
            var onBack = composer.rememberedValue()
            if (viewModelChanged || onBack == empty) {
                // Back is ViewModelClickLambda kind 24 over the current view model, rebuilt only
                // when the view model bits equal 32.
                onBack = ViewModelClickLambda(24, currentViewModel)
                composer.updateRememberedValue(onBack)
            }
            // The body is a remembered DeliveryLambda kind 8 over the state and current view
            // model; bottomContent is passed where the other sheets pass their content lambda.
            Scaffolds.Scaffold(sheetModifier, null, null, barBackground, title, null, 0L, null, 0L, 0, 0, null, null, background, null, false, null, null, actions, null,
                onBack as () -> Unit, 0L, null, null, 0L, null, bottomContent, false,
                ComposableLambdaFactory.rememberLambda(-632468020, true, DeliveryLambda(8, state, currentViewModel), composer), composer, 0, 100663296, 100663296, 200007654)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart kind 7 reruns the issues sheet.
            scope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 7))
        }
    }

    /**
     * Builds the answers-and-questions card by hand: an outer box, a rounded card column, a
     * header, a CouldntGetThrough card and a problems card that ends with an appeal link. Each
     * node is emitted with startReusableNode, createNode or useNode, and the setters, then closed
     * with endNode in reverse order. Its only parameter is the view model, so the skip test uses
     * mask 3 and the view model's bits are 0xe.
     */
    @JvmStatic
    fun DeliveryIssuesSection(viewModel: BaseViewModel<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-39114610)
        val dirty = changed or (if (composer.changed(viewModel)) 4 else 2)
        // Worked case: an unchanged view model gives dirty 2, and 2 and 3 equals 2, so the section
        // is skipped; a changed one gives 4 and the body runs.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val smallSpacing = 8f
            val modifier = Modifier
            // The outer box gets top padding of 8 and then fills the available size.
            val boxModifier = LayoutFacade.padding(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13).then(LayoutFacade.fillMaxSize)
            val boxPolicy = LayoutFacade.boxMeasurePolicy(Alignment.TopStart, false)
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, so they belong to this box's position.
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxResolved = LayoutModifiers.materialize(composer, boxModifier)
            val constructor = NodeFields.Constructor
            // While inserting, a new node is made from the shared constructor; on later passes the
            // existing node is reused and only the setters below update it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            // Setters run in a fixed order: measure policy, composition locals, key hash, init,
            // then modifier. The nested nodes below keep the same order.
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            ComposerUpdater.set(composer, setLocals, boxLocals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            ComposerUpdater.set(composer, setKeyHash, boxHash)
            val nodeCheck = NodeFields.init
            ComposerUpdater.init(composer, nodeCheck)
            val setModifier = NodeFields.SetModifier
            ComposerUpdater.set(composer, setModifier, boxResolved)
            val cardWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val cardColor = WarehouseQrLookups.colors(composer).cardPrimary()
            val largeSpacing = 16f
            // The card fills the width with cardPrimary and corners rounded by 16.
            val cardModifier = BackgroundModifiers.background(cardWidth, cardColor, Shapes.rounded(largeSpacing))
            val top = Arrangement.Top
            val start = Alignment.Start
            // A column with top arrangement and start alignment stacks the header and the cards.
            val columnPolicy = LayoutFacade.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnResolved = LayoutModifiers.materialize(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy)
            ComposerUpdater.set(composer, setLocals, columnLocals)
            // Nested nodes set the key hash through HashUtils.updateCompositeKeyHash, which gets
            // both the key hash setter and the init hook, instead of two separate calls.
            HashUtils.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, columnResolved)
            // The section header uses the title2 style and largeSpacing padding; it has no
            // subtitle and no click handler.
            ChipsKt.Labeled(WarehouseQrLookups.stringResource(DeliveryStrings.AnswersAndQuestions, composer, 6), WarehouseQrLookups.typography(composer).title2, 0L, 0L, 0, 0, 0, false, null, null,
                null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L,
                null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(modifier, largeSpacing, largeSpacing, 0.0f, 0.0f, 12), null, null,
                false, composer, 0, 0, 0, 100663296, 0, 2147483644, 1919)
            val reachTitle = WarehouseQrLookups.stringResource(DeliveryStrings.CouldntGetThroughTitle, composer, 6)
            // The CouldntGetThrough card fills the width inside largeSpacing and smallSpacing
            // padding and has a cardSecondary background with radius 16.
            val reachModifier = CardModifiers.card(largeSpacing, SizeModifiers.fillMaxWidth(LayoutFacade.padding(modifier, largeSpacing, smallSpacing, largeSpacing, 0.0f, 8), 1.0f), WarehouseQrLookups.colors(composer).cardSecondary(), largeSpacing)
            val reachSubtitle = WarehouseQrLookups.stringResource(DeliveryStrings.CouldntGetThroughSubtitle, composer, 6)
            val titleStyle = WarehouseQrLookups.typography(composer).title3
            val subtitleStyle = WarehouseQrLookups.typography(composer).description
            val subtitleColor = WarehouseQrLookups.colors(composer).textSecondary()
            val tinySpacing = 6f
            // Title in title3 and subtitle in description style with textSecondary colour;
            // tinySpacing of 6 is passed as the gap value.
            ChipsKt.Labeled(reachTitle, titleStyle, 0L, 0L, 0, 0, 0, false, null, reachSubtitle, subtitleStyle, 0L, subtitleColor, 0, 0, 0, false, null, null, 0.0f, 0L, null,
                null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, tinySpacing, reachModifier, null,
                null, false, composer, 0, 0, 0, 12582912, 0, 2147472380, 1855)
            // The problems card is its own column node because it holds two children: the problems
            // text and the appeal link.
            val problemsModifier = CardModifiers.card(largeSpacing, SizeModifiers.fillMaxWidth(LayoutFacade.padding(modifier, largeSpacing, 12f, largeSpacing, largeSpacing), 1.0f), WarehouseQrLookups.colors(composer).cardSecondary(), largeSpacing)
            val problemsPolicy = LayoutFacade.columnMeasurePolicy(top, start, composer, 0)
            val problemsHash = composer.compoundKeyHash.hashCode()
            val problemsLocals = composer.currentCompositionLocalMap
            val problemsResolved = LayoutModifiers.materialize(composer, problemsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, problemsPolicy)
            ComposerUpdater.set(composer, setLocals, problemsLocals)
            HashUtils.updateCompositeKeyHash(problemsHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, problemsResolved)
            val problemsTitle = WarehouseQrLookups.stringResource(DeliveryStrings.DeliveryProblemsTitle, composer, 6)
            val problemsSubtitle = WarehouseQrLookups.stringResource(DeliveryStrings.DeliveryProblemsSubtitle, composer, 6)
            // The problems text is drawn without a modifier, so the column's padding and card
            // shape surround it.
            ChipsKt.Labeled(problemsTitle, WarehouseQrLookups.typography(composer).title3, 0L, 0L, 0, 0, 0, false, null, problemsSubtitle, WarehouseQrLookups.typography(composer).description, 0L, WarehouseQrLookups.colors(composer).textSecondary(), 0, 0, 0,
                false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                false, 0.0f, null, 0.0f, tinySpacing, null, null, null, false, composer, 0, 0, 0, 12582912, 0, 2147472380, 1983)
            val appealText = WarehouseQrLookups.stringResource(DeliveryStrings.WriteAppeal, composer, 6)
            val appealColor = WarehouseQrLookups.colors(composer).accent()
            // Here the view model is the first parameter, so its change bits are 0xe and 4 means
            // changed, unlike the 0x70 and 32 test used by two-parameter functions.
            val viewModelChanged = (dirty and 0xe) == 4
            var onAppeal = composer.rememberedValue()
            if (viewModelChanged || onAppeal == Composer.Empty) {
                // Appeal action 23; UndeliveredIssuesSection uses 25 for the same link.
                onAppeal = ViewModelActionLambda(viewModel, 23)
                composer.updateRememberedValue(onAppeal)
            }
            // The link text is accent-coloured and clickable, padded by smallSpacing and
            // tinySpacing.
            ChipsKt.Labeled(appealText, null, 0L, appealColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L,
                null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                LayoutFacade.padding(BackgroundModifiers.clickable(modifier, false, null, null, onAppeal as () -> Unit, 15), smallSpacing, tinySpacing, 0.0f, 0.0f, 12), null, null,
                false, composer, 0, 0, 0, 0, 0, 2147483638, 1919)
            // Closes, in order, the problems column, the card column and the outer box opened
            // above; one fewer would leave a node open.
            composer.endNode(); composer.endNode(); composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // No state is passed, only the view model; kind 20 selects this section.
            scope.updateScope(ScreenRestart(null, viewModel, changed, 0, 20))
        }
    }

    /**
     * Same card as DeliveryIssuesSection without the CouldntGetThrough card, with an extra
     * UndeliveredGoods card under the problems card. The appeal link runs ViewModelActionLambda
     * action 25. Skip and change tests use the single-parameter masks 3 and 0xe.
     */
    @JvmStatic
    fun UndeliveredIssuesSection(viewModel: BaseViewModel<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1883759236)
        val dirty = changed or (if (composer.changed(viewModel)) 4 else 2)
        // An unchanged view model gives dirty 2 and skips; the body runs only when the view model
        // changed or a run is forced.
        if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val modifier = Modifier
            val smallSpacing = 8f
            val boxModifier = LayoutFacade.padding(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13).then(LayoutFacade.fillMaxSize)
            val boxPolicy = LayoutFacade.boxMeasurePolicy(Alignment.TopStart, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxResolved = LayoutModifiers.materialize(composer, boxModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            ComposerUpdater.set(composer, setLocals, boxLocals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            ComposerUpdater.set(composer, setKeyHash, boxHash)
            val nodeCheck = NodeFields.init
            ComposerUpdater.init(composer, nodeCheck)
            val setModifier = NodeFields.SetModifier
            ComposerUpdater.set(composer, setModifier, boxResolved)
            // Unlike DeliveryIssuesSection, the card column has horizontal padding of 8 before
            // filling the width.
            val cardWidth = SizeModifiers.fillMaxWidth(LayoutFacade.padding(modifier, smallSpacing, 0.0f, 2), 1.0f)
            val cardColor = WarehouseQrLookups.colors(composer).cardPrimary()
            val largeSpacing = 16f
            val cardModifier = BackgroundModifiers.background(cardWidth, cardColor, Shapes.rounded(largeSpacing))
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = LayoutFacade.columnMeasurePolicy(top, start, composer, 0)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnResolved = LayoutModifiers.materialize(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy)
            ComposerUpdater.set(composer, setLocals, columnLocals)
            HashUtils.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, columnResolved)
            ChipsKt.Labeled(WarehouseQrLookups.stringResource(DeliveryStrings.AnswersAndQuestions, composer, 6), WarehouseQrLookups.typography(composer).title2, 0L, 0L, 0, 0, 0, false, null, null,
                null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L,
                null, null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.padding(modifier, largeSpacing, largeSpacing, 0.0f, 0.0f, 12), null, null,
                false, composer, 0, 0, 0, 100663296, 0, 2147483644, 1919)
            // The problems card is the first card here, with 12 above it and largeSpacing on the
            // other sides.
            val problemsModifier = CardModifiers.card(largeSpacing, SizeModifiers.fillMaxWidth(LayoutFacade.padding(modifier, largeSpacing, 12f, largeSpacing, largeSpacing), 1.0f), WarehouseQrLookups.colors(composer).cardSecondary(), largeSpacing)
            val problemsPolicy = LayoutFacade.columnMeasurePolicy(top, start, composer, 0)
            val problemsHash = composer.compoundKeyHash.hashCode()
            val problemsLocals = composer.currentCompositionLocalMap
            val problemsResolved = LayoutModifiers.materialize(composer, problemsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, problemsPolicy)
            ComposerUpdater.set(composer, setLocals, problemsLocals)
            HashUtils.updateCompositeKeyHash(problemsHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, problemsResolved)
            val problemsTitle = WarehouseQrLookups.stringResource(DeliveryStrings.DeliveryProblemsTitle, composer, 6)
            val problemsSubtitle = WarehouseQrLookups.stringResource(DeliveryStrings.DeliveryProblemsSubtitle, composer, 6)
            val titleStyle = WarehouseQrLookups.typography(composer).title3
            val subtitleStyle = WarehouseQrLookups.typography(composer).description
            val subtitleColor = WarehouseQrLookups.colors(composer).textSecondary()
            val tinySpacing = 6f
            ChipsKt.Labeled(problemsTitle, titleStyle, 0L, 0L, 0, 0, 0, false, null, problemsSubtitle, subtitleStyle, 0L, subtitleColor, 0, 0, 0, false, null, null, 0.0f, 0L, null,
                null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, tinySpacing, null,
                null, null, false, composer, 0, 0, 0, 12582912, 0, 2147472380, 1983)
            val appealText = WarehouseQrLookups.stringResource(DeliveryStrings.WriteAppeal, composer, 6)
            val appealColor = WarehouseQrLookups.colors(composer).accent()
            val viewModelChanged = (dirty and 0xe) == 4
            // The appeal callback is rebuilt only when the view model's bits show a change (4 in
            // the 0xe field) or on first composition.
            var onAppeal = composer.rememberedValue()
            if (viewModelChanged || onAppeal == Composer.Empty) {
                onAppeal = ViewModelActionLambda(viewModel, 25)
                composer.updateRememberedValue(onAppeal)
            }
            ChipsKt.Labeled(appealText, null, 0L, appealColor, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L,
                null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                LayoutFacade.padding(BackgroundModifiers.clickable(modifier, false, null, null, onAppeal as () -> Unit, 15), smallSpacing, tinySpacing, 0.0f, 0.0f, 12), null, null,
                false, composer, 0, 0, 0, 0, 0, 2147483638, 1919)
            // This endNode closes only the problems column, so the undelivered goods card below is
            // added to the outer card column and not inside the problems card.
            composer.endNode()
            val undeliveredTitle = WarehouseQrLookups.stringResource(DeliveryStrings.UndeliveredGoodsTitle, composer, 6)
            // The undelivered card has largeSpacing on its sides and bottom and no top padding,
            // because the problems card above already ends with padding.
            val undeliveredModifier = CardModifiers.card(largeSpacing, SizeModifiers.fillMaxWidth(LayoutFacade.padding(modifier, largeSpacing, 0.0f, largeSpacing, largeSpacing, 2), 1.0f), WarehouseQrLookups.colors(composer).cardSecondary(), largeSpacing)
            val undeliveredSubtitle = WarehouseQrLookups.stringResource(DeliveryStrings.UndeliveredGoodsSubtitle, composer, 6)
            ChipsKt.Labeled(undeliveredTitle, WarehouseQrLookups.typography(composer).title3, 0L, 0L, 0, 0, 0, false, null, undeliveredSubtitle, WarehouseQrLookups.typography(composer).description, 0L, WarehouseQrLookups.colors(composer).textSecondary(), 0, 0, 0,
                false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                false, 0.0f, null, 0.0f, tinySpacing, undeliveredModifier, null, null, false, composer, 0, 0, 0, 12582912, 0, 2147472380, 1855)
            // Closes the card column and then the outer box.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart kind is 21 here and 20 in DeliveryIssuesSection. It tells the shared
            // restart lambda which section to call again.
            scope.updateScope(ScreenRestart(null, viewModel, changed, 0, 21))
        }
    }

    /**
     * Draws a bottom bar holding one full-width SecondaryDanger button titled WillDeliverLater,
     * with state.deliveryDate as its second text and isLoading as its loading flag. The bar has a
     * shadow with only the top corners rounded by 16 and the bottomBarBackground colour. Tapping
     * runs ViewModelActionLambda action 24.
     */
    @JvmStatic
    fun WillDeliverLaterSection(state: SelectionIssuesScreenState, viewModel: BaseViewModel<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-918824291)
        // Two parameters: state bits 4 or 2, view model bits 32 or 16.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(viewModel)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = Modifier
            val widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val cornerSize = 16f
            // Shadow, background and SpacingMedium padding are chained in that order on the
            // full-width modifier.
            val barModifier = LayoutFacade.paddingAll(BackgroundModifiers.background(Shadows.shadow(widthModifier, Shapes.roundedCorners(cornerSize, cornerSize, 0.0f, 0.0f, 12), 0.0f, composer, 2),
                (composer.consume(ThemeSetup.localColors) as ThemeColors).bottomBarBackground(), RectangleShape), Dimens.SpacingMedium)
            // The bar is a box that centres its single button.
            val boxPolicy = LayoutFacade.boxMeasurePolicy(Alignment.Center, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxResolved = LayoutModifiers.materialize(composer, barModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, NodeFields.SetMeasurePolicy, boxPolicy)
            ComposerUpdater.set(composer, NodeFields.SetResolvedCompositionLocals, boxLocals)
            ComposerUpdater.set(composer, NodeFields.SetCompositeKeyHash, boxHash)
            ComposerUpdater.init(composer, NodeFields.init)
            ComposerUpdater.set(composer, NodeFields.SetModifier, boxResolved)
            val buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val laterTitle = resolveStringResource(DeliveryStrings.WillDeliverLater, composer, 6)
            val laterText = state.deliveryDate
            val buttonSize = ButtonSize.Large
            // Loading comes straight from state.isLoading; the button keeps its default enabled
            // value.
            val loading = state.isLoading
            val style = ButtonStyle.SecondaryDanger
            val viewModelChanged = (dirty and 0x70) == 32
            var onLater = composer.rememberedValue()
            if (viewModelChanged || onLater == Composer.Empty) {
                // Action 24 is the only callback here, so this is the only remembered slot in the
                // body.
                onLater = ViewModelActionLambda(viewModel, 24)
                composer.updateRememberedValue(onLater)
            }
            // deliveryDate is passed as the button's second text even when it is empty.
            Buttons.Button(laterTitle, onLater as () -> Unit, null, 0, 0, 0, buttonModifier, laterText, null, 0.0f, null, 0.0f, false, style, buttonSize, 0.0f, loading, false,
                null, null, composer, 1572864, 27648, 2006844)
            // A single endNode closes the bar box.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // Restarts through ProcessLambda kind 0; the cast gives it the (Composer, Int) type
            // updateScope expects.
            scope.updateScope(ProcessLambda(state, viewModel, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Bottom bar with a row of up to two Large buttons: WillDeliverLater when deliveryDate is not
     * empty, then Confirm. Both buttons get weight 1, so with the later button present they split
     * the row around a 4 spacer, and without it Confirm fills the row. Later runs action 26,
     * Confirm runs action 27.
     */
    @JvmStatic
    fun ConfirmDeliveryLaterBlock(state: SelectionIssuesScreenState, viewModel: BaseViewModel<*>, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1591265117)
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(viewModel)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = Modifier
            val widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val cornerSize = 16f
            val barModifier = LayoutFacade.paddingAll(BackgroundModifiers.background(Shadows.shadow(widthModifier, Shapes.roundedCorners(cornerSize, cornerSize, 0.0f, 0.0f, 12), 0.0f, composer, 2),
                (composer.consume(ThemeSetup.localColors) as ThemeColors).bottomBarBackground(), RectangleShape), Dimens.SpacingMedium)
            val boxPolicy = LayoutFacade.boxMeasurePolicy(Alignment.Center, false)
            val boxHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxResolved = LayoutModifiers.materialize(composer, barModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            ComposerUpdater.set(composer, setLocals, boxLocals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            ComposerUpdater.set(composer, setKeyHash, boxHash)
            val nodeCheck = NodeFields.init
            ComposerUpdater.init(composer, nodeCheck)
            val setModifier = NodeFields.SetModifier
            ComposerUpdater.set(composer, setModifier, boxResolved)
            // The row starts at the left edge and centres the buttons vertically; it has no
            // modifier of its own.
            val rowPolicy = LayoutFacade.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowResolved = LayoutModifiers.materialize(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy)
            ComposerUpdater.set(composer, setLocals, rowLocals)
            HashUtils.updateCompositeKeyHash(rowHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, rowResolved)
            val text = state.deliveryDate
            // An empty deliveryDate becomes null and drops the later button. Only length 0 counts,
            // so a date of spaces still shows the button.
            val laterText = if (text.length <= 0) null else text
            val empty = Composer.Empty
            // The two branch groups have different keys, so showing or hiding the later button
            // replaces the group instead of shifting slots.
            if (laterText == null) {
                composer.startReplaceGroup(-314193213)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-314193212)
                // The weight is the literal 1.0f, which is above zero, so this guard does not
                // throw.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weight is capped at Float.MAX_VALUE; with 1.0f it stays 1.0f and fill is
                // true. Worked case: two buttons each take half of the row minus the 4 spacer.
                val laterWeight = LayoutFacade.weight(modifier, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val laterTitle = resolveStringResource(DeliveryStrings.WillDeliverLater, composer, 6)
                val laterSize = ButtonSize.Large
                val laterLoading = state.isLoading
                val laterStyle = ButtonStyle.SecondaryDanger
                val viewModelChanged = (dirty and 0x70) == 32
                // This remembered slot exists only inside the later-button group, so the Confirm
                // callback below keeps its own slot whether or not this button is shown.
                var onLater = composer.rememberedValue()
                if (viewModelChanged || onLater == empty) {
                    onLater = ViewModelActionLambda(viewModel, 26)
                    composer.updateRememberedValue(onLater)
                }
                // The later button gets the weight modifier, deliveryDate as its second text and
                // the shared isLoading flag.
                Buttons.Button(laterTitle, onLater as () -> Unit, null, 0, 0, 0, laterWeight, laterText, null, 0.0f, null, 0.0f, false, laterStyle, laterSize, 0.0f, laterLoading,
                    false, null, null, composer, 0, 27648, 2006844)
                // A 4-wide spacer sits between the two buttons only when the later button is
                // shown.
                LayoutFacade.horizontalSpacer(modifier, 4f, composer, false)
                composer.endReplaceGroup()
            }
            val weightValue = 1.0f
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val confirmWeight = LayoutFacade.weight(modifier, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue, true)
            val confirmText = resolveStringResource(DeliveryStrings.Confirm, composer, 6)
            val confirmSize = ButtonSize.Large
            val confirmLoading = state.isLoading
            // Confirm is enabled from isConfirmEnabled and shares isLoading with the later button.
            val confirmEnabled = state.isConfirmEnabled
            val viewModelChanged = (dirty and 0x70) == 32
            var onConfirm = composer.rememberedValue()
            if (viewModelChanged || onConfirm == empty) {
                // Action 27 is rebuilt only on a view model change, like action 26 above.
                onConfirm = ViewModelActionLambda(viewModel, 27)
                composer.updateRememberedValue(onConfirm)
            }
            Buttons.Button(confirmText, onConfirm as () -> Unit, null, 0, 0, 0, confirmWeight, null, null, 0.0f, null, 0.0f, confirmEnabled, null, confirmSize, 0.0f, confirmLoading, false,
                null, null, composer, 0, 24576, 2011068)
            // Closes the row and then the bar box.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ProcessLambda kind 1 reruns this block; kind 0 belongs to WillDeliverLaterSection.
            scope.updateScope(ProcessLambda(state, viewModel, changed, 1) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Warehouse loading status screen: a header with a back arrow, a scrolling card listing each
     * status as a clickable row, and a bottom bar with a Confirm button. Rows run
     * SellerStatusSelect, back runs SellerLoadingAction kind 0 and Confirm runs kind 1. The view
     * model can be defaulted to null through bit 2 of defaults.
     */
    @JvmStatic
    fun LoadingWarehouseScreen(state: SelectionSellerLoadingStatusViewState, viewModel: SellerLoadingStatusScreenState?, composer: Composer, changed: Int, defaults: Int) {
        // statuses is read before the restart group and is the list both the loop and the divider
        // check use.
        val statuses = state.statuses
        composer.startRestartGroup(2086135360)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: SellerLoadingStatusScreenState?
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            // The router is taken from the scope by Navigator class and remembered; it is looked
            // up again only when the scope changes.
            val routerScope = ScopeAccess.resolveScope(composer)
            val routerChanged = composer.changed(null) or composer.changed(routerScope)
            var router = composer.rememberedValue()
            val empty = Composer.Empty
            if (routerChanged || router == empty) {
                router = routerScope.get(Navigator::class, null, null)
                composer.updateRememberedValue(router)
            }
            router as Navigator
            val modifier = Modifier
            // The sheet is offset by 80 and drawn in cardPrimary.
            val sheetModifier = DesignCardModifiers.cardBackground(80f, 390, 5, (composer.consume(ThemeSetup.localColors) as ThemeColors).cardPrimary(), composer, modifier)
            val centerHorizontally = Alignment.CenterHorizontally
            val top = Arrangement.Top
            // A top-arranged column centred horizontally holds the header, the weighted content
            // box and the bottom bar.
            val columnPolicy = LayoutFacade.columnMeasurePolicy(top, centerHorizontally, composer, 48)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnResolved = LayoutModifiers.materialize(composer, sheetModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            ComposerUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            ComposerUpdater.set(composer, setKeyHash, columnHash)
            val nodeCheck = NodeFields.init
            ComposerUpdater.init(composer, nodeCheck)
            val setModifier = NodeFields.SetModifier
            ComposerUpdater.set(composer, setModifier, columnResolved)
            // The header fills the width inside 4 padding, and zIndex 10 draws it above siblings
            // that overlap it.
            val headerModifier = SizeModifiers.fillMaxWidth(LayoutFacade.paddingAll(modifier, 4f), 1.0f).zIndex(10.0f)
            val backIcon = AutoMirrored.Filled.ArrowBack
            val colorsLocal = ThemeSetup.localColors
            val iconColor = (composer.consume(colorsLocal) as ThemeColors).iconTint()
            val noSpacing = 0f
            val title = resolveStringResource(DeliveryStrings.Loading, composer, 6)
            val typographyLocal = ThemeSetup.localTypography
            val titleStyle = (composer.consume(typographyLocal) as ThemeHolder).title3
            val subtitle = resolveStringResource(DeliveryStrings.PartnerWarehouse, composer, 6)
            val subtitleStyle = (composer.consume(typographyLocal) as ThemeHolder).bodyAccent
            // The view model bits are kept in one value so the back, row and Confirm callbacks all
            // use the same test for 32.
            val viewModelBits = dirty and 0x70
            val viewModelChanged = viewModelBits == 32
            var onBack = composer.rememberedValue()
            if (viewModelChanged || onBack == empty) {
                onBack = SellerLoadingAction(currentViewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            // The header shows the Loading title in title3 and the PartnerWarehouse subtitle in
            // bodyAccent, with a back arrow tinted iconTint that runs the remembered back
            // callback. Its extra content is the shared sellerLoadingContent.
            ChipsKt.Labeled(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 3, 0, 0, false, null, backIcon, 0.0f, iconColor, null,
                onBack as () -> Unit, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, noSpacing, 0.0f,
                headerModifier, null, DeliveryScreenSingletons.sellerLoadingContent, false, composer, 0, 0, 0, 102236160, 6, 2136454124, 1375)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill makes this box take the column height left between the header and
            // the bottom bar.
            val weight = LayoutFacade.weight(modifier, 1.0f, true)
            val inset = 24f
            // The content box is inset by 24 before the inner box fills it.
            val contentModifier = LayoutFacade.padding(weight, inset, inset)
            val topStart = Alignment.TopStart
            val contentPolicy = LayoutFacade.boxMeasurePolicy(topStart, false)
            val contentHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentResolved = LayoutModifiers.materialize(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy)
            ComposerUpdater.set(composer, setLocals, contentLocals)
            HashUtils.updateCompositeKeyHash(contentHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, contentResolved)
            val fillMaxSize = LayoutFacade.fillMaxSize
            val innerPolicy = LayoutFacade.boxMeasurePolicy(topStart, false)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentCompositionLocalMap
            val innerResolved = LayoutModifiers.materialize(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, innerPolicy)
            ComposerUpdater.set(composer, setLocals, innerLocals)
            HashUtils.updateCompositeKeyHash(innerHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, innerResolved)
            // The scroll state is remembered inside this inner box, so the scroll position
            // persists across passes while the box stays composed. The list is padded by 8 and 32
            // inside the scroll area.
            val scrollModifier = LayoutFacade.padding(BackgroundModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0f), BackgroundModifiers.rememberScrollState(composer), null, 14), 8f, 32f)
            val cardColor = (composer.consume(colorsLocal) as ThemeColors).cardPrimary()
            val cardSpacing = 16f
            // The card behind the list is cardPrimary with corners rounded by 16, and 16 padding
            // is added inside it.
            val cardModifier = LayoutFacade.padding(BackgroundModifiers.background(scrollModifier, cardColor, Shapes.rounded(cardSpacing)), 0.0f, cardSpacing, 1)
            val listPolicy = LayoutFacade.columnMeasurePolicy(top, Alignment.Start, composer, 0)
            val listHash = composer.compoundKeyHash.hashCode()
            val listLocals = composer.currentCompositionLocalMap
            val listResolved = LayoutModifiers.materialize(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, listPolicy)
            ComposerUpdater.set(composer, setLocals, listLocals)
            HashUtils.updateCompositeKeyHash(listHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, listResolved)
            // The list header SetWarehouseStatus uses title2 with SpacingLarge and SpacingMedium
            // padding.
            ChipsKt.Labeled(resolveStringResource(DeliveryStrings.SetWarehouseStatus, composer, 6), (composer.consume(typographyLocal) as ThemeHolder).title2, 0L, 0L, 0, 0, 0, false, null,
                null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                LayoutFacade.padding(LayoutFacade.padding(modifier, Dimens.SpacingLarge, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.SpacingMedium, 7), null, null, false, composer, 0,
                0, 0, 0, 0, 2147483644, 1919)
            // One replace group around the loop keeps all rows together, so a change in the number
            // of statuses does not move the slots that follow the list.
            composer.startReplaceGroup(-1791111516)
            statuses.forEachIndexed { index, status ->
                val itemWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                // The status check runs first and the view model test second; both are evaluated,
                // so this row's slots are read the same way every pass.
                val invalid = composer.changed(status.ordinal) or (viewModelBits == 32)
                var onSelect = composer.rememberedValue()
                if (invalid || onSelect == empty) {
                    // SellerStatusSelect gets kind 2, the current view model, which is null when
                    // defaulted, and the row's status.
                    onSelect = SellerStatusSelect(2, currentViewModel, status)
                    composer.updateRememberedValue(onSelect)
                }
                val itemModifier = LayoutFacade.padding(BackgroundModifiers.clickable(itemWidth, false, null, null, onSelect as () -> Unit, 15), Dimens.SpacingLarge, Dimens.SpacingItem)
                val statusText: String
                // Only READY_LOADING and WAREHOUSE_NOT_ENABLE have text; any other NotifyParams
                // value throws NoWhenBranchMatchedException and ends this composition.
                when (status) {
                    NotifyParams.READY_LOADING -> {
                        composer.startReplaceGroup(-480122532)
                        statusText = resolveStringResource(DeliveryStrings.ReadyForLoadingStatus, composer, 6)
                        composer.endReplaceGroup()
                    }
                    NotifyParams.WAREHOUSE_NOT_ENABLE -> {
                        composer.startReplaceGroup(-480115837)
                        statusText = resolveStringResource(DeliveryStrings.WarehouseIsUnavailableStatus, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Rows show only their status text; the row lambda is DeliveryLambda kind 10 over
                // the status and the whole state.
                ChipsKt.Labeled(statusText, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f,
                    0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                    0.0f, itemModifier, null, ComposableLambdaFactory.rememberLambda(-724636337, true, DeliveryLambda(10, status, state), composer), false, composer, 0, 0, 0, 0, 6,
                    2147483646, 1407)
                // Dividers are padded by 16 and appear between rows only.
                if (index != statuses.lastIndex) {
                    composer.startReplaceGroup(-1998194607)
                    ChipsKt.renderDivider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), cardSpacing, 0.0f, 2), false, 0L, composer, 6, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1997930332)
                    composer.endReplaceGroup()
                }
            }
            // Closes the loop group, then the list column, the inner box and the content box, in
            // that order.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endNode()
            composer.endNode()
            // The bottom bar has the same shape as the issues bars but uses SpacingLarge padding.
            val bottomModifier = LayoutFacade.paddingAll(BackgroundModifiers.background(Shadows.shadow(SizeModifiers.fillMaxWidth(modifier, 1.0f), Shapes.roundedCorners(cardSpacing, cardSpacing, 0.0f, 0.0f, 12), 0.0f, composer, 2),
                (composer.consume(ThemeSetup.localColors) as ThemeColors).bottomBarBackground(), RectangleShape), Dimens.SpacingLarge)
            val bottomPolicy = LayoutFacade.boxMeasurePolicy(Alignment.Center, false)
            val bottomHash = composer.compoundKeyHash.hashCode()
            val bottomLocals = composer.currentCompositionLocalMap
            val bottomResolved = LayoutModifiers.materialize(composer, bottomModifier)
            val bottomConstructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(bottomConstructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, NodeFields.SetMeasurePolicy, bottomPolicy)
            ComposerUpdater.set(composer, NodeFields.SetResolvedCompositionLocals, bottomLocals)
            ComposerUpdater.set(composer, NodeFields.SetCompositeKeyHash, bottomHash)
            ComposerUpdater.init(composer, NodeFields.init)
            ComposerUpdater.set(composer, NodeFields.SetModifier, bottomResolved)
            // heightIn gives the button a minimum height of ButtonHeight.
            val buttonModifier = LayoutFacade.heightIn(modifier, Dimens.ButtonHeight, 0.0f, 2)
            val confirmText = resolveStringResource(DeliveryStrings.Confirm, composer, 6)
            val buttonSize = ButtonSize.Large
            val loading = state.isLoading
            // Confirm is enabled from isActiveButton and shows loading from isLoading.
            val enabled = state.isActiveButton
            var onConfirm = composer.rememberedValue()
            if (viewModelBits == 32 || onConfirm == empty) {
                // SellerLoadingAction kind 1 is Confirm; kind 0 is the back arrow above.
                onConfirm = SellerLoadingAction(currentViewModel, 1)
                composer.updateRememberedValue(onConfirm)
            }
            Buttons.Button(confirmText, onConfirm as () -> Unit, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, enabled, null, buttonSize, 0.0f, loading, false, null, null, composer, 0, 24576, 2011068)
            // Closes the bottom bar box and then the outer column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart kind 16 reruns this loading screen.
            scope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 16))
        }
    }

    /**
     * Shows an order info Scaffold with the title and subtitle taken as plain strings from state,
     * a back arrow and content from StateContentLambda kind 25. The view model can be defaulted to
     * null through bit 2 of defaults and is used only by the back callback.
     */
    @JvmStatic
    fun OrderInfoRow(state: OrderInfoViewState, viewModel: OrderInfoViewModel?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(1382255194)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: OrderInfoViewModel?
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            val colorsLocal = ThemeSetup.localColors
            // The sheet has a 0 offset and uses screenBackground, the same colour as the content
            // background below.
            val sheetModifier = DesignCardModifiers.cardBackground(0.0f, 6, 6, (composer.consume(colorsLocal) as ThemeColors).screenBackground(), composer, Modifier)
            // Title and subtitle are used as given, without resource lookup.
            val title = state.title
            val titleColor = (composer.consume(colorsLocal) as ThemeColors).titleColor()
            val background = (composer.consume(colorsLocal) as ThemeColors).screenBackground()
            val subtitle = state.subtitle
            val backIcon = AutoMirrored.Filled.ArrowBack
            val navigationColor = (composer.consume(colorsLocal) as ThemeColors).navigationColor()
            val actions = DeliveryScreenSingletons.sellerStatusActions
            // The back callback is rebuilt only when the view model bits equal 32.
            val viewModelChanged = (dirty and 0x70) == 32
            var onBack = composer.rememberedValue()
            if (viewModelChanged || onBack == Composer.Empty) {
                // The back action captures a nullable OrderInfoViewModel. With the
                // default, it holds null.
                onBack = ViewModelClickLambda(23, currentViewModel)
                composer.updateRememberedValue(onBack)
            }
            // Colours for title and navigation come from the theme; actions are the shared
            // sellerStatusActions holder and there is no bottom content.
            Scaffolds.Scaffold(sheetModifier, null, null, 0L, title, null, titleColor, subtitle, 0L, 0, 0, null, null, background, null, false, null, null, actions, backIcon,
                onBack as () -> Unit, navigationColor, null, null, 0L, null, null, false, ComposableLambdaFactory.rememberLambda(-822552244, true, StateContentLambda(25, state), composer),
                composer, 0, 100663296, 100663296, 264494894)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart kind 1 reruns this screen.
            scope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 1))
        }
    }

    /**
     * Scanning screen for ScanLoadingScreenState. It takes the shared ScannerViewModel from the
     * store owner, collects view model events into two state holders and a snackbar, and picks a
     * defects label and a title from the state. It draws a Scaffold and, when a scan summary
     * exists, a result dialog on top. Back, action and dismiss run ScanLoadingAction kinds 4, 5
     * and 6.
     */
    @JvmStatic
    fun DefectsScanScreen(state: ScanLoadingScreenState, viewModel: ScanLoadingViewModel?, composer: Composer, changed: Int, defaults: Int) {
        // topBar is the constant null, so collapsed below comes from comparing null with
        // HiddenTopBar.Instance and from TopBarChecks.isCollapsed(null).
        val topBar = null
        composer.startRestartGroup(660515546)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: ScanLoadingViewModel?
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            // Without a store owner the shared view model cannot be looked up, so illegalState is
            // called with the message and the function returns before drawing.
            val owner = ScreenLookups.current(composer)
            if (owner == null) {
                ScreenLookups.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            // Default creation extras are taken from the owner and passed to the lookup with the
            // injection scope.
            val extras = ScreenLookups.defaultExtras(owner)
            val scope = ScopeAccess.resolveScope(composer)
            // The shared ScannerViewModel comes from the owner's store, so every screen under the
            // same owner gets the same instance.
            val resolved = ScreenLookups.resolveViewModel(ScannerViewModel::class, owner.viewModelStore, extras, scope, null) as BaseViewModel<*>
            // The resolved view model is bound to this composition before its state is collected.
            ScreenLookups.bindToComposition(resolved, composer, 0)
            val mainViewModel = resolved as ScannerViewModel
            // uiState is collected from the shared ScannerViewModel and handed to the content
            // lambda, so scanner state changes reach the content.
            val uiState = ScreenLookups.collectAsState(mainViewModel.state, composer)
            var primaryHolder = composer.rememberedValue()
            val empty = Composer.Empty
            // The first holder starts as null and is created only when its slot is empty, so it
            // keeps its value across passes.
            if (primaryHolder == empty) {
                primaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(primaryHolder)
            }
            val primaryEvent = primaryHolder as MutableState<Any?>
            var secondaryHolder = composer.rememberedValue()
            // The second holder follows the same rule; both are handed to the event handler and
            // the content lambda.
            if (secondaryHolder == empty) {
                secondaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(secondaryHolder)
            }
            val secondaryEvent = secondaryHolder as MutableState<Any?>
            val snackbar = ScreenLookups.rememberSnackbar(composer)
            // Defects are shown only when a package is current.
            val showDefects = state.currentPackageId != null
            val defects = state.reason?.title
            // A null or blank reason title counts as no defects.
            val noDefects = defects == null || defects.isBlank()
            val scanMode = state.flowStep
            // Photo mode covers both the PHOTO and NEXT flow steps.
            val photoMode = scanMode == FlowStep.PHOTO || scanMode == FlowStep.NEXT
            val collapsed = topBar == HiddenTopBar.Instance || TopBarChecks.isCollapsed(topBar)
            val colorsLocal = ThemeSetup.localColors
            val defectsColor = (composer.consume(colorsLocal) as ThemeColors).error()
            val defectsLabel: String?
            if (!showDefects) {
                composer.startReplaceGroup(-2120590749)
                composer.endReplaceGroup()
                defectsLabel = null
            } else if (noDefects) {
                composer.startReplaceGroup(-899689234)
                defectsLabel = WarehouseQrLookups.stringResource(DeliveryStrings.BoxWithoutDefects, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2120493563)
                // The title is read again; the Defects string is used only if this second read
                // returns null. Each inner branch opens a group, and the two endReplaceGroup calls
                // close the inner then the outer group.
                var label = state.reason?.title
                if (label == null) {
                    composer.startReplaceGroup(-899686236)
                    label = WarehouseQrLookups.stringResource(DeliveryStrings.Defects, composer, 6)
                } else {
                    composer.startReplaceGroup(-899687011)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                defectsLabel = label
            }
            // With no view model, for example when defaulted, no events are collected and only an
            // empty group is left.
            val events = currentViewModel?.events
            if (events == null) {
                composer.startReplaceGroup(-2120368510)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-899682977)
                // The handler is rebuilt when the snackbar instance changes or the view model bits
                // equal 32.
                val invalid = composer.changedInstance(snackbar) or ((dirty and 0x70) == 32)
                var handler = composer.rememberedValue()
                if (invalid || handler == empty) {
                    // EventHandlerLambda kind 6 gets both holders, the snackbar and the view
                    // model.
                    handler = EventHandlerLambda(primaryEvent, secondaryEvent, snackbar, currentViewModel, null, 6)
                    composer.updateRememberedValue(handler)
                }
                ScreenLookups.CollectEvents(events, handler as Function2<Any?, Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }
            // The sheet is offset by 200 and uses screenBackground.
            val sheetModifier = DesignCardModifiers.cardBackground(200f, 390, 4, (composer.consume(colorsLocal) as ThemeColors).screenBackground(), composer, Modifier)
            val topBarState = null
            val background = (composer.consume(colorsLocal) as ThemeColors).screenBackground()
            val title: String
            // Photo mode gives the PhotoFixingMode title; every other step gives Scanning.
            if (photoMode) {
                composer.startReplaceGroup(-2119217634)
                title = WarehouseQrLookups.stringResource(DeliveryStrings.PhotoFixingMode, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2119138491)
                title = WarehouseQrLookups.stringResource(DeliveryStrings.Scanning, composer, 6)
                composer.endReplaceGroup()
            }
            val titleColor = (composer.consume(colorsLocal) as ThemeColors).titleColor()
            val navigationColor = (composer.consume(colorsLocal) as ThemeColors).navigationColor()
            val actions = DeliveryScreenSingletons.scanLoadingActions
            // The top content lambda captures state, collapsed, view model, photo mode, the error
            // colour and the shared view model.
            val topContent = ComposableLambdaFactory.rememberLambda(-1438666283, true, ScanLoadingTopContent(state, collapsed, currentViewModel, photoMode, defectsColor, mainViewModel), composer)
            val viewModelBits = dirty and 0x70
            var onBack = composer.rememberedValue()
            // Back and action callbacks are read from consecutive slots in this order, and each is
            // rebuilt only on a view model change.
            if (viewModelBits == 32 || onBack == empty) {
                onBack = ScanLoadingAction(currentViewModel, 4)
                composer.updateRememberedValue(onBack)
            }
            val backAction = onBack as () -> Unit
            var onAction = composer.rememberedValue()
            if (viewModelBits == 32 || onAction == empty) {
                onAction = ScanLoadingAction(currentViewModel, 5)
                composer.updateRememberedValue(onAction)
            }
            // The body is ScanLoadingContent with the state, both holders, the defect flags and
            // label, photo mode, snackbar, both view models and uiState.
            Scaffolds.Scaffold(sheetModifier, topBarState, null, 0L, title, null, titleColor, null, 0L, 0, 0, null, null, background, null, false, null, actions, topContent, null, backAction,
                navigationColor, null, null, 0L, onAction as () -> Unit, null, false,
                ComposableLambdaFactory.rememberLambda(-1544291892, true, ScanLoadingContent(state, primaryEvent, secondaryEvent, showDefects, noDefects, collapsed, defectsLabel, photoMode, snackbar, currentViewModel, mainViewModel, uiState), composer),
                composer, 384, 113246208, 100663296, 231333800)
            // The result dialog is drawn only while scanSummary is not null; clearing it removes
            // the dialog on the next pass.
            val summary = state.scanSummary
            if (summary == null) {
                composer.startReplaceGroup(-2109477807)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2109477806)
                // The dialog shows the summary's scanned, missing and extra items.
                val scannedItems = summary.scannedItems()
                val missingItems = summary.missingItems()
                val extraItems = summary.extraItems()
                var onDismiss = composer.rememberedValue()
                if (viewModelBits == 32 || onDismiss == empty) {
                    // The dismiss callback is ScanLoadingAction kind 6, read from the slot after
                    // back and action.
                    onDismiss = ScanLoadingAction(currentViewModel, 6)
                    composer.updateRememberedValue(onDismiss)
                }
                WarehouseQrLookups.ScanResultDialog(scannedItems, missingItems, extraItems, onDismiss as () -> Unit, null, composer, 0, 16)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // ScreenRestart kind 3 reruns this scanning screen.
            restartScope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 3))
        }
    }

    /**
     * Unloading scan screen for ScanUnloadingWarehouseViewState, with the same shared
     * ScannerViewModel, router, state holders, snackbar and event collection as DefectsScanScreen.
     * The title and keyboard icon follow isPhotoMode. There is no back callback; the keyboard runs
     * MainViewModelLambda kind 16 and the action runs ScanUnloadingAction kind 4.
     */
    @JvmStatic
    fun PhotoFixingBlock(state: ScanUnloadingWarehouseViewState, viewModel: ScanUnloadingViewModel?, composer: Composer, changed: Int, defaults: Int) {
        // isPhotoMode is read once before the restart group and drives the title and the keyboard
        // icon.
        val photoMode = state.isPhotoMode
        composer.startRestartGroup(1065388288)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: ScanUnloadingViewModel?
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            val owner = ScreenLookups.current(composer)
            if (owner == null) {
                ScreenLookups.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ScreenLookups.defaultExtras(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val resolved = ScreenLookups.resolveViewModel(ScannerViewModel::class, owner.viewModelStore, extras, scope, null) as BaseViewModel<*>
            ScreenLookups.bindToComposition(resolved, composer, 0)
            val mainViewModel = resolved as ScannerViewModel
            val uiState = ScreenLookups.collectAsState(mainViewModel.state, composer)
            // The injection scope is resolved again for the router, and the router is remembered
            // against that scope object.
            val routerScope = ScopeAccess.resolveScope(composer)
            val routerChanged = composer.changed(null) or composer.changed(routerScope)
            var router = composer.rememberedValue()
            val empty = Composer.Empty
            if (routerChanged || router == empty) {
                router = routerScope.get(Navigator::class, null, null)
                composer.updateRememberedValue(router)
            }
            router as Navigator
            var primaryHolder = composer.rememberedValue()
            if (primaryHolder == empty) {
                primaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(primaryHolder)
            }
            val primaryEvent = primaryHolder as MutableState<Any?>
            var secondaryHolder = composer.rememberedValue()
            if (secondaryHolder == empty) {
                secondaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(secondaryHolder)
            }
            val secondaryEvent = secondaryHolder as MutableState<Any?>
            val snackbar = ScreenLookups.rememberSnackbar(composer)
            // Events are collected only when a view model is present.
            val events = currentViewModel?.events
            if (events == null) {
                composer.startReplaceGroup(-825259045)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1635946726)
                val invalid = composer.changedInstance(snackbar) or ((dirty and 0x70) == 32)
                var handler = composer.rememberedValue()
                if (invalid || handler == empty) {
                    // EventHandlerLambda kind 9 for this screen.
                    handler = EventHandlerLambda(primaryEvent, secondaryEvent, snackbar, currentViewModel, null, 9)
                    composer.updateRememberedValue(handler)
                }
                ScreenLookups.CollectEvents(events, handler as Function2<Any?, Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }
            val colorsLocal = ThemeSetup.localColors
            val sheetModifier = DesignCardModifiers.cardBackground(0.0f, 6, 6, (composer.consume(colorsLocal) as ThemeColors).screenBackground(), composer, Modifier)
            val topBar = null
            val background = (composer.consume(colorsLocal) as ThemeColors).screenBackground()
            val title: String
            // Photo mode gives PhotoFixingMode, otherwise Scanning, each in its own group.
            if (photoMode) {
                composer.startReplaceGroup(1635984690)
                title = resolveStringResource(DeliveryStrings.PhotoFixingMode, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1635986731)
                title = resolveStringResource(DeliveryStrings.Scanning, composer, 6)
                composer.endReplaceGroup()
            }
            val titleColor = (composer.consume(colorsLocal) as ThemeColors).titleColor()
            // The keyboard icon appears only outside photo mode; null hides it.
            val keyboardIcon = if (!photoMode) Icons.Filled.Keyboard else null
            val keyboardColor = (composer.consume(colorsLocal) as ThemeColors).navigationColor()
            val actions = DeliveryScreenSingletons.scanUnloadingActions
            val topContent = ComposableLambdaFactory.rememberLambda(353321851, true, StateContentLambda(27, state), composer)
            // The keyboard callback depends only on the shared view model, so it is rebuilt when
            // that instance changes and not when this screen's view model changes.
            val mainChanged = composer.changed(mainViewModel)
            var onKeyboard = composer.rememberedValue()
            if (mainChanged || onKeyboard == empty) {
                onKeyboard = MainViewModelLambda(mainViewModel, 16)
                composer.updateRememberedValue(onKeyboard)
            }
            val keyboardAction = onKeyboard as () -> Unit
            val viewModelChanged = (dirty and 0x70) == 32
            var onAction = composer.rememberedValue()
            if (viewModelChanged || onAction == empty) {
                // ScanUnloadingAction kind 4 is the Scaffold action and is rebuilt only on a view
                // model change.
                onAction = ScanUnloadingAction(currentViewModel, 4)
                composer.updateRememberedValue(onAction)
            }
            // Null and 0L go where other screens pass a back callback, so this screen has no back
            // action. The body is ScanContentLambda kind 3.
            Scaffolds.Scaffold(sheetModifier, topBar, null, 0L, title, null, titleColor, null, 0L, 0, 0, null, null, background, null, false, null, actions, topContent, null,
                null, 0L, keyboardIcon, keyboardAction, keyboardColor, onAction as () -> Unit, null, false,
                ComposableLambdaFactory.rememberLambda(399553778, true, ScanContentLambda(state, primaryEvent, secondaryEvent, snackbar, currentViewModel, mainViewModel, uiState, 3), composer), composer, 384,
                918552576, 100663296, 204595112)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // ScreenRestart kind 5 reruns this screen.
            restartScope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 5))
        }
    }

    /**
     * Acceptance screen for returns: a header titled by isAutoReturn, a scrolling card listing
     * ReadyToGetAnswers rows, and a Confirm bar. Rows run StatusSelectLambda kind 25, back runs
     * ReturnsReadinessAction kind 0 and Confirm runs kind 1. The layout matches
     * LoadingWarehouseScreen.
     */
    @JvmStatic
    fun AcceptanceScreen(state: ReadyToGetReturnsScreenViewState, viewModel: ReadyToGetReturnsViewModel?, composer: Composer, changed: Int, defaults: Int) {
        // statuses is read before the restart group and used by both the loop and the divider
        // check.
        val statuses = state.statuses
        composer.startRestartGroup(-930965798)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        var currentViewModel: ReadyToGetReturnsViewModel?
        val dirty: Int
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            val topOffset = 80f
            val modifier = Modifier
            // The sheet is offset by 80 and drawn in cardPrimary.
            val sheetModifier = DesignCardModifiers.cardBackground(topOffset, 390, 5, (composer.consume(ThemeSetup.localColors) as ThemeColors).cardPrimary(), composer, modifier)
            val centerHorizontally = Alignment.CenterHorizontally
            val top = Arrangement.Top
            val columnPolicy = LayoutFacade.columnMeasurePolicy(top, centerHorizontally, composer, 48)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnResolved = LayoutModifiers.materialize(composer, sheetModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            ComposerUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            ComposerUpdater.set(composer, setKeyHash, columnHash)
            val nodeCheck = NodeFields.init
            ComposerUpdater.init(composer, nodeCheck)
            val setModifier = NodeFields.SetModifier
            ComposerUpdater.set(composer, setModifier, columnResolved)
            // The header fills the width inside 4 padding, and zIndex 10 keeps it above
            // overlapping siblings.
            val headerModifier = SizeModifiers.fillMaxWidth(LayoutFacade.paddingAll(modifier, 4f), 1.0f).zIndex(10.0f)
            val backIcon = AutoMirrored.Filled.ArrowBack
            val colorsLocal = ThemeSetup.localColors
            val iconColor = (composer.consume(colorsLocal) as ThemeColors).iconTint()
            val noSpacing = 0f
            val titleKey: DeliveryStrings
            // Each branch opens its own group and only sets the key; the shared endReplaceGroup
            // after the lookup closes whichever group was opened, so the string lookup sits inside
            // it.
            if (state.isAutoReturn) {
                composer.startReplaceGroup(-180201146)
                titleKey = DeliveryStrings.UnloadingAutoReturn
            } else {
                composer.startReplaceGroup(-180199200)
                titleKey = DeliveryStrings.AcceptanceTitle
            }
            // Worked case: isAutoReturn true resolves UnloadingAutoReturn, otherwise
            // AcceptanceTitle.
            val title = resolveStringResource(titleKey, composer, 6)
            composer.endReplaceGroup()
            val typographyLocal = ThemeSetup.localTypography
            val titleStyle = (composer.consume(typographyLocal) as ThemeHolder).title3
            val subtitle = resolveStringResource(DeliveryStrings.PartnerWarehouse, composer, 6)
            val subtitleStyle = (composer.consume(typographyLocal) as ThemeHolder).bodyAccent
            val viewModelBits = dirty and 0x70
            val viewModelChanged = viewModelBits == 32
            var onBack = composer.rememberedValue()
            val empty = Composer.Empty
            if (viewModelChanged || onBack == empty) {
                // ReturnsReadinessAction kind 0 is back; it captures null when the view model is
                // defaulted.
                onBack = ReturnsReadinessAction(currentViewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            // The header has the title, the PartnerWarehouse subtitle, a back arrow and the shared
            // returnsStatusContent.
            ChipsKt.Labeled(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 3, 0, 0, false, null, backIcon, 0.0f, iconColor, null,
                onBack as () -> Unit, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, noSpacing, 0.0f,
                headerModifier, null, DeliveryScreenSingletons.returnsStatusContent, false, composer, 0, 0, 0, 102236160, 6, 2136454124, 1375)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 lets the content box take the height between the header and the bottom bar.
            val weight = LayoutFacade.weight(modifier, 1.0f, true)
            val inset = 24f
            val contentModifier = LayoutFacade.padding(weight, inset, inset)
            val topStart = Alignment.TopStart
            val contentPolicy = LayoutFacade.boxMeasurePolicy(topStart, false)
            val contentHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentResolved = LayoutModifiers.materialize(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy)
            ComposerUpdater.set(composer, setLocals, contentLocals)
            HashUtils.updateCompositeKeyHash(contentHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, contentResolved)
            val fillMaxSize = LayoutFacade.fillMaxSize
            val innerPolicy = LayoutFacade.boxMeasurePolicy(topStart, false)
            val innerHash = composer.compoundKeyHash.hashCode()
            val innerLocals = composer.currentCompositionLocalMap
            val innerResolved = LayoutModifiers.materialize(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, innerPolicy)
            ComposerUpdater.set(composer, setLocals, innerLocals)
            HashUtils.updateCompositeKeyHash(innerHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, innerResolved)
            // The scroll state belongs to this inner box; the list is padded by 8 and 32 inside
            // the scroll.
            val scrollModifier = LayoutFacade.padding(BackgroundModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0f), BackgroundModifiers.rememberScrollState(composer), null, 14), 8f, 32f)
            val cardColor = (composer.consume(colorsLocal) as ThemeColors).cardPrimary()
            val cardSpacing = 16f
            val cardModifier = LayoutFacade.padding(BackgroundModifiers.background(scrollModifier, cardColor, Shapes.rounded(cardSpacing)), 0.0f, cardSpacing, 1)
            val listPolicy = LayoutFacade.columnMeasurePolicy(top, Alignment.Start, composer, 0)
            val listHash = composer.compoundKeyHash.hashCode()
            val listLocals = composer.currentCompositionLocalMap
            val listResolved = LayoutModifiers.materialize(composer, cardModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, setMeasurePolicy, listPolicy)
            ComposerUpdater.set(composer, setLocals, listLocals)
            HashUtils.updateCompositeKeyHash(listHash, composer, setKeyHash, composer, nodeCheck)
            ComposerUpdater.set(composer, setModifier, listResolved)
            ChipsKt.Labeled(resolveStringResource(DeliveryStrings.SetWarehouseStatus, composer, 6), (composer.consume(typographyLocal) as ThemeHolder).title2, 0L, 0L, 0, 0, 0, false, null,
                null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null,
                0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                LayoutFacade.padding(LayoutFacade.padding(modifier, Dimens.SpacingLarge, 0.0f, 2), 0.0f, 0.0f, 0.0f, Dimens.SpacingMedium, 7), null, null, false, composer, 0,
                0, 0, 0, 0, 2147483644, 1919)
            // One group around the loop keeps the rows together, so the bottom bar slots stay in
            // place when the row count changes.
            composer.startReplaceGroup(-1009868327)
            statuses.forEachIndexed { index, status ->
                val itemWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val invalid = composer.changed(status.ordinal) or (viewModelBits == 32)
                var onSelect = composer.rememberedValue()
                if (invalid || onSelect == empty) {
                    // StatusSelectLambda kind 25 is rebuilt when the status at this index or the
                    // view model changes.
                    onSelect = StatusSelectLambda(25, currentViewModel, status)
                    composer.updateRememberedValue(onSelect)
                }
                val itemModifier = LayoutFacade.padding(BackgroundModifiers.clickable(itemWidth, false, null, null, onSelect as () -> Unit, 15), Dimens.SpacingLarge, Dimens.SpacingItem)
                val statusText: String
                // RECEIVED and NOT_RECEIVED have acceptance texts, and NOT_EXIST reuses
                // WarehouseIsUnavailableStatus. Any other value throws
                // NoWhenBranchMatchedException.
                when (status) {
                    ReadyToGetAnswers.RECEIVED -> {
                        composer.startReplaceGroup(1852108597)
                        statusText = resolveStringResource(DeliveryStrings.AcceptanceReadyGetAutoReturns, composer, 6)
                        composer.endReplaceGroup()
                    }
                    ReadyToGetAnswers.NOT_RECEIVED -> {
                        composer.startReplaceGroup(1852115672)
                        statusText = resolveStringResource(DeliveryStrings.AcceptanceNotReadyGetAutoReturns, composer, 6)
                        composer.endReplaceGroup()
                    }
                    ReadyToGetAnswers.NOT_EXIST -> {
                        composer.startReplaceGroup(1852122836)
                        statusText = resolveStringResource(DeliveryStrings.WarehouseIsUnavailableStatus, composer, 6)
                        composer.endReplaceGroup()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The row lambda is DeliveryLambda kind 6 over the status and the whole state.
                ChipsKt.Labeled(statusText, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f,
                    0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                    0.0f, itemModifier, null, ComposableLambdaFactory.rememberLambda(692645054, true, DeliveryLambda(6, status, state), composer), false, composer, 0, 0, 0, 0, 6,
                    2147483646, 1407)
                if (index != statuses.lastIndex) {
                    composer.startReplaceGroup(1581727520)
                    ChipsKt.renderDivider(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), cardSpacing, 0.0f, 2), false, 0L, composer, 6, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1581991795)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            // Closes the list column, the inner box and the content box before the bottom bar
            // starts.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            val bottomModifier = LayoutFacade.paddingAll(BackgroundModifiers.background(Shadows.shadow(SizeModifiers.fillMaxWidth(modifier, 1.0f), Shapes.roundedCorners(cardSpacing, cardSpacing, 0.0f, 0.0f, 12), 0.0f, composer, 2),
                (composer.consume(ThemeSetup.localColors) as ThemeColors).bottomBarBackground(), RectangleShape), Dimens.SpacingLarge)
            val bottomPolicy = LayoutFacade.boxMeasurePolicy(Alignment.Center, false)
            val bottomHash = composer.compoundKeyHash.hashCode()
            val bottomLocals = composer.currentCompositionLocalMap
            val bottomResolved = LayoutModifiers.materialize(composer, bottomModifier)
            val bottomConstructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(bottomConstructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, NodeFields.SetMeasurePolicy, bottomPolicy)
            ComposerUpdater.set(composer, NodeFields.SetResolvedCompositionLocals, bottomLocals)
            ComposerUpdater.set(composer, NodeFields.SetCompositeKeyHash, bottomHash)
            ComposerUpdater.init(composer, NodeFields.init)
            ComposerUpdater.set(composer, NodeFields.SetModifier, bottomResolved)
            // The Confirm button has a minimum height of ButtonHeight.
            val buttonModifier = LayoutFacade.heightIn(modifier, Dimens.ButtonHeight, 0.0f, 2)
            val confirmText = resolveStringResource(DeliveryStrings.Confirm, composer, 6)
            val buttonSize = ButtonSize.Large
            val loading = state.isLoading
            // Confirm is enabled from isActiveButton and shows loading from isLoading.
            val enabled = state.isActiveButton
            var onConfirm = composer.rememberedValue()
            if (viewModelBits == 32 || onConfirm == empty) {
                // ReturnsReadinessAction kind 1 is Confirm.
                onConfirm = ReturnsReadinessAction(currentViewModel, 1)
                composer.updateRememberedValue(onConfirm)
            }
            Buttons.Button(confirmText, onConfirm as () -> Unit, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f, enabled, null, buttonSize, 0.0f, loading, false, null, null, composer, 0, 24576, 2011068)
            // Closes the bottom bar box and then the outer column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart kind 8 reruns this screen.
            scope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 8))
        }
    }

    /**
     * Photo fixing screen for ZenbeTecClientViewState, with the same shared ScannerViewModel,
     * router, holders, snackbar and event collection as the other scanning screens. Its title is
     * always PhotoFixingMode. Back runs ZenbeTecAction kind 0, the action runs kind 3, and the
     * body is ScanContentLambda kind 1.
     */
    @JvmStatic
    fun PhotoFixingScreen(state: ZenbeTecClientViewState, viewModel: ZenbeTecClientViewModel?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(251912960)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: ZenbeTecClientViewModel?
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            // Without a store owner, illegalState is called and the function returns before the
            // shared view model is looked up.
            val owner = ScreenLookups.current(composer)
            if (owner == null) {
                ScreenLookups.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ScreenLookups.defaultExtras(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val resolved = ScreenLookups.resolveViewModel(ScannerViewModel::class, owner.viewModelStore, extras, scope, null) as BaseViewModel<*>
            ScreenLookups.bindToComposition(resolved, composer, 0)
            val mainViewModel = resolved as ScannerViewModel
            val uiState = ScreenLookups.collectAsState(mainViewModel.state, composer)
            val routerScope = ScopeAccess.resolveScope(composer)
            val routerChanged = composer.changed(null) or composer.changed(routerScope)
            var router = composer.rememberedValue()
            val empty = Composer.Empty
            if (routerChanged || router == empty) {
                router = routerScope.get(Navigator::class, null, null)
                composer.updateRememberedValue(router)
            }
            router as Navigator
            var primaryHolder = composer.rememberedValue()
            if (primaryHolder == empty) {
                primaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(primaryHolder)
            }
            val primaryEvent = primaryHolder as MutableState<Any?>
            var secondaryHolder = composer.rememberedValue()
            if (secondaryHolder == empty) {
                secondaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(secondaryHolder)
            }
            val secondaryEvent = secondaryHolder as MutableState<Any?>
            val snackbar = ScreenLookups.rememberSnackbar(composer)
            // Events are collected only when a view model is present; a defaulted one gives an
            // empty group.
            val events = currentViewModel?.events
            if (events == null) {
                composer.startReplaceGroup(1431677266)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1570203791)
                val invalid = composer.changedInstance(snackbar) or ((dirty and 0x70) == 32)
                var handler = composer.rememberedValue()
                if (invalid || handler == empty) {
                    // EventHandlerLambda kind 7 for this screen.
                    handler = EventHandlerLambda(primaryEvent, secondaryEvent, snackbar, currentViewModel, null, 7)
                    composer.updateRememberedValue(handler)
                }
                ScreenLookups.CollectEvents(events, handler as Function2<Any?, Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }
            val colorsLocal = ThemeSetup.localColors
            val sheetModifier = DesignCardModifiers.cardBackground(0.0f, 6, 6, (composer.consume(colorsLocal) as ThemeColors).screenBackground(), composer, Modifier)
            val topBar = null
            // Both the bar and the content use screenBackground.
            val barBackground = (composer.consume(colorsLocal) as ThemeColors).screenBackground()
            val title = resolveStringResource(DeliveryStrings.PhotoFixingMode, composer, 6)
            val titleColor = (composer.consume(colorsLocal) as ThemeColors).titleColor()
            val navigationColor = (composer.consume(colorsLocal) as ThemeColors).navigationColor()
            val background = (composer.consume(colorsLocal) as ThemeColors).screenBackground()
            // The shared zenbeTecActions holder goes into the top content position, and null goes
            // where other screens pass actions.
            val topContent = DeliveryScreenSingletons.zenbeTecActions
            val viewModelBits = dirty and 0x70
            var onBack = composer.rememberedValue()
            if (viewModelBits == 32 || onBack == empty) {
                // Back and action are read from consecutive slots in a fixed order and rebuilt
                // only on a view model change.
                onBack = ZenbeTecAction(currentViewModel, 0)
                composer.updateRememberedValue(onBack)
            }
            val backAction = onBack as () -> Unit
            var onAction = composer.rememberedValue()
            if (viewModelBits == 32 || onAction == empty) {
                onAction = ZenbeTecAction(currentViewModel, 3)
                composer.updateRememberedValue(onAction)
            }
            // There is no keyboard icon here: null, null and 0L fill the keyboard positions.
            Scaffolds.Scaffold(sheetModifier, topBar, null, barBackground, title, null, titleColor, null, 0L, 0, 0, null, null, background, null, false, null, null, topContent, null,
                backAction, navigationColor, null, null, 0L, onAction as () -> Unit, null, false,
                ComposableLambdaFactory.rememberLambda(-226605838, true, ScanContentLambda(state, primaryEvent, secondaryEvent, snackbar, currentViewModel, mainViewModel, uiState, 1), composer), composer, 384,
                100663296, 100663296, 231464864)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // ScreenRestart kind 4 reruns this screen.
            restartScope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 4))
        }
    }

    /**
     * Client unloading scan screen with no defaults argument, so viewModel is used exactly as
     * passed and may be null. The title and keyboard icon follow scanningStep. It shares the
     * ScannerViewModel, router, holders, snackbar and event collection with the other scanning
     * screens. Back, keyboard and action run ScanUnloadingClientAction kind 2, MainViewModelLambda
     * kind 13 and ScanUnloadingClientAction kind 3.
     */
    @JvmStatic
    fun ScanPhotoBlock(state: ScanUnloadingClientViewState, viewModel: ScanUnloadingClientViewModel?, composer: Composer, changed: Int) {
        // scanningStep is read before the restart group and drives both the title and the keyboard
        // icon.
        val scanMode = state.scanningStep
        composer.startRestartGroup(769090778)
        // Both parameters are always checked with composer.changed, since neither can be
        // defaulted.
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(viewModel)) 32 else 16)
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val owner = ScreenLookups.current(composer)
            if (owner == null) {
                ScreenLookups.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ScreenLookups.defaultExtras(owner)
            val scope = ScopeAccess.resolveScope(composer)
            val resolved = ScreenLookups.resolveViewModel(ScannerViewModel::class, owner.viewModelStore, extras, scope, null) as BaseViewModel<*>
            ScreenLookups.bindToComposition(resolved, composer, 0)
            val mainViewModel = resolved as ScannerViewModel
            val uiState = ScreenLookups.collectAsState(mainViewModel.state, composer)
            val routerScope = ScopeAccess.resolveScope(composer)
            val routerChanged = composer.changed(null) or composer.changed(routerScope)
            var router = composer.rememberedValue()
            val empty = Composer.Empty
            if (routerChanged || router == empty) {
                router = routerScope.get(Navigator::class, null, null)
                composer.updateRememberedValue(router)
            }
            router as Navigator
            var primaryHolder = composer.rememberedValue()
            if (primaryHolder == empty) {
                primaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(primaryHolder)
            }
            val primaryEvent = primaryHolder as MutableState<Any?>
            var secondaryHolder = composer.rememberedValue()
            if (secondaryHolder == empty) {
                secondaryHolder = ScreenLookups.mutableStateOf<Any?>(null)
                composer.updateRememberedValue(secondaryHolder)
            }
            val secondaryEvent = secondaryHolder as MutableState<Any?>
            val snackbar = ScreenLookups.rememberSnackbar(composer)
            // Events are collected only when the passed view model is not null.
            val events = viewModel?.events
            if (events == null) {
                composer.startReplaceGroup(-1666595444)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(361880853)
                val invalid = composer.changedInstance(snackbar) or ((dirty and 0x70) == 32)
                var handler = composer.rememberedValue()
                if (invalid || handler == empty) {
                    // EventHandlerLambda kind 8 for this screen.
                    handler = EventHandlerLambda(primaryEvent, secondaryEvent, snackbar, viewModel, null, 8)
                    composer.updateRememberedValue(handler)
                }
                ScreenLookups.CollectEvents(events, handler as Function2<Any?, Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }
            val colorsLocal = ThemeSetup.localColors
            val sheetModifier = DesignCardModifiers.cardBackground(0.0f, 6, 6, (composer.consume(colorsLocal) as ThemeColors).screenBackground(), composer, Modifier)
            val topBar = null
            val background = (composer.consume(colorsLocal) as ThemeColors).screenBackground()
            val title: String
            // Steps other than PHOTO and NEXT show Scanning; PHOTO and NEXT show PhotoFixingMode.
            if (scanMode != FlowStep.PHOTO && scanMode != FlowStep.NEXT) {
                composer.startReplaceGroup(361920965)
                title = resolveStringResource(DeliveryStrings.Scanning, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(361918924)
                title = resolveStringResource(DeliveryStrings.PhotoFixingMode, composer, 6)
                composer.endReplaceGroup()
            }
            val titleColor = (composer.consume(colorsLocal) as ThemeColors).titleColor()
            val navigationColor = (composer.consume(colorsLocal) as ThemeColors).navigationColor()
            // The keyboard icon shows only in the SCAN step. Worked case: NEXT gives the
            // PhotoFixingMode title and no icon, and a step that is none of SCAN, PHOTO or NEXT
            // gives Scanning with no icon.
            val keyboardIcon = if (scanMode == FlowStep.SCAN) Icons.Filled.Keyboard else null
            val keyboardColor = (composer.consume(colorsLocal) as ThemeColors).navigationColor()
            val topContent = ComposableLambdaFactory.rememberLambda(1571143637, true, StateContentLambda(26, state), composer)
            val viewModelBits = dirty and 0x70
            var onBack = composer.rememberedValue()
            if (viewModelBits == 32 || onBack == empty) {
                onBack = ScanUnloadingClientAction(viewModel, 2)
                composer.updateRememberedValue(onBack)
            }
            val backAction = onBack as () -> Unit
            // The keyboard callback is rebuilt only when the shared view model instance changes.
            val mainChanged = composer.changed(mainViewModel)
            var onKeyboard = composer.rememberedValue()
            if (mainChanged || onKeyboard == empty) {
                onKeyboard = MainViewModelLambda(mainViewModel, 13)
                composer.updateRememberedValue(onKeyboard)
            }
            val keyboardAction = onKeyboard as () -> Unit
            var onAction = composer.rememberedValue()
            if (viewModelBits == 32 || onAction == empty) {
                onAction = ScanUnloadingClientAction(viewModel, 3)
                composer.updateRememberedValue(onAction)
            }
            // The body is ScanContentLambda kind 2 over the state, both holders, snackbar, both
            // view models and uiState.
            Scaffolds.Scaffold(sheetModifier, topBar, null, 0L, title, null, titleColor, null, 0L, 0, 0, null, null, background, null, false, null, null, topContent, null,
                backAction, navigationColor, keyboardIcon, keyboardAction, keyboardColor, onAction as () -> Unit, null, false,
                ComposableLambdaFactory.rememberLambda(-945525812, true, ScanContentLambda(state, primaryEvent, secondaryEvent, snackbar, viewModel, mainViewModel, uiState, 2), composer), composer, 384, 100663296,
                100663296, 202104744)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // Restart goes through PairContentLambda with state, viewModel, changed and 23 instead
            // of ScreenRestart, and no defaults value is passed.
            restartScope.updateScope(PairContentLambda(state, viewModel, changed, 23))
        }
    }

    /**
     * Warehouse QR screen: a header with a back arrow, then a full-size loader while
     * isScreenLoading, otherwise a scrolling card with the warehouse name, a square QR area, an
     * info banner, the gate and the reserved box count, followed by a bottom container. A bottom
     * sheet driven by state.bottomSheetState is drawn in both cases. Back runs
     * ViewModelClickLambda kind 25.
     */
    @JvmStatic
    fun WarehouseCard(state: WarehouseDynamicQRViewState, viewModel: WarehouseDynamicQRViewModel?, composer: Composer, changed: Int, defaults: Int) {
        val center = Alignment.Center
        // The warehouse address is read before the group; a null or empty value switches the card
        // header to the fixed label.
        val warehouseName = state.warehouseAddress
        composer.startRestartGroup(-1491832192)
        val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
        val defaultViewModel = defaults and 2
        val dirty: Int
        var currentViewModel: WarehouseDynamicQRViewModel?
        if (defaultViewModel != 0) {
            dirty = stateDirty or 0x30
            currentViewModel = viewModel
        } else {
            currentViewModel = viewModel
            dirty = stateDirty or (if (composer.changed(viewModel)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            // The sheet state is remembered by WarehouseQrLookups.rememberSheetState and passed to
            // WarehouseQrSheet at the end.
            val sheetState = WarehouseQrLookups.rememberSheetState(6, 2, composer, true)
            var scopeHolder = composer.rememberedValue()
            val empty = Composer.Empty
            // The coroutine scope is created only when the slot is empty and is never replaced
            // afterwards, so the sheet always gets the same scope.
            if (scopeHolder == empty) {
                scopeHolder = WarehouseQrLookups.createCoroutineScope(composer)
                composer.updateRememberedValue(scopeHolder)
            }
            val coroutineScope = scopeHolder as CoroutineScope
            val modifier = Modifier
            val sheetModifier = DesignCardModifiers.cardBackground(80f, 390, 5, 0L, composer, modifier)
            val centerHorizontally = Alignment.CenterHorizontally
            val top = Arrangement.Top
            val columnPolicy = LayoutFacade.columnMeasurePolicy(top, centerHorizontally, composer, 48)
            val columnHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnResolved = LayoutModifiers.materialize(composer, sheetModifier)
            val constructor = NodeFields.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeFields.SetMeasurePolicy
            ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeFields.SetResolvedCompositionLocals
            ComposerUpdater.set(composer, setLocals, columnLocals)
            val setKeyHash = NodeFields.SetCompositeKeyHash
            ComposerUpdater.set(composer, setKeyHash, columnHash)
            val nodeCheck = NodeFields.init
            ComposerUpdater.init(composer, nodeCheck)
            val setModifier = NodeFields.SetModifier
            ComposerUpdater.set(composer, setModifier, columnResolved)
            // The title is resolved from the resource in state.title, and the subtitle is used as
            // given.
            val title = WarehouseQrLookups.stringResource(state.title, composer, 0)
            val backIcon = AutoMirrored.Filled.ArrowBack
            val iconColor = WarehouseQrLookups.colors(composer).iconTint()
            val titleStyle = WarehouseQrLookups.typography(composer).title2
            val subtitle = state.subtitle
            val subtitleStyle = WarehouseQrLookups.typography(composer).description
            val headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val viewModelChanged = (dirty and 0x70) == 32
            var onBack = composer.rememberedValue()
            if (viewModelChanged || onBack == empty) {
                // ViewModelClickLambda kind 25 is rebuilt only when the view model bits equal 32.
                onBack = ViewModelClickLambda(25, currentViewModel)
                composer.updateRememberedValue(onBack)
            }
            // The header shows the title in title2 and the subtitle in description, with a back
            // arrow and the shared warehouseQrContent.
            ChipsKt.Labeled(title, titleStyle, 0L, 0L, 3, 0, 0, false, null, subtitle, subtitleStyle, 0L, 0L, 3, 0, 0, false, null, backIcon, 0.0f, iconColor, null,
                onBack as () -> Unit, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                headerModifier, null, DeliveryScreenSingletons.warehouseQrContent, false, composer, 0, 0, 0, 100663296, 6, 2136454124, 1407)
            val loading = state.isScreenLoading
            val rectangle = WarehouseQrLookups.Rectangle
            // While loading, only the loader box is drawn in the column, and the card and bottom
            // container are left out.
            if (loading) {
                composer.startReplaceGroup(653076608)
                // The loader box fills the size inside SpacingMedium, is clipped to CornerRadius
                // and is drawn in cardPrimary.
                val loaderModifier = BackgroundModifiers.background(WarehouseQrLookups.clip(LayoutFacade.paddingAll(SizeModifiers.fillMaxSize(Modifier, 1.0f), Dimens.SpacingMedium), Shapes.rounded(Dimens.CornerRadius)), WarehouseQrLookups.colors(composer).cardPrimary(), rectangle)
                val loaderPolicy = LayoutFacade.boxMeasurePolicy(center, false)
                val loaderHash = composer.compoundKeyHash.hashCode()
                val loaderLocals = composer.currentCompositionLocalMap
                val loaderResolved = LayoutModifiers.materialize(composer, loaderModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(composer, setMeasurePolicy, loaderPolicy)
                ComposerUpdater.set(composer, setLocals, loaderLocals)
                HashUtils.updateCompositeKeyHash(loaderHash, composer, setKeyHash, composer, nodeCheck)
                ComposerUpdater.set(composer, setModifier, loaderResolved)
                WarehouseQrLookups.Loader(null, null, 0.0f, composer, 0, 7)
                // Closes the loader box and then the loading group.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(653596137)
                val spacing = Dimens.SpacingLarge
                // A SpacingLarge spacer separates the header from the weighted content box.
                LayoutFacade.spacer(composer, SizeModifiers.height(modifier, spacing))
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The weight is 1, so the content box takes the space left above the bottom
                // container.
                val weight = LayoutFacade.weight(modifier, 1.0f, true)
                val contentPolicy = LayoutFacade.boxMeasurePolicy(Alignment.TopStart, false)
                val contentHash = composer.compoundKeyHash.hashCode()
                val contentLocals = composer.currentCompositionLocalMap
                val contentResolved = LayoutModifiers.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(composer, setMeasurePolicy, contentPolicy)
                ComposerUpdater.set(composer, setLocals, contentLocals)
                HashUtils.updateCompositeKeyHash(contentHash, composer, setKeyHash, composer, nodeCheck)
                ComposerUpdater.set(composer, setModifier, contentResolved)
                val scrollModifier = BackgroundModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0f), BackgroundModifiers.rememberScrollState(composer), null, 14)
                val edge = Dimens.SpacingMedium
                // The card scrolls with the content box, is clipped to CornerRadius and padded by
                // SpacingLarge; animateContentSize animates its size when the content changes.
                val cardModifier = WarehouseQrLookups.animateContentSize(LayoutFacade.paddingAll(BackgroundModifiers.background(WarehouseQrLookups.clip(LayoutFacade.padding(scrollModifier, edge, 0f, edge, edge), Shapes.rounded(Dimens.CornerRadius)),
                    WarehouseQrLookups.colors(composer).cardPrimary(), rectangle), spacing), null, 3)
                val cardPolicy = LayoutFacade.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                val cardHash = composer.compoundKeyHash.hashCode()
                val cardLocals = composer.currentCompositionLocalMap
                val cardResolved = LayoutModifiers.materialize(composer, cardModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(composer, setMeasurePolicy, cardPolicy)
                ComposerUpdater.set(composer, setLocals, cardLocals)
                HashUtils.updateCompositeKeyHash(cardHash, composer, setKeyHash, composer, nodeCheck)
                ComposerUpdater.set(composer, setModifier, cardResolved)
                // With a non-empty address, the formatted name is the title and the fixed
                // LoadingEvent label is the subtitle; with a null or empty address, that label
                // alone is the title.
                if (warehouseName != null && warehouseName.length != 0) {
                    composer.startReplaceGroup(-167804937)
                    ChipsKt.Labeled(WarehouseQrLookups.formatWarehouseName(warehouseName, composer), WarehouseQrLookups.typography(composer).title2, 0L, WarehouseQrLookups.colors(composer).textSecondary(), 0, 0, 0, false, null,
                        WarehouseQrLookups.stringResource(LoadingEvent.WildberriesWarehouse, composer, 6), null, 0L, 0L, 0, 0, 0, false, null, null,
                        0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                        null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147482612, 2047)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-168117479)
                    ChipsKt.Labeled(WarehouseQrLookups.stringResource(LoadingEvent.WildberriesWarehouse, composer, 6), WarehouseQrLookups.typography(composer).title2, 0L, WarehouseQrLookups.colors(composer).textSecondary(), 0, 0, 0,
                        false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false,
                        false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null,
                        null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
                    composer.endReplaceGroup()
                }
                // The QR box fills the width inside padding, has a white background, is padded
                // again by SpacingMedium and is kept square by aspect ratio 1.
                val qrModifier = LayoutFacade.aspectRatio(LayoutFacade.paddingAll(BackgroundModifiers.background(LayoutFacade.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), edge, spacing), WarehouseQrLookups.colors(composer).whiteConst(), rectangle), edge),
                    1.0f)
                val qrPolicy = LayoutFacade.boxMeasurePolicy(center, false)
                val qrHash = composer.compoundKeyHash.hashCode()
                val qrLocals = composer.currentCompositionLocalMap
                val qrResolved = LayoutModifiers.materialize(composer, qrModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposerUpdater.set(composer, setMeasurePolicy, qrPolicy)
                ComposerUpdater.set(composer, setLocals, qrLocals)
                HashUtils.updateCompositeKeyHash(qrHash, composer, setKeyHash, composer, nodeCheck)
                ComposerUpdater.set(composer, setModifier, qrResolved)
                // progressQr shows a loader first; otherwise an empty QR value shows the error
                // image; otherwise QrCode draws state.qrBase64.
                if (state.progressQr) {
                    composer.startReplaceGroup(-2118942266)
                    WarehouseQrLookups.Loader(null, null, 0.0f, composer, 0, 7)
                    composer.endReplaceGroup()
                } else if (state.isQrBase64Empty()) {
                    composer.startReplaceGroup(-1262629845)
                    // The error image fills the box and is scaled with ContentScale.Fit.
                    WarehouseQrLookups.Image(WarehouseQrLookups.rememberPainter(WarehouseQrLookups.errorImage.value, composer), null, SizeModifiers.fillMaxSize(Modifier, 1.0f), null, ContentScale.Fit, 0.0f, null, composer,
                        25016, 104)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2118928794)
                    WarehouseQrLookups.QrCode(SizeModifiers.fillMaxSize(Modifier, 1.0f), false, state.qrBase64, composer, 54)
                    composer.endReplaceGroup()
                }
                // Closes the QR box so the banner is added to the card column.
                composer.endNode()
                val bannerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                // The banner text depends only on isQrBase64Empty: QrCodeLoadFailed when empty,
                // ShowQrWarehouseEmployee otherwise.
                val bannerText = WarehouseQrLookups.stringResource(if (state.isQrBase64Empty()) ActionType2.QrCodeLoadFailed else LoadingEvent.ShowQrWarehouseEmployee, composer, 0)
                val bannerBackground = WarehouseQrLookups.colors(composer).infoBackground()
                val bannerIcon = WarehouseQrLookups.colors(composer).iconInfo()
                WarehouseQrLookups.InfoBanner(bannerModifier, bannerBackground, bannerText, 0L, WarehouseQrLookups.colors(composer).textPrimary(), bannerIcon, Alignment.CenterVertically, composer, 12582918, 786)
                LayoutFacade.spacer(composer, SizeModifiers.height(modifier, spacing))
                // gate is shown with the location icon; a null gate falls back to
                // MessageKind.Unknown. The single endReplaceGroup closes whichever branch group
                // was opened.
                var employeeName = state.gate
                if (employeeName == null) {
                    composer.startReplaceGroup(1657235578)
                    employeeName = WarehouseQrLookups.stringResource(MessageKind.Unknown, composer, 6)
                } else {
                    composer.startReplaceGroup(1657234648)
                }
                composer.endReplaceGroup()
                ChipsKt.Labeled(employeeName, WarehouseQrLookups.typography(composer).body, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    WarehouseQrLookups.location(), 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, SizeModifiers.fillMaxWidth(modifier, 1.0f), null, null, false, composer, 0, 0, 0, 100663296, 0,
                    2146959356, 1919)
                // The box count is formatted into ScanTitle.BoxesParam from reservedBoxesCount as
                // a string, with the box icon.
                ChipsKt.Labeled(WarehouseQrLookups.formattedString(ScanTitle.BoxesParam, arrayOf(state.reservedBoxesCount.toString())), WarehouseQrLookups.typography(composer).body, 0L, 0L, 0, 0, 0,
                    false, null, null, null, 0L, 0L, 0, 0, 0, false, null, WarehouseQrLookups.box(), 0.0f, 0L, null, null, false,
                    false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, SizeModifiers.fillMaxWidth(modifier, 1.0f),
                    null, null, false, composer, 0, 0, 0, 100663296, 0, 2146959356, 1919)
                // Closes the card column and then the content box.
                composer.endNode()
                composer.endNode()
                // The bottom container holds DeliveryLambda kind 11 over the state and current
                // view model.
                WarehouseQrLookups.BottomContainer(null, false, ComposableLambdaFactory.rememberLambda(1349945789, true, DeliveryLambda(11, state, currentViewModel), composer), composer, 384, 3)
                // Ends the non-loading group after the bottom container so it belongs to that
                // branch.
                composer.endReplaceGroup()
            }
            // (dirty shl 3) and 0x380 moves the view model bits into the slot of
            // WarehouseQrSheet's third argument, which is the view model. Worked case: a changed
            // view model gives 32, shifted to 256, and 256 and 0x380 is 256.
            WarehouseQrLookups.WarehouseQrSheet(sheetState, state.bottomSheetState, currentViewModel, coroutineScope, composer, (dirty shl 3) and 0x380)
            // Closes the outer column that holds the header, content and sheet.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ScreenRestart kind 12 reruns the warehouse QR screen.
            scope.updateScope(ScreenRestart(state, currentViewModel, changed, defaults, 12))
        }
    }
}
