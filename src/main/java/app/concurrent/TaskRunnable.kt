/*
 * Executes one of twenty-six bodies selected by the integer kind. They cover task completion and
 * listener delivery, a batched worker loop, measurement service steps (trigger registration,
 * conditional properties, session id lookup, DMA consent), IPC request timeouts, BLE scan and
 * command handling, and resuming suspended or cancellable calls from futures. Each body casts
 * first and second to the types it expects, so the constructor that set them must match the kind,
 * or run fails with a ClassCastException. Only first is mutable, because the kind 21 worker loop
 * replaces it with each next task. toString describes kind 0 specially and uses the default for
 * all other kinds.
 */
package app.concurrent

import android.app.Service
import android.app.job.JobParameters
import android.bluetooth.le.ScanResult
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.a0_2
import app.bluetooth.BleDevice
import app.bluetooth.DeviceConnectionManager
import app.calls.SuspendedCall
import app.checks.Checks
import app.collections.ListOps
import app.connection.ConnectionOutcome
import app.context.Intrinsics2
import app.coroutines.CancellableCall
import app.context.CoroutineLauncher
import app.coroutineutils.ContinuationUtils
import app.devices.DeviceItem
import app.devices.LinkState
import consent.ConsentTimerService
import app.net.headers.DataHolder
import app.errors.RemoteCallException
import app.events.LocationEvent
import app.functions.ValueConsumer
import app.fuel.ui.IconLibrary
import app.futureutils.FutureUtils
import app.handlers.NoOpHandler
import app.ipc.MessengerConnection
import app.ipc.PendingRequest
import app.jobs.JobServiceHolder
import app.listeners.ListenerKey
import app.lists.Lists
import app.location.LocationCallbackHandler
import app.locationclient.LocationClient
import app.locationclient.LocationRequestHolder
import app.logging.BleLog
import app.measurement.AppInfoTask
import app.measurement.AzsFlags
import app.measurement.ConditionalProperty
import consent.ConsentKey
import app.measurement.ConsentPrecedence
import app.measurement.DmaConsent
import app.measurement.EventParcel
import app.measurement.FuelTitleResource
import app.measurement.HttpClient
import app.measurement.JobCallback
import app.measurement.MeasurementFlags
import app.measurement.PropertyValue
import app.measurement.ServiceConnectionCallback
import app.measurement.ServiceTask
import app.measurement.SuccessResult
import app.measurement.TriggerUri
import app.recreation.RecreateHelper
import app.recreation.RecreationCallbacks
import app.resolve.ResolveHandler
import app.result.FailureResult
import app.results.ListenerHolder
import app.results.Results
import app.scan.ScanViewModel
import app.strings.StringChecks
import app.tasks.CompletionListener
import app.tasks.ContinuationEntry
import app.tasks.ListenerEntry
import app.tasks.SuccessListener
import app.tasks.TaskExecutionException
import app.tasks.TaskHandle
import app.tasks.TaskResult
import app.text.DescriptionBuilder
import app.textparts.ValueHolder
import app.wrappers.FutureWrapper
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.internal.measurement.z_2
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.huawei.hms.api.HuaweiApiClientImpl
import com.huawei.hms.support.api.ResolveResult
import com.huawei.hms.support.api.a_2
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runnable whose body is chosen by [kind]; [first] and [second] hold the arguments of that body.
 */
class TaskRunnable(val kind: Int, var first: Any?, val second: Any?) : Runnable {

    /**
     * Builds a kind 6 runnable, the session id lookup, with the receiver in first and the handler
     * in second. A null handler throws NullPointerException here rather than later in run.
     */
    constructor(handler: FuelTitleResource?, receiver: l0_2?) : this(6, receiver, Objects.requireNonNull(handler))

    /**
     * The first parameter lands in second and the second parameter in first, so callers pass
     * arguments in reverse of the field order; flag is not stored.
     */
    constructor(secondArg: Any?, firstArg: Any?, flag: Boolean, kindArg: Int) : this(kindArg, firstArg, secondArg)

