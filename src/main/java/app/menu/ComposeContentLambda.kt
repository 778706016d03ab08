/*
 * Bundles many small Compose content bodies into one Function2 whose integer kind picks the body,
 * so a caller holds two captured values and passes one object wherever a two-argument lambda is
 * expected. For most kinds, first and second carry a view state and its actions, a is the Composer
 * and b the changed-flag word; those branches either forward to a screen composable or build a
 * bottom button bar themselves. Kinds 12, 26 and 27 and the else branch treat a and b as plain
 * inputs instead. Only kind 26 writes to a captured value, and button callbacks live in the
 * composer's remembered slots.
 */
package app.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.acceptance.AcceptanceStateHolder
import app.acceptance.AcceptanceStateHolderHandle
import app.animation.FloatFunction
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import app.buttons.Buttons
import app.checkin.CheckInStatus
import util.preconditions.Preconditions
import app.galrivio.GalriVioViewModel
import app.galrivio.GalriVioViewState
import app.clientreturn.ClientReturnViewModel
import app.clientreturn.WarehouseState
import app.colors.ThemeColors
import app.commonstrings.CommonStrings
import app.confirmation.ConfirmationViewModel
import app.confirmation.ConfirmationViewState
import app.deliveryinfo.DeliveryInfo
import app.state.update.DeliveryRejectionViewModel
import app.state.update.DeliveryRejectionViewState
import app.ui.delivery.ActionCallback
import app.deliveryscreens.ClientCodeCallback
import app.deliveryscreens.ConfirmCallback
import app.deliveryscreens.DeliveryScreens
import app.ui.delivery.DeliveryScreens2
import app.ui.delivery.ItemCallback
import app.deliveryscreens.PackagesAction
import app.deliveryscreens.PackagesScreen
import app.deliveryscreens.ReturnGoodsCallback
import app.deliveryscreens.SelectionCallAction
import app.deliverystrings.DeliveryStrings
import app.ui.modifier.BackgroundModifiers
import app.effects.ShadowModifiers
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import app.graphics.RectangleShapes
import app.iconset.IconName
import app.icons.Icons
import app.insets.InsetModifiers
import androidx.compose.foundation.layout.Arrangement
import app.layout.BoxMeasurePolicies
import layout.PaddingModifiers
import app.layout.RowMeasurePolicies
import layout.SizeModifiers
import app.layout.SpacerWeight
import app.map.MapController
import app.menubuilder.MenuBuilder
import app.core.coroutines.UiAction
import app.menustate.MenuState
import app.delivery.sheets.MultiUnloadingMapViewModel
import app.multiunloading.MultiUnloadingState
import app.node.NodeSetters
import app.offsets.OffsetMapping
import app.delivery2.OrderDetailsSheet
import app.packagedetails.PackageDetailsState
import app.packagedetails.PackageDetailsViewModel
import app.packages.PackagesViewModel
import app.packages.PackagesViewState
import app.lorrotra.LorroTraViewModel
import app.lorrotra.LorroTraViewState
import app.lantaro.ClientLantaRoViewModel
import app.lantaro.ClientLantaRoViewState
import app.mapping3.ReturnScreensKt
import androidx.compose.runtime.Composer
import app.runtime.ComposerCompanion
import runtime.ComposerHelper
import androidx.compose.runtime.MutableState
import app.runtime.NodeUpdater
import app.scanbody.ScanBody
import app.scanner.CodeInputChange
import app.scan2.HandInputChange
import app.scan2.ScannerViewModel
import app.scanstate.ScanStateHolder
import app.scan.unloading.ScanUnloadingClientViewModel
import app.scan.unloading.ScanUnloadingClientViewState
import app.support.AppSupportUtils
import app.support.StringUtils2
import app.screenstate.ScreenState
import app.screenstate.ScreenStateArgs
import app.feedback2.SelectionCallScreenStore
import app.feedback2.SelectionCallStatusViewState
import app.shapes.RoundedCorners
import app.spacing.Spacers
import app.strings.Strings
import app.taskdialogs.TaskDialogs
import app.delivery.util.Awaiter
import app.delivery.util.DeliveryUtils
import app.text.AnnotatedString
import app.text.TextRange
import app.text.TextRangeKt
import app.textactions.Announcer
import app.textmenu.ContextMenuLocals
import app.textmenu.Sized
import app.core.coroutines.ViewState
import app.platform.Dimens
import app.platform.ThemeSetup
import androidx.compose.ui.Alignment
import app.ui.Modifier
import app.ui.ModifierMaterializer
import app.validation.ValidationError
import app.vehiclephotos.VehiclePhotosActions
import app.vehiclephotos.VehiclePhotosState
import app.vehicleselection.VehicleSelection
import app.vehicleselection.VehicleSelectionActions
import warehouse.WarehouseBsViewState
import app.waybill.ui.CompleteWaybillViewState
import app.waybillclosing.WaybillClosingActions
import app.vehicle.CreateWaybillViewModel
import app.vehicle.CreateWaybillViewState
import app.dispatch8.WaybillScreens
import kotlin.jvm.internal.Ref
import org.maplibre.android.maps.MapLibreMap

