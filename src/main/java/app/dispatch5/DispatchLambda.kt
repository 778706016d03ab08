/*
 * Routes one callback shape, a single argument in and a result out, to one of many unrelated
 * bodies chosen by the integer kind fixed at construction. Each body casts first, second, third
 * and the argument k to the types it expects, so a mismatch between kind and stored values shows
 * up as a ClassCastException only when invoke runs. The bodies cover date validation, camera
 * surface cleanup, menu building, lazy list content, lifecycle and registry registration, HTTP
 * client setup, scroll and selection handling, permission routing and copying remote waypoints
 * into a stored route. The class keeps no state of its own beyond the three values and kind.
 */
package app.dispatch5

import android.content.Context
import android.os.Build
import android.view.Surface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.animation.AnimationFrame
import app.auth.AuthSession
import app.auth2.TokenLambda
import app.camera.CameraSession
import app.camera4.CameraScreen
import app.capture.CaptureLambda
import app.clock.todayInMoscow
import app.compose.ComposableBlock
import app.config.ConfigLambda
import app.config3.EngineRegistry
import app.context.CoroutineLauncher
import app.context.JobHandle
import app.contextmenu.MenuScope
import app.core.coroutines.BaseViewModel
import app.dates.parseDate
import app.datetime.DateSpan
import app.dateutils.minusPeriod
import androidx.annotation.Dimension
import app.brirenia.PluginConfigurator
import app.entries.FeedEntry
import app.coroutine8.FeedViewModel
import app.files.FileStorage
import app.filters.FeedFilter
import app.flows.SettingsFlow
import app.folders.StorageFolder
import app.functions.ChainedLambda
import app.functions2.WrappingLambda
import app.geojson.PointGeometry
import app.geojson.PointShape
import app.httplog.LoggingPlugin
import app.input.PointerChange
import app.layout.SizedElement
import app.lazy.ItemListScope
import app.location.CleanupTask
import app.logging.AppLog
import app.map.MapDefaults
import app.map.PluginBodyLambda
import app.map.model.MapViewState
import app.map.model.PointSelected
import app.map4.CameraPosition2
import app.map4.HttpSetupLambda
import app.map4.MapController
import app.menu.MenuCloser
import app.menu.MenuComponents
import app.menu.MenuDivider
import android.view.MenuItem
import app.menu.PlatformMenuItem
import app.navigation.ScreenArgs
import app.lifecycle2.LifecycleCallbackObserver
import app.observers.ScreenRenderer
import app.permissions.PermissionDenied
import app.permissions.PermissionGranted
import app.permissions.PermissionIdle
import app.permissions.PermissionRationale
import app.permissions.PermissionState
import app.photos.PhotoCapture
import app.platform.PlatformMenus
import app.plugins.PluginFactory
import app.pointer.TapOffset
import app.popup.MenuBuilder
import app.popup.PopupDivider
import app.progress.ProgressViewState
import app.remote.RemoteWaypoint
import app.returns.ReturnListState
import app.routes.BlockItem
import app.routes.Task
import app.routes.TaskBlock
import app.routes.TaskSections
import app.saveable.RegistryEntry
import androidx.compose.runtime.saveable.SaveableHolder
import app.scanner.ScannerViewModel
import app.scanner.codes.AcceptClientCode
import androidx.compose.foundation.gestures.DragScope
import app.scrolling.ScrollAnimation
import app.scrolling.ScrollConsumer
import app.scrolling.ScrollHolder
import app.scrolling.ScrollTarget
import app.selection.SelectionActionLambda
import androidx.compose.foundation.text.selection.SelectionAdjustment
import app.selection.SelectionLambda
import androidx.compose.foundation.text.selection.SelectionManager
import app.serialization.JsonPlugin
import app.sink.CoroutineSink
import app.sink.ItemCallbacks
import app.state.EffectScope
import app.state.MutableValue
import app.state.ValueSource
import app.storage.StoredCheck
import app.storage.StoredItem
import app.storage.StoredPoint
import app.storage.StoredRoute
import app.tasks.LoadEntryLambda
import app.text.ImeActionScope
import app.text.MenuAction
import app.textlayout.LayoutResult
import app.textlayout.StyledText
import app.textlayout.TextAnnotation
import app.textlayout.TextRanges
import app.time.Timestamp
import app.ui.PreviewLambda
import app.ui.delivery.DeliveryLambda
import app.ui.delivery.LaunchingLambda
import app.ui.delivery.MenuClickLambda
import app.ui.delivery.SectionContent
import app.ui.screens.RouteContent
import app.ui.screens.RouteItemContent
import app.ui7.ListItemAccessor
import app.ui7.MenuActionLambda
import app.ui7.MenuLabelLambda
import app.xml.XmlHandler
import app.xmldom.XmlNode
import com.google.android.gms.internal.measurement.i4_2
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Failures
import v4.LinkOpener
import v4.PlatformController

