/*
 * Each ActionTask holds a kind number and two captured values, first and second. When invoked, it
 * switches on the kind to run one small job: sending view-model events, dispatching link clicks,
 * running text handlers, building serialization enum descriptors and JSON name tables, handling
 * HTTP/2 stream and settings callbacks, removing location updates, or firing a text-classification
 * intent. Each constructor fixes the kind and the order of its captures, and each branch casts
 * them in that order, so a mismatch throws ClassCastException. Kind 15 queues a kind-16 task that
 * carries the settings it stored.
 */
package app.ui7

// The rest of the R8-merged ActionTask (ActionTask.kt builds kinds 6, 9, 10, 17, 18 and 24): the link
// and view-model constructors, kinds 0-5, 7, 8, 11-16, 19-23, 25-28 and the last branch. They
// wait on classes no file of the build holds (view models and events of other parts, app.ui.state.AccessoryPickerState and
// AccessorySummaryState, R8 library classes) or on library internals (the serialization plugin's
// EnumSerializer and descriptors, OkHttp's Http2Connection, Json naming internals).

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.lifecycle.viewModelScope
import app.coroutine5.AnnotatedStringBuilder
import app.coroutine5.LinkScope
import app.coroutine5.SuspendLambdaBranch
import app.tare.defect2.PriviRixViewModel
import androidx.compose.ui.text.AnnotatedString
import f5.LinkRefAction
import f5.LinkRefUrl
import f5.LinkSpan
import ht.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import lu.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import lu.Settings
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonEncodingException
import nt.namingStrategy
import nt.putOrThrow
import ou.Platform
import v4.UriOpener
import java.io.IOException
import java.util.LinkedHashMap
import java.util.LinkedHashSet


    // The builder argument is not kept; only the span and the opener are used.
    constructor(builder: AnnotatedStringBuilder?, span: LinkSpan, opener: UriOpener) : this(5, span, opener)

    /**
     * Captures the id as first and the view model as second, matching the casts in kind 1.
     */
    constructor(viewModel: PriviRixViewModel, id: String) : this(1, id, viewModel)

            /**
             * Sends CameraAction only when the state enables the camera and a view model is
             * present; otherwise nothing happens.
             */
            0 -> {
                val state = first as app.tare.defect2.PriviRixViewState
                val vm = second as app.tare.defect2.PriviRixViewModel?
                if (state.cameraEnabled && vm != null) vm.sendEvent(app.tare.defect2.CameraAction)
                return Unit
            }
            1 -> {
                val vm = second as app.tare.defect2.PriviRixViewModel
                val id = first as String
                vm.sendEvent(app.tare.defect2.DefectItemAction(id))
                return Unit
            }
            /**
             * A null view model makes kinds 2 and 3 do nothing, but the cast of second still runs
             * first, so a wrong type throws even then.
             */
            2 -> {
                val vm = first as app.debug.testscreen.TestScreenViewModel?
                val storeName = second as String
                vm?.sendEvent(app.debug.testscreen.ViewStore(storeName))
                return Unit
            }
            3 -> {
                val vm = first as app.debug.testscreen.TestScreenViewModel?
                val config = second as app.model3.BuildMode
                vm?.sendEvent(app.debug.testscreen.ChangeApiType(config))
                return Unit
            }
            4 -> {
                val annotatedStringBuilder = first as app.coroutine5.AnnotatedStringBuilder?
                var defaultValue = second as f5.AnnotatedString?
                if (annotatedStringBuilder != null) {
                    // Runs every pending handler, in list order, against one LinkScope seeded with
                    // the builder's text, then writes the scope's final text back; with no
                    // handlers the text is left unchanged.
                    val pendingHandlers = annotatedStringBuilder.handlers
                    if (pendingHandlers.isNotEmpty()) {
                        val scope = app.coroutine5.LinkScope(annotatedStringBuilder.text)
                        val size = pendingHandlers.size
                        for (i in 0 until size) {
                            pendingHandlers[i](scope)
                        }
                        annotatedStringBuilder.text = scope.text
                    }
                    // Returns the builder's text when it is set, else the passed default; a null
                    // builder also returns the default.
                    defaultValue = annotatedStringBuilder.text ?: defaultValue
                }
                return defaultValue
            }
            5 -> {
                val span = first as f5.LinkSpan
                val opener = second as v4.UriOpener
                val link = span.link
                // A URL link with an action runs that action's handler instead of opening the URL;
                // only without an action is the URL opened, and the opener's
                // IllegalArgumentException is swallowed, so a malformed URL does nothing.
                if (link is LinkRefUrl) {
                    val action = link.action
                    if (action != null) {
                        action.handler.invoke(action.argument)
                    } else {
                        try {
                            opener.open(link.url)
                        } catch (e: IllegalArgumentException) {
                            // ignore invalid URI
                        }
                    }
                } else if (link is LinkRefAction) {
                    // An action link with a null action, or a link of any other type, does
                    // nothing.
                    val action = link.action
                    action?.handler?.invoke(action.argument)
                }
                return Unit
            }
            /**
             * Kinds 7 and 8 hand the captured state to the captured handler and nothing more.
             */
            7 -> {
                val handler = first as (app.ui.state.AccessoryPickerState) -> Unit
                val state = second as app.ui.state.AccessoryPickerState
                handler.invoke(state)
                return Unit
            }
            8 -> {
                val handler = first as (app.ui.state.AccessorySummaryState) -> Unit
                val state = second as app.ui.state.AccessorySummaryState
                handler.invoke(state)
                return Unit
            }
            11 -> {
                val session = first as lp0.LocationSession
                val callback = second as lp0.LocationListener
                // Unregisters the captured listener from the session's location client.
                session.client.removeLocationUpdates(callback)
                return Unit
            }
            12 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                // Prefers the serializer's overridden descriptor; only when it is null is a new
                // EnumDescriptor built under the given serial name, with one element per value, in
                // the order of values, each added with false.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.overriddenDescriptor as EnumDescriptor?
                if (descriptor == null) {
                    val values = serializer.values
                    val created = EnumDescriptor(serialName, values.size)
                    for (enumConst in values) {
                        created.addElement(enumConst.name, false)
                    }
                    descriptor = created
                }
                return descriptor
            }
            13 -> {
                val serialName = first as String
                val serializer = second as EnumSerializer<*>
                // Builds an enum-kind descriptor whose elements are filled in by a kind-13
                // BuilderAction holding the serializer.
                return buildSerialDescriptor(serialName, SerialKind.ENUM) {
                    BuilderAction(13, serializer).invoke(this)
                }
            }
            14 -> {
                val connection = first as Http2Connection
                val stream = second as Http2Stream
                try {
                    // An IOException from the listener is logged with the connection name, then
                    // the stream is closed with PROTOCOL_ERROR; an IOException from that close is
                    // swallowed, so the failure stops here.
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    Platform.a.i(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return Unit
            }
            15 -> {
                val reader = first as app.fuel.ui.SettingsReader
                val settings = second as Settings
                // The settings sit in an ObjectRef so that the queued kind-16 task reads the same
                // object that was stored on the connection.
                val newPeerSettings = Ref.ObjectRef<Settings>()
                val connection = reader.connection as Http2Connection
                var streamsToNotify: Array<Http2Stream>? = null
                var delta = 0L
                // The writer lock spans both the settings swap and the ack, while the connection
                // lock covers only the swap, the stream snapshot and the queueing.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previousPeerSettings = connection.peerSettings
                        val merged = Settings()
                        // Copy every value that is set, first from the previous settings, then from the new ones.
                        for (i in 0 until 10) {
                            if (((1 shl i) and previousPeerSettings.set) != 0) {
                                merged.set(i, previousPeerSettings.values[i])
                            }
                        }
                        // Values set in the new settings overwrite earlier ones slot by slot, and
                        // slots set in neither stay unset. For example, if the previous settings
                        // set slots 4 and 7 and the new ones set only 7, merged takes slot 4 from
                        // the previous and slot 7 from the new.
                        for (i in 0 until 10) {
                            if (((1 shl i) and settings.set) != 0) {
                                merged.set(i, settings.values[i])
                            }
                        }
                        newPeerSettings.element = merged
                        // Example: an initial window size going from 65535 to 131070 gives a delta
                        // of 65535; going back down gives -65535.
                        delta = merged.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                        // Streams are snapshotted only when the window changed and some are open,
                        // so they can be adjusted after both locks are released.
                        if (delta != 0L && connection.streams.isNotEmpty()) {
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = newPeerSettings.element
                        // The listener is notified on the settings listener queue through a
                        // kind-16 task, not on this thread.
                        connection.settingsListenerQueue.execute("${connection.connectionName} onSettings") {
                            ActionTask(16, connection, newPeerSettings).invoke()
                        }
                    }
                    try {
                        connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        // Each stream's send limit moves by delta under the stream's own lock;
                        // waiting threads are woken only when it grows, since a shrink gives them
                        // no new room.
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            16 -> {
                val connection = first as Http2Connection
                val peerSettings = second as Ref.ObjectRef<Settings>
                // Passes the settings that kind 15 stored to the connection listener.
                connection.listener.onSettings(connection, peerSettings.element)
                return Unit
            }
            19 -> {
                val handler = first as (Any?, Any?) -> Unit
                val detail = second as app.model3.Detail
                // Spreads the detail into two arguments, title first and value second.
                handler.invoke(detail.title, detail.value)
                return Unit
            }
            20 -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                // Maps each alternative JSON name of every element to that element's index, from
                // its JsonNames annotation and from the naming strategy; the LinkedHashMap keeps
                // insertion order.
                val map = LinkedHashMap<String, Int>()
                val strategy = namingStrategy(descriptor, json)
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    // An element with no JsonNames annotation, or with more than one, adds no
                    // names here, because singleOrNull returns null in both cases.
                    descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                        putOrThrow(map, descriptor, name, i)
                    }
                    val transformed = strategy?.a(descriptor.getElementName(i), descriptor)
                    if (transformed != null) {
                        putOrThrow(map, descriptor, transformed, i)
                    }
                }
                // An empty result is replaced by the shared emptyMap instance.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            21 -> {
                val descriptor = first as SerialDescriptor
                val strategy = second as JsonNamingStrategy
                // Fills the transformed name of each element by index; the set catches two
                // elements transforming to the same string. For example, if elements 0 and 1
                // transform alike, JsonEncodingException is thrown at index 1, naming the later
                // property.
                val set = LinkedHashSet<String>()
                val count = descriptor.elementsCount
                val names = arrayOfNulls<String>(count)
                for (i in 0 until count) {
                    val baseName = descriptor.getElementName(i)
                    val transformed = strategy.a(baseName, descriptor)
                    if (!set.add(transformed)) {
                        throw JsonEncodingException(
                            "The transformed name '$transformed' for property $baseName already exists in $descriptor"
                        )
                    }
                    names[i] = transformed
                }
                return names
            }
            22 -> {
                val vm = first as reserve.queue.PhotoListViewModel
                val photo = second as app.courier.model.PhotoItem
                // Resets the view model's state before launching the photo coroutine in its scope,
                // so the coroutine starts after the reset.
                vm.resetState()
                vm.viewModelScope.launch(block = SuspendLambdaBranch(vm, photo, null, 29))
                return Unit
            }
            23 -> {
                val vm = first as app.route.model.PhotoViewerViewModel
                val photo = second as app.courier.model.PhotoItem
                // Emits an OpenPhoto effect carrying the photo's path and the task id from the
                // view model's args.
                vm.effects.send(app.welnovan.OpenPhoto(photo.path, vm.args.taskId))
                return Unit
            }
            25 -> {
                val measurer = first as s2.Measurer
                // The second capture is a provider invoked on each call, so the size is read fresh
                // each time before it is measured, rounded and wrapped in TimeValue.
                val size = (second as () -> Any?).invoke() as app.ui.layout.LayoutSize
                val packed = app.support.SizeRounding.round(measurer.measure(size))
                return s5.TimeValue(packed)
            }
            26 -> {
                val dispatcher = first as o2.ActionDispatcher
                val event = second as o2.DispatchEvent
                // Forwards the event unchanged to the dispatcher's onEvent.
                dispatcher.onEvent.invoke(event)
                return Unit
            }
            27 -> {
                val context = first as Context
                val classification = second as TextClassification
                // The request code is the text's hash, or 0 when the classification has no text,
                // so different texts get separate pending intents.
                val text = classification.text
                val activity = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // On API level 34 and above the intent is sent through PendingIntentSender; below
                // that, directly with send().
                if (Build.VERSION.SDK_INT >= 34) {
                    app.menu.PendingIntentSender.send(activity)
                } else {
                    activity.send()
                }
                return Unit
            }
            28 -> {
                val vm = first as app.photos.WaybillViewModel
                val action = second as app.photos.ItemClicked
                // Turns the click into OpenItem for the same item.
                vm.sendEvent(app.photos.OpenItem(action.item))
                return Unit
            }
            else -> {
                // A null view model sends nothing; otherwise the source's current value is sent as
                // InputChanged.
                val vm = first as photos.InputViewModel?
                val source = second as h2.PhotoSource?
                vm?.sendEvent(photos.InputChanged(source!!.currentValue()))
                return Unit
            }
