/*
 * Packs a kind code and up to three captured values so that one two-argument function type can
 * stand in for many different callbacks. For most kinds p1 is the Composer: invoke casts the
 * captured values back to their types and calls a screen, sheet or row, handing it
 * ComposerHelper.updateChangedFlags of a fixed mask rather than p2. Kind 3 instead filters a text
 * change by a length limit, kind 19 performs a scroll step that accumulates into a shared
 * FloatRef, and kinds 6 and 8 emit content directly unless the composer skips. Callers must store
 * values matching the casts in their kind's branch.
 */
package app.dispatch5

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0 as NoArgFunction
import app.model.Country
import app.delivery.util.ImageMetadata
import app.delivery.util.DeliveryUtils
import app.delivery.util.AppUtils
import app.delivery.sheets.MultiUnloadingMapViewState
import app.delivery2.OrderDetailsSheet
import androidx.compose.ui.Alignment
import filters.LayoutModifiers
import androidx.compose.ui.Modifier
import app.ui.delivery.DeliveryScreens2
import app.ui.delivery.DeliveryScreens
import app.icons.ComposeSectionsKt
import app.ui3.ShapeHolder
import app.ui7.StateSetterLambda
import app.layout.Box
import app.ui.node.NodeFields
import app.ui.measure.LayoutHelper
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerEmpty
import androidx.compose.runtime.RecomposeScopeImplKt as ComposerHelper
import app.compose.runtime.ComposerUpdaters
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.camera.view.CameraViewState
import app.camera4.CameraScreen
import app.core.coroutines.BaseViewModel
import app.address.AutoReturnViewState
import app.defect.ChooseDefectState
import app.defect.manage.DefectManageState
import app.items.DefectLinkViewState
import app.returns.ReturnItemDecreaseState
import app.scanner.ui.ScannerScreensKt
import app.mapping3.ReturnScreensKt
import app.filter.FilterBSViewState
import app.model3.ListItem
import app.locale2.TextTranslations
import app.preview.PreviewInvoker
import app.route.limit.RouteStatusLimit
import kotlin.Unit
import app.ui.common.HeaderBuilder
import app.ui.sections.ModifierNode
import app.ui.cards.CardRenderer
import app.claims.ClaimsCategory
import androidx.compose.ui.text.font.FontFamily.Resolver
import app.gesture.ResolverHolder
import navigator.azs.RouteStatus
import kotlin.jvm.internal.Ref

