/*
 * Runs one of many small bodies picked by a fixed integer index, each casting the three captured
 * values to the types its branch needs and then building a value or firing side effects. The casts
 * happen inside invoke, so a capture of the wrong type fails only when that branch runs, not at
 * construction. Most branches return Unit; the rest return a built object or a call's result.
 * Branches that start coroutines pass a suspend action and the captured scope to
 * CoroutineLauncher.launch, and some attach a completion handler to the returned job. Any index
 * outside 0 to 28, negatives included, falls to the last branch.
 */
package app.ui

import android.location.Location
import app.actions.ActionHolder
import app.delivery.util.ActionList
import app.actions.ActionSource
import app.adapter.WrappedConsumer
import app.analytics.gasstation.GasStationAnalyticsTracker
import app.autodebit.AutoDebitDetailsViewModel
import app.binding.BindingFactory
import app.binding.ElementBinding
import app.binding.ElementConverters
import androidx.collection.ArraySet.ElementIterator
import app.binding.ElementReader
import app.binding.ParentInfo
import app.booking.state.LoadingShown
import app.booking.state.PupLoadingScreenViewModel
import app.cargo.CargoState
import app.chat.CourierFileAttachmentEvent
import app.chat.ShowContextBS
import app.cargoui.CargoSuspendAction
import app.chain.RequestNode
import app.text.parcel.Preconditions
import app.common.GeoUtils
import app.ui.PageSource
import app.completion.CompletionAction
import app.context.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import app.core.coroutines.BaseViewModel
import app.core.coroutines.Item
import app.dispatch2.LocationComponentHolder
import app.dispatch2.LocationSnapping
import app.dispatch2.ModifiedGeometry
import drivers.exchange.DriversOnExchangeViewModel
import okhttp3.internal.connection.Exchange
import drivers.exchange.OnChangePhoneNumber
import app.effects.EffectSuspendAction
import app.flow5.ScToScLoadingViewModel
import app.focus.FocusHandle
import app.input.ValidationKind
import app.input.ValidationSpec
import app.items.ClickItem
import app.items.DriverOnExchangeItemViewState
import app.items.ItemViewState
import app.items.RouteViewState
import app.layout.ScaleMode
import app.map3.RenderScope
import app.namespace.XmlNamespace
import app.namespace.XmlPrefixNamespace
import app.navigation5.ChildRegistry
import navigator.azs.AzsViewState
import app.prefetch.LazyListDefaults
import androidx.compose.foundation.lazy.LazyListState
import app.prefs.PreferenceStore
import app.range.RangeSource
import app.resources.Price
import app.search.AddTextVisibilityChanged
import app.search.ScreenStateSearch
import app.sheet.SheetSuspendAction
import app.slots.Reconciler
import app.slots.SlotAnchor
import app.source.ItemsSource
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import focus.ResourceHandle
import app.text.DelegatingTypography
import app.text.Typography
import app.feed2.ComposeStackTraceFrame
import app.feed2.ItemsPage
import app.tracing.TraceCollector
import app.ui3.LazyItemProvider
import app.ui3.LazyItemProviderImpl
import app.ui3.ListItemScope
import app.ui3.ShapeHolder
import app.ui7.ErrorDispatchLambda
import app.ui7.HeadingAnimation
import app.ui7.StationSuspendAction
import app.util.NamespaceUtils
import app.tax.util.Distance
import app.util5.SizeUtils
import app.xml.Config
import app.xml.ConfigHolder
import app.xml.XmlTagFactory
import app.xml.XmlTagValue
import org.maplibre.geojson.Point
import org.maplibre.turf.TurfMeasurement
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.NavigationState
import wb.navikit.navigation.OffRouteState
import wb.navikit.navigation.OnRouteState
import wb.navikit.navigation.PositionOnRouteImpl
import java.util.Locale

/**
 * Runs one of several captured actions, chosen by [caseIndex]; the three captures are cast as each case needs.
 */
