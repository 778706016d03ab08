/*
 * Bundles three untyped arguments with an integer selector and, when run, casts the arguments to
 * the types the selected case expects and performs that case's single action. The cases forward
 * offline-region results, start an action mode, initialise effect or frame renderers and resolve a
 * completer, choose between release callbacks, register camera capture callbacks, run screen-flash
 * pre-capture, start focus and metering, forward a prepared-surface event, log personalization
 * assignments, drop finished requests, configure a video encoder session for a surface request,
 * and cancel a surface update. Cases share no state here; each touches only the objects passed in.
 * The selector and the argument types must match, because a mismatch surfaces as a
 * ClassCastException only when run() executes, not at construction.
 */
package org.maplibre.android.offline

import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.ActionMode
import android.view.Surface

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk

import adapters.FutureAdapters

import analytics.DefaultEventLogger
import analytics.EventLogger

import async.PendingResult

import builder.ValueBuilder

import callbacks.SessionConfiguredCallback

import camera.CameraSessionControl
import camera.FlashPreCaptureTask
import camera.FocusMeteringHandler
import camera.FocusResultListener
import camera.FocusTimeoutTask
import camera.ResolverTag
import camera.TrackedRequestListener

import checks.StateChecks

import com.google.firebase.messaging.FirebaseMessagingService

import config.ConfigContainer

import consumers.IndexedCallback

import core.CancelledOperationException
import core.Configuration
import core.MeteringAction
import core.SurfaceRequestInfo

import effects.EffectProcessor

import encoder.DefaultSettingsSupplier
import encoder.EncoderConfigResolver
import encoder.MimeSelection

import encoding.ColorDataSpace
import encoding.EncoderSettings

import app.ui6.SerialExecutor
import executor.TaskScheduler

import flash.FlashListener

import futures.CompleterFuture
import futures.FutureCompleter
import futures.PendingFuture

import futureutil.FutureUtil
import futureutil.ImmediateFuture
import futureutil.ListenerRunnable

import impl.ClockBase
import impl.SessionCallback
import impl.SettableSurfaceNode
import impl.SurfaceNode

import inject.LazyProvider

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.n_2

import listener.CallbackRegistry

import logging.LogUtil

import app.menu.ActionMenuHost
import app.menu.ActionMenuPopulator
import app.menu.MenuAnchorView
import menu.MenuPopulatorAction

import monitor.RequestTracker

import org.json.JSONObject

import personalization.PersonalizationHandler

import processing.FrameProcessor
import processing.ProcessingOutput

import quirks.QuirkRegistry

import resolvers.IndexedResolver

import session.SessionStateCallbackAdapter

import supplier.ProfileSettingsSupplier

import tasks.ResultSource

import threads.ThreadUtil

import tracking.AssignmentState

import transform.OutputTransformer

import unnamed.StateErrors

import video.EncoderSession
import video.EncoderSessionState
import video.MediaSettings
import video.RecorderTask
import video.SurfaceUpdateListener
import video.VideoRecorder

