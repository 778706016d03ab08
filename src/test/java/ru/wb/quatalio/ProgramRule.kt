package ru.wb.quatalio

import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import app.core.coroutines.BaseViewModel
import app.api.ApiCallContext
import app.common.state.StateCache
import app.coroutines3.Scheduler
import app.launchmode.Navigator
import app.scan2.ScannerViewModel
import app.ui7.forgetFileProviderRoots
import appstate.TransportFlows
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.BackendStandIn

/**
 * For the tests that run through the program's start (their @Config names DriverApplication): puts
 * the Android Keystore in place (TestKeyStore), starts the backend stand-in, points the base URL
 * setting at it and starts the program's Koin again; after the test stops Koin and the stand-in.
 */
class ProgramRule : ExternalResource() {
    lateinit var backend: BackendStandIn

    override fun before() {
        TestKeyStore.install()
        releaseStalledFrames()
        backend = BackendStandIn.start(0).also { runningBackend = it }
        System.setProperty("backend.baseUrl", backend.baseUrl())
        // Robolectric starts the application, and with it Koin, before a rule runs: a base-URL
        // single made in between (a coroutine an earlier test left running may ask for one) keeps the
        // earlier test's stand-in, and this test's calls would go to a stopped server. Koin starts
        // again as the application starts it, now with this test's URL.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(programModules())
        }
    }

    override fun after() {
        // Closes the program's windows the test opened: see openWindows.
        openWindows.onEach { it.close() }.clear()
        // The view models the test left (those it took from Koin itself, which nothing clears) went
        // on loading in the next tests: the staff balance's poll (every 15 s, on the default
        // dispatcher) sent its request to the next test's stand-in through the global Koin, and its
        // 401 refreshed and logged out that test's session. Their scopes end with the test, once the
        // coroutines already sent to the main thread have run.
        shadowOf(Looper.getMainLooper()).idle()
        cancelViewModels()
        // Lets the coroutines already sent to the main thread run before Robolectric drops them:
        // a collector of the shared screen flows that never resumes would hold their buffers full
        // for the next tests.
        shadowOf(Looper.getMainLooper()).idle()
        releaseStalledCollectors(BaseViewModel.screenStateChannel)
        releaseStalledCollectors(BaseViewModel.EVENT_BUFFER)
        // The balance loads (app.coroutines3.Scheduler) run in one static scope whose job is no
        // supervisor: a load still running once Koin stops fails, cancels that scope, and every
        // load of the later tests is then cancelled at once. The test's load stops first.
        Scheduler.currentJob?.let { runBlocking { it.cancelAndJoin() } }
        // What else of the test still runs sends through the base URL and headers ApiConfig reads
        // from the global Koin at each call, and refreshes and logs out through that Koin: with the
        // test's client closed, its requests end cancelled instead of reaching the next test's
        // stand-in and session.
        GlobalContext.get().get<ApiCallContext>().client.close()
        stopKoin()
        backend.stop()
        ru.wb.lbs.ShadowLbsLibrary.reset()
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.reset()
        // A task's step asks for the location service, which Robolectric never creates: its start
        // stays pending in the service's static flags, and a later test's start would be skipped.
        LocationService.startPending = false
        LocationService.pendingStop = false
        // What else the program keeps in static fields for its process, set in the test: the raw
        // scanning a scan screen turned on (a later scan took a code no rule takes as raw), the
        // driver's transport (a later passes screen asked for the earlier driver's vehicle), and
        // FileProvider's roots, the test's app folders (a later camera's file lay outside them).
        ScannerViewModel.scanRawEnabled = false
        TransportFlows.driverModel.value = null
        forgetFileProviderRoots()
        // The load states of the requests (StateCache, static): a request whose coroutine never
        // ended (its resumption on the main thread dropped with the looper's queue, or its job one
        // nothing cancels, as the bottom bar's ticket poll) stays loading, and a later test's
        // screen waited on it (a point's packages showed no button while a departure was loading).
        (StateCache::class.java.getDeclaredField("flows").apply { isAccessible = true }.get(StateCache) as MutableMap<*, *>).clear()
    }
}

/**
 * The program's windows the test opened (startProgram), closed after it. A window left open goes on
 * composing in the later tests, and one left on a screen whose progress animation never ends (its
 * load stopped with Koin) kept the main looper from ever going idle: Robolectric runs a frame at
 * once for each one asked, so the animation's frames follow each other without end. A MainActivity
 * left open also stays FgsController.mainActivity, on which a later screen's permission request
 * then waits for good (the SC-to-PUP departure never asked for its offices). Tests that build
 * MainActivity themselves add it here too.
 */
val openWindows = ArrayList<ActivityController<*>>()

/**
 * The shared screen flows are static, so the view models of all earlier tests stay subscribed. A
 * collector resumed on the main thread whose resumption Robolectric dropped with the looper's queue
 * at a test's end never takes a value again, and once the flow's buffer (ten values) is full behind
 * it, every later tryEmit fails. Frees the slots of such collectors (resumed, not waiting) once the
 * test is over, as if they had stopped collecting. Reads kotlinx.coroutines' slot fields.
 */