class SwitchLambda : Function2<Any, Any, Any> {
    /**
     * Chooses the branch of invoke; values 0 to 19 have their own branch, and every other value,
     * negative ones included, falls through to the scanner bar.
     */
    @JvmField val kind: Int
    /**
     * Captured arguments whose type and role depend on kind; they stay untyped until invoke casts
     * them, so a wrong type, or null where a branch needs a value, fails there rather than at
     * construction.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        // The leading Int is ignored; kind and the three values are stored as passed.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Takes third before second and types it as a function; the ignored Int sits just before kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, third: Function1<*, *>?, second: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Puts a String? into second first, so a title can be passed ahead of the other two values.
     */
    constructor(second: String?, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Same layout as the previous constructor, with an ignored Int before kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(second: String?, first: Any?, third: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            // Country row. p1 must be the Composer; p2 is cast to Int only as a type check and is
            // otherwise unused, because the flags passed down come from updateChangedFlags(1), as
            // in most branches below.
            0 -> {
                val country = first as Country
                val title = second as String
                val onSelect = third as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                ImageMetadata.countryRow(country, title, onSelect, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Sheet header; third must be a no-argument function used as the click action.
            1 -> {
                val modifier = first as Modifier
                val header = second as HeaderBuilder
                val onClick = third as NoArgFunction
                val composer = p1 as Composer
                p2 as Int
                OrderDetailsSheet.sheetHeader(modifier, header, onClick, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val modifier = first as Modifier
                val primaryTranslations = second as TextTranslations
                val secondaryTranslations = third as TextTranslations
                val composer = p1 as Composer
                p2 as Int
                // Uses mask 433 instead of 1, so this callee gets a different set of changed bits
                // than the others.
                DeliveryScreens.translationsBlock(modifier, primaryTranslations, secondaryTranslations, composer, ComposerHelper.updateChangedFlags(433))
                return Unit
            }
            // Not a composable call: p1 is the candidate text and p2 a Boolean forwarded with it,
            // while second is cast to String but never used afterwards.
            3 -> {
                val text = second as String
                val limit = first as RouteStatusLimit
                val onChange = third as Function2<String, Boolean, *>
                // E.g. with maxLength 5, "abcde" is passed on and "abcdef" is ignored; an empty
                // text passes whenever maxLength is not negative.
                val value = p1 as String
                val flag = p2 as Boolean
                // Changes are forwarded only while the new value fits within the limit;
                // a change that would make it longer than maxLength is dropped.
                if (value.length <= limit.maxLength()) onChange.invoke(value, flag)
                return Unit
            }
            // Country screen: here second is the dismiss action and third the selection callback,
            // whereas kind 0 keeps its title in second.
            4 -> {
                val country = first as Country
                val onSelect = third as Function1<*, *>
                val onDismiss = second as NoArgFunction
                val composer = p1 as Composer
                p2 as Int
                DeliveryScreens.countryScreen(country, onSelect, onDismiss, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // List item section; third must accept two arguments.
            5 -> {
                val country = first as Country
                val item = second as ListItem
                val onEvent = third as Function2<*, *, *>
                val composer = p1 as Composer
                p2 as Int
                ComposeSectionsKt.listItemSection(country, item, onEvent, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Builds a layout node inline: content is placed in a node whose modifier reports
            // global positioning to a StateSetterLambda built from state.
            6 -> {
                val modifier = first as Modifier
                val state = second as MutableState<Boolean>
                val content = third as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 0 of changed, and whether its low two bits differ from 2, decide skipping;
                // e.g. changed = 2 gives (0, false), allowing a skip, while changed = 0 gives (0,
                // true).
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The setter is created once and kept in the composition, so later
                    // recompositions reuse the same callback instead of allocating a new one.
                    var remembered = composer.rememberedValue()
                    // EMPTY marks a slot with nothing remembered yet, as on the first composition
                    // of this group.
                    if (remembered === ComposerEmpty.EMPTY) {
                        val setter = StateSetterLambda(state, 11)
                        composer.updateRememberedValue(setter)
                        remembered = setter
                    }
                    val positionedModifier = LayoutHelper.onGloballyPositioned(modifier, remembered as Function1<*, *>)
                    val measurePolicy = Box.measurePolicy(Alignment.TopStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = LayoutModifiers.materialize(composer, positionedModifier)
                    val factory = NodeFields.nodeFactory
                    // The node must be opened before its properties are set, and content runs
                    // before endNode, so whatever content emits is attached as the node's
                    // children.
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing one is
                    // reused.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposerUpdaters.set(composer, NodeFields.measurePolicySetter, measurePolicy)
                    ComposerUpdaters.set(composer, NodeFields.localMapSetter, localMap)
                    ComposerUpdaters.set(composer, NodeFields.keyHashSetter, Integer.valueOf(keyHash))
                    ComposerUpdaters.initialize(composer, NodeFields.nodeInitializer)
                    // The materialized modifier, which carries the positioning callback, is
                    // applied after the measure policy, local map and key hash.
                    ComposerUpdaters.set(composer, NodeFields.modifierSetter, materialized)
                    // content is called with changed flags 0.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    // When skipped, the remembered setter and the existing node are left as they
                    // were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Camera content, passed mask 7 rather than 1; third is the view model.
            7 -> {
                val modifier = first as Modifier
                val viewState = second as CameraViewState
                val viewModel = third as BaseViewModel<*, *>
                val composer = p1 as Composer
                p2 as Int
                CameraScreen.cameraContent(modifier, viewState, viewModel, composer, ComposerHelper.updateChangedFlags(7))
                return Unit
            }
            // Preview call: first holds the method name and second the class name, the reverse of
            // the order they are passed in.
            8 -> {
                val className = second as String
                val methodName = first as String
                val args = third as Array<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip test as kind 6.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // A copy of the stored args is forwarded to the previewed composable.
                    PreviewInvoker.invokeComposable(className, methodName, composer, args.copyOf(args.size))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Claims category item; the title comes from second and the category from first.
            9 -> {
                val title = second as String
                val category = first as ClaimsCategory
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int
                AppUtils.claimsCategoryItem(title, category, modifier, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Kinds 10 to 15 share a pattern: view state from first, event callback from third,
            // and a ShapeHolder or Modifier from second, placed where each screen expects it.
            10 -> {
                val viewState = first as AutoReturnViewState
                val onEvent = third as Function1<*, *>
                val shapeHolder = second as ShapeHolder
                val composer = p1 as Composer
                p2 as Int
                ReturnScreensKt.autoReturnScreen(viewState, onEvent, shapeHolder, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Unlike its neighbours, this screen takes the ShapeHolder before the event callback.
            11 -> {
                val viewState = first as ChooseDefectState
                val shapeHolder = second as ShapeHolder
                val onEvent = third as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                ReturnScreensKt.chooseDefectScreen(viewState, shapeHolder, onEvent, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val viewState = first as DefectLinkViewState
                val onEvent = third as Function1<*, *>
                val shapeHolder = second as ShapeHolder
                val composer = p1 as Composer
                p2 as Int
                ReturnScreensKt.defectLinkScreen(viewState, onEvent, shapeHolder, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            13 -> {
                val viewState = first as DefectManageState
                val onEvent = third as Function1<*, *>
                val shapeHolder = second as ShapeHolder
                val composer = p1 as Composer
                p2 as Int
                ReturnScreensKt.defectManageScreen(viewState, onEvent, shapeHolder, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Filter sheet: second is a Modifier here, not a ShapeHolder.
            14 -> {
                val viewState = first as FilterBSViewState
                val onEvent = third as Function1<*, *>
                val modifier = second as Modifier
                val composer = p1 as Composer
                p2 as Int
                ReturnScreensKt.filterSheet(viewState, onEvent, modifier, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val viewState = first as ReturnItemDecreaseState
                val onEvent = third as Function1<*, *>
                val shapeHolder = second as ShapeHolder
                val composer = p1 as Composer
                p2 as Int
                ReturnScreensKt.returnItemDecreaseScreen(viewState, onEvent, shapeHolder, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Route status label; title from second, modifier from third.
            16 -> {
                val status = first as RouteStatus
                val title = second as String
                val modifier = third as Modifier
                val composer = p1 as Composer
                p2 as Int
                DeliveryUtils.routeStatusLabel(status, title, modifier, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Both second and third are callbacks; third is passed as the screen's second argument
            // and second as its third.
            17 -> {
                val viewState = first as MultiUnloadingMapViewState
                val onEvent = third as Function1<*, *>
                val onLayer = second as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                DeliveryScreens2.multiUnloadingMap(viewState, onEvent, onLayer, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Card block; the title in second is passed first.
            18 -> {
                val title = second as String
                val node = first as ModifierNode
                val renderer = third as CardRenderer
                val composer = p1 as Composer
                p2 as Int
                ImageMetadata.cardBlock(title, node, renderer, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
            // Scroll step, not a composable: p1 is treated as a running delta, since the amount
            // already consumed is subtracted from it; p2 is only type-checked.
            19 -> {
                val consumed = first as Ref.FloatRef
                val resolver = second as Resolver
                val holder = third as ResolverHolder
                val delta = p1 as Float
                p2 as Float
                // Dispatches the part of the delta not yet consumed and adds what was used up.
                val offset = resolver.toOffset(resolver.reverseIfNeeded(delta - consumed.element))
                val target = holder.resolver
                // The result is turned back into a Float and reversed again, so it points the same
                // way as delta before being added.
                val scrolled = resolver.reverseIfNeeded(resolver.toFloat(target.dispatchScroll(target.scrollScope, offset, 1)))
                // E.g. with no reversal, consumed 3f and delta 10f: an offset for 7f is
                // dispatched; if 5f is scrolled, consumed becomes 8f for the next call.
                val total = consumed.element + scrolled
                consumed.element = total
                return Unit
            }
            else -> {
                val modifier = first as Modifier
                val title = second as String
                val onClick = third as NoArgFunction
                val composer = p1 as Composer
                p2 as Int
                ScannerScreensKt.scannerBar(modifier, title, onClick, composer, ComposerHelper.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