class d_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int,
) : Runnable {

    /**
     * Fixes the selector to 8, the EffectProcessor renderer-initialisation case, so callers pass
     * typed arguments instead of a raw selector.
     */
    constructor(processor: EffectProcessor?, range: Configuration?, completer: FutureCompleter?) : this(processor, range, completer, 8)

    /**
     * Fixes the selector to 4, the FrameProcessor counterpart of case 8.
     */
    constructor(processor: FrameProcessor?, range: Configuration?, completer: FutureCompleter?) : this(processor, range, completer, 4)

    /**
     * Exactly one branch runs per call; all casts happen inside the branch, so wrong argument
     * types only fail here.
     */
    override fun run() {
        when (a) {
            // Cases 0 to 2 only cast and forward to the static helpers; note the argument order
            // differs, with case 2 passing the metadata bytes before its callback.
            0 -> `OfflineRegion$getStatus$1`.b(
                b as OfflineRegion?,
                c as OfflineRegion.OfflineRegionStatusCallback?,
                d as OfflineRegionStatus?,
            )

            1 -> `OfflineRegion$invalidate$1`.a(
                b as OfflineRegion?,
                c as OfflineRegion.OfflineRegionInvalidateCallback?,
                d as String?,
            )

            2 -> `OfflineRegion$updateMetadata$1`.a(
                b as OfflineRegion?,
                c as ByteArray?,
                d as OfflineRegion.OfflineRegionUpdateMetadataCallback?,
            )

            3 -> {
                // Host is cast to a non-null type, while the populator and anchor may be null.
                val host = b as ActionMenuHost
                val populator = c as ActionMenuPopulator?
                val anchor = d as MenuAnchorView?
                val mode: ActionMode? = host.view.startActionMode(MenuPopulatorAction(populator), 1)
                n_2.a(host.modeState, mode)
                // When no mode started, the anchor is closed; the !! throws NullPointerException
                // if the anchor was passed as null.
                if (mode == null) {
                    anchor!!.close()
                }
            }

            4 -> {
                val processor = b as FrameProcessor
                val range = c as Configuration?
                val completer = d as FutureCompleter
                // Only RuntimeException from initialize is routed into the completer; the
                // completer is completed with null only after initialize returns normally.
                try {
                    processor.renderer.initialize(range)
                    completer.complete(null)
                } catch (e1: RuntimeException) {
                    completer.fail(e1)
                }
            }

            5 -> {
                val processor = b as FrameProcessor
                val onReleased = c as Runnable
                val onActive = d as Runnable
                // Exactly one of the two callbacks runs, chosen by the processor's released flag
                // at the moment this task executes.
                if (processor.released) {
                    onReleased.run()
                } else {
                    onActive.run()
                }
            }

            // Case 6 forwards one output and one map entry to the transformer; either may be null.
            6 -> (b as OutputTransformer).transformEntry(c as ProcessingOutput?, d as Map.Entry<*, *>?)

            7 -> {
                val service = b as FirebaseMessagingService
                val intent = c as Intent?
                val source = d as ResultSource
                // The finally block sets the result source to null even when service.b throws, and
                // the exception still propagates afterwards.
                try {
                    service.b(intent)
                } finally {
                    source.setResult(null)
                }
            }

            // Same flow as case 4 but for an EffectProcessor renderer; other Throwable types
            // escape run() and leave the completer pending.
            8 -> {
                val processor = b as EffectProcessor
                val range = c as Configuration?
                val completer = d as FutureCompleter
                try {
                    processor.renderer.initialize(range)
                    completer.complete(null)
                } catch (e1: RuntimeException) {
                    completer.fail(e1)
                }
            }

            // Same released check as case 5, applied to an EffectProcessor.
            9 -> {
                val processor = b as EffectProcessor
                val onReleased = c as Runnable
                val onActive = d as Runnable
                if (processor.released) {
                    onReleased.run()
                } else {
                    onActive.run()
                }
            }

            10 -> {
                // Registers a capture callback together with its executor: the set records the
                // callback and the map keys the executor by it, so registering the same callback
                // again keeps one set entry and replaces its executor.
                val control = b as CameraSessionControl
                val executor = c as Executor?
                val sessionCallback = d as SessionCallback?
                val registry: CallbackRegistry = control.captureCallbacks
                (registry.callbacks as HashSet<Any?>).add(sessionCallback)
                (registry.executors as ArrayMap<Any?, Any?>).put(sessionCallback, executor)
            }

            11 -> {
                val task = b as FlashPreCaptureTask
                // The listener is read from the reference when this runs, not when the task was
                // built, and may be null.
                val listenerRef = c as AtomicReference<*>
                val completer = d as FutureCompleter
                LogUtil.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                // The flash UI deadline is the current wall-clock time plus 3000 ms; the completer
                // completes right after apply returns, without waiting for the listener.
                task.screenFlash.apply(System.currentTimeMillis() + 3000L, listenerRef.get() as FlashListener?)
                completer.complete(null)
            }

            12 -> {
                val handler = b as FocusMeteringHandler
                val completer = c as FutureCompleter
                val action = d as MeteringAction
                // An inactive handler fails the new request at once and leaves all focus state
                // untouched.
                if (!handler.active) {
                    completer.fail(CancelledOperationException("Camera is not active."))
                } else {
                    // The crop region is the sensor area the metering points are mapped into.
                    val rect: Rect = handler.control.zoomControl.zoomImpl.cropSensorRegion()
                    val currentRatio = handler.aspectRatio
                    val ratio: Rational
                    // Without a stored aspect ratio, the ratio comes from the crop region itself;
                    // for example, a 4000 by 3000 crop gives a ratio equal to 4/3.
                    if (currentRatio != null) {
                        ratio = currentRatio
                    } else {
                        val sensorRect: Rect = handler.control.zoomControl.zoomImpl.cropSensorRegion()
                        ratio = Rational(sensorRect.width(), sensorRect.height())
                    }
                    // A missing CONTROL_MAX_REGIONS_* characteristic is treated as a limit of 0
                    // for that metering kind.
                    val maxAfRegions = handler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    val afList = handler.meteringRegions(action.afPoints, if (maxAfRegions == null) 0 else maxAfRegions, ratio, rect, 1)
                    val maxAeRegions = handler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val aeList = handler.meteringRegions(action.aePoints, if (maxAeRegions == null) 0 else maxAeRegions, ratio, rect, 2)
                    val maxAwbRegions = handler.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val awbList = handler.meteringRegions(action.awbPoints, if (maxAwbRegions == null) 0 else maxAwbRegions, ratio, rect, 4)
                    // The request is rejected only when all three region lists are empty; one
                    // supported kind is enough to proceed, and rejection leaves the previous
                    // request running.
                    if (afList.isEmpty() && aeList.isEmpty() && awbList.isEmpty()) {
                        completer.fail(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        val control = handler.control
                        // Before taking over, the previous result listener is detached and any
                        // still-running request is failed with a cancellation, so its caller
                        // learns it was superseded.
                        val oldListener = handler.captureResultListener
                        (control.resultCallback.listeners as HashSet<Any?>).remove(oldListener)
                        val running = handler.runningCompleter
                        if (running != null) {
                            running.fail(CancelledOperationException("Cancelled by another startFocusAndMetering()"))
                            handler.runningCompleter = null
                        }
                        (handler.control.resultCallback.listeners as HashSet<Any?>).remove(null)
                        // A pending auto-cancel from the earlier request is cancelled so it cannot
                        // act on the new one.
                        val autoCancel = handler.autoCancelFuture
                        if (autoCancel != null) {
                            autoCancel.cancel(true)
                            handler.autoCancelFuture = null
                        }
                        // The new completer becomes the running one before regions are applied, so
                        // results from the new listener resolve this caller.
                        handler.runningCompleter = completer
                        val emptyRects = FocusMeteringHandler.EMPTY_RECTANGLES
                        // The region lists are converted to typed arrays using the shared empty
                        // array as the element-type template.
                        val afRects = afList.toArray(emptyRects)
                        val aeRects = aeList.toArray(emptyRects)
                        val awbRects = awbList.toArray(emptyRects)
                        val scheduler: TaskScheduler = handler.scheduler
                        val sessionControl = handler.control
                        val previousListener = handler.captureResultListener
                        (sessionControl.resultCallback.listeners as HashSet<Any?>).remove(previousListener)
                        val pendingCancel = handler.autoCancelFuture
                        if (pendingCancel != null) {
                            pendingCancel.cancel(true)
                            handler.autoCancelFuture = null
                        }
                        // The earlier request's timeout is also cancelled, so only the timeout
                        // scheduled below applies.
                        val timeout = handler.timeoutFuture
                        if (timeout != null) {
                            timeout.cancel(true)
                            handler.timeoutFuture = null
                        }
                        handler.afRects = afRects
                        handler.aeRects = aeRects
                        handler.awbRects = awbRects
                        val sessionId: Long
                        // With AF regions, focus state is reset to pending and an AF trigger
                        // follows the session update; without them, focus is marked completed but
                        // not succeeded and no trigger is sent.
                        if (afRects.size > 0) {
                            handler.afAutoMode = true
                            handler.focusCompleted = false
                            handler.focusSucceeded = false
                            sessionId = sessionControl.updateSession()
                            handler.triggerAf(true)
                        } else {
                            handler.afAutoMode = false
                            handler.focusCompleted = true
                            handler.focusSucceeded = false
                            sessionId = sessionControl.updateSession()
                        }
                        // The AF state is reset to 0 for every new request, whether or not AF
                        // regions were given.
                        handler.afState = 0
                        // The listener is told whether supportedAfMode(1) returns 1, and is bound
                        // to the session id returned by updateSession.
                        val supportsAuto = sessionControl.supportedAfMode(1) == 1
                        val resultListener = FocusResultListener(handler, supportsAuto, sessionId)
                        handler.captureResultListener = resultListener
                        sessionControl.addResultListener(resultListener)
                        // Each request increments the id and both scheduled tasks carry it; for
                        // example, if focusRequestId was 4, this request and its tasks use 5.
                        val requestId = handler.focusRequestId + 1L
                        handler.focusRequestId = requestId
                        val timeoutTask = FocusTimeoutTask(handler, requestId, 0)
                        val unit = TimeUnit.MILLISECONDS
                        // A 5000 ms timeout task is always scheduled; the tasks here differ only
                        // in their last argument, 0 for the timeout and 1 for auto-cancel.
                        handler.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit)
                        val autoCancelMs = action.autoCancelDurationMs
                        // Auto-cancel is scheduled only for a positive duration; zero or negative
                        // leaves it off.
                        if (autoCancelMs > 0L) {
                            handler.autoCancelFuture = scheduler.schedule(FocusTimeoutTask(handler, requestId, 1), autoCancelMs, unit)
                        }
                    }
                }
            }

            13 -> {
                val adapter = b as SessionStateCallbackAdapter
                val session = c as CameraCaptureSession?
                val surface = d as Surface?
                adapter.delegate.onSurfacePrepared(session, surface)
            }

            14 -> {
                val handler = b as PersonalizationHandler
                val key = c as String?
                val container = d as ConfigContainer
                val state: AssignmentState = handler.state
                // The logger is fetched through the lazy provider; if none is available, nothing
                // is recorded or logged.
                val logger = (state.loggerProvider as LazyProvider).get() as EventLogger?
                if (logger != null) {
                    val metadata: JSONObject = container.personalizationMetadata
                    // Both the metadata and the configs must hold at least one entry, and the key
                    // must have a metadata entry with a non-empty choiceId.
                    if (metadata.length() >= 1) {
                        val configs: JSONObject = container.configs
                        if (configs.length() >= 1) {
                            val entry = metadata.optJSONObject(key)
                            if (entry != null) {
                                val choiceId = entry.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val assignments = state.assignments as MutableMap<Any?, Any?>
                                    // The compare-and-store runs under the map's lock, so a given
                                    // choice for a key is logged once; a repeated choice returns
                                    // from run() with no events, while a changed choice overwrites
                                    // the stored one and logs again.
                                    synchronized(assignments) {
                                        if (choiceId == (state.assignments as MutableMap<Any?, Any?>).get(key)) {
                                            return
                                        }
                                        (state.assignments as MutableMap<Any?, Any?>).put(key, choiceId)
                                    }
                                    // The assignment event carries the key, its config value, the
                                    // personalization id, the arm index (-1 when absent) and the
                                    // group.
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", configs.optString(key))
                                    bundle.putString("personalization_id", entry.optString("personalizationId"))
                                    bundle.putInt("arm_index", entry.optInt("armIndex", -1))
                                    bundle.putString("group", entry.optString("group"))
                                    // Both events are sent with origin fp: first the assignment
                                    // details, then the choice id under _fpid.
                                    val eventLogger = logger as DefaultEventLogger
                                    eventLogger.logEvent("fp", "personalization_assignment", bundle)
                                    val choiceBundle = Bundle()
                                    choiceBundle.putString("_fpid", choiceId)
                                    eventLogger.logEvent("fp", "_fpc", choiceBundle)
                                }
                            }
                        }
                    }
                }
            }

            15 -> {
                val tracker = b as RequestTracker
                val listener = c as TrackedRequestListener?
                val request = d as PendingResult?
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + tracker)
                tracker.pendingRequests.remove(request)
            }

            16 -> {
                val task = b as RecorderTask
                val request = c as SurfaceRequestInfo
                val timeBase = d as ClockBase?
                if (!request.isServiced()) {
                    val currentSession = task.recorder.encoderSession
                    val ordinal = currentSession.state.ordinal
                    // States 1 and 3 only need a new session when another request is bound.
                    val configured: Boolean
                    // State ordinals 0, 2 and 4 always need a new session; an ordinal outside 0 to
                    // 4 reports an unhandled state and returns without the warning.
                    if (ordinal == 0 || ordinal == 2 || ordinal == 4) {
                        configured = false
                    } else if (ordinal == 1 || ordinal == 3) {
                        configured = currentSession.surfaceRequest === request
                    } else {
                        StateErrors.unhandledState(currentSession.state, " is not handled", "State ")
                        return
                    }
                    if (!configured) {
                        // The new session reuses the recorder's encoder factory and both of its
                        // executors.
                        val recorder = task.recorder
                        val newSession = EncoderSession(recorder.encoderFactory, recorder.sequentialExecutor, recorder.executor)
                        val mediaSettings = VideoRecorder.fetchValue(task.recorder.mediaSpec) as MediaSettings
                        val range = request.rangeConfig
                        // The resolved selection decides the settings source: a profile-based
                        // supplier when a profile was found, otherwise the default supplier.
                        val selection: MimeSelection = EncoderConfigResolver.resolve(task.recorder.videoCapabilities, range, mediaSettings)
                        val videoSettings = mediaSettings.videoSettings
                        val size: Size = request.resolution
                        val frameRate = request.frameRateRange
                        val profile = selection.profile
                        var settings = (
                            if (profile != null) {
                                ProfileSettingsSupplier(selection.mimeType, timeBase, videoSettings, size, profile, range, frameRate, 2)
                            } else {
                                DefaultSettingsSupplier(selection.mimeType, timeBase, videoSettings, size, range, frameRate)
                            }
                        ).get() as EncoderSettings
                        val applyQuirk = task.recorder.applyDataSpaceQuirk
                        // The data space is replaced only when it is UNSPECIFIED, the recorder's
                        // flag is set and the quirk is registered; otherwise settings stay as
                        // supplied.
                        if (settings.dataSpace === ColorDataSpace.UNSPECIFIED) {
                            val quirk = QuirkRegistry.current.get(MediaCodecDefaultDataSpaceQuirk::class.java) as MediaCodecDefaultDataSpaceQuirk?
                            if (applyQuirk && quirk != null) {
                                val fallback = ColorDataSpace.FALLBACK
                                // Every field is copied from the current settings and only the
                                // data space is then overwritten with the fallback, so the rebuilt
                                // settings differ in that one value.
                                val settingsBuilder = ValueBuilder(1)
                                settingsBuilder.mimeType = settings.mimeType
                                settingsBuilder.profile = settings.profile
                                settingsBuilder.timeBase = settings.timeBase
                                settingsBuilder.resolution = settings.resolution
                                settingsBuilder.colorFormat = settings.colorFormat
                                settingsBuilder.dataSpace = settings.dataSpace
                                settingsBuilder.frameRate = settings.frameRate
                                settingsBuilder.keyFrameInterval = settings.keyFrameInterval
                                settingsBuilder.bitrate = settings.bitrate
                                settingsBuilder.captureRate = settings.captureRate
                                settingsBuilder.dataSpace = fallback
                                settings = settingsBuilder.build()
                            }
                        }
                        val configureResult: PendingResult
                        // A session that is not in state ordinal 0 yields an already-failed result
                        // with an IllegalStateException instead of being configured.
                        if (newSession.state.ordinal != 0) {
                            val e1 = IllegalStateException("configure() shouldn't be called in " + newSession.state)
                            configureResult = ImmediateFuture(1, e1)
                        } else {
                            // The state moves to INITIALIZING and the request is bound before the
                            // futures are built.
                            newSession.state = EncoderSessionState.INITIALIZING
                            newSession.surfaceRequest = request
                            LogUtil.debug("VideoEncoderSession", "Create VideoEncoderSession: " + newSession)
                            // The released and ready-to-release futures are each built from a
                            // completer whose future points back to them; if storing the completer
                            // throws, that future is failed with the exception.
                            val releasedCompleter = FutureCompleter()
                            releasedCompleter.cancellationFuture = PendingFuture()
                            val releasedFuture = CompleterFuture(releasedCompleter)
                            releasedCompleter.future = releasedFuture
                            releasedCompleter.tag = ResolverTag::class.java
                            try {
                                newSession.releasedCompleter = releasedCompleter
                                releasedCompleter.tag = "ReleasedFuture " + newSession
                            } catch (e1: Exception) {
                                releasedFuture.setException(e1)
                            }
                            newSession.releasedFuture = releasedFuture
                            val readyCompleter = FutureCompleter()
                            readyCompleter.cancellationFuture = PendingFuture()
                            val readyFuture = CompleterFuture(readyCompleter)
                            readyCompleter.future = readyFuture
                            readyCompleter.tag = ResolverTag::class.java
                            try {
                                newSession.readyCompleter = readyCompleter
                                readyCompleter.tag = "ReadyToReleaseFuture " + newSession
                            } catch (e1: Exception) {
                                readyFuture.setException(e1)
                            }
                            newSession.readyFuture = readyFuture
                            // Configuration runs through IndexedResolver with selector 17, and its
                            // completion is handed to IndexedCallback 9 on the session's own
                            // executor.
                            val configureFuture = FutureAdapters.create(IndexedResolver(newSession, request, settings, 17))
                            val sessionCallback = IndexedCallback(9, newSession)
                            val sessionExecutor: Executor = newSession.executor
                            configureFuture.addListener(ListenerRunnable(0, configureFuture, sessionCallback), sessionExecutor)
                            configureResult = FutureUtil.nonCancelling(configureFuture)
                        }
                        val owner = task.recorder
                        // The recorder switches to the new session immediately, before
                        // configuration completes, so later requests see the new session's state.
                        owner.encoderSession = newSession
                        val configuredCallback = SessionConfiguredCallback(task, newSession)
                        val serialExecutor: SerialExecutor = owner.sequentialExecutor
                        // The configured callback runs on the recorder's sequential executor; the
                        // return skips the warning below.
                        configureResult.addListener(ListenerRunnable(0, configureResult, configuredCallback), serialExecutor)
                        return
                    }
                }
                // Reached when the request was already serviced or the current session is already
                // bound to this same request.
                LogUtil.warn(
                    "Recorder",
                    "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: " +
                        task.recorder.encoderSession + " has been configured with a persistent in-progress recording.",
                )
            }

            else -> {
                // The else branch handles every selector outside 0 to 16.
                val cancelled = b as AtomicBoolean
                val node: SurfaceNode = c as SettableSurfaceNode
                val listener = d as SurfaceUpdateListener?
                StateChecks.requireState("Surface update cancellation should only occur on main thread.", ThreadUtil.isMainThread())
                // The cancelled flag is set before the listener is detached, and the listener is
                // removed from both the parent's list and the node's active set.
                cancelled.set(true)
                (node.parent.surfaceListeners as ArrayList<Any?>).remove(listener)
                node.activeListeners.remove(listener)
            }
        }
    }
}
