/*
 * Runs one of many bodies chosen by caseId, each reading the two captured values firstArg and
 * secondArg plus the call's own p1 and p2. Most cases cast p1 to the Composer and forward
 * everything to a single composable, passing a changed-flags value produced by
 * ComposerHelper.updateChangedFlags. Cases 9, 11 and 26 emit a layout node inline in a fixed
 * sequence: startNode, create or reuse, set measure policy, locals, key hash and modifier, emit
 * children, endNode. Cases 4 and 14 return measure results, case 8 walks remembered entries for a
 * RememberManager, and case 18 turns absolute scroll targets into deltas.
 */
package app.ui

import actions.ItemAction
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import badge.BadgeModel
import callbacks.StateCallback
import cards.CardModel
import cardsui.Cards
import app.ui.button.Chips
import collection.IndexMap
import com.google.android.gms.internal.measurement.o4_2
import components.SwipeHandler
import components.Texts
import androidx.compose.runtime.internal.ComposableLambda
import composable.ComposableLambdas
import androidx.compose.runtime.RememberManager
import concurrent.TaskScope
import design.DesignLocals
import app.platform.Dimens
import destinations.DestinationList
import destinations.FavoriteCallback
import destinationsui.DestinationViews
import drawables.Drawables
import effects.Shadows
import failures.Failures
import filters.FilterCounts
import filters.FilterOption
import floating.FabState
import gestures.ScrollLogic
import graphics.ColorValue
import imagesui.ImageViews
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicies
import androidx.compose.foundation.layout.BoxScopeInstance
import layout.ColumnPolicies
import layout.ConstrainedScope
import filters.LayoutModifiers
import layout.SizeModifiers
import lazy.ItemMeasureScope
import lazy.ItemProvider
import lazy.ItemProviderHolder
import lazy.ItemScope
import lazy.ItemSlot
import lazy.LazyContent
import lazy.LazyMeasurePolicy
import listutil.ListUtils
import lists.ListViews
import location.CameraModes
import location.CameraTransitionListener
import location.MapController
import app.location.TrackingMode
import androidx.compose.ui.layout.MeasurePolicy
import measure.SubcomposeScope
import modifiers.Backgrounds
import node.NodeUpdaters
import org.maplibre.android.location.LocationComponent
import org.maplibre.android.log.Logger
import overlay.Overlays
import palette.Palette
import platform.Locals
import pointer.PointerInputs
import route.RouteInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt as ComposerHelper
import runtime.MutableValueState
import runtime.ObservedEntry
import runtime.RememberedEntry
import runtime.ScopedEntry
import runtime.SkippedEntry
import runtime.SlotMarkers
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import screenmodel.ScreenModel
import screens.ScreenParts
import screenui.ScreenViews
import settings.SettingsEntry
import shapes.Shapes
import sheets.SheetCallbacks
import androidx.compose.material3.SheetState
import signaling.SignalingReset
import signaling.SignalingState
import signaling.SignalingViews
import surfaces.SurfaceComponents
import tags.TagActions
import tags.TagItem
import tags.TagsState
import androidx.compose.ui.text.TextStyle
import theme.AppTheme
import toolbar.Toolbars
import trips.DestinationTrip
import trips.TripMetadata
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import vector.ImageAsset
import wb.navikit.navigation.windshield.Scheduled
import wb.navikit.navigation.windshield.TrafficCircleData
import wb.navikit.navigation.windshield.TrafficCircled
import wb.navikit.navigation.windshield.Warning
import windshieldui.WindshieldViews