    /**
     * Builds a kind 3 runnable with the service in first and the request in second; the third
     * argument is ignored.
     */
    constructor(request: SuccessResult?, service: b0_2?, other: SuccessResult?) : this(3, service, request)

    // Runs queued tasks one after another; after 16 tasks the worker is handed back to the dispatcher if it asks for it.
    private fun runWorker() {
        try {
            // Counts the tasks run in this pass. It is never reset, so once it reaches 16 the
            // dispatch check repeats after every later task until the dispatcher accepts.
            var count = 0
            while (true) {
                try {
                    (first as Runnable).run()
                } catch (e: Throwable) {
                    // A failing task is reported and the loop carries on to the next task instead
                    // of ending the worker.
                    CoroutineLauncher.handleException(e, Intrinsics2.EMPTY)
                }
                // An empty queue ends the loop by a normal return, and that path does not touch
                // runningWorkers.
                val next = (second as DataHolder).nextTask() ?: return
                first = next
                // Example: the 16th task finishes and a 17th is fetched into first, so count
                // becomes 16 and the dispatcher is asked. If it agrees, this same runnable is
                // re-dispatched and later resumes with that 17th task.
                if (++count >= 16) {
                    val holder = second as DataHolder
                    if (ConsentTimerService.shouldDispatch(holder.dispatcher, holder)) {
                        val holder2 = second as DataHolder
                        ConsentTimerService.dispatch(holder2.dispatcher, holder2, this)
                        return
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable escaping the loop, for example from nextTask or dispatch, first lowers
            // the running-worker count under the holder lock and is then rethrown.
            val holder = second as DataHolder
            synchronized(holder.lock) {
                DataHolder.runningWorkers.decrementAndGet(holder)
            }
            throw e
        }
    }

    override fun run() {
        // The kind fixed at construction picks the body, and each branch finishes the call on its
        // own.
        when (kind) {
            0 -> {
                val client = second as HttpClient
                val task = first as CallExecutor
                // Blocks until the task finishes without reacting to interrupts. An
                // ExecutionException is unwrapped so the client sees the task's own cause; any
                // other throwable is passed on as it is.
                try {
                    IconLibrary.getUninterruptibly(task)
                } catch (e: ExecutionException) {
                    client.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    client.onFailure(e)
                    return
                }
                // On success the handler is reset for the next registration: pending is cleared
                // and the attempt counter goes back to 1. The trigger URI is then logged and the
                // next trigger is registered.
                val handler = client.handler as FuelTitleResource
                handler.checkOnWorkerThread()
                client.markDone()
                handler.isPending = false
                handler.attempt = 1
                val log = (handler.host as AzsFlags).logger
                AzsFlags.ensureHelperInitialized(log)
                log.verbose.logValue((client.trigger as TriggerUri).uri, "Successfully registered trigger URI")
                handler.registerNextTrigger()
                return
            }
            // Stores second as the callbacks' token; nothing else happens.
            1 -> {
                (first as RecreationCallbacks).token = second
                return
            }
            2 -> {
                val token = second
                val thread = first
                try {
                    // The stop method that takes a reason string is used when it was found.
                    // Otherwise the shorter variant is invoked with the same thread, token and
                    // false.
                    val stopWithReason = RecreateHelper.stopMethodWithReason
                    if (stopWithReason != null) {
                        stopWithReason.invoke(thread, token, false, "AppCompat recreation")
                    } else {
                        RecreateHelper.stopMethod.invoke(thread, token, false)
                    }
                } catch (e: RuntimeException) {
                    val message = e.message
                    // Only a RuntimeException of exactly that class whose message begins with
                    // "Unable to stop" is rethrown. A subclass such as IllegalStateException, or
                    // any other message, is swallowed without logging.
                    if (e.javaClass == RuntimeException::class.java && message != null
                        && message.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (e: Throwable) {
                    // Any throwable that is not a RuntimeException is logged and not rethrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
                return
            }
            3 -> {
                val request = second as SuccessResult
                val host = request.owner.instance
                val scheduler = host.scheduler
                AzsFlags.ensureHelperInitialized(scheduler)
                scheduler.checkOnWorkerThread()
                // The request carries only the package name, under "package_name".
                val bundle = Bundle()
                bundle.putString("package_name", request.packageName)
                val service = first as b0_2
                try {
                    val binder = service as z_2
                    val parcel = binder.J()
                    y_2.b(parcel, bundle)
                    val reply = binder.I(parcel, 1)
                    val response = y_2.a(reply, Bundle.CREATOR) as Bundle?
                    reply.recycle()
                    if (response == null) {
                        val log = host.logger
                        AzsFlags.ensureHelperInitialized(log)
                        log.error.log("Install Referrer Service returned a null response")
                    }
                } catch (e: Exception) {
                    val log = host.logger
                    AzsFlags.ensureHelperInitialized(log)
                    log.error.logValue(e.message, "Exception occurred while retrieving the Install Referrer")
                }
                val scheduler2 = host.scheduler
                AzsFlags.ensureHelperInitialized(scheduler2)
                scheduler2.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }
            4 -> {
                val client = (second as AppMeasurementDynamiteService).a.getServiceClient()
                val receiver = first as l0_2
                // The thread and active checks come before the app info is read; that info is then
                // queued together with the receiver on the service client.
                client.checkOnWorkerThread()
                client.checkActive()
                val appInfo = client.getAppInfo(false)
                client.runOrQueue(a_2(client, appInfo, receiver, 7))
                return
            }
            5 -> {
                val handler = second as FuelTitleResource
                handler.checkOnWorkerThread()
                handler.checkActive()
                val bundle = first as Bundle
                val name = bundle.getString("name")
                val origin = bundle.getString("origin")
                // The property needs a non-empty name and origin and a non-null value, and these
                // are checked before the enabled check.
                Checks.requireNotEmpty(name)
                Checks.requireNotEmpty(origin)
                Checks.requireNotNull(bundle.get("value"))
                val host = handler.host as AzsFlags
                // When measurement is disabled, the bundle is only logged about and then dropped.
                if (!host.isEnabled()) {
                    val log = host.logger
                    AzsFlags.ensureHelperInitialized(log)
                    log.info.log("Conditional property not set since app measurement is disabled")
                } else {
                    // A missing long key reads as 0 from a Bundle, so an absent
                    // triggered_timestamp yields a value stamped 0.
                    val value = PropertyValue(bundle.getLong("triggered_timestamp"), bundle.get("value"), name, origin)
                    val triggeredEvent: EventParcel?
                    val timedOutEvent: EventParcel?
                    val expiredEvent: EventParcel?
                    try {
                        val utils = host.utils
                        AzsFlags.ensureInitialized(utils)
                        bundle.getString("app_id")
                        triggeredEvent = utils.createEvent(bundle.getString("triggered_event_name"),
                            bundle.getBundle("triggered_event_params"), origin, 0L, true)
                        AzsFlags.ensureInitialized(utils)
                        bundle.getString("app_id")
                        timedOutEvent = utils.createEvent(bundle.getString("timed_out_event_name"),
                            bundle.getBundle("timed_out_event_params"), origin, 0L, true)
                        bundle.getString("app_id")
                        expiredEvent = utils.createEvent(bundle.getString("expired_event_name"),
                            bundle.getBundle("expired_event_params"), origin, 0L, true)
                    } catch (e: IllegalArgumentException) {
                        // If any of the three events cannot be built, the whole property is
                        // dropped without logging and nothing reaches the service client.
                        return
                    }
                    // Missing long keys such as creation_timestamp, trigger_timeout or
                    // time_to_live become 0 here. The boolean in the fifth position is false for
                    // every property built by this path.
                    val property = ConditionalProperty(bundle.getString("app_id"), origin, value,
                        bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"),
                        timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent,
                        bundle.getLong("time_to_live"), expiredEvent)
                    host.getServiceClient().setConditionalProperty(property)
                }
                return
            }
            6 -> {
                val receiver = first as l0_2
                val handler = second as FuelTitleResource
                val sessionManager = (handler.host as AzsFlags).sessionManager
                AzsFlags.ensureComponentInitialized(sessionManager)
                val host = sessionManager.host as AzsFlags
                val settings = host.settings
                AzsFlags.ensureInitialized(settings)
                // The session id stays null in three cases: analytics storage consent is not
                // granted, the session has timed out at the current wall-clock time, or the stored
                // id is 0, which is treated as no id.
                val sessionId: Long?
                if (!settings.getConsent().isGranted(ConsentKey.ANALYTICS_STORAGE)) {
                    val log = host.logger
                    AzsFlags.ensureHelperInitialized(log)
                    log.debug.log("Analytics storage consent denied; will not get session id")
                    sessionId = null
                } else {
                    AzsFlags.ensureInitialized(settings)
                    if (!settings.hasSessionTimedOut(System.currentTimeMillis())) {
                        AzsFlags.ensureInitialized(settings)
                        if (settings.sessionIdPref.get() != 0L) {
                            AzsFlags.ensureInitialized(settings)
                            sessionId = settings.sessionIdPref.get()
                        } else {
                            sessionId = null
                        }
                    } else {
                        sessionId = null
                    }
                }
                // A found id goes to the receiver through the utils helper. Otherwise null is
                // passed to the receiver directly, and a RemoteException from that call is logged
                // rather than rethrown.
                if (sessionId != null) {
                    val utils = (handler.host as AzsFlags).utils
                    AzsFlags.ensureInitialized(utils)
                    utils.deliverLong(receiver, sessionId)
                } else {
                    try {
                        receiver.u(null)
                    } catch (e: RemoteException) {
                        val log = (handler.host as AzsFlags).logger
                        AzsFlags.ensureHelperInitialized(log)
                        log.error.logValue(e, "getSessionId failed with exception")
                    }
                }
                return
            }
            7 -> {
                val handler = second as FuelTitleResource
                val host = handler.host as AzsFlags
                val settings = host.settings
                val log = host.logger
                AzsFlags.ensureInitialized(settings)
                settings.checkOnWorkerThread()
                settings.checkOnWorkerThread()
                // The stored consent is parsed from the "dma_consent_settings" preference so that
                // its source can be compared with the proposed one.
                val stored = DmaConsent.parse(settings.getPreferences().getString("dma_consent_settings", null))
                val consent = first as DmaConsent
                val source = consent.source
                // Only a source that may override the stored source is saved, using apply, which
                // persists asynchronously. The service is then told: a ServiceTask is queued when
                // it is connected, otherwise an app-info task is queued only if shouldSend allows
                // it.
                if (ConsentPrecedence.canOverride(source, stored.source)) {
                    val editor = settings.getPreferences().edit()
                    editor.putString("dma_consent_settings", consent.serialized)
                    editor.apply()
                    AzsFlags.ensureHelperInitialized(log)
                    log.info.logValue(consent, "Setting DMA consent(FE)")
                    val currentHost = handler.host as AzsFlags
                    if (currentHost.getServiceClient().isServiceConnected()) {
                        val client = currentHost.getServiceClient()
                        client.checkOnWorkerThread()
                        client.checkActive()
                        client.runOrQueue(ServiceTask(client, 1))
                    } else {
                        val client = currentHost.getServiceClient()
                        client.checkOnWorkerThread()
                        client.checkActive()
                        if (client.shouldSend()) {
                            val appInfo = client.getAppInfo(false)
                            client.runOrQueue(AppInfoTask(client, appInfo, 1))
                        }
                    }
                } else {
                    // A source of lower precedence leaves the preference untouched and is only
                    // logged as a warning.
                    AzsFlags.ensureHelperInitialized(log)
                    log.warning.logValue(source, "Lower precedence consent source ignored, proposed source")
                }
                return
            }
            8 -> {
                val handler = (second as AppMeasurementDynamiteService).a.eventHandler
                AzsFlags.ensureComponentInitialized(handler)
                val interceptor = first as HttpClient
                handler.checkOnWorkerThread()
                handler.checkActive()
                val current = handler.interceptor
                // Setting the same interceptor instance again is allowed, while a different one is
                // accepted only when none is set. Examples: current null and new B stores B;
                // current A and new A passes; current A and new B fails the state check.
                if (interceptor !== current) {
                    Checks.requireState("EventInterceptor already set.", current == null)
                }
                handler.interceptor = interceptor
                return
            }
            9 -> {
                val host = (first as FuelTitleResource).host as AzsFlags
                val identity = host.getIdentity()
                val newId = second as String
                val previous = identity.currentId
                // Ids are reset only when a previous id existed and differs from the new one.
                // Example: previous "a" and new "b" resets. Previous null and new "b", or previous
                // "b" and new "b", leaves the other ids alone.
                val changed = previous != null && previous != newId
                identity.currentId = newId
                if (changed) {
                    host.getIdentity().resetIds()
                }
                return
            }
            10 -> {
                val client = (second as ServiceConnectionCallback).client
                // The service reference is cleared first, whatever the outcome.
                client.service = null
                // Error code 7777 schedules a reconnect instead of reporting a disconnect. The
                // single-thread scheduler is created on first use and reused for later retries,
                // with the delay in milliseconds taken from RECONNECT_DELAY. Every other code
                // reports the disconnect at once.
                if ((first as ConnectionOutcome).errorCode == 7777) {
                    if (client.retryExecutor == null) {
                        client.retryExecutor = Executors.newScheduledThreadPool(1)
                    }
                    client.retryExecutor.schedule(a0_2(6, this),
                        (MeasurementFlags.RECONNECT_DELAY.get(null) as Long).toLong(), TimeUnit.MILLISECONDS)
                } else {
                    client.onDisconnected()
                }
                return
            }
            11 -> {
                val holder = first as JobServiceHolder
                val params = second as JobParameters
                // After logging, the job service is told that the job for these parameters is
                // done.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.")
                ((holder.service as Service) as JobCallback).onJobDone(params)
                return
            }
            12 -> {
                // Resumes the intercepted form of the suspended call with a failure that wraps the
                // exception held in second.
                ContinuationUtils.intercepted(first as SuspendedCall).resumeWith(Results.failure(second as Exception))
                return
            }
            13 -> {
                val connection = first as MessengerConnection
                val requestId = (second as PendingRequest).requestId
                // Lookup, removal and failure all happen while holding the connection's monitor.
                // If the request is no longer pending, for example because its response already
                // arrived, the timeout does nothing.
                synchronized(connection) {
                    val request = connection.pending.get(requestId) as PendingRequest?
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId)
                        connection.pending.remove(requestId)
                        request.fail(RemoteCallException("Timed out waiting for response", null))
                        // After a request is failed, the connection is given the chance to stop.
                        connection.maybeStop()
                    }
                }
                return
            }
            14 -> {
                val result = first as ScanResult
                val manager = second as DeviceConnectionManager
                // Scan results that arrive while no scan is running are ignored entirely.
                if (manager.isScanning()) {
                    val bleDevice = manager.deviceFor(result.device.address)
                    val device = result.device
                    Objects.requireNonNull(device, "no valid device provided")
                    bleDevice.device = device
                    val listener = manager.scanListener
                    val scannedDevice = result.device
                    val name = if (scannedDevice != null) scannedDevice.name else null
                    // The device is recorded on its BleDevice either way, but only a device with a
                    // non-blank name updates the visible list.
                    if (name != null && !StringChecks.isBlank(name)) {
                        val scanModel = listener.target as ScanViewModel
                        val flow = scanModel.devices
                        var current: Any?
                        var updated: ArrayList<Any?>
                        // Puts the scanned device first and drops older entries with the same address.
                        do {
                            // Read-modify-write loop: the new list is rebuilt from the current
                            // value and stored only if the flow still holds that value. Otherwise
                            // the loop retries with the fresh list.
                            val value = flow.getValue()
                            current = value
                            val iterable = value as List<*>
                            val iterator = iterable.iterator()
                            var found: Any?
                            do {
                                if (!iterator.hasNext()) {
                                    found = null
                                    break
                                }
                                found = iterator.next()
                            } while ((found as DeviceItem).address != result.device.address)
                            val item = found as DeviceItem?
                            val address = result.device.address
                            val deviceName = result.device.name
                            // A device seen for the first time starts as DISCONNECTED and
                            // unselected. A known device keeps its state and selection while its
                            // name and signal level are refreshed.
                            val state = item?.state ?: LinkState.DISCONNECTED
                            val signal = ScanViewModel.signalLevel(scanModel, result.rssi)
                            val selected = item?.isSelected ?: false
                            val combined = ListOps.concat(
                                Lists.single(DeviceItem(address, deviceName, signal, state, selected)) as Collection<*>,
                                iterable)
                            // Keeping only the first entry per address lets the new item replace
                            // the old one and move to the front. Example: [X(aa), Y(bb)] with a
                            // scan of bb becomes [Y'(bb), X(aa)].
                            val seen = HashSet<Any?>()
                            updated = ArrayList()
                            for (entry in combined) {
                                if (seen.add((entry as DeviceItem).address)) {
                                    updated.add(entry)
                                }
                            }
                        } while (!flow.compareAndSet(current, updated))
                        return
                    }
                }
                return
            }
            15 -> {
                val device = second as BleDevice
                try {
                    // The command runs only when a GATT handle exists and connectionState equals
                    // 2; otherwise it is skipped silently.
                    if (device.gatt != null && device.connectionState == 2) {
                        (first as Runnable).run()
                    }
                } catch (e: Exception) {
                    BleDevice.DEFAULT_UUID
                    // A failing command is logged with the device description, and then the device
                    // is disconnected.
                    BleLog.warn("k", "command exception for device '%s'", device.describe())
                    e.toString()
                    BleLog.trace("k")
                    device.disconnect()
                }
                return
            }
            16 -> {
                val canceled = (first as TaskResult).canceled
                val entry = second as ContinuationEntry
                // A canceled source task cancels the dependent task without calling the
                // continuation.
                if (canceled) {
                    entry.resultTask.cancel()
                } else {
                    val result: Any?
                    try {
                        // Throwables that are not Exceptions are not caught here and escape run.
                        result = entry.continuation.then(first as TaskHandle)
                    } catch (e: TaskExecutionException) {
                        // A TaskExecutionException is unwrapped when its cause is an Exception, so
                        // the dependent task fails with the original error. Otherwise the wrapper
                        // itself is set as the error.
                        val causedByException = e.cause is Exception
                        val task = (second as ContinuationEntry).resultTask
                        if (causedByException) {
                            task.setError(e.cause as Exception)
                            return
                        }
                        task.setError(e)
                        return
                    } catch (e: Exception) {
                        (second as ContinuationEntry).resultTask.setError(e)
                        return
                    }
                    (second as ContinuationEntry).resultTask.setResult(result)
                }
                return
            }
            17 -> {
                // The completion callback runs while holding the entry's lock.
                synchronized((second as ListenerEntry).lock) {
                    ((second as ListenerEntry).listener as CompletionListener).onComplete(first as TaskHandle)
                }
                return
            }
            18 -> {
                // The success callback also runs under the entry's lock and receives the task's
                // result.
                synchronized((second as ListenerEntry).lock) {
                    ((second as ListenerEntry).listener as SuccessListener).onSuccess((first as TaskHandle).getResult())
                }
                return
            }
            19 -> {
                val task = first as TaskResult
                try {
                    // Exceptions from the callable become the task's error as they are. Other
                    // throwables, such as Errors, are wrapped in a RuntimeException, so the task
                    // ends with either a result or an Exception.
                    task.setResult((second as Callable<*>).call())
                } catch (e: Exception) {
                    task.setError(e)
                } catch (e: Throwable) {
                    task.setError(RuntimeException(e))
                }
                return
            }
            20 -> {
                val holder = first as ListenerHolder
                val event = second as LocationEvent
                val listener = holder.listener
                // If the listener has been cleared, the event is dropped.
                if (listener != null) {
                    // Event kind 18 carries a location result and kind 19 an availability update.
                    // Any other kind carries a registration whose key is read under the
                    // registration's lock; when that key is non-null, the listener is removed from
                    // the client with it.
                    when (event.kind) {
                        18 -> (listener as LocationCallbackHandler).onLocationResult(event.payload as LocationResult)
                        19 -> (listener as LocationCallbackHandler).onLocationAvailability(event.payload as LocationAvailability)
                        else -> {
                            listener as LocationCallbackHandler
                            val registration = (event.payload as LocationRequestHolder).registration
                            val key = synchronized(registration) {
                                registration.b = false
                                (registration.c as ListenerHolder).key as ListenerKey?
                            }
                            if (key != null) {
                                (registration.d as LocationClient).removeListener(key, 2441)
                            }
                        }
                    }
                }
                return
            }
            21 -> {
                // Runs the batched worker loop, which may re-dispatch this same runnable.
                runWorker()
                return
            }
            // Hands second to the consumer held in first.
            22 -> {
                (first as ValueConsumer).accept(second)
                return
            }
            23 -> {
                val call = second as CancellableCall
                // Only an active call is resumed. The executor's get blocks until it completes,
                // and any Exception produces a false result instead of an error.
                if (call.isActive()) {
                    var succeeded = false
                    try {
                        (first as CallExecutor).get()
                        succeeded = true
                    } catch (e: Exception) {
                    }
                    call.resumeValue(succeeded, NoOpHandler.INSTANCE)
                }
                return
            }
            24 -> {
                HuaweiApiClientImpl.b((second as ResolveHandler).client, first as ResolveResult)
                return
            }
            else -> {
                // Any kind above 24 or below 0 lands here. A cancelled future cancels the call;
                // otherwise the call resumes with the future's completed value.
                val wrapper = first as FutureWrapper
                val cancelled = wrapper.future.isCancelled()
                val call = second as CancellableCall
                if (cancelled) {
                    call.cancel(null)
                } else {
                    try {
                        call.resumeWith(FutureUtils.getDone(wrapper))
                    } catch (e: ExecutionException) {
                        // An ExecutionException is unwrapped so the call fails with the underlying
                        // cause; a missing cause throws NullPointerException here.
                        val cause = e.cause!!
                        call.resumeWith(FailureResult(cause))
                    }
                }
                return
            }
        }
    }

    override fun toString(): String {
        // Only kind 0 gets a custom description, in which the HttpClient is appended as a value
        // holder linked after the builder's current tail. Every other kind uses the default Object
        // string.
        return when (kind) {
            0 -> {
                val builder = DescriptionBuilder(TaskRunnable::class.java.simpleName)
                val client = second as HttpClient
                val holder = ValueHolder(6, false)
                (builder.tail as ValueHolder).next = holder
                // Advancing the tail keeps any later appends ordered after this holder.
                builder.tail = holder
                holder.value = client
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