/**
 * Holds the selector and the two captured values; invoke never changes kind, first or second, so
 * one instance always runs the same branch. Which types first and second must have depends
 * entirely on kind, and nothing checks that when the object is built.
 */
class ComposeContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used; the fourth one selects the content.
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(kind, first, second)

    /**
     * The suppression covers casts such as MutableState<Boolean>, whose type argument cannot be
     * verified at runtime; a value of the wrong class for the chosen kind still fails at its cast
     * with an exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        // Forwarding branches like this one never read b: the flags handed to the callee come from
        // a fixed constant through updateChangedFlags, so the caller's changed bits do not reach
        // it.
        0 -> {
            val m = first as CommentViewModel
            val drawable = second as Drawable
            val composerRef = a as Composer
            // CommentsRoute is called on the view model itself, with the drawable as its only
            // argument besides the composer and flags.
            m.CommentsRoute(drawable, composerRef, ComposerHelper.updateChangedFlags(49))
            Unit
        }
        1 -> {
            val state = first as CompleteWaybillViewState
            val actions = second as WaybillClosingActions
            val composerRef = a as Composer
            // State and actions are passed separately to a free function; kinds 2, 3, 5, 13, 14,
            // 20, 22 and 23 follow this same pattern with other screens.
            WaybillScreens.WaybillClosingPanel(state, actions, composerRef, ComposerHelper.updateChangedFlags(1))
            Unit
        }
        2 -> {
            val state = first as VehiclePhotosState
            val actions = second as VehiclePhotosActions
            val composerRef = a as Composer
            WaybillScreens.VehiclePhotosSection(state, actions, composerRef, ComposerHelper.updateChangedFlags(1))
            Unit
        }
        3 -> {
            val state = first as CreateWaybillViewState
            val actions = second as CreateWaybillViewModel
            val composerRef = a as Composer
            WaybillScreens.WaybillCreationPanel(state, actions, composerRef, ComposerHelper.updateChangedFlags(1))
            Unit
        }
        4 -> {
            val info = first as DeliveryInfo
            // The callback is only checked to be some Function2; its parameter types are erased,
            // so a mismatch would surface only when TaskDialog calls it.
            val actions = second as Function2<*, *, *>
            val composerRef = a as Composer
            TaskDialogs.TaskDialog(
                info,
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        5 -> {
            val state = first as VehicleSelection
            val actions = second as VehicleSelectionActions
            val composerRef = a as Composer
            StringUtils2.VehicleSelectionContent(
                state,
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        6 -> {
            val modifier = first as Modifier
            val descriptions = second as List<*>
            val composerRef = a as Composer
            // Modifier comes first here, unlike the state-first branches, and the description list
            // is passed unchanged, so an empty list reaches TaskSteps as is.
            Awaiter.TaskSteps(
                modifier,
                descriptions,
                composerRef,
                ComposerHelper.updateChangedFlags(7)
            )
            Unit
        }
        7 -> {
            // Kinds 7, 8 and 9 pair a data object with a one-argument callback and hand both to
            // ReturnScreensKt; the callback's argument type is not checked at the cast.
            val data = first as ScanBody
            val actions = second as Function1<*, *>
            val composerRef = a as Composer
            ReturnScreensKt.ScanBodyContent(data, actions, composerRef, ComposerHelper.updateChangedFlags(1))
            Unit
        }
        8 -> {
            val data = first as OrderDetailsSheet
            val onGo = second as Function1<*, *>
            val composerRef = a as Composer
            ReturnScreensKt.OrderDetailsContent(data, onGo, composerRef, ComposerHelper.updateChangedFlags(1))
            Unit
        }
        9 -> {
            val state = first as WarehouseBsViewState
            val onGo = second as Function1<*, *>
            val composerRef = a as Composer
            ReturnScreensKt.WarehouseContent(state, onGo, composerRef, ComposerHelper.updateChangedFlags(1))
            Unit
        }
        10 -> {
            val controller = first as MapController
            val map = second as MapLibreMap
            val composerRef = a as Composer
            // The map is a captured value, so this instance is bound to one MapLibreMap for its
            // whole life.
            controller.MapContent(map, composerRef, ComposerHelper.updateChangedFlags(1))
            Unit
        }
        11 -> {
            val modifier = first as Modifier
            val time = second as Long?
            val composerRef = a as Composer
            // A null time passes the nullable cast and reaches TimeContent unchanged.
            Awaiter.TimeContent(
                modifier,
                time,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        // Input-change handler rather than content: a is the raw code text, b the validation
        // result for it, and no Composer is involved.
        12 -> {
            val valueState = first as MutableState<Boolean>
            val scan = second as ScanStateHolder?
            val raw = a as String
            // The flag becomes true exactly when validation returned no error and false for any
            // error object; it is written even when no scan holder was captured.
            val validation = b as ValidationError?
            valueState.value = validation == null
            // The event is sent only when a scan holder exists, and it carries the raw text
            // whether or not it passed validation, so an invalid code still produces a
            // CodeInputChange with that text.
            scan?.let {
                val event = CodeInputChange(raw)
                it.sendEvent(event)
            }
            Unit
        }
        13 -> {
            val state = first as AcceptanceStateHolder
            val actions = second as AcceptanceStateHolderHandle
            val composerRef = a as Composer
            DeliveryScreens2.AcceptanceContent(
                state,
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        14 -> {
            val state = first as GalriVioViewState
            val actions = second as GalriVioViewModel
            val composerRef = a as Composer
            DeliveryScreens2.GalriVioContent(
                state,
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        // Builds a full-width confirm bar directly instead of delegating; here b is the
        // changed-flag word for this group.
        15 -> {
            val state = first as ClientLantaRoViewState
            val actions = second as ClientLantaRoViewModel
            val composerRef = a as Composer
            val flagsRef = b as Int
            // The second argument is false only when the low two bits of b equal 2, e.g. b = 2
            // gives false while 0, 1 or 3 give true; when shouldExecute returns false the body is
            // not run and skipToGroupEnd moves the composer past this group.
            if (composerRef.shouldExecute(flagsRef and 0x1, (flagsRef and 0x3) != 2)) {
                val title = Strings.localized(CommonStrings.Confirm, composerRef, 6)
                val size = ButtonSize.Large
                val style = ButtonStyle.Primary
                val loading = state.isLoading
                val confirmEnabled = state.isConfirmEnabled
                val fullWidth = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                // The radius goes to the first two corner arguments while the other two are 0, so
                // only one edge of the bar is rounded.
                val corner = 24f
                // Applied in this order: full width, shadow with the rounded shape, theme
                // background drawn as a plain rectangle, then 16 padding; kinds 16 and 19 build
                // the same chain, kind 19 with radius 16 and Dimens.largePadding.
                val modifier = PaddingModifiers.padding(
                    BackgroundModifiers.background(
                        ShadowModifiers.shadow(
                            fullWidth,
                            RoundedCorners.roundedCornerShape(corner, corner, 0.0f, 0.0f, 12),
                            0.0f,
                            composerRef,
                            2
                        ),
                        (composerRef.consume(ThemeSetup.localColors) as ThemeColors).backgroundColor(),
                        RectangleShapes.rectangle
                    ),
                    16f
                )
                // The click callback is cached in the composer: it is rebuilt only when the
                // composer reports that actions changed or the slot still holds the empty marker
                // on first composition, so later passes with the same actions reuse one
                // ActionCallback.
                val changed = composerRef.changed(actions)
                var onClick = composerRef.rememberedValue()
                if (changed || onClick === ComposerCompanion.empty) {
                    onClick = ActionCallback(actions, 1)
                    composerRef.updateRememberedValue(onClick)
                }
                // The modifier, confirmEnabled, style, size and loading sit in fixed positions of
                // this long argument list; the trailing integers are flag words for the callee and
                // are passed on unchanged.
                Buttons.labeledButton(
                    title, onClick as Function0<*>, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f,
                    confirmEnabled, style, size, 0.0f, loading, false, null, null, composerRef, 0, 27648, 2002876
                )
            } else {
                composerRef.skipToGroupEnd()
            }
            Unit
        }
        16 -> {
            val state = first as WarehouseState
            // selectedCount is read before the actions cast and before the skip check, so it is
            // fetched even when the body is skipped.
            val count = state.selectedCount
            val actions = second as ClientReturnViewModel
            val composerRef = a as Composer
            val flagsRef = b as Int
            if (composerRef.shouldExecute(flagsRef and 0x1, (flagsRef and 0x3) != 2)) {
                val fullWidth = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                val corner = 24f
                val modifier = PaddingModifiers.padding(
                    BackgroundModifiers.background(
                        ShadowModifiers.shadow(
                            fullWidth,
                            RoundedCorners.roundedCornerShape(corner, corner, 0.0f, 0.0f, 12),
                            0.0f,
                            composerRef,
                            2
                        ),
                        (composerRef.consume(ThemeSetup.localColors) as ThemeColors).backgroundColor(),
                        RectangleShapes.rectangle
                    ),
                    16f
                )
                // Each title case runs inside its own replace group with a distinct key, so the
                // composer can tell which case filled the slots when the count moves between
                // cases.
                val title: String
                // All-selected is tested first, so an empty item list with count 0 shows
                // PickUpAllGoods rather than PickUpNothing.
                if (count == state.items.size) {
                    composerRef.startReplaceGroup(-677244705)
                    title = Strings.localized(DeliveryStrings.PickUpAllGoods, composerRef, 6)
                    composerRef.end(false)
                } else if (count == 0) {
                    composerRef.startReplaceGroup(-677240848)
                    title = Strings.localized(DeliveryStrings.PickUpNothing, composerRef, 6)
                    composerRef.end(false)
                } else {
                    composerRef.startReplaceGroup(-677238281)
                    // A partial selection joins three parts with single spaces, e.g. 2 of 5 items
                    // gives the PickUp text, then 2, then the Pieces text.
                    title = Strings.localized(DeliveryStrings.PickUp, composerRef, 6) + " " + count + " " +
                        Strings.localized(DeliveryStrings.Pieces, composerRef, 6)
                    composerRef.end(false)
                }
                val size = ButtonSize.Large
                val style = ButtonStyle.Primary
                // Same caching as in kind 15, here for an ItemCallback over the client return view
                // model.
                val changed = composerRef.changed(actions)
                var onClick = composerRef.rememberedValue()
                if (changed || onClick === ComposerCompanion.empty) {
                    onClick = ItemCallback(actions, 1)
                    composerRef.updateRememberedValue(onClick)
                }
                Buttons.labeledButton(
                    title, onClick as Function0<*>, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f,
                    false, style, size, 0.0f, false, false, null, null, composerRef, 0, 27648, 2072508
                )
            } else {
                composerRef.skipToGroupEnd()
            }
            Unit
        }
        // Chooses between a code-entry action panel and a single confirm button according to
        // showCodePanel, each inside its own replace group.
        17 -> {
            val state = first as DeliveryRejectionViewState
            val actions = second as DeliveryRejectionViewModel
            val composerRef = a as Composer
            val flagsRef = b as Int
            if (composerRef.shouldExecute(flagsRef and 0x1, (flagsRef and 0x3) != 2)) {
                val codePanel = state.showCodePanel
                val loading = state.isLoading
                val canConfirm = state.canConfirm
                if (codePanel) {
                    composerRef.startReplaceGroup(-1655646666)
                    // Confirm is allowed only if the state permits it and nothing is loading, e.g.
                    // canConfirm true with isLoading true gives false.
                    val confirmEnabled = canConfirm && !loading
                    DeliveryUtils.ActionPanel(
                        actions, null, 0, 0, false, state.isLoading, state.panelState, false, confirmEnabled,
                        null, false, composerRef, 12582912, 0, 3614
                    )
                    composerRef.end(false)
                } else {
                    composerRef.startReplaceGroup(-1655297699)
                    // The button area is padded by the bottom insets and then given the standard
                    // button height.
                    val modifier = SizeModifiers.height(
                        InsetModifiers.bottomInsets(composerRef, androidx.compose.ui.Modifier),
                        Dimens.buttonHeight
                    )
                    val title = Strings.localized(CommonStrings.Confirm, composerRef, 6)
                    val size = ButtonSize.Large
                    val confirmEnabled = canConfirm && !loading
                    val buttonLoading = state.isLoading
                    val changed = composerRef.changed(actions)
                    var onClick = composerRef.rememberedValue()
                    if (changed || onClick === ComposerCompanion.empty) {
                        // Same caching pattern, building a ClientCodeCallback over the rejection
                        // view model.
                        onClick = ClientCodeCallback(actions, 1)
                        composerRef.updateRememberedValue(onClick)
                    }
                    Buttons.labeledButton(
                        title, onClick as Function0<*>, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f,
                        confirmEnabled, null, size, 0.0f, buttonLoading, false, null, null, composerRef, 0, 24576,
                        2011068
                    )
                    composerRef.end(false)
                }
            } else {
                composerRef.skipToGroupEnd()
            }
            Unit
        }
        18 -> {
            val state = first as ConfirmationViewState
            val actions = second as ConfirmationViewModel
            val composerRef = a as Composer
            val flagsRef = b as Int
            if (composerRef.shouldExecute(flagsRef and 0x1, (flagsRef and 0x3) != 2)) {
                if (state.showCodePanel) {
                    composerRef.startReplaceGroup(578631431)
                    // In the panel case the enabled value is canConfirm alone, while the button
                    // case below also requires that nothing is loading.
                    val canConfirm = state.canConfirm
                    DeliveryUtils.ActionPanel(
                        actions, null, 0, 0, false, state.isLoading, state.panelState, false, canConfirm,
                        null, false, composerRef, 12582912, 0, 3614
                    )
                    composerRef.end(false)
                } else {
                    composerRef.startReplaceGroup(578958357)
                    val modifier = SizeModifiers.height(
                        InsetModifiers.bottomInsets(composerRef, androidx.compose.ui.Modifier),
                        Dimens.buttonHeight
                    )
                    val title = Strings.localized(CommonStrings.Confirm, composerRef, 6)
                    val size = ButtonSize.Large
                    val confirmEnabled = state.canConfirm && !state.isLoading
                    val loading = state.isLoading
                    val changed = composerRef.changed(actions)
                    var onClick = composerRef.rememberedValue()
                    if (changed || onClick === ComposerCompanion.empty) {
                        // Same caching pattern, building a ConfirmCallback over the confirmation
                        // view model.
                        onClick = ConfirmCallback(actions, 1)
                        composerRef.updateRememberedValue(onClick)
                    }
                    Buttons.labeledButton(
                        title, onClick as Function0<*>, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f,
                        confirmEnabled, null, size, 0.0f, loading, false, null, null, composerRef, 0, 24576, 2011068
                    )
                    composerRef.end(false)
                }
            } else {
                composerRef.skipToGroupEnd()
            }
            Unit
        }
        19 -> {
            val state = first as MultiUnloadingState
            val actions = second as MultiUnloadingMapViewModel
            val composerRef = a as Composer
            val flagsRef = b as Int
            // Same skip rule as kind 15; the body emits a box node wrapping one return-goods
            // button.
            if (composerRef.shouldExecute(flagsRef and 0x1, (flagsRef and 0x3) != 2)) {
                val fullWidth = SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f)
                val corner = 16f
                val modifier = PaddingModifiers.padding(
                    BackgroundModifiers.background(
                        ShadowModifiers.shadow(
                            fullWidth,
                            RoundedCorners.roundedCornerShape(corner, corner, 0.0f, 0.0f, 12),
                            0.0f,
                            composerRef,
                            2
                        ),
                        (composerRef.consume(ThemeSetup.localColors) as ThemeColors).backgroundColor(),
                        RectangleShapes.rectangle
                    ),
                    Dimens.largePadding
                )
                // Emits the box node that hosts the button.
                val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.topStart, false)
                // compoundKeyHash is a Long folded to an Int by XOR of its high and low halves,
                // e.g. 0x0000000100000002 folds to 1 xor 2 = 3.
                val keyHash = java.lang.Long.hashCode(composerRef.compoundKeyHash)
                val localMap = composerRef.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerRef, modifier)
                val factory = NodeSetters.nodeFactory
                // A new layout node is created while the composer is inserting; otherwise the node
                // from the previous composition is reused, and the setters that follow update
                // whichever node is current.
                composerRef.startReusableNode()
                if (composerRef.inserting) {
                    composerRef.createNode(factory)
                } else {
                    composerRef.useNode()
                }
                // Measure policy, composition locals, key hash and modifier are written to that
                // node before the button is emitted, so the button is composed inside it.
                NodeUpdater.set(composerRef, NodeSetters.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composerRef, NodeSetters.setCompositionLocals, localMap)
                NodeUpdater.set(composerRef, NodeSetters.setKeyHash, keyHash)
                NodeUpdater.update(composerRef, NodeSetters.applyKeyHash)
                NodeUpdater.set(composerRef, NodeSetters.setModifier, materialized)
                // Height applies to the button only; the shadow, background and padding belong to
                // the box.
                val buttonModifier = SizeModifiers.height(androidx.compose.ui.Modifier, Dimens.buttonHeight)
                val value = Strings.localized(DeliveryStrings.ReturnGoods, composerRef, 6)
                val size = ButtonSize.Large
                val color = ButtonStyle.SecondaryColored
                val loading = state.isLoading
                val changed = composerRef.changed(actions)
                var onClick = composerRef.rememberedValue()
                if (changed || onClick === ComposerCompanion.empty) {
                    // ReturnGoodsCallback receives 3 where the other callbacks in this class
                    // receive 1 or 2; the number is passed on unchanged.
                    onClick = ReturnGoodsCallback(actions, 3)
                    composerRef.updateRememberedValue(onClick)
                }
                Buttons.labeledButton(
                    value, onClick as Function0<*>, null, 0, 0, 0, buttonModifier, null, null, 0.0f, null, 0.0f,
                    false, color, size, 0.0f, loading, false, null, null, composerRef, 0, 27648, 2006972
                )
                // Closes the box node with end(true), where the replace groups in other kinds
                // close with end(false).
                composerRef.end(true)
            } else {
                composerRef.skipToGroupEnd()
            }
            Unit
        }
        20 -> {
            val state = first as PackageDetailsState
            val actions = second as PackageDetailsViewModel
            val composerRef = a as Composer
            DeliveryScreens2.PackageDetailsContent(
                state,
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        21 -> {
            val state = first as LorroTraViewState
            val actions = second as LorroTraViewModel
            val composerRef = a as Composer
            val flagsRef = b as Int
            if (composerRef.shouldExecute(flagsRef and 0x1, (flagsRef and 0x3) != 2)) {
                val modifier = PaddingModifiers.padding(
                    SizeModifiers.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
                    16f
                )
                // Emits the row node that hosts the buttons.
                val verticalAlignment = Alignment.centerVertically
                // A row with start arrangement and vertically centered children holds an optional
                // warning icon button followed by the main labeled button.
                val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                    Arrangement.start,
                    verticalAlignment,
                    composerRef,
                    48
                )
                val keyHash = java.lang.Long.hashCode(composerRef.compoundKeyHash)
                val localMap = composerRef.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerRef, modifier)
                val factory = NodeSetters.nodeFactory
                composerRef.startReusableNode()
                if (composerRef.inserting) {
                    composerRef.createNode(factory)
                } else {
                    composerRef.useNode()
                }
                NodeUpdater.set(composerRef, NodeSetters.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composerRef, NodeSetters.setCompositionLocals, localMap)
                NodeUpdater.set(composerRef, NodeSetters.setKeyHash, keyHash)
                NodeUpdater.update(composerRef, NodeSetters.applyKeyHash)
                NodeUpdater.set(composerRef, NodeSetters.setModifier, materialized)
                // The warning icon button and an 8 spacer appear only when showWarning is set;
                // each branch opens a replace group with its own key, so toggling the warning
                // keeps slots apart.
                if (state.showWarning) {
                    composerRef.startReplaceGroup(548160093)
                    val icon = Icons.painter(IconName.WARNING)
                    val style = ButtonStyle.SecondaryDanger
                    val size = ButtonSize.Large
                    val changed = composerRef.changed(actions)
                    var onClick = composerRef.rememberedValue()
                    if (changed || onClick === ComposerCompanion.empty) {
                        // Both buttons use PackagesAction over the same actions, told apart by 1
                        // for the warning button and 2 for the main one, and each reads its own
                        // remembered slot in turn.
                        onClick = PackagesAction(actions, 1)
                        composerRef.updateRememberedValue(onClick)
                    }
                    Buttons.iconButton(
                        onClick as Function0<*>, null, icon, 0.0f, null, false, style, size, false, false,
                        composerRef, 14155776, 1850
                    )
                    Spacers.spacerAndEnd(androidx.compose.ui.Modifier, 8f, composerRef, false)
                } else {
                    // The empty group gives the no-warning case a group of its own as well.
                    composerRef.startReplaceGroup(548660774)
                    composerRef.end(false)
                }
                // The label comes from state.buttonText rather than a fixed string resource.
                val title = Strings.localized(state.buttonText, composerRef, 0)
                val size = ButtonSize.Large
                val style = ButtonStyle.Primary
                val loading = state.isLoading
                val enabled = state.isEnabled
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                // The main button gets a weight of 1.0 as its modifier instead of a padded one.
                val weight = SpacerWeight(1.0f, true)
                val changed = composerRef.changed(actions)
                var onClick = composerRef.rememberedValue()
                if (changed || onClick === ComposerCompanion.empty) {
                    onClick = PackagesAction(actions, 2)
                    composerRef.updateRememberedValue(onClick)
                }
                Buttons.labeledButton(
                    title, onClick as Function0<*>, null, 0, 0, 0, weight, null, null, 0.0f, null, 0.0f,
                    enabled, style, size, 0.0f, loading, false, null, null, composerRef, 0, 27648, 2002876
                )
                // Closes the row node opened by startReusableNode.
                composerRef.end(true)
            } else {
                composerRef.skipToGroupEnd()
            }
            Unit
        }
        22 -> {
            val state = first as PackagesViewState
            val actions = second as PackagesViewModel
            val composerRef = a as Composer
            PackagesScreen.PackagesContent(
                state,
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        23 -> {
            val state = first as ScanUnloadingClientViewState
            val actions = second as ScanUnloadingClientViewModel
            val composerRef = a as Composer
            DeliveryScreens.ScanUnloadingClientContent(
                state,
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        24 -> {
            val state = first as SelectionCallStatusViewState
            val actions = second as SelectionCallScreenStore
            val composerRef = a as Composer
            val flagsRef = b as Int
            if (composerRef.shouldExecute(flagsRef and 0x1, (flagsRef and 0x3) != 2)) {
                // Built inside out: bottom insets, theme background as a rectangle, 8 padding,
                // then the standard button height.
                val modifier = SizeModifiers.height(
                    PaddingModifiers.padding(
                        BackgroundModifiers.background(
                            InsetModifiers.bottomInsets(composerRef, androidx.compose.ui.Modifier),
                            (composerRef.consume(ThemeSetup.localColors) as ThemeColors).backgroundColor(),
                            RectangleShapes.rectangle
                        ),
                        8f
                    ),
                    Dimens.buttonHeight
                )
                val title = Strings.localized(CommonStrings.Confirm, composerRef, 6)
                val size = ButtonSize.Large
                val confirmEnabled = state.isConfirmEnabled
                val loading = state.isLoading
                val changed = composerRef.changed(actions)
                var onClick = composerRef.rememberedValue()
                if (changed || onClick === ComposerCompanion.empty) {
                    onClick = SelectionCallAction(actions, 1)
                    composerRef.updateRememberedValue(onClick)
                }
                Buttons.labeledButton(
                    title, onClick as Function0<*>, null, 0, 0, 0, modifier, null, null, 0.0f, null, 0.0f,
                    confirmEnabled, null, size, 0.0f, loading, false, null, null, composerRef, 0, 24576, 2011068
                )
            } else {
                composerRef.skipToGroupEnd()
            }
            Unit
        }
        25 -> {
            val state = first as ScreenState
            val actions = second as ScreenStateArgs
            val composerRef = a as Composer
            // The screen state renders itself, receiving the arguments object as its only input.
            state.Content(
                actions,
                composerRef,
                ComposerHelper.updateChangedFlags(1)
            )
            Unit
        }
        26 -> {
            // Moves a shared float toward a target: a is the target, the captured FloatRef holds
            // the current value and the captured FloatFunction decides how much of the gap to
            // cover in one call.
            val targetRef = first as Ref.FloatRef
            val provider = second as FloatFunction
            val deltaState = a as Float
            val anchor = deltaState

            // New value is old plus transform(target minus old), e.g. old 10, target 30 and a
            // transform that returns 5 for 20 leave 15; the FloatRef is the box shared with
            // whoever created this object, so they see the update.
            targetRef.element = targetRef.element + provider.transform(anchor - targetRef.element)
            Unit
        }
        // Fills a text context menu: first is the text field view state, second the menu state, a
        // the MenuBuilder to fill and b the Android Context.
        27 -> {
            val view = first as ViewState
            val menuState = second as MenuState
            val builder = a as MenuBuilder
            val context = b as Context

            val enabled = view.isEditable()
            val message: AnnotatedString? = view.annotatedText()
            // Missing annotated text leaves tag null, which suppresses the text items added below.
            val tag: String? = if (message != null) message.text else null
            val selection: TextRange? = view.selection
            val finalResponse: TextRange? = if (selection != null) {
                // A TextRange packs start in the high 32 bits and end in the low 32 bits, e.g. (3
                // shl 32) or 7 is start 3 and end 7; each end goes through the view's offset
                // mapping and the two results are packed again.
                val packed = selection.packedValue
                val mapping: OffsetMapping = view.offsetMapping
                TextRange(
                    TextRangeKt.textRange(
                        mapping.mapOffset((packed shr 32).toInt()),
                        mapping.mapOffset((packed and 0xFFFFFFFFL).toInt())
                    )
                )
            } else {
                null
            }
            val host = view.menuHost
            val notification = UiAction(view, menuState, context, 24)
            val menuLocal = ContextMenuLocals.local
            // The host menu path needs API level 28 or newer, text, a selection and a host that is
            // Sized; then the host shows the menu with the UiAction, and the text items are
            // appended afterwards.
            if (Build.VERSION.SDK_INT >= 28 && tag != null && finalResponse != null && host != null && host is Sized) {
                host.showMenu(builder, tag, finalResponse.packedValue, notification)
                Announcer.appendItems(builder, context, enabled, tag, finalResponse.packedValue)
            } else {
                // Otherwise the UiAction runs directly on the builder, and text items are added
                // only when both text and a mapped selection exist, so a field with no selection
                // gets only what UiAction adds.
                notification.invoke(builder)
                if (tag != null && finalResponse != null) {
                    Announcer.appendItems(builder, context, enabled, tag, finalResponse.packedValue)
                }
            }
            Unit
        }
        28 -> {
            val status = first as CheckInStatus
            val count = second as Int?
            val composer = a as Composer
            // A null count passes the nullable cast and reaches CheckInStatusContent unchanged.
            AppSupportUtils.CheckInStatusContent(
                status, count, composer, ComposerHelper.updateChangedFlags(7)
            )
            Unit
        }
        else -> {
            // Same handling as kind 12, but second is a ScannerViewModel, assignable to
            // ScanStateHolder, and the event sent is a HandInputChange carrying the raw text.
            val valueState = first as MutableState<Boolean>
            val scan: ScanStateHolder? = second as ScannerViewModel?
            val raw = a as String
            val validation = b as ValidationError?
            valueState.value = validation == null
            scan?.let {
                val event = HandInputChange(raw)
                it.sendEvent(event)
            }
            Unit
        }
    }
}
