/*
 * Packs a kind code and up to four captured values into one two-argument function object. On
 * invoke it picks one of 26 branches by kind, casts the captured values back to their types and
 * acts on them. Most branches treat the two arguments as a Compose composer and its changed-flags
 * Int. They either forward to another composable or build UI nodes inline, and they remember click
 * callbacks in the composer so the callbacks are rebuilt only when their inputs change. Kind 24
 * instead receives a map source holder and new source options, and rebuilds a GeoJSON source on a
 * MapLibre style. Every branch returns Unit.
 */
package unnamed

import app.icons.AccountStatusContent
import actionstrings.ActionStrings
import app.auth.AuthViewState
import backhandler.BackHandlerHost
import banners.Banners
import bannerstate.BannerViewState
import app.ui.screens.ScreenBuildersKt
import callbacks.ScopedCallback
import cards.Cards
import chartdata.ChartModel
import chartdata.ChartStyle
import charts.ChartView
import util.preconditions.Preconditions
import collections.ListOps
import com.google.android.gms.internal.measurement.j4_2
import app.ui.button.ButtonSurface
import components.Components
import kotlin.jvm.internal.FunctionBase
import kotlin.Unit as UnitValue
import kotlinx.coroutines.CoroutineScope
import app.model.Country
import app.devices.DeviceConnectedViewState
import dialogs.Messages
import draw.Clips
import org.jetbrains.compose.resources.DrawableResource
import drivers.DriversViewState
import app.feedback.FeedbackViewState
import foundation.Backgrounds
import functions.Function0Ref
import functions.Function1Ref
import functions.Function2Ref
import graphics.ColorUtils
import graphics.ColorValue
import app.net.headers.HashCombine
import androidx.compose.material.icons.Icons
import androidx.compose.ui.text.input.TextFieldValue
import labels.Labels
import layout.ArrangementPresets
import layout.Arrangements
import layout.LayoutFacade
import androidx.compose.foundation.layout.BoxKt
import layout.BoxScopeImpl
import filters.LayoutModifiers
import layout.SizeModifiers
import layout.SpacerWeight
import loading.LoadingViewState
import androidx.compose.runtime.internal.ComposableLambda
import mapsources.GeoJsonSources
import mapstyle.LayerEntry
import mapstyle.SourceHolder
import mapstyle.SourceOptions
import mapui.LayerRegistry
import app.map4.ZoomButtons
import measure.LayoutCallbacks
import media.ImageSpec
import app.label.MessageKey
import app.label.RouteStrings
import androidx.navigation.Navigator
import androidx.compose.ui.node.ComposeUiNode as NodeSetters
import nodeutil.NodeHelpers
import org.maplibre.android.log.Logger
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.Layer
import theme.ThemeColors
import panels.MapPanels
import qrcode.QrCodeViewState
import quantityscreen.QuantityScreens
import quantitystate.QuantityActions
import quantitystate.QuantityViewState
import quantitystrings.QuantityStrings
import resources.PainterResources
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import runtime.ComposerUpdater
import androidx.compose.runtime.MutableState
import runtime.Sentinels
import androidx.compose.runtime.State
import scanner.ScanConfig
import app.flow5.ScToScLoadingViewModel
import app.flow5.ScToScLoadingViewState
import app.ui7.BasketItemLayout
import screens.DeliveryScreens
import screens.InfoCards
import app.ui7.LaunchRequestAction
import app.ui7.MagnifierHandler
import screens.PickerCallback
import app.ui7.StateSetterLambda
import app.ui7.ToggleAction
import shapes.CornerShapes
import app.ui.BoundCallback
import app.ui.MapTaskDispatcher
import androidx.compose.material3.SheetState as PageSource
import sheet.SheetCallback
import snackbar.SnackbarState
import snackbars.Snackbars
import strings.StringResources
import app.platform.Dimens
import app.platform.ThemeSetup
import app.locale2.TextTranslations
import app.typography.ThemeHolder
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import androidx.compose.ui.Modifier as Modifier2
import ui.ModifierRoot
import app.coroutine8.FeedViewModel
import app.coroutine8.ScToPupUnloadingViewState
import v4.Typography
import widgets.ReportItemList
import app.net.builder.RequestExecutor

/**
 * Which of the four slots a value lands in depends on the constructor, and several constructors
 * store their arguments out of order. Because of this, the invoke branch for a kind must read the
 * slots in the same layout its constructor wrote them.
 */