private fun releaseStalledCollectors(flow: MutableSharedFlow<*>) {
    val owner = Class.forName("kotlinx.coroutines.flow.internal.AbstractSharedFlow")
    val slots = owner.getDeclaredField("slots").apply { isAccessible = true }
    val free = owner.getDeclaredMethod("freeSlot", Class.forName("kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot")).apply { isAccessible = true }
    for (slot in (slots.get(flow) as Array<*>?).orEmpty()) {
        if (slot == null) continue
        val index = slot.javaClass.getDeclaredField("index").apply { isAccessible = true }
        val cont = slot.javaClass.getDeclaredField("cont").apply { isAccessible = true }
        if ((index.get(slot) as Long) >= 0 && cont.get(slot) == null) free.invoke(flow, slot)
    }
}

/**
 * Cancels the viewModelScope of every view model still alive: each BaseViewModel collects
 * BaseViewModel.EVENT_BUFFER in its viewModelScope (nothing else collects it), the parent job of its
 * waiting collector. Reads kotlinx.coroutines' slot fields, as releaseStalledCollectors does.
 */
private fun cancelViewModels() {
    val slots = Class.forName("kotlinx.coroutines.flow.internal.AbstractSharedFlow").getDeclaredField("slots").apply { isAccessible = true }
    for (slot in (slots.get(BaseViewModel.EVENT_BUFFER) as Array<*>?).orEmpty().filterNotNull()) {
        val cont = slot.javaClass.getDeclaredField("cont").apply { isAccessible = true }.get(slot) as kotlin.coroutines.Continuation<*>?
        cont?.context?.get(kotlinx.coroutines.Job)?.parent?.cancel()
    }
}

/**
 * Runs [call] on the IO dispatcher (the program's stores and clients are not to be called on the
 * main thread) while the main looper runs, and returns its result.
 */
@OptIn(DelicateCoroutinesApi::class)
fun <T> io(call: suspend () -> T): T {
    val answer = GlobalScope.async(Dispatchers.IO) { call() }
    awaitUntil { answer.isCompleted }
    return answer.getCompleted()
}

/** Runs the main looper until [done] holds (10 s at most), then asserts it. */
fun awaitUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    val looper = shadowOf(Looper.getMainLooper())
    while (!done() && System.currentTimeMillis() < until) {
        // The tasks due now, a bounded number at a time: while a window shows an endless animation
        // (a progress indicator) each frame run posts the next, so idle() would never return.
        var tasks = 0
        while (!looper.isIdle && tasks++ < 500) looper.runOneTask()
        Thread.sleep(10)
    }
    assertTrue(waitState(), done())
}

/** The test's stand-in, whose requests a wait that runs out names. */
private var runningBackend: BackendStandIn? = null

/** What a wait that ran out tells: the back stack shown and the last requests the test's stand-in took. */
private fun waitState() = "back stack " + runCatching { GlobalContext.get().get<Navigator>().backStack.toList() }.getOrNull() +
    ", last requests " + runningBackend?.requests?.takeLast(12)

/**
 * Compose's dispatcher of the main thread is static and posts its frame and queued work to the
 * main looper once, until that post runs. When Robolectric dropped the looper's queue at an earlier
 * test's end with such a post in it, the dispatcher kept waiting for it: later windows composed
 * once and never recomposed (the stored-session start reached the selection route but drew nothing).
 * Clears those marks so that the next frame or task posts again.
 */
private fun releaseStalledFrames() {
    val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor] as AndroidUiDispatcher
    for (mark in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(mark).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}

/** Stores [user] as the log-in leaves a user's id and the stored user, without a session. */
fun signIn(user: app.store.UserStore) {
    val koin = org.koin.core.context.GlobalContext.get()
    koin.get<settings.SettingsStore>().setLong(app.settings.ConfigKey.ID_USER, user.id)
    kotlinx.coroutines.runBlocking { koin.get<app.veltavel.LocationRepository>().getSyncClient().transform { user } }
}

/**
 * Stores a session the stand-in issued to the phone 7[digits] as the log-in's sign-in stores one
 * (AuthCodeViewModel.signIn): its tokens, the access token as the legacy one, the user's id and the phone.
 */
fun storeSession(digits: String = "9001234567") {
    val store = GlobalContext.get().get<settings.SettingsStore>()
    val (access, refresh) = server.LoginAndBalanceEndpoints.last().session("7$digits")
    store.setString(app.settings.ConfigKey.ACCESS_TOKEN, access)
    store.setString(app.settings.ConfigKey.REFRESH_TOKEN, refresh)
    store.setString(app.settings.ConfigKey.LEGACY_ACCESS_TOKEN, access)
    store.setLong(app.settings.ConfigKey.ID_USER, server.LoginAndBalanceEndpoints.last().userId("7$digits"))
    store.setString(app.settings.ConfigKey.PHONE_NUMBER, "7$digits")
}