// The rest of the R8-merged ComposeContentLambda (ComposeContentLambda.kt keeps the constructors and
// case 3, the map location layer's tracking mode): the other cases, moved unchanged, out of the build.
class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * The meaning of p1 and p2 depends on the case. Composable cases get the Composer and a
     * changed bitmask, and measure cases get a SubcomposeScope and Constraints. Case 8 gets an
     * index and a slot entry, and case 18 gets a target Float. A failing cast here means the
     * instance was built with a caseId that does not match its captured arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The marker rememberedValue returns for a slot that was never written; it is compared by
        // identity to decide when to create and store a value.
        val empty = SlotMarkers.EMPTY
        when (caseId) {
            0 -> {
                val renderer = firstArg as ContentRenderer
                val state = secondArg as RenderState
                val composer = p1 as Composer
                // The flags come from updateChangedFlags applied to a constant instead of from p2,
                // so this forwarding call does not pass on the caller's changed bits.
                renderer.render(state, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            1 -> {
                val textStyle = firstArg as TextStyle
                val content = secondArg as ComposableLambda
                val composer = p1 as Composer
                // Same forwarding shape as case 0, with a different constant handed to
                // updateChangedFlags.
                TextStyleProvider.provide(textStyle, content, composer, ComposerHelper.updateChangedFlags(49))
                return Unit
            }

            2 -> {
                val sheetState = firstArg as SheetState
                val sheetCallbacks = secondArg as SheetCallbacks
                val composer = p1 as Composer
                SurfaceComponents.sheet(sheetState, sheetCallbacks, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            4 -> {
                val measurePolicy = firstArg as MeasurePolicy
                val content = secondArg as ComposableLambda
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints
                // The constraints are unboxed through value and stored in the scope the content
                // lambda receives, so the content can read the same constraints the policy
                // measures against.
                val constrainedScope = ConstrainedScope(scope, constraints.value)
                // A case-5 instance becomes the subcomposed body; it calls content with this scope
                // unless the composer lets it skip.
                val body = ComposeContentLambda(5, content, constrainedScope)
                // Subcomposes the body and hands the resulting measurables to the policy together
                // with the raw constraints; the policy's measure result is what this invocation
                // returns.
                return measurePolicy.measure(
                    scope,
                    scope.subcompose(ComposableLambda(body, true, -431986394), Unit),
                    constraints.value
                )
            }

            5 -> {
                val content = firstArg as ComposableLambda
                val constrainedScope = secondArg as ConstrainedScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 0 of changed, and whether the two low bits differ from 2, decide execution.
                // With changed = 2 the second argument is false and the composer may skip. With
                // changed = 3 or 0 the second argument is true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(constrainedScope, composer, 0)
                } else {
                    // When skipping, content is not invoked and the group's previous output stays
                    // in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val routeInfo = firstArg as RouteInfo
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                ScreenParts.header(routeInfo, modifier, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            7 -> {
                val badgeModel = firstArg as BadgeModel
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                ScreenParts.badge(badgeModel, modifier, composer, ComposerHelper.updateChangedFlags(49))
                return Unit
            }

            8 -> {
                val manager = firstArg as RememberManager
                val indexMap = secondArg as IndexMap
                val index = p1 as Int
                val entry = p2
                // Visits one slot entry at index. Remembered entries are recorded with the
                // manager's observers. Skipped entries, and types matching none of the checks, are
                // left alone. Observed and scoped entries are torn down.
                if (entry is RememberedEntry) {
                    manager.observers.record(entry)
                } else if (entry !is SkippedEntry) {
                    if (entry is ObservedEntry) {
                        // The removal is logged in indexMap at this index before the entry is
                        // disposed. The scoped branch below keeps the same order but calls release
                        // on the entry instead of going through the manager.
                        ComposerHelper.recordRemoval(indexMap, index, entry)
                        manager.dispose(entry)
                    } else if (entry is ScopedEntry) {
                        ComposerHelper.recordRemoval(indexMap, index, entry)
                        entry.release()
                    }
                }
                return Unit
            }

            9 -> {
                val modifier = firstArg as Modifier
                val trafficCircled = secondArg as TrafficCircled
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Rounded shape with a 16 radius, used both for the shadow and for the surface
                    // background so their outlines match.
                    val shape = Shapes.rounded(16.0F)
                    // The shadow is chained onto the caller's modifier before the theme surface
                    // background, and both use the same shape.
                    val backgroundModifier = Backgrounds.background(
                        Shadows.shadow(modifier, shape, composer),
                        AppTheme.colors(composer).surface(),
                        shape
                    )
                    // Children of this box are centred.
                    val measurePolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
                    // The key hash and local map are read from the composer before startNode and
                    // written into the node once it is created or reused.
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.localMap()
                    val materialized = ComposedModifiers.materialize(composer, backgroundModifier)
                    val factory = NodeUpdaters.Constructor
                    composer.startNode()
                    // A new node is created only while inserting; otherwise the existing one is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Properties are written in a fixed order once the node exists: measure
                    // policy, composition locals, key hash, reconcile, then the modifier last.
                    // Children are emitted only after this.
                    Updater.set(composer, NodeUpdaters.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, NodeUpdaters.SetResolvedCompositionLocals, locals)
                    Updater.updateKeyHash(composer, keyHash, NodeUpdaters.SetCompositeKeyHash)
                    Updater.reconcile(composer, NodeUpdaters.Applier)
                    Updater.set(composer, NodeUpdaters.SetModifier, materialized)
                    // Each label variant gets its own replace group key, so switching between
                    // Scheduled and Warning replaces the label's slots instead of reusing them.
                    if (trafficCircled is Scheduled) {
                        composer.startReplaceGroup(178033897)
                        WindshieldViews.scheduledLabel(0, composer, trafficCircled.content())
                        composer.endReplaceGroup()
                    } else if (trafficCircled is Warning) {
                        composer.startReplaceGroup(178036449)
                        WindshieldViews.warningLabel(trafficCircled.content(), composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // Only Scheduled and Warning are rendered; any other subtype throws the
                        // failure built by Failures.unexpected.
                        throw Failures.unexpected(178032088, composer, false)
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val trafficCircleData = firstArg as TrafficCircleData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                WindshieldViews.trafficCircle(trafficCircleData, modifier, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            11 -> {
                val tagsState = firstArg as State
                val tagActions = secondArg as TagActions
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Column laying items out from the top and centring them horizontally; the
                    // node itself takes the plain EmptyModifier.
                    val measurePolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.localMap()
                    val root = EmptyModifier.INSTANCE
                    val materialized = ComposedModifiers.materialize(composer, root)
                    val factory = NodeUpdaters.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeUpdaters.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, NodeUpdaters.SetResolvedCompositionLocals, locals)
                    Updater.set(composer, NodeUpdaters.SetCompositeKeyHash, keyHash)
                    Updater.reconcile(composer, NodeUpdaters.Applier)
                    Updater.set(composer, NodeUpdaters.SetModifier, materialized)
                    composer.startReplaceGroup(951676702)
                    // Reads the items through the State, so this composition observes changes to
                    // the tags, and copies them into a list before iterating.
                    val items = ListUtils.toList((tagsState.getValue() as TagsState).items as Iterable<*>) as List<TagItem>
                    for (item in items) {
                        // Each chip sits in a movable group keyed by its label, so a chip's
                        // remembered values follow its label when items are reordered. Items with
                        // equal labels share a key.
                        composer.startMovableGroup(1894277874, item.label)

                        // Remembered values below are read in a fixed order per item: scope,
                        // offset, size callback, handler, action. That order must not change,
                        // because each rememberedValue call returns the next slot.
                        var scopeSlot = composer.rememberedValue()
                        if (scopeSlot === empty) {
                            // The task scope is created the first time this item is composed and
                            // reused afterwards.
                            scopeSlot = ComposerHelper.rememberScope(composer)
                            composer.updateRememberedValue(scopeSlot)
                        }
                        val taskScope = scopeSlot as TaskScope

                        var offsetSlot = composer.rememberedValue()
                        if (offsetSlot === empty) {
                            // The offset state starts at 0, and the same instance is handed to
                            // both the size callback and the swipe handler.
                            offsetSlot = ComposerHelper.floatStateOf(0.0F)
                            composer.updateRememberedValue(offsetSlot)
                        }
                        val offsetState = offsetSlot as MutableValueState

                        // Swipe threshold of 200 dp converted through the current density, so at a
                        // density of 2 it is 400 pixels. A density change yields a new value and,
                        // through changedFloat below, a new handler.
                        val threshold = (composer.consume(Locals.density) as Density).dpToPx(200)
                        val paddedModifier = LayoutModifiers.padding(root, 0.0F, 0.0F, 0.0F, 8, 7)

                        var sizeSlot = composer.rememberedValue()
                        if (sizeSlot === empty) {
                            // Created once and never refreshed; its only input is the remembered
                            // offset state, which keeps the same instance.
                            sizeSlot = SizeCallback(offsetState, 10)
                            composer.updateRememberedValue(sizeSlot)
                        }
                        val placedModifier = LayoutModifiers.onPlaced(paddedModifier, sizeSlot as (Any?) -> Unit)

                        // The non-short-circuit or makes all four changed checks run every time.
                        // Each check reads and updates its own slot, so skipping one would shift
                        // the slots read after it.
                        val inputsChanged = composer.changedFloat(threshold) or
                                composer.changed(tagActions) or
                                composer.changed(item) or
                                composer.changedInstance(taskScope)

                        var handlerSlot = composer.rememberedValue()
                        // The handler is rebuilt whenever any input changed, so it holds the
                        // current threshold, actions, item and scope.
                        if (inputsChanged || handlerSlot === empty) {
                            val swipeHandler = SwipeHandler(threshold, tagActions, item, taskScope, offsetState)
                            composer.updateRememberedValue(swipeHandler)
                            handlerSlot = swipeHandler
                        }

                        // The pointer input is keyed by Unit, leaving the handler instance as the
                        // value that changes between compositions.
                        val pointerModifier = PointerInputs.pointerInput(placedModifier, Unit, handlerSlot as PointerInputEventHandler)
                        val icon = item.icon
                        val label = item.label
                        val itemChanged = composer.changed(item)
                        var actionSlot = composer.rememberedValue()
                        // The click action depends only on the item, so it is rebuilt only when
                        // the item changes.
                        if (itemChanged || actionSlot === empty) {
                            actionSlot = ItemAction(3, item)
                            composer.updateRememberedValue(actionSlot)
                        }
                        // The chip gets the padded, placement-tracking, swipe-handling modifier
                        // chain built above.
                        Chips.chip(pointerModifier, label, icon, actionSlot as (Any?) -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val firstList = firstArg as List<*>
                val secondList = secondArg as List<*>
                ListViews.pairedList(firstList, secondList, p1 as Composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            13 -> {
                val holder = firstArg as ItemProviderHolder
                val slot = secondArg as ItemSlot
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The provider is requested from the factory on each execution, so item count
                    // and keys are read from its current result.
                    val provider = holder.providerFactory.invoke() as ItemProvider
                    var index = slot.index
                    val key = slot.key
                    // The cached index is stale when the list changed; look the key up again.
                    if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                        // Example: slot.index is 5 but the list shrank to 3 items, so 5 >= 3
                        // forces indexOf(key). If the key now sits at 1, index and slot.index
                        // become 1. If the key is gone, indexOf gives -1 and slot.index keeps 5.
                        index = provider.indexOf(key)
                        if (index != -1) {
                            slot.index = index
                        }
                    }
                    // A missing key renders nothing but still opens and closes a group with its
                    // own key, so its structure differs from the present-item case.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        LazyContent.item(provider, holder.holderState, index, slot.key, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endReplaceGroup()
                    }
                    // The effect action is rebuilt only when a different slot instance arrives,
                    // while the disposable effect itself is keyed by the item key.
                    val slotChanged = composer.changedInstance(slot)
                    var effectSlot = composer.rememberedValue()
                    if (slotChanged || effectSlot === empty) {
                        effectSlot = ItemAction(5, slot)
                        composer.updateRememberedValue(effectSlot)
                    }
                    ComposerHelper.disposableEffect(key, effectSlot as (Any?) -> Unit, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val holder = firstArg as ItemProviderHolder
                val lazyMeasurePolicy = secondArg as LazyMeasurePolicy
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints
                // Measure callback for the lazy layout: wraps the holder and subcompose scope into
                // an ItemMeasureScope and returns the policy's result for the unboxed constraints.
                return lazyMeasurePolicy.measure(ItemMeasureScope(holder, scope), constraints.value)
            }

            15 -> {
                val content = firstArg as ComposableLambda
                val itemScope = secondArg as ItemScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same skip logic as case 5, but the content receives the item scope.
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val toolbarModel = firstArg as ToolbarModel
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                Toolbars.toolbar(toolbarModel, onClick, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            17 -> {
                val modifier = firstArg as Modifier
                val fabState = secondArg as FabState
                val composer = p1 as Composer
                Overlays.floatingButton(modifier, fabState, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            18 -> {
                val offsetHolder = firstArg as Ref.FloatRef
                val scrollLogic = secondArg as ScrollLogic
                val targetOffset = p1 as Float
                // p1 is an absolute target and offsetHolder holds the total consumed so far; for a
                // target of 100 with 40 already applied, the delta is 60.
                val deltaOffset = targetOffset - offsetHolder.element
                val consumed = scrollLogic.delegate.scrollBy(deltaOffset)
                // Only what scrollBy reports as consumed is added. If just 25 of 60 were used, the
                // holder becomes 65, and a repeated target of 100 asks for 35 next time.
                offsetHolder.element += consumed
                return Unit
            }

            19 -> {
                val destinationList = firstArg as DestinationList
                val changeFavoriteCallback = secondArg as FavoriteCallback
                val composer = p1 as Composer
                DestinationViews.list(destinationList, changeFavoriteCallback, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            20 -> {
                val destinationTrip = firstArg as DestinationTrip
                val tripMetadata = secondArg as TripMetadata
                val composer = p1 as Composer
                DestinationViews.trip(destinationTrip, tripMetadata, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            21 -> {
                val settingsEntry = firstArg as SettingsEntry
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                ScreenParts.entry(settingsEntry, onClick, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            22 -> {
                val signalingReset = firstArg as SignalingReset
                val signalingState = secondArg as SignalingState
                val composer = p1 as Composer
                SignalingViews.panel(signalingReset, signalingState, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            23 -> {
                val screenModel = firstArg as ScreenModel
                val title = secondArg as String
                val composer = p1 as Composer
                ScreenViews.titled(screenModel, title, composer, ComposerHelper.updateChangedFlags(7))
                return Unit
            }

            24 -> {
                val screenModel = firstArg as ScreenModel
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                ScreenViews.content(screenModel, modifier, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            25 -> {
                val modifier = firstArg as Modifier
                val filterOption = secondArg as FilterOption
                val composer = p1 as Composer
                Chips.filterChip(modifier, filterOption, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            26 -> {
                val filterOption = firstArg as FilterOption
                val countsState = secondArg as State
                val composer = p1 as Composer
                val changed = p2 as Int
                // Badge alignment shared by both count branches, pinning the badge to the box's
                // top end corner.
                val badgeAlignment = Alignment.TopEnd

                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val root = EmptyModifier.INSTANCE
                    // Box of height 30 whose children default to the top start; the icon takes
                    // that position and the badge overrides it through align.
                    val boxModifier = SizeModifiers.height(root, 30)
                    val measurePolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.localMap()
                    val materialized = ComposedModifiers.materialize(composer, boxModifier)
                    val factory = NodeUpdaters.Constructor

                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    Updater.set(composer, NodeUpdaters.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, NodeUpdaters.SetResolvedCompositionLocals, locals)
                    Updater.set(composer, NodeUpdaters.SetCompositeKeyHash, keyHash)
                    Updater.reconcile(composer, NodeUpdaters.Applier)
                    Updater.set(composer, NodeUpdaters.SetModifier, materialized)

                    val icon = Drawables.vector(filterOption.icon())
                    // Only the wrap-content modifier, the icon, the content-colour tint and size
                    // 24 carry values here; the other literal arguments and trailing integers are
                    // passed through as the callee expects.
                    Texts.iconView(
                        LayoutModifiers.wrapContent(root, 3),
                        icon,
                        (composer.consume(ContentColors.local) as ColorValue).value,
                        24,
                        null,
                        0.0F,
                        0L,
                        0.0F,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        0.0F,
                        composer,
                        3078,
                        0,
                        65520
                    )

                    // Looks up this option in the observed counts map; an option without an entry
                    // yields null.
                    val count = (countsState.getValue() as FilterCounts).counts.get(filterOption) as Int?
                    if (count == null) {
                        composer.startReplaceGroup(-1292919105)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1292919104)
                        val countValue = count.toInt()
                        val boxScope = BoxScopeInstance.INSTANCE
                        // Positive counts draw the number on a badge, and zero or negative counts
                        // draw the same badge frame with no text. For count 3 the text is "3"; for
                        // count 0 only the spacer appears.
                        if (countValue > 0) {
                            composer.startReplaceGroup(86641554)
                            val countText = countValue.toString()
                            val textStyle = (composer.consume(DesignLocals.typography) as Typography).labelSmall
                            val paletteLocal = DesignLocals.palette
                            val textColor = (composer.consume(paletteLocal) as Palette).onBadge()
                            val alignedModifier = boxScope.align(root, badgeAlignment)
                            // The badge is 14 by 14, and its corner radius equals that side.
                            val badgeSize = 14f
                            // Modifier chain from the inside out: align, size 14, badge colour
                            // with the rounded shape, wrap content, outline colour with the
                            // border-width shape, then the badge padding.
                            Texts.textView(
                                countText,
                                textStyle,
                                0L,
                                textColor,
                                3,
                                0,
                                0,
                                false,
                                null,
                                null,
                                null,
                                0L,
                                0L,
                                0,
                                0,
                                0,
                                false,
                                null,
                                null,
                                0.0F,
                                0L,
                                null,
                                null,
                                false,
                                false,
                                0.0F,
                                null,
                                0.0F,
                                0L,
                                null,
                                null,
                                false,
                                false,
                                0.0F,
                                null,
                                0.0F,
                                0.0F,
                                LayoutModifiers.paddingXY(
                                    Backgrounds.background(
                                        LayoutModifiers.wrapContent(
                                            Backgrounds.background(
                                                SizeModifiers.size(alignedModifier, badgeSize, badgeSize),
                                                (composer.consume(paletteLocal) as Palette).badge(),
                                                Shapes.rounded(badgeSize)
                                            ),
                                            1
                                        ),
                                        (composer.consume(paletteLocal) as Palette).outline(),
                                        Shapes.rounded(Dimens.borderWidth)
                                    ),
                                    Dimens.badgePadding,
                                    0.0F,
                                    2
                                ),
                                null,
                                null,
                                false,
                                composer,
                                0,
                                0,
                                0,
                                0,
                                0,
                                2147483620,
                                1919
                            )
                            composer.endReplaceGroup()
                        } else {
                            // Non-positive counts reuse the text branch's decoration on a spacer,
                            // so the badge frame appears without a number.
                            composer.startReplaceGroup(87915127)
                            val alignedModifier = boxScope.align(root, badgeAlignment)
                            val badgeSize = 14f
                            val sizedModifier = SizeModifiers.size(alignedModifier, badgeSize, badgeSize)
                            val paletteLocal = DesignLocals.palette
                            LayoutModifiers.spacer(
                                composer,
                                LayoutModifiers.paddingXY(
                                    Backgrounds.background(
                                        LayoutModifiers.wrapContent(
                                            Backgrounds.background(
                                                sizedModifier,
                                                (composer.consume(paletteLocal) as Palette).badge(),
                                                Shapes.rounded(badgeSize)
                                            ),
                                            1
                                        ),
                                        (composer.consume(paletteLocal) as Palette).outline(),
                                        Shapes.rounded(Dimens.borderWidth)
                                    ),
                                    Dimens.badgePadding,
                                    0.0F,
                                    2
                                )
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val cardModel = firstArg as CardModel
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                Cards.card(cardModel, onClick, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }

            28 -> {
                val surfaceHolder = firstArg as o4_2
                val routeInfo = secondArg as RouteInfo
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The surface content is a case-24 ComposableDispatch bound to routeInfo,
                    // passed through rememberLambda with a fixed key and the composer.
                    SurfaceComponents.surface(
                        surfaceHolder.a,
                        ComposableLambdas.rememberLambda(800342099, true, ComposableDispatch(24, routeInfo), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Every caseId not matched above is treated as an image with a click callback; an
                // instance whose captured values do not match fails at these casts.
                val imageAsset = firstArg as ImageAsset
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                ImageViews.image(imageAsset, onClick, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
