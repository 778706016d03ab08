package app.core.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.Log2
import app.logging.LogLevel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * ViewModel is an abstraction of the MVI architecture pattern, it allows us to model the state of
 * entire screen in a central manner and hence allows all the screen data through just one object
 * of a model, declaratively defining the final result view state with data, then each of the
 * elements in the UI just react to the updates in the data source
 * @param stateKey is the unique key of the screen state
 * @property stateFlow defines the state of the screen using Coroutines StateFlow
 * @property state returns the private stateFlow as a StateFlow so it doesn't allow mutations
 * @property eventChannel defines the flow that transmits the single events for display
 * @property events returns the read-only version of current event flow
 */
abstract class BaseViewModel<T : ViewState>(
    initialState: T,
    stateKey: String
) : ViewModel() {

    /**
     * Serialises reducers so two coroutines never apply one to the same old state.
     */
    private val mutex = Mutex()

    /**
     * Starts from the state given by the subclass; views read it through getStateFlow.
     */
    private val stateFlow = MutableStateFlow(initialState)
    val state: StateFlow<T> = stateFlow

    // Parent job of the coroutines started while the screen is shown
    var screenJob: CompletableJob = SupervisorJob(viewModelScope.coroutineContext.job)

    /**
     * No replay, so events sent with no collector are lost; up to five can be buffered before emit
     * suspends.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>(replay = 0, extraBufferCapacity = 5)
    val events: SharedFlow<UiEvent> = eventChannel

    private val isLoading = MutableStateFlow(false)

    /**
     * Starts true; nothing here sets it to false.
     */
    var isFirstStart = true

    fun getStateFlow(): StateFlow<T> {
        return this.state
    }

    init {
        // Listen to the state key to session state screen
        startStateKeyCollector(stateKey)
        // Both collectors run in viewModelScope and so live as long as the view model, not the
        // screen.
        startEventCollector()
    }


    /**
     * Refreshes the content of the screen in the background
     */
    fun refresh() {
        // Runs onStart again in viewModelScope, so anything it starts under screenJob keeps
        // running alongside earlier runs.
        viewModelScope.launch { onStart() }
    }

    /**
     * The method that gets called to trigger the lifecycle of a screen state
     * Invoke this to perform any initial loading of data or events
     */
    open suspend fun onCreate() {
        Log2.log(LogLevel.INFO, "AppScreenStateKey", null, javaClass.simpleName)
    }

    /**
     * The method that gets called to trigger the lifecycle of a screen state
     * Invoke this to perform any initial clean-up of data or events
     */
    open suspend fun onStop() {
    }

    /**
     * The method that gets called to trigger the lifecycle of a screen state
     * Invoke this to perform any initial loading of data or events when
     * opening the UI
     */
    open suspend fun onStart() {
    }


    /**
     * Takes an action from the view and hands it to [handleEvent] in a new coroutine
     */
    fun sendEvent(event: UiAction) {
        // Each event runs in its own coroutine, so handling order between events is not
        // guaranteed.
        viewModelScope.launch {
            handleEvent(event)
        }
    }

    /**
     * Emits a single event to the view, then waits briefly
     */
    suspend fun emitWithDelay(event: UiEvent) {
        eventChannel.emit(event)
        // The 30 ms pause gives collectors time to react before the caller goes on.
        delay(30L)
    }

    /**
     * Applies the reducer to the current state under the mutex lock, retrying until
     * the state flow accepts the result
     */
    suspend fun updateState(reducer: suspend T.() -> T) {
        mutex.withLock {
            // The reducer reads stateFlow.value, not the value handed to update, and is safe only
            // because the mutex keeps other updateState calls out.
            stateFlow.update { stateFlow.value.reducer() }
        }
    }

    /**
     * Runs the given reducer on the current state
     * using the mutex lock to ensure that only one coroutine
     * can run a reducer at a time; the result is not stored
     * @param reducer the state reducer to run
     */
    suspend fun updateStateOnce(reducer: suspend T.() -> T) {
        mutex.withLock {
            // The reducer's result is thrown away, so this never changes the state.
            stateFlow.value.reducer()
        }
    }

    abstract suspend fun handleEvent(event: UiAction)

    private fun startStateKeyCollector(stateKey: String) {
        viewModelScope.launch {
            screenStateChannel.collect { (value, key) -> if (key == stateKey && value is UiAction) handleEvent(value) }
        }
    }

    private fun startEventCollector() {
        // Forwards the shared events to this screen
        viewModelScope.launch {
            // Every event on the shared buffer is re-emitted to this screen, so all live view
            // models receive it.
            EVENT_BUFFER.collect { event -> eventChannel.emit(event) }
        }
    }


    companion object {
        /**
         * Event flow shared by all screens.
         */
        @JvmField
        val EVENT_BUFFER = MutableSharedFlow<UiEvent>(extraBufferCapacity = 10)

        /**
         * Values posted to the screen whose state key is paired with them; that screen's
         * [handleEvent] receives each one that is a [UiAction].
         */
        @JvmField
        val screenStateChannel = MutableSharedFlow<Pair<Any, String>>(extraBufferCapacity = 10)

        @JvmField
        val resetRequests = screenStateChannel

        @JvmStatic
        fun postState(stateKey: String, value: Any) {
            screenStateChannel.tryEmit(Pair(value, stateKey))
        }

    }
}
