package app.ui.delivery

import animation.AnimatedSize
import app.core.coroutines.BaseViewModel
import app.delivery4.ScanUnloadingViewModel
import app.delivery4.ScanUnloadingViewState
import app.feedback2.SelectionCallScreenStore
import app.feedback2.SelectionCallStatusViewState
import app.notify.model.SelectionSellerLoadingStatusViewState
import app.notify.model.SellerLoadingStatusScreenState
import app.lorrotra.LorroTraViewModel
import app.lorrotra.LorroTraViewState
import app.photo2.ZenbeTecClientViewModel
import app.photo2.ZenbeTecClientViewState
import app.scan.unloading.ScanUnloadingClientViewModel
import app.scan.unloading.ScanUnloadingClientViewState
import selection.issues.SelectionIssuesScreenModel
import app.selection.issues.SelectionIssuesState
import app.shipment.actions.ScanLoadingViewModel
import app.shipment.actions.ScanLoadingViewState
import app.tasks4.WarehouseDynamicQRViewModel
import app.tasks4.WarehouseDynamicQRViewState
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import app.ui.button.Buttons
import app.ui.button.ListItems
import app.ui.button.Loaders
import arrowicons.ArrowIcons
import boxicons.BoxIcons
import branches.BranchErrors
import callbacks.StateContentLambda
import callbacks.ViewModelActionLambda
import callstatus.CallStatus
import cards.CardModifiers
import checks.InlineChecks
import clicks.ViewModelClickLambda
import theme.ThemeColors
import commonstrings.CommonStrings
import commonstrings.EmptyStrings
import commonstrings.ParamStrings
import commonstrings.QrStrings
import commonstrings.StatusStrings
import commonstrings.WarehouseStrings
import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas
import deliverystrings.DeliveryStrings
import deliverystrings.IssuesStrings
import dialogs.ScanDialogs
import dialogs.ViewModelRestartLambda
import draw.Clips
import eventeffects.EventEffects
import events.EventHandlerLambda
import extras.ViewModelExtras
import failures.Failures
import formatting.Formatters
import foundation.FoundationModifiers
import graphics.RectangleShapes
import groupends.GroupEnds
import images.QrImages
import insets.InsetPaddings
import keyboardicons.KeyboardIcons
import lambdas.PairContentLambda
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import filters.LayoutModifiers
import layout.LayoutWeight
import androidx.compose.foundation.layout.PaddingValues
import layout.RowLayouts
import layout.Sizes
import locationicons.LocationIcons
import mainactions.MainViewModelLambda
import mainvm.MainViewModel
import measure.ContentScales
import navigation.AppRouter
import androidx.compose.ui.node.ComposeUiNode as NodeSetters
import nodehelpers.NodeHelpers
import owners.LocalOwners
import painters.Painters
import primarybutton.PrimaryButtonSize
import primarybutton.PrimaryButtons
import resolver.ViewModelResolver
import resources.Strings
import returns.readytoget.ReadyToGetReturnsScreenViewState
import returns.readytoget.ReadyToGetReturnsViewModel
import returns.readytoget.ReturnsReadinessStatus
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import runtime.SnapshotStates
import androidx.compose.runtime.Updater
import scaffold.ItemModifiers
import scaffold.Scaffolds
import scancontent.ScanContentLambda
import scanmodel.ScanMode
import app.inject.ScopeAccess
import kotlinx.coroutines.CoroutineScope
import selection.StatusSelectLambda
import shadows.Shadows
import shapes.Shapes
import sheet.SheetStates
import sheets.InfoBanners
import sheets.QrCodes
import sheets.SheetModifiers
import snackbar.SnackbarStates
import spacers.Spacers
import support.TextHelpers
import support.ThemeAccess
import app.platform.Dimens
import app.platform.ThemeSetup
import topbar.HiddenTopBar
import topbarchecks.TopBarChecks
import app.typography.ThemeHolder
import filters.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import util.ViewModelHooks