class SwitchedAction(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    /**
     * invoke returns the value of the when below; because each branch casts only its own captures,
     * the three fields can hold any types as long as they match the branch that caseIndex selects.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Builds TicketData with three leading nulls and a fixed 0, taking the range source,
            // serializer and locale from the captures in that order.
            0 -> TicketData(
                null,
                null,
                null,
                firstCapture as RangeSource,
                0,
                secondCapture as ScToPupReadyRoutesScreenSerializer,
                thirdCapture as Locale
            )

            1 -> {
                // The first and third captures are both cast to ScrollableStateHolder: the first
                // is asked to confirm the anchor change, and the third is handed to the launched
                // action.
                val state = firstCapture as ScrollableStateHolder
                val scope = secondCapture as CoroutineScope
                val handle = thirdCapture as ScrollableStateHolder

                // The coroutine starts only when the anchor state accepts a change to Expanded;
                // both paths yield TRUE, so the caller gets the same result whether or not the
                // change was confirmed.
                if (state.anchorState.confirmChange(ScreenState.Expanded)) {
                    CoroutineLauncher.launch(scope, null, null, SwitchedSuspendAction(handle, null, 6), 3)
                    java.lang.Boolean.TRUE
                } else {
                    java.lang.Boolean.TRUE
                }
            }

            2 -> {
                val effect = firstCapture as Checkable
                val scope = secondCapture as CoroutineScope
                val visible = thirdCapture as MutableState<Boolean>

                // Only a checked effect triggers work: the suspend action is launched, and visible
                // is set to false right after on the calling thread without waiting for the
                // coroutine.
                if (effect.isChecked()) {
                    CoroutineLauncher.launch(scope, null, null, EffectSuspendAction(effect, null, 4), 3)
                    visible.value = false
                }
                Unit
            }

            3 -> {
                val cfg = firstCapture as ConfigHolder
                val descriptor = secondCapture as SerialDescriptor
                val ns = thirdCapture as XmlNamespace

                // Cases 3 and 4 both build an ElementBinding from a config, a descriptor and a
                // namespace; case 3 reads the config from a ConfigHolder, while case 4 gets a
                // Config directly plus a prefix namespace.
                ElementBinding(cfg.config, descriptor, ns)
            }

            4 -> {
                val cfg = firstCapture as Config
                val descriptor = secondCapture as SerialDescriptor
                val ns = thirdCapture as XmlPrefixNamespace

                ElementBinding(cfg, descriptor, ns)
            }

            5 -> {
                val reader = firstCapture as ElementReader
                val binding = secondCapture as ParentInfo
                val cfg = thirdCapture as ConfigHolder

                // The tag entry comes from one of three sources in order: a tag annotation found
                // by the reader, the reader's default tag value when the parent uses the default
                // tag, or null.
                val first = reader.findTagAnnotation()
                val entry = if (first != null) {
                    val data = first.value
                    // The parent's tag name is turned into a namespace and passed to createName as
                    // the default namespace, next to the annotation's own namespace and prefix.
                    val defaultNamespace = NamespaceUtils.toNamespace(binding.tagName())
                    val localName = first.value
                    val name = XmlTagFactory.createName(
                        localName,
                        first.namespace,
                        first.prefix,
                        defaultNamespace,
                        localName
                    )
                    // The last XmlTagValue argument is true only when the annotation's namespace
                    // equals the string literal compared here.
                    XmlTagValue(data, name, first.namespace == "ZXC\u0001VBNBVCXZ")
                } else if (binding.usesDefaultTag) {
                    reader.defaultTagValue()
                } else {
                    null
                }
                // The same iterator, built from the config, parent info, the possibly null tag
                // entry and the output kind, is used to resolve the policy and then in the cache
                // lookup.
                val iterator = ElementIterator(cfg.config, binding, 0, entry, binding.outputKind, 32)
                val resolved = cfg.config.policy.resolve(iterator, reader)
                // ElementFactoryAction gets the same resolved value, iterator, reader and holder
                // that the lookup is keyed on, so whatever it builds matches the key it is stored
                // under.
                cfg.config.cache.lookup(
                    resolved,
                    iterator,
                    reader,
                    false,
                    ElementFactoryAction(resolved, iterator, reader, cfg, false, 1)
                )
            }

            6 -> {
                val binding = firstCapture as ElementBinding
                val namespace = secondCapture as XmlNamespace
                val cfg = thirdCapture as Config
                val descriptor = binding.descriptor

                // The array has one slot per descriptor element, in element order; slot i holds
                // the binding the cache returns for unwrapped element i.
                Array<ElementBinding?>(descriptor.elementCount()) { i ->
                    val serialElement = ElementConverters.unwrap(descriptor.elementAt(i))

                    // The namespace is the binding's declared qualified name when it has one,
                    // otherwise the captured namespace; it does not depend on i, so every element
                    // gets the same one.
                    val ns = binding.declaredName.qName?.let { NamespaceUtils.toNamespace(it) } ?: namespace

                    // BindingFactory takes the same config, element and namespace that key the
                    // type lookup.
                    cfg.cache.lookupType(ns, serialElement, BindingFactory(cfg, serialElement, ns, 0))
                }
            }

            7 -> {
                val spec = firstCapture as ValidationSpec
                val fieldState = secondCapture as LazyListState
                val callback = thirdCapture as Function2<String, ValidationKind?, Unit>

                // This branch clears the field, so validation runs on the empty text and the edit
                // below writes that same empty text.
                val text = ""
                val minLength = spec.minLength()
                var type: ValidationKind? = null
                // The cleared text has length 0, so it only has to fit the allowed length range.
                if (spec.maxLength() >= 0 && minLength <= 0) {
                    if (!spec.validator().invoke(text)) {
                        type = ValidationKind.Validation
                    }
                } else {
                    // Example: minLength 3, or maxLength -1, lands here with TextLength and the
                    // validator is never called; minLength 0 with maxLength 10 goes to the
                    // validator, and type stays null if it accepts the empty text.
                    type = ValidationKind.TextLength
                }
                // finishEdit sits in a finally block, so it runs after startEdit even if replace,
                // cursor placement or commitEdit throws.
                val editState = fieldState.startEdit()
                try {
                    editState.replace(editState.text.length, text)
                    LazyListDefaults.placeCursorAtEnd(editState)
                    fieldState.commitEdit(editState)
                } finally {
                    fieldState.finishEdit()
                }

                // The callback runs only after the edit is committed and receives the empty text
                // with the validation kind, which is null when the text passed.
                callback.invoke(text, type)
                Unit
            }

            8 -> {
                val state = firstCapture as DerivedState<*>
                val factory = secondCapture as ShapeHolder
                val scope = thirdCapture as ListItemScope

                // The derived state's current value must be a LazyItemProvider; it is the base
                // both for the items source and for the new provider.
                val base = state.value as LazyItemProvider

                // The shape holder's current content value is read as a RangeSource and wrapped
                // with the base provider into the ItemsSource given to the new provider.
                val updatedSource = (factory.content.current.value as RangeSource).let { current ->
                    ItemsSource(current, base)
                }

                LazyItemProviderImpl(factory, base, scope, updatedSource)
            }

            9 -> {
                val holder = firstCapture as LocationComponentHolder
                val guidanceState = secondCapture as NavigationState
                val position = thirdCapture as State<ModifiedGeometry>

                // point is the animated position from the geometry state; it is used only when the
                // raw location lies close enough to the route's snap point.
                val point = position.value.currentPosition
                val state = guidanceState as GuidanceState2
                val component = holder.component

                // With no location the branch does nothing; with one, each path ends in exactly
                // one update to the location component.
                if (state.location() != null) {
                    // Only the on-route state is considered for snapping; any other route state
                    // forwards the raw location unchanged.
                    if (state.routeState() == OnRouteState) {
                        checkNotNull(state.location()) { "Check failed." }

                        if (state.routeState() != OffRouteState) {
                            val routePoint = GeoUtils.toPoint(state.location()!!)
                            val snapPoint = (state.position() as PositionOnRouteImpl).snapPoint()
                            // Measures the gap in metres between the raw location and the snap
                            // point on the route, which decides between the animated and the raw
                            // position.
                            val distance = TurfMeasurement.distance(
                                routePoint,
                                Point.fromLngLat(
                                    snapPoint.longitude,
                                    snapPoint.latitude
                                ),
                                "metres"
                            )
                            val maxGap = Distance(LocationSnapping.maxSnapDistance)
                            val location = state.location()!!
                            val accuracy = if (location.hasAccuracy()) {
                                Distance(location.accuracy.toDouble())
                            } else {
                                null
                            }
                            // A fix with no accuracy counts as 0 m, so only the fixed gap then
                            // sets the radius.
                            val accuracyGap = Distance(accuracy?.meters ?: 0.0)
                            // The snap radius is the larger of the fixed gap and the reported accuracy.
                            val allowedError = if (maxGap.compareTo(accuracyGap) < 0) accuracyGap else maxGap
                            // Example: if the fixed gap were 20 m and the accuracy 35 m, the
                            // allowed error is 35 m; a location 30 m from the snap point pushes
                            // the animated position, and one 40 m away forwards the raw location.
                            // A gap exactly equal to the limit still counts as snapped.
                            if (java.lang.Double.compare(
                                    distance,
                                    allowedError.meters
                                ) <= 0
                            ) {
                                val bearing = (state.position() as PositionOnRouteImpl)
                                    .bearing().toFloat()
                                // The new Location takes the animated point's coordinates, the
                                // route bearing at the current position and the current wall-clock
                                // time under a fixed provider label; no other fields are set on
                                // it.
                                val updated = Location("animated_geometry").apply {
                                    latitude = point.latitude()
                                    longitude = point.longitude()
                                    setBearing(bearing)
                                    time = System.currentTimeMillis()
                                }
                                // Snapped fixes go through forceImmediatePositionUpdate, while
                                // every other path uses forceLocationUpdate with the raw location.
                                component.forceImmediatePositionUpdate(updated)
                            } else {
                                component.forceLocationUpdate(state.location())
                            }
                        } else {
                            component.forceLocationUpdate(state.location())
                        }
                    } else {
                        component.forceLocationUpdate(state.location())
                    }
                }

                Unit
            }

            10 -> {
                // Cases 10 to 12 differ only in the item type and which id field they read; a null
                // view model makes the click a no-op, and the source string may be null.
                val viewModel = firstCapture as BaseViewModel?
                val item = secondCapture as RouteViewState
                val source = thirdCapture as String?

                viewModel?.sendEvent(ClickItem(item.id, source))
                Unit
            }

            11 -> {
                val viewModel = firstCapture as BaseViewModel?
                val item = secondCapture as DriverOnExchangeItemViewState
                val source = thirdCapture as String?

                viewModel?.sendEvent(ClickItem(item.itemId, source))
                Unit
            }

            12 -> {
                val viewModel = firstCapture as BaseViewModel?
                val item = secondCapture as ItemViewState
                val source = thirdCapture as String?

                viewModel?.sendEvent(ClickItem(item.id, source))
                Unit
            }

            13 -> {
                val state = firstCapture as MutableState<*>
                val action = secondCapture as MutableState<*>
                val edge = thirdCapture as Function0<*>

                // All three captures are read when invoked: both states' current values and the
                // edge function's result, converted from Number to Int, so the registry reflects
                // values at the moment of this call.
                ChildRegistry(
                    state.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    action.value as Function1<Any?, Any?>?,
                    (edge() as Number).toInt()
                )
            }

            14 -> {
                val node = firstCapture as RequestNode
                val handle = secondCapture as ResourceHandle?
                val fallback = thirdCapture as Price?

                val inner = RequestNode.resolveInner(node, handle, fallback)

                // When resolveInner returns null, the let is skipped and the branch returns null.
                val interopRect = inner?.let {
                    val modifiedOffset = node.sourceHandle

                    // The placement check runs before localPositionOf is used, reporting through
                    // Preconditions.fail when the source handle's layout is still Unplaced.
                    if (SizeUtils.isSame(modifiedOffset.layoutState, ScaleMode.Unplaced)) {
                        Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }

                    // Flipping the sign bit of both packed halves negates the offset.
                    it.translate(
                        modifiedOffset.localPositionOf(it, modifiedOffset.coordinates(), 0L) xor -0x7fffffff80000000L
                    )
                }
                interopRect
            }

            15 -> {
                val skippedSize = firstCapture as SlotAnchor?
                val reconciler = secondCapture as Reconciler
                val loader = thirdCapture as PageSource

                // Given an anchor, the reconciler moves forward by the distance from its current
                // group to the anchor's index: current group 4 and anchor index 10 advance by 6. A
                // null anchor leaves it in place.
                if (skippedSize != null) {
                    reconciler.advanceBy(reconciler.anchorIndex(skippedSize) - reconciler.currentGroup)
                }
                // Nodes are collected starting at the current group, which is the anchor's group
                // after any advance above.
                val insertions = TraceCollector.collectNodes(reconciler, null, reconciler.currentGroup, null)
                val lastFrame = insertions.lastOrNull()
                // The last collected frame's next execution position marks where loader frames
                // start; it is null when nothing was collected.
                val skipAnchor = lastFrame?.nextExecutionPosition
                // When an anchor exists and the loader returns frames, the first frame is replaced
                // by one that keeps its header lines but is placed at the anchor; otherwise the
                // list is used unchanged.
                val appends = loader.framesFrom(skipAnchor).let { list ->
                    if (skipAnchor == null || list.isEmpty()) list
                    else {
                        val anchorFrame = list.first()
                        listOf(
                            ComposeStackTraceFrame(anchorFrame.headerLines, null, skipAnchor)
                        ) + list.drop(1)
                    }
                }
                // Collected frames come before loader frames, and the loader's truncation flag
                // goes into the page alongside them.
                val items = insertions + appends
                val stickyHeader = loader.isTruncated()
                ItemsPage(items, stickyHeader)
            }

            16 -> {
                val action = firstCapture as WrappedConsumer
                val store = secondCapture as PreferenceStore
                val key = thirdCapture as String

                // Cases 16 to 18 share the same captures and differ only in which store method,
                // find, read or load, supplies the value passed to the action for the key.
                action.invoke(store.find(key))
                Unit
            }

            17 -> {
                val action = firstCapture as WrappedConsumer
                val store = secondCapture as PreferenceStore
                val key = thirdCapture as String

                action.invoke(store.read(key))
                Unit
            }

            18 -> {
                val action = firstCapture as WrappedConsumer
                val store = secondCapture as PreferenceStore
                val key = thirdCapture as String

                action.invoke(store.load(key))
                Unit
            }

            19 -> {
                val statusSource = firstCapture as ActionHolder
                val userId = secondCapture as ActionSource
                val orderId = thirdCapture as ActionList
                val fallback = statusSource.handler
                val requestId = userId.actions()

                // Returns whatever the holder's handler returns for the list's meta id and the
                // source's actions.
                fallback.handle(orderId.meta.id, requestId)
            }

            20 -> {
                val scope = firstCapture as CoroutineScope
                val screen = secondCapture as ScrollableStateHolder
                val viewModel = thirdCapture as AutoDebitDetailsViewModel

                // The completion handler is attached to the job returned by launch and carries the
                // view model, so it runs when that sheet action ends.
                CoroutineLauncher.launch(scope, null, null, SheetSuspendAction(screen, null, 20), 3)
                    .onCompletion(CompletionAction(10, viewModel))
                Unit
            }

            21 -> {
                val viewModel = firstCapture as DriversOnExchangeViewModel
                val closeAction = secondCapture as Typography?
                val listState = thirdCapture as LazyListState

                // Events go in a fixed order: Exchange first, then the optional hide, then the
                // field text is cleared, and last OnChangePhoneNumber with empty text and false.
                viewModel.sendEvent(Exchange)
                // A null close action skips the hide; a non-null one must be a
                // DelegatingTypography or the cast throws.
                if (closeAction != null) {
                    (closeAction as DelegatingTypography).hide()
                }
                LazyListDefaults.setText(listState, "")
                viewModel.sendEvent(OnChangePhoneNumber("", false))
                Unit
            }

            22 -> {
                val holder = firstCapture as AzsViewState
                val scope = secondCapture as CoroutineScope
                val analytics = thirdCapture as GasStationAnalyticsTracker

                // Nothing is launched when no station is selected; the selected station and the
                // tracker are passed to the suspend action.
                holder.selectedStation?.let { station ->
                    CoroutineLauncher.launch(scope, null, null, StationSuspendAction(analytics, station, null, 2), 3)
                }
                Unit
            }

            23 -> {
                // Forwards the two captured strings to the listener in capture order.
                val listener = firstCapture as Function2<String, String, Unit>
                val first = secondCapture as String
                val second = thirdCapture as String
                listener.invoke(first, second)
                Unit
            }

            24 -> {
                val state = firstCapture as MutableState<Boolean>
                val viewModel = secondCapture as ScreenStateSearch?
                val edge = thirdCapture as FocusHandle

                // When the state is true, focus is cleared and a hide event is sent, but the state
                // itself is not reset here; when false, the view model is dismissed instead.
                if (state.value) {
                    FocusHandle.clear(edge)
                    viewModel?.sendEvent(AddTextVisibilityChanged(false))
                } else {
                    viewModel?.dismiss()
                }
                Unit
            }

            25 -> {
                val scope = firstCapture as CoroutineScope
                val viewModel = secondCapture as PupLoadingScreenViewModel?
                val renderer = thirdCapture as RenderScope

                // Cases 25 and 26 start HeadingAnimation with the renderer, differing only in its
                // last argument, and then send their event right away without waiting for the
                // animation; a null view model skips only the event.
                CoroutineLauncher.launch(scope, null, null, HeadingAnimation(renderer, null, 0), 3)
                viewModel?.sendEvent(LoadingShown)
                Unit
            }

            26 -> {
                val scope = firstCapture as CoroutineScope
                val viewModel = secondCapture as BaseViewModel?
                val renderer = thirdCapture as RenderScope

                CoroutineLauncher.launch(scope, null, null, HeadingAnimation(renderer, null, 1), 3)
                viewModel?.sendEvent(Item)
                Unit
            }

            27 -> {
                val scope = firstCapture as CoroutineScope
                val holder = secondCapture as ScrollableStateHolder
                val fallback = thirdCapture as ScToScLoadingViewModel

                // Follows the same shape as case 20, but the completion handler is an
                // ErrorDispatchLambda built around the loading view model.
                CoroutineLauncher.launch(scope, null, null, SheetSuspendAction(holder, null, 27), 3)
                    .onCompletion(ErrorDispatchLambda(fallback, 0))
                Unit
            }

            28 -> {
                val scope = firstCapture as CoroutineScope
                val state = secondCapture as CargoState
                val sharedState = thirdCapture as ShapeHolder

                // Only launches the cargo action with the cargo state and shared holder; nothing
                // is sent or returned besides Unit.
                CoroutineLauncher.launch(scope, null, null, CargoSuspendAction(state, sharedState, null, 28), 3)
                Unit
            }

            else -> {
                val flagState = firstCapture as CargoState
                val viewModel = secondCapture as BaseViewModel?
                val updated = thirdCapture as CourierFileAttachmentEvent

                // The event goes out only when context is enabled and a view model exists, and it
                // carries the attachment id of the captured event.
                if (flagState.contextEnabled && viewModel != null) {
                    viewModel.sendEvent(ShowContextBS(null, updated.attachmentId, null, 5))
                }
                Unit
            }
        }
    }
}
