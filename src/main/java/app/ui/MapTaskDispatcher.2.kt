/*
 * Runs one of many no-argument tasks chosen by taskId, each reading its inputs from receiver,
 * firstArg, secondArg and thirdArg cast to task-specific types. The tasks include updates and
 * coroutine launches on a sheet state, a save-and-restore of composer state around one call, click
 * handlers with a repeat guard, and launches for sync and check-in. They also reset animation data
 * and do map style work: filtering a layer, moving a layer and adding an image. Secondary
 * constructors reorder their arguments into field order, so the same value can land in receiver or
 * firstArg depending on which constructor built the object. Side-effect tasks return Unit, while
 * tasks 20 to 22 and the default return a wrapper, a layer or null, a Boolean, or a StyleImage.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.location.CameraMode
import app.location.CameraTransitionAdapter
import app.location.LocationComponentConverters
import app.location.LocationCursorState
import app.location.RenderMode
import app.location.TrackingMode
import io.appmetrica.analytics.impl.bp_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.maps.ImageContent
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.SymbolLayer

// The rest of the R8-merged MapTaskDispatcher (MapTaskDispatcher.kt keeps tasks 2 and 3, the map
// location layer's camera mode and GPS button press, and the primary and task-3 constructors): the
// other tasks and constructors, moved unchanged, out of the build.
class MapTaskDispatcher {

    /**
     * Fixes taskId at 22 and keeps the arguments in field order, so styleHolder becomes receiver
     * and onLayerMoved becomes thirdArg.
     */
    constructor(
        styleHolder: StyleHolder,
        baseLayerId: String,
        layerId: String,
        onLayerMoved: Function3<*, *, *, *>,
    ) : this(styleHolder, baseLayerId, layerId, onLayerMoved, 22)

    /**
     * Fixes taskId at 5 and moves sheetState to the front. Receiver is then the sheet state and
     * onStart lands in firstArg, matching the casts in task 5.
     */
    constructor(
        onStart: Function0<*>,
        scope: CoroutineScope,
        sheetState: a3.v7_2,
        onDismiss: Function0<*>,
    ) : this(sheetState, onStart, scope, onDismiss, 5)

    /**
     * Only moves sheetState ahead of scope and leaves taskId to the caller. Tasks 1, 7 and 8 read
     * exactly this order: the sheet state in receiver and the scope in firstArg.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: a3.v7_2,
        second: Any?,
        third: Any?,
        taskId: Int,
    ) : this(sheetState, scope, second, third, taskId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (taskId) {
            0 -> {
                val sheetState = receiver as a3.v7_2
                val firstValue = firstArg as u1.y0_2
                val secondValue = secondArg as u1.y0_2
                val thirdValue = thirdArg as u1.y0_2
                // Overwrites three fields of the sheet state with the captured values in one call,
                // without launching anything or checking the old values.
                sheetState.e = firstValue
                sheetState.f = secondValue
                sheetState.c = thirdValue
                return Unit
            }
            1 -> {
                val sheetState = receiver as a3.v7_2
                val scope = firstArg as CoroutineScope
                val animatable = secondArg as u1.b_2
                val onDismiss = thirdArg as Function0<*>
                // When the state reads Expanded and its anchors contain PartiallyExpanded, two
                // coroutines are launched and onDismiss is not attached. Otherwise a single block
                // is launched, and onDismiss runs through ActionWrapperFunction when that job
                // completes, including by cancellation or failure.
                if (sheetState.c() == a3.w7_2.Expanded) {
                    val anchors = sheetState.d.d()
                    val partiallyExpanded = a3.w7_2.PartiallyExpanded
                    if (anchors.a.containsKey(partiallyExpanded)) {
                        scope.launch(block = SuspendBodyLambda(animatable, null, 2))
                        scope.launch(block = SuspendBlock(sheetState, null, 0))
                        return Unit
                    }
                }
                scope.launch(block = SuspendBlock(sheetState, null, 1))
                    .invokeOnCompletion(ActionWrapperFunction(0, onDismiss))
                return Unit
            }
            4 -> {
                val composer = receiver as e3.i0
                val trackerValue = firstArg as i3.a_2
                val groupValue = secondArg as h3.g_2
                val invocation = thirdArg as e3.w0_2
                // Saves the tracker's b and e and the composer's G, o and v, then swaps in the
                // captured values, with o and v set to null. After composer.I runs once, the
                // nested finally blocks restore everything in reverse order. The composer is
                // therefore put back even if composer.I throws.
                val tracker = composer.M
                val previousTrackerValue = tracker.b
                try {
                    tracker.b = trackerValue
                    val previousGroupValue = composer.G
                    val savedIntArray = composer.o
                    val savedState = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = groupValue
                        val previousFlag = tracker.e
                        try {
                            tracker.e = false
                            // tracker.e is false only while this single call runs. The three
                            // invocation fields and the final true are passed through unchanged.
                            composer.I(invocation.a, invocation.g, invocation.b, true)
                        } finally {
                            tracker.e = previousFlag
                        }
                    } finally {
                        composer.G = previousGroupValue
                        composer.o = savedIntArray
                        composer.v = savedState
                    }
                } finally {
                    tracker.b = previousTrackerValue
                }
                return Unit
            }
            5 -> {
                val onStart = firstArg as Function0<*>
                val scope = secondArg as CoroutineScope
                val sheetState = receiver as a3.v7_2
                val onDismiss = thirdArg as Function0<*>
                // onStart runs synchronously before the launch. onDismiss runs through
                // ActionWrapperFunction once the launched job completes, whether or not it was
                // cancelled.
                onStart.invoke()
                scope.launch(block = SuspendBlock(sheetState, null, 11))
                    .invokeOnCompletion(ActionWrapperFunction(8, onDismiss))
                return Unit
            }
            6 -> {
                val source = receiver as ApiSource?
                val onClose = firstArg as Function0<*>
                val navigator = secondArg as ItemNavigator?
                val indexState = thirdArg as MutableState<*>
                // The item opened is the one after the current index: for example, an indexState
                // of 2 makes itemProvider receive 3. If source or navigator is null, nothing
                // opens, but onClose still runs.
                if (source != null && navigator != null) {
                    navigator.open(source.itemProvider.invoke((indexState.value as Number).toInt() + 1) as ApiSourceItem)
                }
                onClose.invoke()
                return Unit
            }
            7 -> {
                val scope = firstArg as CoroutineScope
                val sheetState = receiver as a3.v7_2
                val eventMarker = secondArg as SheetEventMarker
                val viewModel = thirdArg as BaseViewModel
                // DispatchLambda is built from the marker and the view model. It runs only when
                // the launched sheet block ends, whether it finished or was cancelled.
                scope.launch(block = SuspendBlock(sheetState, null, 27))
                    .invokeOnCompletion(DispatchLambda(7, eventMarker, viewModel))
                return Unit
            }
            8 -> {
                val scope = firstArg as CoroutineScope
                val sheetState = receiver as a3.v7_2
                val viewModel = secondArg as BaseViewModel
                val details = thirdArg as TaskTypeDetails
                // Same launch-then-complete pattern as task 7, but with CoroutineBlock, and the
                // completion handler carries the view model and the task details.
                scope
                    .launch(block = CoroutineBlock(sheetState, null, 16))
                    .invokeOnCompletion(DispatchLambda(8, viewModel, details))
                return Unit
            }
            9 -> {
                val viewModel = receiver as BaseViewModel?
                val item = firstArg as PupListItemViewState
                val scope = secondArg as CoroutineScope
                val clickedState = thirdArg as MutableState<Boolean>
                // The flag is a repeat guard: while it holds true, further calls do nothing. It is
                // set before the event is sent, and the launched StateResetBlock is handed the
                // same state. With a null viewModel, only the flag and the launch happen.
                if (!(clickedState.value as Boolean)) {
                    clickedState.value = true
                    viewModel?.onEvent(ItemSource(item.id.toLong()))
                    scope.launch(block = StateResetBlock(clickedState, null, 2))
                }
                return Unit
            }
            10 -> {
                val scope = receiver as CoroutineScope
                val action = firstArg as Function2<*, *, *>
                val firstState = secondArg as MutableState<*>
                val secondState = thirdArg as MutableState<*>
                // Nothing runs synchronously here. The action and both states go to a
                // CoroutineTask launched in the receiver scope.
                scope.launch(block = CoroutineTask(action, firstState, secondState, null, 16))
                return Unit
            }
            11 -> {
                val viewState = receiver as AzsViewState
                val scope = firstArg as CoroutineScope
                val navigator = secondArg as Navigator
                val tracker = thirdArg as AnalyticsTracker
                val station = viewState.station
                // With no station, nothing happens. Otherwise the analytics block is launched and
                // navigation follows in the same call, without waiting for the launched block to
                // finish.
                if (station != null) {
                    scope.launch(block = StationAnalyticsBlock(tracker, station, null, 1))
                    navigator.navigate(
                        NavigatorAzsReportScreen(
                            cardId = station.cardId,
                            subName = station.subName,
                            pageSource = station.source.current().value(),
                            pageNumber = station.pageNumber,
                        ),
                    )
                }
                return Unit
            }
            12 -> {
                val visibleState = receiver as MutableState<*>
                val handle = firstArg as androidx.compose.ui.focus.FocusManager
                val screenState = secondArg as ScreenState
                val viewModel = thirdArg as TabsLoadingViewModel?
                if (visibleState.value as Boolean) handle.clearFocus(false)
                if (screenState.loaded && viewModel != null) viewModel.onEvent(HideLoadingEvent)
                return Unit
            }
            13 -> {
                val handle = receiver as androidx.compose.ui.focus.FocusManager
                val flagState = firstArg as MutableState<Boolean>
                val firstTextState = secondArg as MutableState<String>
                val secondTextState = thirdArg as MutableState<String>
                // Resets the flag and both texts to false and the empty string before clearing
                // focus without force.
                flagState.value = false
                firstTextState.value = ""
                secondTextState.value = ""
                handle.clearFocus(false)
                return Unit
            }
            14 -> {
                val updater = receiver as ComposerUpdater
                val value = firstArg as ItemValue
                val items = secondArg as List<*>
                val extraItems = thirdArg as List<*>
                // Replaces all three updater states with the captured value and lists, in this
                // order.
                updater.valueState.value = value
                updater.itemsState.value = items
                updater.extraItemsState.value = extraItems
                return Unit
            }
            15 -> {
                val scope = receiver as CoroutineScope
                val repository = firstArg as SyncRepository
                val firstState = secondArg as MutableState<*>
                val secondState = thirdArg as MutableState<*>
                // The repository and both states go to a SyncBlock launched in the receiver scope.
                // The call returns right after launching.
                scope.launch(block = SyncBlock(repository, firstState, secondState, null, 25))
                return Unit
            }
            16 -> {
                val previous = receiver as Country
                val selected = firstArg as Country
                val onCountryChanged = secondArg as Function2<Any?, Any?, Any?>
                val onQueryChanged = thirdArg as Function1<Any?, Any?>
                // Nothing happens when the two countries are equal. On a change, onCountryChanged
                // receives the new country and a value computed by so.o_2.S0 from
                // CountryHelper.itemsOf(selected), and then the query is reset to the empty
                // string.
                if (previous != selected) {
                    onCountryChanged.invoke(selected, so.o_2.S0(CountryHelper.itemsOf(selected)))
                    onQueryChanged.invoke("")
                }
                return Unit
            }
            17 -> {
                val items = receiver as List<*>
                val callback = firstArg as Function3<Any?, Any?, Any?, Any?>
                val first = secondArg as String
                val second = thirdArg as String
                // An empty list skips the callback entirely. Otherwise the two strings and the
                // list are passed in that order.
                if (items.isNotEmpty()) callback.invoke(first, second, items)
                return Unit
            }
            18 -> {
                val scope = receiver as CoroutineScope
                val cacheStore = firstArg as CacheStore
                val cameraViewState = secondArg as CameraViewState
                val viewModel = thirdArg as BaseViewModel
                // Cache store, camera view state and view model go together to one CheckinBlock
                // launched in the receiver scope.
                scope.launch(block = CheckinBlock(cacheStore, cameraViewState, viewModel, null, 20))
                return Unit
            }
            19 -> {
                val initialValue = receiver as Number
                val animationData = firstArg as u1.b0_2
                val targetValue = secondArg as Number
                val spec = thirdArg as u1.a0_2
                // The data is rebuilt only when the initial or the target value differs from the
                // stored one; when both match, it is left untouched. The comparison uses equals on
                // Number, so an Int 1 and a Double 1.0 count as different. On a rebuild, both
                // values are stored first, and then u1.g1_2 is built from spec, the stored c and
                // those values before the three flags are set.
                if (initialValue != animationData.a || targetValue != animationData.b) {
                    animationData.a = initialValue
                    animationData.b = targetValue
                    animationData.e = u1.g1_2(spec, animationData.c, initialValue, targetValue, null)
                    animationData.i.b.value = true
                    animationData.f = false
                    animationData.g = true
                }
                return Unit
            }
            20 -> {
                val mapHolder = receiver as MapHolder
                val first = firstArg as Function2<*, *, *>
                val second = secondArg as Function2<*, *, *>
                // A new MapWrapper is built on every call from the holder's current map, both
                // callbacks, and thirdArg left uncast.
                return MapWrapper(mapHolder.map, first, second, thirdArg)
            }
            21 -> {
                val style = receiver as Style
                val layerId = firstArg as String
                val filter = secondArg as LayerFilter
                val properties = thirdArg as LayerProperties?
                if (style.isFullyLoaded) {
                    val layer = style.getLayer(layerId)
                    if (layer != null) {
                        if (layer is SymbolLayer) {
                            layer.setFilter(filter.toExpression())
                        }
                        if (properties != null) {
                            val values = properties.propertyValues()
                            // The spread passes each property value as a separate vararg argument
                            // to setProperties.
                            layer.setProperties(*values)
                        }
                        return layer
                    }
                    bp_2.f(layerId, " in style", "No layer with id = ")
                }
                return null
            }
            22 -> {
                val styleHolder = receiver as StyleHolder
                val baseLayerId = firstArg as String
                val layerId = secondArg as String
                val onLayerMoved = thirdArg as Function3<Any?, Any?, Any?, Any?>
                val style = styleHolder.style as Style
                val baseLayer = style.getLayer(baseLayerId)
                val layer = style.getLayer(layerId)
                // Both layers must exist, otherwise false is returned with the style untouched.
                // The layer is removed and not added back here. onLayerMoved then receives the
                // style, the removed layer and baseLayerId.
                if (baseLayer != null && layer != null) {
                    style.removeLayer(layer)
                    onLayerMoved.invoke(style, layer, baseLayerId)
                    return true
                }
                return false
            }
            else -> {
                val style = receiver as Style
                val imageId = firstArg as String
                val options = secondArg as ImageStretchOptions?
                val bitmap = thirdArg as Bitmap
                // The image is added only when the style is fully loaded and has no image under
                // that id, so an existing image keeps its bitmap. A StyleImage with the given id
                // and bitmap is returned in every case, even when nothing was added.
                if (style.isFullyLoaded && style.getImage(imageId) == null) {
                    if (options != null) {
                        // With stretch options, the X and Y stretch lists become ArrayLists and
                        // the content box is passed as left, top, right and bottom. Without
                        // options, the plain addImage overload is used.
                        val stretchX = StretchLists.toArrayList(options.stretchX)
                        val stretchY = StretchLists.toArrayList(options.stretchY)
                        val content = options.content
                        style.addImage(
                            imageId,
                            bitmap,
                            stretchX,
                            stretchY,
                            ImageContent(content.left, content.top, content.right, content.bottom),
                        )
                    } else {
                        style.addImage(imageId, bitmap)
                    }
                }
                return StyleImage(imageId, bitmap, style)
            }
        }
    }
}