/**
 * Merged lambda; [kind] selects which body [invoke] runs.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Maps to kind 15; the first parameter fills the second field and the second fills the first,
     * matching how kind 15 casts them.
     */
    constructor(second: MutableValue<*>, first: StyledText, third: LinkOpener) : this(first, second, third, 15)

    /**
     * Builds a kind 22 instance from the two float references and the scroll consumer.
     */
    constructor(first: Ref.FloatRef, second: ScrollConsumer, third: Ref.FloatRef, target: ScrollTarget) : this(first, second, third, 22)

    /**
     * Builds a kind 21 instance holding the drag scope, the job to cancel and the scroll holder.
     */
    constructor(first: DragScope, animation: ScrollAnimation, second: Job, third: ScrollHolder) : this(first, second, third, 21)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(k: Any?): Any? {
        // Only kind 23 writes and reads this flag; it records whether the pointer change updated
        // the selection.
        var eventSnapshot3: Boolean
        when (kind) {
            // Kind 0 validates a typed date. The state flag marks a date that is missing, in the
            // future or more than 100 years back, and inPast marks one that is missing or less
            // than 18 years back.
            0 -> {
                val config = first as CoroutineLauncher
                val state = second as MutableValue<Boolean>
                val inPast = third as MutableValue<Boolean>
                val text = k as String
                val date = parseDate(text)
                // Today is computed from the launcher passed in, and the second check computes it
                // again rather than reusing this value.
                val today = todayInMoscow(config)
                // Invalid when missing, in the future or more than 100 years back
                state.value = !(date != null && date <= today && date >= minusPeriod(today, DateSpan(100)))
                // Invalid when missing or less than 18 years back
                inPast.value = !(date != null && minusPeriod(todayInMoscow(config), DateSpan(18)) >= date)
                // Returns true only when both flags are false. A date 30 years back clears both
                // flags and returns true. A date 10 years back sets inPast and returns false.
                // Unparsable text sets both flags and returns false.
                return !inPast.value && !(state.value)
            }
            1 -> {
                // Kind 1 stops the scanner's camera session on every call and then frees the old
                // surface.
                val viewModel = first as ScannerViewModel
                val prev = second as Surface?
                val next = third as Surface?
                val event = k as Surface?
                (viewModel.session as CameraSession).stop()
                // The previous surface is released only when it differs from the new one, so a
                // surface still in use is not freed; a null previous surface is skipped.
                if (prev != next) prev?.release()
                return Unit
            }
            2 -> {
                val event2 = first as PluginConfigurator
                val panningX = second as MutableValue<Dimension>
                val panningY = third as MutableValue<Dimension>
                // Kind 2 converts a measured packed size into Dimension values and writes them
                // into the two states.
                val dims = k as SizedElement
                // The packed size keeps one dimension in the lower and one in the upper 32 bits
                val lowerDp = event2.toDp((dims.packedSize() and 0xFFFFFFFFL).toInt())
                panningX.value = Dimension(lowerDp)
                val upperDp = event2.toDp((dims.packedSize() shr 32).toInt())
                panningY.value = Dimension(upperDp)
                return Unit
            }
            3 -> {
                // Kind 3 fills a menu builder from the component list in order.
                val menu = first as MenuComponents
                val context = second as Context
                val closer = third as MenuCloser
                val result = k as MenuBuilder
                val components = menu.components
                var i = 0
                val size = components.size
                // The index loop keeps the builder's entries in the same order as the components;
                // component types not matched below add nothing.
                while (i < size) {
                    val component = components[i]
                    when (component) {
                        is MenuItem -> {
                            val onPromoted = MenuLabelLambda(22, component)
                            // An icon block is made only when iconRes is non-zero, so an item with
                            // iconRes zero is added with a null icon.
                            val icon = if (component.iconRes == 0) {
                                null
                            } else {
                                val iconContent = PreviewLambda(2, component)
                                ComposableBlock(iconContent, true, -1930700965)
                            }
                            // The action lambda carries the closer so that a click can dismiss the
                            // menu.
                            val dispatcher = MenuActionLambda(26, component, closer)
                            result.addItem(onPromoted, icon, dispatcher)
                        }
                        is PlatformMenuItem -> {
                            // Platform items are added only on API level 28 and above; on older
                            // devices they are left out silently.
                            if (Build.VERSION.SDK_INT >= 28) {
                                PlatformMenus.addProcessItem(result, context, component)
                            }
                        }
                        is MenuDivider -> {
                            result.entries.add(PopupDivider)
                        }
                    }
                    i++
                }
                return Unit
            }
            4 -> {
                // Kind 4 attaches a lifecycle observer as an effect.
                val lifecycleOwner = first as LifecycleOwner
                val gate = second as ScreenRenderer
                val handler = third as (Any?) -> Any?
                val owner = k as EffectScope
                val timer = kotlin.jvm.internal.z_2(0)
                // The observer gets the same timer object and handler that are later passed to the
                // CleanupTask, so both hold the same instances.
                val obs = LifecycleCallbackObserver(gate, timer, handler, 0)
                // The observer is registered before the CleanupTask is returned, so the returned
                // object refers to an observer already attached to this owner.
                lifecycleOwner.lifecycle.a(obs)
                return CleanupTask(lifecycleOwner, obs, timer, 1)
            }
            5 -> {
                // Kind 5 mirrors a job's state into two flags.
                val action = first as CoroutineSink
                val delayedProgress = second as MutableValue<Boolean>
                val isActive = third as MutableValue<Boolean>
                val progress = k as JobHandle
                val action2 = progress.isRunning()
                delayedProgress.value = action2
                // isActive is true only when the job is not running and the sink holds no items. A
                // finished job with an empty list gives delayedProgress false and isActive true,
                // while any queued item keeps isActive false.
                isActive.value = !progress.isRunning() && action.items.isEmpty()
                return Unit
            }
            6 -> {
                val onInputChange = first as CoroutineSink
                val data = second as PlatformController
                val onRetry = third as ItemCallbacks
                val argument = k as ItemListScope
                // Kind 6 emits one lazy list row per sink item. The count, the accessor and the
                // row content all read the same list reference, so indices line up as long as the
                // list does not change between these reads.
                val onRetry2 = onInputChange.items
                val bySku = onRetry2.size
                val onRetry3 = ListItemAccessor(onRetry2, 23)
                val composable = RouteContent(onRetry2, data, onRetry, 22)
                // A null key is passed, so rows are keyed by position.
                argument.items(bySku, null, onRetry3, ComposableBlock(composable, true, 802480018))
                return Unit
            }
            7 -> {
                // Kind 7 handles a captured frame.
                val viewModel = first as CoroutineScope
                val isStartPreviousEnabled = second as MutableValue<Boolean>
                val isStartNextEnabled = third as MutableValue<Boolean>
                val frame = k as ByteArray
                // The frame goes into a static field on CameraScreen, so the latest frame replaces
                // any earlier one for every reader of that field. It is stored before the
                // coroutine is launched.
                CameraScreen.lastFrame = frame
                isStartPreviousEnabled.value = true
                // The launched work gets isStartNextEnabled and runs in the given scope, so it is
                // cancelled along with that scope.
                viewModel.launch(block = CaptureLambda(isStartNextEnabled, null, 7))
                return Unit
            }
            8 -> {
                // Kind 8 registers a saveable entry under a key, at most once per key.
                val creator = first as SaveableHolder
                val registryKey = second
                val entry = third as RegistryEntry
                val scope = k as EffectScope
                val stored = creator.registries
                // On first use, any saved state left for the key is dropped before the entry is
                // stored, and a CleanupTask tied to the holder, key and entry is returned. A
                // duplicate key goes to Failures.fail with the key and message parts, and the
                // branch yields null.
                val stop2 = if (!stored.contains(registryKey)) {
                    creator.savedStates.remove(registryKey)
                    stored.set(registryKey, entry)
                    CleanupTask(creator, registryKey, entry, 4)
                } else {
                    Failures.fail(registryKey, " was used multiple times ", "Key ")
                    null
                }
                return stop2
            }
            9 -> {
                // Kind 9 returns a copy of a task with matching items rewritten by the callback.
                val c = first as String
                val m = second as String
                val eventSnapshot2 = third as (Any?) -> Any?
                val p = k as Task?
                return if (p != null) {
                    val tab = p.sections
                    val sections = if (tab != null) {
                        // Every block whose id equals c is rebuilt, and every item in it whose
                        // code equals m is replaced by the callback's result cast to BlockItem.
                        // Duplicates are all replaced; unmatched blocks and items are kept as the
                        // same objects.
                        val item2 = tab.blocks.map { element ->
                            if (element.id == c) {
                                val destination = element.items.map { element2 ->
                                    if (element2.code == m) eventSnapshot2(element2) as BlockItem else element2
                                }
                                TaskBlock(element.id, element.position, element.kind, element.title, element.primary, element.secondary, element.info, destination, element.footer)
                            } else {
                                element
                            }
                        }
                        // A task without sections is copied with null sections; a null task gives
                        // null.
                        TaskSections(tab.id, item2, tab.title)
                    } else {
                        null
                    }
                    // A new Task is built even when nothing matched, so a non-null task always
                    // comes back as a different object.
                    Task(p.id, p.title, p.subtitle, p.status, p.kind, p.details, p.info, p.start, p.end, sections, p.extras)
                } else {
                    null
                }
            }
            10 -> {
                // Kind 10 forwards the stored processing-instruction target and data to the
                // handler; the node argument is not read.
                val handler = first as XmlHandler
                val target = second as String
                val command = third as String
                val value = k as XmlNode
                handler.processingInstruction(target, command)
                return Unit
            }
            11 -> {
                // Kind 11 handles the IME Next action on the client code field.
                val data = first as String
                val eventSnapshot2 = second as String
                val onUiKey = third as BaseViewModel?
                val scope = k as ImeActionScope
                val length = eventSnapshot2.length
                // The log shows the tag and the code's length, not its text.
                AppLog.debug("[" + data + "] IME Next pressed; enable=true; len=" + length)
                // Only codes of length 5 to 7 inclusive are sent. A 4-character code is ignored
                // and a 6-character one dispatches AcceptClientCode; nothing is sent when there is
                // no view model.
                if (length in 5..7 && onUiKey != null) {
                    onUiKey.onEvent(AcceptClientCode(eventSnapshot2))
                }
                return Unit
            }
            12 -> {
                // Kind 12 emits one lazy row per return entry, with row content built from the
                // view model, the loading text and the same state.
                val hasUiKey = first as ReturnListState
                val content = second as BaseViewModel?
                val loadingText = third as String
                val input = k as ItemListScope
                input.items(hasUiKey.entries.size, content = ComposableBlock(RouteItemContent(content, loadingText, hasUiKey, 4), true, -149454138))
                return Unit
            }
            13 -> {
                // Kind 13 merges two item lists by id and version pairs.
                val list = first as List<StoredItem>
                val id = second as LinkedHashSet<Pair<String, Long?>>
                val selectedIds = third as LinkedHashSet<Pair<String, Long?>>
                val itemIds = k as List<StoredItem>
                // Items of k whose (id, version) pair is in the first set are removed. Pairs
                // compare by value, so an item with a different version is kept.
                val left = itemIds.filter { l ->
                    !id.contains(Pair(l.id, l.version))
                }
                // Items of the stored list whose pairs are in the selected set are appended after
                // the surviving items. Example: k holds A1 and B1, the first set holds A1, and the
                // stored list and selected set both hold C2, giving B1 then C2. An item present in
                // both lists can appear twice.
                return left.plus(list.filter { l ->
                    selectedIds.contains(Pair(l.id, l.version))
                })
            }
            14 -> {
                // Kind 14 handles a tap on a map point feature and always reports it handled by
                // returning true.
                val key = first as MapViewState
                val handler = second as BaseViewModel?
                val controller = third as MapController
                val onDismiss = k as PointGeometry
                val rawId = onDismiss.properties?.get("point_id")
                // point_id is used only when it is a Double; any other type or a missing property
                // leaves pointIndex null, and nothing happens.
                val pointIndex = (rawId as? Double)?.toInt()
                if (pointIndex != null) {
                    val size = key.points.size
                    val block = MapDefaults.extraPoints
                    // The index is checked against the size of the point list, so lookups in the
                    // combined list only reach the map state's own points. A selectable point is
                    // sent as PointSelected when a view model exists.
                    if (pointIndex < size) {
                        val items = key.points
                        val combined = items.plus(block)
                        val item = combined[pointIndex]
                        if (item.isSelectable && handler != null) {
                            handler.onEvent(PointSelected(item))
                        }
                    }
                    // The camera moves to the tapped coordinates whenever an index was parsed,
                    // even when it was out of range.
                    val geoPoint = (onDismiss.geometry as PointShape).coordinates
                    val currentZoom = controller.cameraState()
                    val currentZoom2 = currentZoom.zoom
                    val zoomIn = currentZoom2?.plus(2.0)
                    // Zoom steps in by 2 and is capped at 18, so 12 becomes 14 and 17 becomes 18.
                    // With no current zoom, null is passed on.
                    val newZoom = if (zoomIn != null) zoomIn.coerceAtMost(18.0) else null
                    val cameraPosition = CameraPosition2(geoPoint, newZoom, 60)
                    controller.moveCamera(cameraPosition)
                }
                return true
            }
            15 -> {
                val pressedId: ValueSource<*> = second as MutableValue<*>
                // Kind 15 opens a link under a tap on styled text.
                val selection = first as StyledText
                val onVisibilityChange = third as LinkOpener
                val key = k as TapOffset
                // Before the first layout the state holds null, and taps are ignored.
                val identifier = pressedId.value as LayoutResult?
                if (identifier != null) {
                    val text = key.packed
                    // The packed tap offset is mapped to a character offset. The first URL
                    // annotation covering that offset is opened, with its item as the link string;
                    // a tap outside any URL does nothing.
                    val position = identifier.paragraphs.offsetAt(text)
                    val lastScrolledKey = selection.annotationsFor(position, position, "URL").firstOrNull() as TextAnnotation?
                    if (lastScrolledKey != null) {
                        onVisibilityChange.open(lastScrolledKey.item as String)
                    }
                }
                return Unit
            }
            16 -> {
                // Kind 16 configures an HTTP client's engine registry.
                val preview = first as Context
                val data = second as AuthSession
                val onRemove = third as SettingsFlow
                val initial = k as EngineRegistry
                val target = HttpSetupLambda(preview)
                // The existing engine setup is chained with a new one built from the context, so
                // the earlier setup still runs.
                initial.engineSetup = ChainedLambda(initial.engineSetup, target, 3)
                // Plugins are then installed in this order: one from Ktor's auth package,
                // JsonPlugin configured by a TokenLambda over the auth session, logging, and a
                // plugin named DynamicQueryPlugin built from the settings flow.
                initial.install(io.ktor.client.plugins.auth.h_2.c, HttpSetupLambda(3))
                initial.install(JsonPlugin.plugin, TokenLambda(data, 3))
                val zoomLevel2 = HttpSetupLambda(4)
                initial.install(LoggingPlugin.plugin, WrappingLambda(10, zoomLevel2))
                val currentCenter = PluginFactory.create(PluginBodyLambda(3, onRemove), "DynamicQueryPlugin")
                initial.install(currentCenter, ConfigLambda(11))
                return Unit
            }
            17 -> {
                // Kind 17 lays out a progress screen as up to three lazy items, in the order
                // header, rows, footer.
                val endRange = first as ProgressViewState
                val onValueChange = second as ((Any?) -> Any?)?
                val editedValue = third as ((Any?) -> Any?)?
                val input = k as ItemListScope
                val onValueChange2 = endRange.header
                // The header and footer items are emitted only when present, and both get
                // onValueChange. The rows block is skipped when there are no rows and uses
                // editedValue instead. With a header, no rows and no footer, exactly one item is
                // emitted.
                if (onValueChange2 != null) {
                    val currentValue = SectionContent(onValueChange2, onValueChange, 0)
                    input.item(content = ComposableBlock(currentValue, true, 654939454))
                }
                if (endRange.rows.isNotEmpty()) {
                    val startValue = DeliveryLambda(3, endRange, editedValue)
                    input.item(content = ComposableBlock(startValue, true, 344081851))
                }
                val isValid = endRange.footer
                if (isValid != null) {
                    val onDoneClicked = SectionContent(isValid, onValueChange, 1)
                    input.item(content = ComposableBlock(onDoneClicked, true, 1705192693))
                }
                return Unit
            }
            18 -> {
                // Kind 18 stores a captured photo under its key in the images folder.
                val loginState = first as FileStorage
                val motomanKey = second as String
                val errorState = third as PhotoCapture
                val e = k as ByteArray
                if (loginState.save(motomanKey, StorageFolder.IMAGES, e)) {
                    var data = errorState.pending
                    if (data != null) {
                        // A pending request is finished only when its id equals this key. It is
                        // cleared before its onSaved callback runs, so the callback sees no
                        // pending request; a pending request for another key is left in place.
                        if (data.id != motomanKey) data = null
                        if (data != null) {
                            errorState.pending = null
                            data.onSaved.invoke()
                        }
                    }
                } else {
                    // A failed save reports an IllegalStateException with the key and leaves the
                    // pending request untouched.
                    errorState.onError(IllegalStateException("Save photo error"), motomanKey)
                }
                return Unit
            }
            19 -> {
                // Kind 19 routes a permission state to its matching optional callback for granted,
                // denied or rationale; a missing callback or the idle state does nothing.
                val permissionResult = first as ((Any?) -> Any?)?
                val data = second as ((Any?) -> Any?)?
                val hintText = third as ((Any?) -> Any?)?
                val onCodeChange = k as PermissionState
                when (onCodeChange) {
                    is PermissionGranted -> {
                        if (permissionResult != null) {
                            permissionResult(onCodeChange)
                        }
                    }
                    is PermissionDenied -> {
                        if (data != null) {
                            data(onCodeChange)
                        }
                    }
                    is PermissionRationale -> {
                        if (hintText != null) {
                            hintText(onCodeChange)
                        }
                    }
                    is PermissionIdle -> {}
                }
                return Unit
            }
            20 -> {
                // Kind 20 loads a tapped feed entry, together with the filter and screen
                // arguments, in a coroutine on the view model's scope, so the work is cancelled
                // when the view model is cleared.
                val viewModel = first as FeedViewModel
                val app = second as FeedFilter
                val screen = third as ScreenArgs
                val item = k as FeedEntry
                viewModel.viewModelScope.launch(block = LoadEntryLambda(item, viewModel, app, screen, null, 13))
                return Unit
            }
            21 -> {
                // Kind 21 applies one frame of a scroll animation's delta through the scroll
                // holder.
                val scope = first as DragScope
                val strategy = second as Job
                val boundsValue = third as ScrollHolder
                val scrollDelta = k as Float
                // The sign flips the delta unless the scope is reversed. The same sign is applied
                // again to the consumed amount, so the two values compare in the same direction.
                val underlyingValue2 = if (scope.reverseDirection) 1.0f else -1.0f
                val direction = underlyingValue2 * scrollDelta
                val logic = scope.scrollLogic
                val underlyingValue = logic.reverse(logic.toOffset(direction))
                val holderLogic = boundsValue.logic
                val scrollDelta2 = logic.offsetToFloat(logic.reverse(holderLogic.performScroll(holderLogic.scrollScope, underlyingValue, 1))) * underlyingValue2
                // If less was consumed than requested, the animation job is cancelled. For a delta
                // of 10 with 4 consumed the job stops; with all 10 consumed it continues.
                if (abs(scrollDelta2) < abs(scrollDelta)) {
                    strategy.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed (" + scrollDelta2 + " < " + scrollDelta + ")", null))
                }
                return Unit
            }
            22 -> {
                // Kind 22 feeds an animation frame into a scroll consumer.
                val lastAmplitude = first as Ref.FloatRef
                val scope = second as ScrollConsumer
                val gesture = third as Ref.FloatRef
                val event = k as AnimationFrame
                // The consumer gets only the change since the last frame; a last value of 100 and
                // a current value of 110 give 10.
                val currentAmplitude = ((event.valueState.value as Number).toFloat() - lastAmplitude.element)
                val consumed = scope.consume(currentAmplitude)
                // The last value is updated regardless of how much was consumed, and the current
                // velocity is stored for the caller.
                lastAmplitude.element = (event.valueState.value as Number).toFloat()
                val newValue = (event.animation.velocityConverter.invoke(event.velocity) as Number).toFloat()
                gesture.element = newValue
                // More than 0.5 left unconsumed cancels the animation. Consuming 9.8 of 10 lets it
                // continue; consuming 9 stops it.
                if (abs(currentAmplitude - consumed) > 0.5f) {
                    event.cancelAnimation()
                }
                return Unit
            }
            23 -> {
                // Kind 23 handles a pointer change for text selection.
                val contentInfo = first as i4_2
                val startItem = second as SelectionAdjustment
                val shouldPreviousButtonBeEnabled = third as Ref.BooleanRef
                val focusDirection = k as PointerChange
                val position = focusDirection.position
                val coordinator = contentInfo.d as SelectionManager
                val isNextCollection = coordinator.isFocused()
                // The selection is updated only when the field is focused, its text is non-empty
                // and a layout result exists. Otherwise the change is left unconsumed.
                if (!isNextCollection || coordinator.textValue().annotatedString.text.isEmpty()) {
                    eventSnapshot3 = false
                } else {
                    val requestCollection = coordinator.textState
                    if (requestCollection == null || requestCollection.layoutResult() == null) {
                        eventSnapshot3 = false
                    } else {
                        // The text value, the pointer position and the stored adjustment are
                        // passed to contentInfo's D, with false as the third argument.
                        contentInfo.D(coordinator.textValue(), position, false, startItem)
                        eventSnapshot3 = true
                    }
                }
                // On success the change is consumed so that other handlers skip it, and the shared
                // flag is set to true; this code never resets it.
                if (eventSnapshot3) {
                    focusDirection.consume()
                    shouldPreviousButtonBeEnabled.element = true
                }
                return Unit
            }
            24 -> {
                // Kind 24 builds the text selection context menu: a divider, then Cut, Copy,
                // Paste, Select All and Autofill in that order, then a closing divider.
                val selection = first as SelectionManager
                val selectionState = second as CoroutineScope
                val clipboard = third as Context
                val i = k as MenuScope
                val a7 = i.items
                // Both names refer to the same list, so all entries land in one menu in order. The
                // same divider object is added at both ends.
                val configManager = i.items
                val divider = MenuDivider
                a7.add(divider)
                val interactor = MenuAction.Cut
                // Cut requires a non-collapsed selection, an editable field and a clipboard.
                val i2 = !TextRanges.isCollapsed(selection.textValue().selection) && selection.isEditable() && selection.clipboard != null
                val modifier = SelectionActionLambda(selection, null, 1)
                // Click handlers are built even when their item is not added. Each one runs its
                // selection action through the coroutine scope.
                val p08 = LaunchingLambda(selectionState, modifier)
                val resources = clipboard.resources
                val string = MenuClickLambda(8, p08, null)
                if (i2) {
                    val icon = interactor.key()
                    val label = resources.getString(interactor.labelRes())
                    val iconRes = interactor.iconRes()
                    configManager.add(MenuItem(icon, label, iconRes, string))
                }
                val interactor2 = MenuAction.Copy
                // Copy needs a non-collapsed selection and a clipboard but not an editable field,
                // so read-only text can still be copied.
                val canCopy = !TextRanges.isCollapsed(selection.textValue().selection) && selection.clipboard != null
                val selectedText = SelectionActionLambda(selection, null, 2)
                val onPaste = LaunchingLambda(selectionState, selectedText)
                val resources1 = clipboard.resources
                val onCopy = MenuClickLambda(8, onPaste, null)
                if (canCopy) {
                    val icon2 = interactor2.key()
                    val label2 = resources1.getString(interactor2.labelRes())
                    val iconRes2 = interactor2.iconRes()
                    configManager.add(MenuItem(icon2, label2, iconRes2, onCopy))
                }
                val interactor3 = MenuAction.Paste
                // Paste needs an editable field, the pasteAvailable state set to true and a
                // clipboard.
                val i3 = selection.isEditable() && (selection.pasteAvailable.value as Boolean) && selection.clipboard != null
                val modifier2 = SelectionActionLambda(selection, null, 3)
                val p14 = LaunchingLambda(selectionState, modifier2)
                val resources2 = clipboard.resources
                val string2 = MenuClickLambda(8, p14, null)
                if (i3) {
                    val icon3 = interactor3.key()
                    val label3 = resources2.getString(interactor3.labelRes())
                    val iconRes3 = interactor3.iconRes()
                    configManager.add(MenuItem(icon3, label3, iconRes3, string2))
                }
                val selectAll = MenuAction.SelectAll
                // Select All appears only when the selection length differs from the text length.
                // With 5 of 12 characters selected it appears; with all 12 selected it does not.
                val i4 = TextRanges.length(selection.textValue().selection) != selection.textValue().annotatedString.text.length
                val interactor4 = SelectionLambda(selection, 0)
                val interactor5 = SelectionLambda(selection, 1)
                val resources3 = clipboard.resources
                // This click handler gets two selection lambdas instead of one.
                val string3 = MenuClickLambda(8, interactor5, interactor4)
                if (i4) {
                    val icon4 = selectAll.key()
                    val label4 = resources3.getString(selectAll.labelRes())
                    val iconRes4 = selectAll.iconRes()
                    configManager.add(MenuItem(icon4, label4, iconRes4, string3))
                }
                val autofill = MenuAction.Autofill
                // Autofill appears only for an editable field with a collapsed selection, which is
                // the case where Cut and Copy are hidden.
                val i5 = selection.isEditable() && TextRanges.isCollapsed(selection.textValue().selection)
                val p20 = SelectionLambda(selection, 2)
                val resources4 = clipboard.resources
                val string4 = MenuClickLambda(8, p20, null)
                if (i5) {
                    val icon5 = autofill.key()
                    val label5 = resources4.getString(autofill.labelRes())
                    val iconRes5 = autofill.iconRes()
                    configManager.add(MenuItem(icon5, label5, iconRes5, string4))
                }
                configManager.add(divider)
                return Unit
            }
            else -> {
                // The default branch converts remote waypoints into stored points on a route.
                val s = first as List<RemoteWaypoint>
                val range = second as Timestamp
                val item = third as String?
                val point = k as StoredRoute?

                val reduced = point ?: StoredRoute()

                // Each waypoint becomes one StoredPoint in the same order, with its kind stored as
                // a code.
                val mapped = s.map { uj ->
                    val segmentId = uj.id
                    val p2 = uj.kind.code()
                    val specs = uj.title
                    val address = uj.address
                    val latitude = uj.latitude
                    val longitude = uj.longitude
                    // Each stop becomes a StoredCheck with its type code, its done flag and its
                    // time as epoch millis; a missing time stays null.
                    val mapped2 = uj.stops.map { stop ->
                        val device2 = stop.type.code()
                        val rotate = stop.done
                        val time = stop.time
                        val millis = if (time != null) time.toEpochMillis() else null
                        StoredCheck(device2, rotate, millis)
                    }

                    val schedule = uj.schedule
                    // A waypoint without a schedule gets a null schedule text.
                    val density = schedule?.text()
                    StoredPoint(segmentId, p2, specs, address, latitude, longitude, mapped2, density)
                }

                // A missing route starts from a default StoredRoute. Its points are replaced
                // entirely, syncedAt comes from the timestamp, and source may be null.
                return reduced.copy(points = mapped, syncedAt = range.toEpochMillis(), source = item)
            }
        }
    }
}
