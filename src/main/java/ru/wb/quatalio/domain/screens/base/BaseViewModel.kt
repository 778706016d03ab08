/*
 * Base for screen view models: it holds a view state flow and a one-shot action flow, and routes
 * intents through per-class job strategies before they reach the subclass reducer. Visibility
 * comes from two things, whether anyone collects the state and whether the app lifecycle is
 * resumed. Visibility drives onVisible, onInvisible and the cancellable visible scope. Intents
 * flow from pushIntent to intentInterceptor, then to back handling, the navigation singleton or
 * reducer, and reducers call updateState and launchAction. clear must be called to cancel both
 * scopes.
 */
package ru.wb.quatalio.domain.screens.base

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.contracts.system.LifecycleAppStates
import ru.wb.quatalio.domain.navigation.NavigationViewIntents
import ru.wb.quatalio.domain.navigation.NavigationViewModel
import ru.wb.quatalio.domain.stores.ViewModelStore
import ru.wb.quatalio.domain.useCases.navigateBack

abstract class BaseViewModel<VS : ViewState>(
    val services: ServicesContract,
    initViewState: VS
) :
    ViewModelContract<VS> {

    /**
     * Stays true until the screen is first visible, so invisible is never fired for a screen that
     * was never shown.
     */
    private var isFirstRun = true

    // CoroutineScope в Main Thread (immediate)
    private val mainScope by lazy { CoroutineScope(Dispatchers.Main.immediate) }

    // CoroutineScope в Default Thread с SupervisorJob
    val viewModelScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    private val _viewState: MutableStateFlow<VS> = MutableStateFlow(initViewState)
    override val viewState: StateFlow<VS> = _viewState

    // Джобы стратегий Sync, Drop, DropLast и pushIntentForTextField
    // Автоматически хранятся по [KClass]
    private val viewIntentJobs: MutableMap<KClass<out ViewIntent>, Job> = mutableMapOf()

    /**
     * This is a child of viewModelScope's job, so clear cancels it too. It is replaced on every
     * invisible call because a cancelled job cannot be reused.
     */
    private var visibleScopeJob = SupervisorJob(viewModelScope.coroutineContext.job)

    /**
     * With no collector an emitted action is lost. With a collector, up to 5 actions can queue
     * before emit suspends.
     */
    private val _viewAction = MutableSharedFlow<ViewAction>(replay = 0, extraBufferCapacity = 5)
    override val viewAction: SharedFlow<ViewAction> = _viewAction

    init {
        // вызываем onVisible/onInvisible
        viewModelScope.launch {
            // This is re-evaluated on every change of subscriber count or lifecycle state. For
            // example, count 1 with RESUME gives visible, and count 0 after being shown gives
            // invisible. Nothing tracks the previous result, so a count change from 1 to 2 calls
            // visible again.
            combine(_viewState.subscriptionCount, services.lifecycleAppService.lifecycleApp){count, lifecycleAppState ->
                val isSubscription = (count > 0)
                // A null lifecycle state counts as open.
                val isAppOpen = (lifecycleAppState == LifecycleAppStates.RESUME || lifecycleAppState == null)
                val isVisible = isSubscription && isAppOpen
                if (isVisible) {
                    isFirstRun = false
                    visible()
                } else if (!isFirstRun) invisible()
            }.collectLatest { }
        }
        // Tags crash reports with the concrete subclass name.
        viewModelScope.launch { services.platformActions.crashlyticsSendKey("screen", this@BaseViewModel.javaClass.simpleName) }
    }

    /**
     * Scope, задачи которого отменяются при уходе экрана из видимости (см. [invisible])
     */
    protected val visibleViewModelScope: CoroutineScope
        get() = CoroutineScope(visibleScopeJob)

    /**
     * Cancellation of everything launched in visibleViewModelScope is requested before onInvisible
     * runs.
     */
    internal suspend fun invisible(){
        visibleScopeJob.cancel()
        visibleScopeJob = SupervisorJob(viewModelScope.coroutineContext.job)
        return onInvisible()
    }
    protected open suspend fun onInvisible(){}

    internal suspend fun visible() {
        return onVisible()
    }
    protected open suspend fun onVisible() {}

    /**
     * Вызов [onClear]
     * Отмена [viewModelScope] и mainScope
     */
    fun clear() {
        // onClear runs while both scopes are still active.
        onClear()
        viewModelScope.cancel()
        mainScope.cancel()
    }

    protected open fun onClear() {}

    /**
     * Back goes to onBack, and navigation intents go to the shared navigation view model from
     * ViewModelStore. If that view model is not registered, the intent is silently skipped because
     * of the safe call. All other intents go to reducer.
     */
    internal suspend fun intentInterceptor(intent: ViewIntent) {
        when (intent) {
            is CommonViewIntents.Back -> onBack()

            is NavigationViewIntents ->
                (ViewModelStore.getOrNull("Singleton/Navigation") as NavigationViewModel?)?.reducer(intent)

            else -> reducer(intent)
        }
    }

    /**
     * Обработка каждой ViewIntent с разными стратегиями
     */
    override fun pushIntent(intent: ViewIntent) {
        when (intent.viewIntentStrategies) {

            // Each new intent waits for the previous job of the same class. For example, A2's job
            // joins A1's job before reducing, so intents of one class run in order.
            ViewIntentStrategies.Sync -> {
                // мапируем набор [KClass(ViewIntent)] -> [Job]
                val job = viewIntentJobs.getOrElse(intent::class) { null }
                viewIntentJobs[intent::class] =
                    viewModelScope.launch {
                        job?.join()
                        intentInterceptor(intent)
                    }
            }

            // Async jobs are not stored, so other intents never join, drop or cancel them.
            ViewIntentStrategies.Async -> viewModelScope.launch {
                intentInterceptor(intent)
            }

            ViewIntentStrategies.Drop -> {
                // exit если что-то уже выполняется
                val job = viewIntentJobs.getOrElse(intent::class) { null }
                // While an earlier intent of the same class is still running, the new one is
                // ignored.
                if (job?.isActive == true) return

                viewIntentJobs[intent::class] =
                    viewModelScope.launch {
                        intentInterceptor(intent)
                    }
            }
            ViewIntentStrategies.DropLast -> {
                // отменем если что-то уже выполняется
                val job = viewIntentJobs.getOrElse(intent::class) { null }
                // The running job of this class is cancelled, and only the newest intent goes on.
                job?.cancel()

                viewIntentJobs[intent::class] =
                    viewModelScope.launch {
                        intentInterceptor(intent)
                    }
            }
        }
    }

    /**
     * Как стратегия Sync, но запускается в mainScope (Main.immediate)
     */
    override fun pushIntentForTextField(intent: ViewIntent) {
        // Shares viewIntentJobs with pushIntent, so it chains after any job of the same class,
        // whichever strategy stored it. On Main.immediate the work starts at once when the caller
        // is already on the main thread.
        val job = viewIntentJobs.getOrElse(intent::class) { null }
        viewIntentJobs[intent::class] =
            mainScope.launch {
                job?.join()
                intentInterceptor(intent)
            }
    }
    /**
     * [reducer] Обновление состояния [ViewState]
     */
    suspend fun updateState(reducer: suspend VS.(currState: VS) -> VS) {
        // создаем новый стейт по лямбде из текущего значения
        var newState = _viewState.value
        // атомарно обновляем стейт (лямбда повторяется, если стейт изменился параллельно)
        _viewState.update { currState ->
            newState = reducer(currState, currState)
            // update may run the lambda more than once. newState keeps the result of the last run,
            // which is the value actually stored and passed to onUpdateState.
            newState
        }
        // вызываем событие onUpdateState()
        onUpdateState(newState)
    }

    protected open suspend fun onUpdateState(newState: VS) {}

    /**
     * Suspends until emit accepts the action and then for a further fixed delay. This spaces out
     * consecutive launchAction calls from one coroutine.
     */
    suspend fun launchAction(action: ViewAction) {
        _viewAction.emit(action)
        // пауза 30 мс после emit()
        withContext(Dispatchers.IO) { delay(30) }
    }

    /**
     * Receives every intent except Back and navigation intents.
     */
    abstract suspend fun reducer(viewIntent: ViewIntent)

    override fun back() {
        // Back is routed through pushIntent, so it follows whatever strategy
        // CommonViewIntents.Back declares.
        pushIntent(CommonViewIntents.Back)
    }

    open suspend fun onBack() {
        navigateBack()
    }

    open fun saveState(): String? = null
}