class DispatchLambda : Function2Ref {
	/**
	 * Selects the invoke branch. The typed constructors fix it to 11, 7 or 22, and the general
	 * ones take it from the caller. Any value outside 0 to 24 reaches the else branch and its
	 * slots are read as chart inputs.
	 */
	@JvmField val kind: Int
	/**
	 * Four untyped slots for captured values. Each branch casts them, so a value of the wrong type
	 * for the kind fails at invoke, not at construction. A non-null cast such as as State also
	 * fails when the slot holds null.
	 */
	@JvmField val first: Any?
	@JvmField val second: Any?
	@JvmField val third: Any?
	@JvmField val fourth: Any?

	constructor(onOptimize: Function2Ref?, scope: CoroutineScope?, loading: MutableState?, result: MutableState?) : super() {
		// Route-title row. loading goes to fourth and result to third, the reverse of the
		// parameter order, and branch 11 reads them back that way.
		this.kind = 11
		first = onOptimize
		second = scope
		fourth = loading
		third = result
	}

	/**
	 * Header kind. The drawable is stored in third while title and subtitle take first and second;
	 * the trailing Int is not read.
	 */
	constructor(drawable: DrawableResource?, title: String?, subtitle: String?, onClick: Function0Ref?, unused: Int) : super() {
		this.kind = 7
		third = drawable
		first = title
		second = subtitle
		fourth = onClick
	}