/**
 * Compose screens for delivery calls, returns, scanning and warehouse flows.
 */
object DeliveryScreens {

    @JvmStatic
    fun DefectsScanScreen(state: ScanLoadingViewState, viewModel: ScanLoadingViewModel?, composer: Composer, changed: Int, defaults: Int) {
        // topBar is read before the group starts so it can be used to decide whether the bar is
        // collapsed.
        val topBar = state.topBar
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
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (defaultViewModel != 0) {
                currentViewModel = null
            }
            val owner = LocalOwners.current(composer)
            // Without a ViewModelStoreOwner the screen reports an illegal state and returns at
            // once. The restart group is then left open, so no content after this point runs.
            if (owner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = ViewModelExtras.defaultExtras(owner)
            val scope = ScopeAccess.resolveScope(composer)
            // The shared MainViewModel comes from the owner's store, so every screen under the
            // same owner gets the same instance.
            val resolved = ViewModelResolver.resolveViewModel(MainViewModel::class, owner.viewModelStore, extras, scope, null) as BaseViewModel
            // This binds the resolved viewModel to the composition, tying it to this call site.
            ViewModelHooks.bindToComposition(resolved, composer, 0)
            val mainViewModel = resolved as MainViewModel
            val uiState = SnapshotStates.collectAsState(mainViewModel.uiState, composer)
            // Two nullable states hold pending events for the content lambda. Each is created once
            // and survives recomposition, because there is no key to invalidate it.
            var primaryHolder = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (primaryHolder == empty) {
                primaryHolder = SnapshotStates.mutableStateOf(null)
                composer.updateRememberedValue(primaryHolder)
            }
            val primaryEvent = primaryHolder as MutableState
            var secondaryHolder = composer.rememberedValue()
            if (secondaryHolder == empty) {
                secondaryHolder = SnapshotStates.mutableStateOf(null)
                composer.updateRememberedValue(secondaryHolder)
            }
            val secondaryEvent = secondaryHolder as MutableState
            val snackbar = SnackbarStates.rememberSnackbar(composer)
            val showDefects = state.showDefects
            val defects = state.defects
            // A null or blank defects string counts as "no defects".
            val noDefects = defects == null || defects.isBlank()
            val scanMode = state.scanMode
            // NEXT is shown the same as PHOTO, as photo-fixing mode.
            val photoMode = scanMode == ScanMode.PHOTO || scanMode == ScanMode.NEXT
            // The bar counts as collapsed when it is the hidden instance or when TopBarChecks says
            // so.
            val collapsed = topBar == HiddenTopBar.Instance || TopBarChecks.isCollapsed(topBar)
            val colorsLocal = ThemeSetup.localColors
            val defectsColor = (composer.consume(colorsLocal) as ThemeColors).defectsColor()
            val defectsLabel: String?
            if (!showDefects) {
                composer.startReplaceGroup(-2120590749)
                composer.endReplaceGroup()
                defectsLabel = null
            } else if (noDefects) {
                composer.startReplaceGroup(-899689234)
                defectsLabel = Strings.stringResource(DeliveryStrings.BoxWithoutDefects, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2120493563)
                var label = state.defectsTitle
                if (label == null) {
                    composer.startReplaceGroup(-899686236)
                    label = Strings.stringResource(DeliveryStrings.Defects, composer, 6)
                } else {
                    // The group keys differ depending on whether the fallback string is read, but
                    // both paths close the same number of groups below.
                    composer.startReplaceGroup(-899687011)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                defectsLabel = label
            }
            val events = currentViewModel?.events
            // With a null viewModel there is no event stream, and an empty group keeps the
            // structure the same as in the collecting branch.
            if (events == null) {
                composer.startReplaceGroup(-2120368510)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-899682977)
                // The handler captures the snackbar and viewModel, so it is rebuilt when either of
                // them changes. The two event states are stable and are not checked.
                val invalid = composer.changedInstance(snackbar) or ((dirty and 0x70) == 32)
                var handler = composer.rememberedValue()
                if (invalid || handler == empty) {
                    // The last argument tags which screen's event handling to run. Each scan
                    // screen passes its own value.
                    handler = EventHandlerLambda(primaryEvent, secondaryEvent, snackbar, currentViewModel, null, 6)
                    composer.updateRememberedValue(handler)
                }
                EventEffects.CollectEvents(events, handler as Function2<Any?, Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }
            // The sheet leaves 200f at the top.
            val sheetModifier = SheetModifiers.sheetContainer(200f, 390, 4, (composer.consume(colorsLocal) as ThemeColors).screenBackground(), composer, EmptyModifier.Instance)
            val topBarState = state.topBar
            val background = (composer.consume(colorsLocal) as ThemeColors).screenBackground()
            val title: String
            if (photoMode) {
                composer.startReplaceGroup(-2119217634)
                title = Strings.stringResource(DeliveryStrings.PhotoFixingMode, composer, 6)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2119138491)
                title = Strings.stringResource(DeliveryStrings.Scanning, composer, 6)
                composer.endReplaceGroup()
            }
            val titleColor = (composer.consume(colorsLocal) as ThemeColors).titleColor()
            val navigationColor = (composer.consume(colorsLocal) as ThemeColors).navigationColor()
            val actions = DeliveryScreenSingletons.scanLoadingActions
            // The top content captures collapsed, photoMode and the defects colour, so it reflects
            // the current mode and bar state.
            val topContent = ComposableLambdas.rememberLambda(-1438666283, true, ScanLoadingTopContent(state, collapsed, currentViewModel, photoMode, defectsColor, mainViewModel), composer)
            val viewModelBits = dirty and 0x70
            var onBack = composer.rememberedValue()
            if (viewModelBits == 32 || onBack == empty) {
                // Tags 4, 5 and 6 select the back, top-bar action and dismiss actions of
                // ScanLoadingAction.
                onBack = ScanLoadingAction(currentViewModel, 4)
                composer.updateRememberedValue(onBack)
            }
            val backAction = onBack as () -> Unit
            var onAction = composer.rememberedValue()
            if (viewModelBits == 32 || onAction == empty) {
                onAction = ScanLoadingAction(currentViewModel, 5)
                composer.updateRememberedValue(onAction)
            }
            Scaffolds.Scaffold(sheetModifier, topBarState, null, 0L, title, null, titleColor, null, 0L, 0, 0, null, null, background, null, false, null, actions, topContent, null, backAction,
                navigationColor, null, null, 0L, onAction as () -> Unit, null, false,
                ComposableLambdas.rememberLambda(-1544291892, true, ScanLoadingContent(state, primaryEvent, secondaryEvent, showDefects, noDefects, collapsed, defectsLabel, photoMode, snackbar, currentViewModel, mainViewModel, uiState), composer),
                composer, 384, 113246208, 100663296, 231333800)
            val summary = state.scanSummary
            // The result dialog is composed only while a summary exists. A null summary removes
            // the dialog.
            if (summary == null) {
                composer.startReplaceGroup(-2109477807)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2109477806)
                val scannedItems = summary.scannedItems()
                val missingItems = summary.missingItems()
                val extraItems = summary.extraItems()
                var onDismiss = composer.rememberedValue()
                if (viewModelBits == 32 || onDismiss == empty) {
                    onDismiss = ScanLoadingAction(currentViewModel, 6)
                    composer.updateRememberedValue(onDismiss)
                }
                ScanDialogs.ScanResultDialog(scannedItems, missingItems, extraItems, onDismiss as () -> Unit, null, composer, 0, 16)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = ScreenRestart(state, currentViewModel, changed, defaults, 3)
        }
    }
}