	/**
	 * General form. Slots are filled in argument order and kind comes from the caller, so the
	 * caller must supply values in the layout its branch expects.
	 */
	constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) : super() {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
	}

	/**
	 * Same as the five-argument form; the Int before kind is not read.
	 */
	constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, unused: Int, kind: Int) : super() {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
		this.fourth = fourth
	}

	/**
	 * Kind 22 layout: content in second, back handler in third and layout state in fourth,
	 * matching the reads in branch 22.
	 */
	constructor(modifier: Modifier2?, layoutState: MutableState?, content: ComposableLambda?, backHandler: BackHandlerHost?) : super() {
		this.kind = 22
		first = modifier
		fourth = layoutState
		second = content
		third = backHandler
	}

	/**
	 * Text is stored in first and modifier in second, the layout that branches 12 and 21 read. The
	 * callback is typed only as FunctionBase and is cast to its exact function type by the branch.
	 * The Int before kind is not read.
	 */
	constructor(modifier: Modifier2?, text: String?, extra: Any?, callback: FunctionBase?, unused: Int, kind: Int) : super() {
		this.kind = kind
		second = modifier
		first = text
		third = extra
		fourth = callback
	}

	/**
	 * p1 and p2 mean different things per kind. For every kind except 24 they are a Composer and
	 * its changed-flags Int; for kind 24 they are a SourceHolder and the new SourceOptions. The
	 * cast of p2 to Int fails if a composer branch gets anything else.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any {
		val flags: Int
		when (this.kind) {
			0 -> {
				val label = this.first as String?
				val hint = this.second as String?
				val focused = this.third as State
				val fieldValue = this.fourth as MutableState
				val composer = p1 as Composer
				flags = p2 as Int
				// Skip check shared by every inline-UI branch. flags and 3 isolates the low two
				// bits, and only when they equal 2 is the second argument false. Example: flags 2
				// gives 2, so the composer may skip and the else branch jumps to the group end.
				// Flags 3 gives 3, which is not 2, so the body runs.
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// The hint shows when the field is unfocused and its text is empty, or
					// whenever label is null, since && binds tighter than ||. Example: label null
					// and focused shows the hint; label set, unfocused and empty shows it; label
					// set and focused hides it.
					if (!(focused.value as Boolean) && (fieldValue.value as TextFieldValue).annotatedString.text.length == 0 || label == null) {
						// Each side of the if opens its own replace group with a distinct key, so
						// the composer can tell the hint slot from the empty slot when the
						// condition flips.
						composer.startReplaceGroup(1658019387)
						val style = (composer.consume(ThemeSetup.localTypography) as ThemeHolder).body
						// Hint text is drawn in the theme body style and the theme hint colour.
						Labels.label(0, 0, 0, 0, 0, 131061, (composer.consume(ThemeSetup.localColors) as ThemeColors).hintColor(), 0L, 0L, 0L, composer, style, null, hint, null, null, false)
						composer.endReplaceGroup()
					}
					else {
						// Empty group keeps the slot structure in step when no hint is drawn.
						composer.startReplaceGroup(1658233411)
						composer.endReplaceGroup()
					}
				}
				else {
					// Nothing relevant changed, so the composer keeps the previous output for this
					// group.
					composer.skipToGroupEnd()
				}
			}
			1 -> {
				val zoomButtons = this.first as ZoomButtons?
				val modifier = this.second as Modifier2?
				val onZoomIn = this.third as Function0Ref?
				val onZoomOut = this.fourth as Function0Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				// Pure forwarding kind. The four slots go straight to the map panel with a fixed
				// changed mask, and no skip check is done here.
				MapPanels.panel(zoomButtons, modifier, onZoomIn, onZoomOut, composer, ChangedFlags.update(7))
			}
			2 -> {
				// as QuantityViewState is non-null, so a null state fails here before any UI is
				// emitted.
				val quantityState = this.first as QuantityViewState
				val scope = this.second as CoroutineScope?
				val sheetState = this.third as PageSource?
				val onDismiss = this.fourth as Function0Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					val title = StringResources.stringResource(QuantityStrings.SpecifyQuantity, composer, 6)
					val subtitle = quantityState.product.name
					// The callback is rebuilt when scope changes by identity or when the sheet
					// state or dismiss action changes. Otherwise the remembered instance is
					// reused, so the dialog receives the same lambda across recompositions.
					val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
					var callback = composer.rememberedValue()
					// Sentinels.empty marks a slot with nothing remembered yet, which is the case
					// on the first composition.
					if (invalid || callback === Sentinels.empty) {
						callback = MapTaskDispatcher(scope, sheetState, onDismiss, 3)
						composer.updateRememberedValue(callback)
					}
					// Title comes from a string resource and subtitle from the product name; the
					// remembered callback is passed as the dialog's action.
					Messages.show(title, subtitle, callback as Function0Ref, composer, 0, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			3 -> {
				val modifier = this.first as Modifier2?
				val actions = this.second as QuantityActions?
				val onConfirm = this.third as Function0Ref?
				val onDismiss = this.fourth as Function0Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				// Forwards to the quantity content with a fixed changed mask.
				QuantityScreens.content(modifier, actions, onConfirm, onDismiss, composer, ChangedFlags.update(1))
			}
			4 -> {
				val scope = this.first as CoroutineScope?
				val sheetState = this.second as PageSource?
				val navigator = this.third as Navigator?
				val image = this.fourth as ImageSpec
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// Builds a sheet body inline. A full-width column padded by insets holds a
					// handle bar, then a box with rounded top corners. The box contains a close
					// button at the top end and an image centred at two thirds of the width.
					val root = ModifierRoot.instance
					val columnModifier = RequestExecutor.insetsPadding(SizeModifiers.fillMaxWidth(root, 1.0f))
					val horizontal = Alignment.CenterHorizontally
					val columnPolicy = Arrangements.columnPolicy(ArrangementPresets.top, horizontal, composer, 48)
					// The compound key hash ties the node to its position in the composition; it
					// is set on the node below along with the current composition locals.
					val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
					val locals = composer.currentCompositionLocalMap
					val materialized = ComposedModifiers.materialize(composer, columnModifier)
					// Column node holding the whole sheet
					val factory = NodeSetters.factory
					// Node pattern repeated for each inline layout. Start a reusable node; create
					// it through the factory on first insertion or reuse the existing one on
					// recomposition; then push measure policy, locals, key hash and modifier. Each
					// startReusableNode needs a matching endNode.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					}
					else {
						composer.useNode()
					}
					val setMeasurePolicy = NodeSetters.setMeasurePolicy
					ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy)
					val setLocals = NodeSetters.setLocals
					ComposerUpdater.set(composer, setLocals, locals)
					val setKeyHash = NodeSetters.setKeyHash
					ComposerUpdater.set(composer, setKeyHash, keyHash)
					val applyKeyHash = NodeSetters.applyKeyHash
					ComposerUpdater.applyHash(composer, applyKeyHash)
					val setModifier = NodeSetters.setModifier
					ComposerUpdater.set(composer, setModifier, materialized)
					// Handle bar: vertical padding, a fixed height, then a circular clip. The
					// theme handle colour is drawn as its background through a spacer.
					val handleModifier = Clips.clip(SizeModifiers.sized(LayoutModifiers.paddingSymmetric(root, 0.0f, Dimens.handleVerticalPadding, 1), Dimens.handleHeight, 5), CornerShapes.circle)
					val colorsLocal = ThemeSetup.localColors
					val handleColor = (composer.consume(colorsLocal) as ThemeColors).handleColor()
					val rectangle = ColorUtils.rectangleShape
					LayoutModifiers.spacer(composer, Backgrounds.background(handleModifier, handleColor, rectangle))
					val radius = Dimens.sheetCornerRadius
					// The clip is applied before fillMaxWidth and background, so the sheet colour
					// is painted inside the rounded shape. The first two corner arguments take the
					// radius and the last two are 0.
					val sheetModifier = Backgrounds.background(SizeModifiers.fillMaxWidth(Clips.clip(root, CornerShapes.rounded(radius, radius, 0.0f, 0.0f, 12)), 1.0f), (composer.consume(colorsLocal) as ThemeColors).sheetColor(), rectangle)
					val boxPolicy = LayoutFacade.policy(Alignment.TopStart, false)
					val boxKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
					val boxLocals = composer.currentCompositionLocalMap
					val boxMaterialized = ComposedModifiers.materialize(composer, sheetModifier)
					// Box node for the sheet body
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					}
					else {
						composer.useNode()
					}
					ComposerUpdater.set(composer, setMeasurePolicy, boxPolicy)
					ComposerUpdater.set(composer, setLocals, boxLocals)
					// Same key hash update as the column, done through NodeHelpers for the nested
					// box.
					NodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
					ComposerUpdater.set(composer, setModifier, boxMaterialized)
					val inset = 4f
					val closePadding = LayoutModifiers.paddingDefault(root, 0.0f, inset, inset, 0.0f, 9)
					val topEnd = Alignment.TopEnd
					val boxScope = BoxScopeImpl.instance
					val closeModifier = boxScope.align(closePadding, topEnd)
					val icon = Icons.closeIcon()
					val iconColor = (composer.consume(colorsLocal) as ThemeColors).iconColor()
					// Close action is remembered like the dialog callbacks, keyed on scope, sheet
					// state and navigator.
					val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(navigator)
					var onClose = composer.rememberedValue()
					if (invalid || onClose === Sentinels.empty) {
						onClose = ScopedCallback(scope, sheetState, navigator, 4)
						composer.updateRememberedValue(onClose)
					}
					Components.iconButton(closeModifier, icon, iconColor, 0.0f, null, 0.0f, 0L, 0.0f, null, null, false, false, false, null, onClose as Function0Ref, 0.0f, composer, 0, 0, 49144)
					val painter = PainterResources.painterResource(image.drawableId, composer)
					// Image fills 0.6666667 of the width, two thirds, centred in the box. Its
					// drawable id comes from the ImageSpec, which must not be null.
					Components.image(boxScope.align(SizeModifiers.fillMaxWidth(root, 0.6666667f), Alignment.Center), painter, null, null, null, 0.0f, false, null, composer, 0, 1020)
					// First endNode closes the box, the second the column, mirroring the two
					// startReusableNode calls.
					composer.endNode()
					composer.endNode()
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			5 -> {
				val modifier = this.first as Modifier2?
				val onBack = this.second as Function0Ref?
				val onAction = this.third as Function0Ref?
				val onClose = this.fourth as Function0Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				// Forwards to the toolbar builder with a fixed changed mask.
				ScreenBuildersKt.toolbar(modifier, onBack, onAction, onClose, composer, ChangedFlags.update(1))
			}
			6 -> {
				val qrState = this.first as QrCodeViewState
				val scope = this.second as CoroutineScope?
				val sheetState = this.third as PageSource?
				val navigator = this.fourth as Navigator?
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// Same dialog pattern as kind 2, with a loading title resource and the state's
					// message.
					val title = StringResources.stringResource(MessageKey.QRCodeLoading, composer, 6)
					val message = qrState.message
					val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(navigator)
					var callback = composer.rememberedValue()
					if (invalid || callback === Sentinels.empty) {
						callback = ScopedCallback(scope, sheetState, navigator, 6)
						composer.updateRememberedValue(callback)
					}
					Messages.show(title, message, callback as Function0Ref, composer, 0, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			7 -> {
				val drawable = this.third as DrawableResource?
				val title = this.first as String?
				val subtitle = this.second as String?
				val onClick = this.fourth as Function0Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				ScreenBuildersKt.header(drawable, title, subtitle, onClick, composer, ChangedFlags.update(1))
			}
			8 -> {
				val loadingState = this.first as LoadingViewState
				val scope = this.second as CoroutineScope?
				val sheetState = this.third as PageSource?
				val navigator = this.fourth as Navigator?
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// Dialog uses the state's own title and passes null as the subtitle.
					val title = loadingState.title
					val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(navigator)
					var callback = composer.rememberedValue()
					if (invalid || callback === Sentinels.empty) {
						callback = ScopedCallback(scope, sheetState, navigator, 19)
						composer.updateRememberedValue(callback)
					}
					Messages.show(title, null, callback as Function0Ref, composer, 0, 2)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			9 -> {
				val bannerState = this.first as BannerViewState?
				val onClick = this.second as Function0Ref?
				val onClose = this.third as Function0Ref?
				val modifier = this.fourth as Modifier2?
				val composer = p1 as Composer
				flags = p2 as Int
				// Forwards the banner state, both actions and the modifier unchanged.
				Banners.banner(bannerState, onClick, onClose, modifier, composer, ChangedFlags.update(1))
			}
			10 -> {
				val items = this.first as ArrayList<*>?
				val sourceItems = this.second as List<*>?
				val selected = this.third as Set<*>?
				val hidden = this.fourth as Set<*>?
				val composer = p1 as Composer
				flags = p2 as Int
				// Slots are cast to a nullable ArrayList, List and two Sets and passed on in
				// order.
				j4_2.b(items, sourceItems, selected, hidden, composer, ChangedFlags.update(1))
			}
			11 -> {
				val onOptimize = this.first as Function2Ref?
				val scope = this.second as CoroutineScope?
				val loading = this.fourth as MutableState
				val result = this.third as MutableState?
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// Route title row: the title text takes the spare width, then an optimize
					// action that shows a spinner and dims its label while loading.
					val root = ModifierRoot.instance
					val fillWidth = SizeModifiers.fillMaxWidth(root, 1.0f)
					val vertical = Dimens.rowVerticalPadding
					val horizontal = Dimens.rowHorizontalPadding
					// Same horizontal padding on both sides and same vertical padding top and
					// bottom, around a full-width row.
					val rowModifier = LayoutModifiers.padding(fillWidth, horizontal, vertical, horizontal, vertical)
					val centerVertically = Alignment.CenterVertically
					val start = ArrangementPresets.start
					val rowPolicy = BoxKt.rowPolicy(start, centerVertically, composer, 48)
					val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
					val locals = composer.currentCompositionLocalMap
					val materialized = ComposedModifiers.materialize(composer, rowModifier)
					// Row node holding the title and the optimize action
					val factory = NodeSetters.factory
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					}
					else {
						composer.useNode()
					}
					val setMeasurePolicy = NodeSetters.setMeasurePolicy
					ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy)
					val setLocals = NodeSetters.setLocals
					ComposerUpdater.set(composer, setLocals, locals)
					val setKeyHash = NodeSetters.setKeyHash
					ComposerUpdater.set(composer, setKeyHash, keyHash)
					val applyKeyHash = NodeSetters.applyKeyHash
					ComposerUpdater.applyHash(composer, applyKeyHash)
					val setModifier = NodeSetters.setModifier
					ComposerUpdater.set(composer, setModifier, materialized)
					if (!(1.0f > 0.0)) {
						Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
					}
					// Weight 1 with fill true is passed to the title text, so the title takes the
					// row's leftover width and the action sits after it.
					val weight = SpacerWeight(1.0f, true)
					val title = StringResources.stringResource(RouteStrings.RouteTitle, composer, 6)
					val typographyLocal = ThemeSetup.localTypography
					val titleStyle = (composer.consume(typographyLocal) as ThemeHolder).title3
					val colorsLocal = ThemeSetup.localColors
					Components.text(title, titleStyle, 0L, (composer.consume(colorsLocal) as ThemeColors).titleColor(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, weight, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919)
					val onClick: Function0Ref?
					if (onOptimize != null && !(loading.value as Boolean)) {
						composer.startReplaceGroup(-279404602)
						// Keyed on scope and onOptimize only. loading and result are passed into
						// the callback but do not invalidate the remembered value.
						val invalid = composer.changedInstance(scope) or composer.changedInstance(onOptimize)
						var callback = composer.rememberedValue()
						if (invalid || callback === Sentinels.empty) {
							callback = BoundCallback(scope, onOptimize, loading, result, 10)
							composer.updateRememberedValue(callback)
						}
						onClick = callback as Function0Ref
						composer.endReplaceGroup()
					}
					else {
						composer.startReplaceGroup(-279488302)
						composer.endReplaceGroup()
						onClick = null
					}
					// clickableIfSet receives null in the disabled cases.
					val actionModifier = RequestExecutor.clickableIfSet(root, onClick)
					val actionPolicy = BoxKt.rowPolicy(start, centerVertically, composer, 48)
					val actionKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
					val actionLocals = composer.currentCompositionLocalMap
					val actionMaterialized = ComposedModifiers.materialize(composer, actionModifier)
					// Clickable row node for the optimize action
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					}
					else {
						composer.useNode()
					}
					ComposerUpdater.set(composer, setMeasurePolicy, actionPolicy)
					ComposerUpdater.set(composer, setLocals, actionLocals)
					NodeHelpers.updateKeyHash(actionKeyHash, composer, setKeyHash, composer, applyKeyHash)
					ComposerUpdater.set(composer, setModifier, actionMaterialized)
					// A spinner plus a spacer precede the label only while loading.
					if (loading.value as Boolean) {
						composer.startReplaceGroup(-724532380)
						ButtonSurface.spinner(16, 384, 1, (composer.consume(colorsLocal) as ThemeColors).accentColor(), composer, null)
						HashCombine.horizontalSpacer(root, Dimens.progressSpacing, composer, false)
					}
					else {
						composer.startReplaceGroup(-724272910)
						composer.endReplaceGroup()
					}
					// Label alpha is 0.5 while loading and 1.0 otherwise, so the accent colour is
					// dimmed during the operation.
					Components.text(StringResources.stringResource(RouteStrings.OptimizeRoute, composer, 6), (composer.consume(typographyLocal) as ThemeHolder).body, 0L, ColorValue.withAlpha((composer.consume(colorsLocal) as ThemeColors).accentColor(), if (loading.value as Boolean) 0.5f else 1.0f), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f, null, null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 2047)
					// Closes the action row, then the outer row.
					composer.endNode()
					composer.endNode()
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			12 -> {
				val modifier = this.second as Modifier2?
				val text = this.first as String?
				val snackbarState = this.third as SnackbarState?
				val onAction = this.fourth as Function1Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				// Modifier is read from second and text from first, as the six-argument
				// constructor stored them.
				Snackbars.snackbar(modifier, text, snackbarState, onAction, composer, ChangedFlags.update(1))
			}
			13 -> {
				val items = this.first as List<*>?
				val selected = this.second as Int?
				val onSelect = this.third as Function1Ref?
				val modifier = this.fourth as Modifier2?
				val composer = p1 as Composer
				flags = p2 as Int
				// Selected index is a nullable Int, passed on with the list, the callback and the
				// modifier.
				ReportItemList.show(items, selected, onSelect, modifier, composer, ChangedFlags.update(1))
			}
			14 -> {
				val authState = this.first as AuthViewState
				val scope = this.second as CoroutineScope?
				val typography = this.third as Typography?
				val expanded = this.fourth as MutableState
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					val country = authState.country
					// Country picker for the auth state. The remembered callback is keyed on
					// scope, typography and the expanded state, and the last PickerCallback
					// argument differs per branch: 0, 1 and 2 for kinds 14 to 16.
					val invalid = composer.changedInstance(scope) or composer.changed(typography) or composer.changed(expanded)
					var callback = composer.rememberedValue()
					if (invalid || callback === Sentinels.empty) {
						callback = PickerCallback(scope, typography, expanded, 0)
						composer.updateRememberedValue(callback)
					}
					// expanded.value is read here, so a change to it recomposes this content with
					// the new value.
					AccountStatusContent.render(null, country, callback as Function0Ref, expanded.value as Boolean, composer, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			15 -> {
				val driversState = this.first as DriversViewState
				val scope = this.second as CoroutineScope?
				val typography = this.third as Typography?
				val expanded = this.fourth as MutableState
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// The drivers state exposes country as a state object, so its value is read
					// and cast to a nullable Country. Kinds 14 and 16 read country directly.
					val country = driversState.country.value as Country?
					val invalid = composer.changedInstance(scope) or composer.changed(typography) or composer.changed(expanded)
					var callback = composer.rememberedValue()
					if (invalid || callback === Sentinels.empty) {
						callback = PickerCallback(scope, typography, expanded, 1)
						composer.updateRememberedValue(callback)
					}
					AccountStatusContent.render(null, country, callback as Function0Ref, expanded.value as Boolean, composer, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			16 -> {
				val feedbackState = this.first as FeedbackViewState
				val scope = this.second as CoroutineScope?
				val typography = this.third as Typography?
				val expanded = this.fourth as MutableState
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					val country = feedbackState.country
					val invalid = composer.changedInstance(scope) or composer.changed(typography) or composer.changed(expanded)
					var callback = composer.rememberedValue()
					if (invalid || callback === Sentinels.empty) {
						callback = PickerCallback(scope, typography, expanded, 2)
						composer.updateRememberedValue(callback)
					}
					AccountStatusContent.render(null, country, callback as Function0Ref, expanded.value as Boolean, composer, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			17 -> {
				val title = this.first as String?
				val subtitle = this.second as String?
				val description = this.third as String?
				val onClick = this.fourth as Function0Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				// Info card forwarding with three strings and a click action.
				InfoCards.infoCard(title, subtitle, description, onClick, composer, ChangedFlags.update(1))
			}
			18 -> {
				val modifier = this.first as Modifier2?
				val painter = this.second
				val titleText = this.third as TextTranslations?
				val subtitleText = this.fourth as TextTranslations?
				val composer = p1 as Composer
				flags = p2 as Int
				// Forwards to the delivery header with a fixed changed mask.
				DeliveryScreens.header(modifier, painter, titleText, subtitleText, composer, ChangedFlags.update(3463))
			}
			19 -> {
				val scanConfig = this.first as ScanConfig?
				val viewState = this.second as ScToPupUnloadingViewState?
				val viewModel = this.third as FeedViewModel?
				val scale = this.fourth as MutableState
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// Scanner preview is placed at z-index 10, so it draws above siblings with a
					// lower z-index. The overlay is scaled from the shared MutableState.
					val layered = ComposedModifiers.zIndex(ModifierRoot.instance, 10.0f)
					// Only scanConfig invalidates the placement callback; scale is not part of the
					// key.
					val configChanged = composer.changed(scanConfig)
					var onPlaced = composer.rememberedValue()
					if (configChanged || onPlaced === Sentinels.empty) {
						onPlaced = MagnifierHandler(scanConfig, scale, 5)
						composer.updateRememberedValue(onPlaced)
					}
					BasketItemLayout.preview(LayoutCallbacks.onPlaced(layered, onPlaced as Function1Ref), viewState, viewModel, composer, 0)
					// Reading scale.value here makes this content recompose when scale changes.
					BasketItemLayout.overlay(viewModel, viewState, scale.value as Float, composer, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			20 -> {
				val loadingState = this.first as ScToScLoadingViewState
				val scope = this.second as CoroutineScope?
				val sheetState = this.third as PageSource?
				val viewModel = this.fourth as ScToScLoadingViewModel?
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// Same title resource as kind 6. The message comes from
					// loadingState.content.text, and the callback is built with the view model
					// instead of a navigator.
					val title = StringResources.stringResource(MessageKey.QRCodeLoading, composer, 6)
					val message = loadingState.content.text
					val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(viewModel)
					var callback = composer.rememberedValue()
					if (invalid || callback === Sentinels.empty) {
						callback = SheetCallback(scope, sheetState, viewModel, 27)
						composer.updateRememberedValue(callback)
					}
					Messages.show(title, message, callback as Function0Ref, composer, 0, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			21 -> {
				val modifier = this.second as Modifier2?
				val text = this.first as String?
				val onClick = this.third as Function0Ref?
				val onClose = this.fourth as Function0Ref?
				val composer = p1 as Composer
				flags = p2 as Int
				// Card forwarding with text in first and modifier in second.
				Cards.card(modifier, text, onClick, onClose, composer, ChangedFlags.update(1))
			}
			22 -> {
				val modifier = this.first as Modifier2?
				val layoutState = this.fourth as MutableState?
				val content = this.second as ComposableLambda
				val backHandler = this.third as BackHandlerHost
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					// Unlike the other branches, both callbacks here are created only when the
					// slot is empty and are never rebuilt, so they keep the layoutState captured
					// at first composition.
					var onSizeChanged = composer.rememberedValue()
					val empty = Sentinels.empty
					if (onSizeChanged === empty) {
						onSizeChanged = StateSetterLambda(layoutState, 17)
						composer.updateRememberedValue(onSizeChanged)
					}
					// The size-change callback is attached to the caller's modifier before the box
					// node uses it.
					val boxModifier = LayoutCallbacks.onSizeChanged(modifier, onSizeChanged as Function1Ref)
					val boxPolicy = LayoutFacade.policy(Alignment.TopStart, true)
					val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
					val locals = composer.currentCompositionLocalMap
					val materialized = ComposedModifiers.materialize(composer, boxModifier)
					val factory = NodeSetters.factory
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					}
					else {
						composer.useNode()
					}
					ComposerUpdater.set(composer, NodeSetters.setMeasurePolicy, boxPolicy)
					ComposerUpdater.set(composer, NodeSetters.setLocals, locals)
					ComposerUpdater.set(composer, NodeSetters.setKeyHash, keyHash)
					ComposerUpdater.applyHash(composer, NodeSetters.applyKeyHash)
					ComposerUpdater.set(composer, NodeSetters.setModifier, materialized)
					// The caller's content composes inside the box node before the back handler is
					// registered.
					content.invoke(composer, 0)
					var onBack = composer.rememberedValue()
					if (onBack === empty) {
						onBack = ToggleAction(layoutState, 17)
						composer.updateRememberedValue(onBack)
					}
					// The back handler gets the remembered toggle on layoutState.
					backHandler.handle(onBack as Function0Ref, composer, 6)
					// A single endNode matches the one box started in this branch.
					composer.endNode()
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			23 -> {
				val deviceState = this.first as DeviceConnectedViewState
				val scope = this.second as CoroutineScope?
				val sheetState = this.third as PageSource?
				val navigator = this.fourth as Navigator?
				val composer = p1 as Composer
				flags = p2 as Int
				if (composer.shouldExecute(flags and 1, 2 != flags and 3)) {
					val title = deviceState.title
					// Title comes from the state and message from a string resource. A
					// LaunchRequestAction keyed on scope, sheet state and navigator is the action.
					val message = StringResources.stringResource(ActionStrings.ActionSelectionBS, composer, 6)
					val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(navigator)
					var callback = composer.rememberedValue()
					if (invalid || callback === Sentinels.empty) {
						callback = LaunchRequestAction(scope, sheetState, navigator, 1)
						composer.updateRememberedValue(callback)
					}
					Messages.show(title, message, callback as Function0Ref, composer, 0, 0)
				}
				else {
					composer.skipToGroupEnd()
				}
			}
			24 -> {
				// Map branch, with no composer. p1 is the holder whose source is replaced and p2
				// the options for the new source.
				val sourceId = this.first as String?
				val style = this.second as Style
				val registry = this.third as LayerRegistry
				val features = this.fourth as List<*>?
				val holder = p1 as SourceHolder
				val options = p2 as SourceOptions
				// Logged before the style check, so the message appears even when the update is
				// skipped.
				Logger.d("GeoJsonSource", "GeoJsonSource " + sourceId + " about to recreated due options update")
				// Nothing changes unless the style is fully loaded. In that case holder.source
				// keeps the old source and the new options are not applied by this call.
				if (style.isFullyLoaded()) {
					// Take the layers bound to this source off the style, recreate the source, then put them back
					val iterable = registry.entries() as Iterable<*>
					// Three passes: keep registry entries that are LayerEntry, keep those whose
					// sourceId equals the current source id, then keep their non-null layers.
					// Example: entries for sources a, a and b, where one a entry has no layer,
					// yield one layer to move.
					val entries = ArrayList<Any?>()
					for (item in iterable) {
						if (item is LayerEntry) {
							entries.add(item)
						}
					}
					val matching = ArrayList<Any?>()
					for (item in entries) {
						if ((item as LayerEntry).sourceId == holder.source.id) {
							matching.add(item)
						}
					}
					val layers = ArrayList<Layer>()
					for (entry in matching) {
						val layer = (entry as LayerEntry).layer
						if (layer != null) {
							layers.add(layer)
						}
					}
					// Layers come off before the source because they refer to it. A failed removal
					// is only logged, and the loop goes on.
					for (layer in layers) {
						if (style.removeLayer(layer)) {
							Logger.d("GeoJsonSource", "Layer " + layer.id + " removed from style")
							continue
						}
						Logger.w("GeoJsonSource", "Layer " + layer.id + " not removed from style")
					}
					// Source removal is tried only if the style still lists it. A failure is
					// logged and recreation continues anyway.
					if (style.sources.contains(holder.source)) {
						if (style.removeSource(holder.source)) {
							Logger.d("GeoJsonSource", "GeoJsonSource " + sourceId + " removed from style")
						}
						else {
							Logger.w("GeoJsonSource", "GeoJsonSource " + sourceId + " not removed from style")
						}
					}
					// Creates the new source from sourceId, features and the new options, and
					// stores it in holder.source before adding it, so later calls match layers
					// against the new id.
					Logger.d("GeoJsonSource", "GeoJsonSource " + GeoJsonSources.create(sourceId, features, options).also { holder.source = it }.id + " recreated")
					style.addSource(holder.source)
					Logger.d("GeoJsonSource", "GeoJsonSource " + sourceId + " added in style")
					// Layers are re-added from a snapshot, in the order they were collected from
					// the registry.
					for (layer in ListOps.snapshot(layers) as List<Layer>) {
						style.addLayer(layer)
						Logger.d("GeoJsonSource", "Layer " + layer.id + " added in style")
					}
				}
				else {
					Logger.d("GeoJsonSource", "GeoJsonSource " + sourceId + " not updated, style is not fully loaded")
				}
			}
			else -> {
				// Fallback for every other kind: chart in first, then modifier, style and model.
				// The chart slot must not be null.
				val chart = this.first as ChartView
				val modifier = this.second as Modifier2?
				val chartStyle = this.third as ChartStyle?
				val chartModel = this.fourth as ChartModel?
				val composer = p1 as Composer
				flags = p2 as Int
				chart.render(ChangedFlags.update(3073), chartModel, chartStyle, composer, modifier)
			}
		}
		// Every kind, including the map branch, ends here and returns Unit.
		return UnitValue.instance
	}

}
