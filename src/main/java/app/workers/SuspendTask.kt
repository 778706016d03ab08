package app.workers

import app.address.model.DriverTransportModel
import app.context.CoroutineLauncher
import app.model3.ApiResult
import app.driver.Driver
import app.driver.request.FetchTask
import app.driver.request.HttpRequester
import app.model.UserModel
import app.support.AppUtils
import app.prileria.SettingsRepository
import app.logistics.entities.PrileRiaOpenData
import app.request2.LegacyOffersTask
import app.request2.RouteTask
import app.request2.SyncRepository
import app.request2.SyncTask
import app.settings.ConfigKey
import app.flow11.SendProblemOnShiftUseCase
import app.shift.SendTask
import drivers.exchange.DriversOnExchangeViewModel
import app.flow.Logger2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers

// Coroutine body shared by four suspend lambdas; kind selects which one runs.
class SuspendTask private constructor(
    kind: Int,
    completion: Continuation<Any?>?,
    timeMillis: Long,
    value: Any?,
    receiver: Any?,
    extra: Any?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * Fixed at construction and read by create and invokeSuspend to pick a branch: 0 sync, 1
     * route, 2 driver offers, and any other value the send-problem branch. The four public
     * constructors only ever pass 0 to 3.
     */
    val kind: Int
    /**
     * Resume point. It is set before each dispatch so that the next invokeSuspend call, which
     * carries that dispatch's result, lands in the right branch. Kinds 0, 1 and 3 use states 0 and
     * 1; kind 2 uses 0 to 3.
     */
    var state = 0
    /**
     * Kinds 0, 1 and 3 keep their time argument here. Kind 2 starts at 0 and reuses the field to
     * keep the driver id across the fetchUser suspension: it is written before that call and read
     * back in state 1.
     */
    var timeMillis = 0L
    /**
     * Holds the nullable Long for kinds 0 and 1, the view model for kind 2, and the first string
     * for kind 3.
     */
    val value: Any?
    var receiver: Any? = null
    /**
     * Holds the Int for kind 0, the transport model for kind 1, the Driver for kind 2, and the
     * second string for kind 3.
     */
    val extra: Any?

    constructor(syncRepository: SyncRepository, timeMillis: Long, l: Long?, num: Int?, completion: Continuation<Any?>?) :
        this(0, completion, timeMillis, l, syncRepository, num)

    /**
     * Kind 1 puts the repository in receiver and the transport in extra; create reads them back
     * from those slots.
     */
    constructor(
        settingsRepository: SettingsRepository,
        transport: DriverTransportModel,
        timeMillis: Long,
        l: Long?,
        completion: Continuation<Any?>?
    ) : this(1, completion, timeMillis, l, settingsRepository, transport)

    /**
     * Kind 2 has no time argument and starts with receiver null; receiver is filled only while the
     * user lookup is pending.
     */
    constructor(viewModel: DriversOnExchangeViewModel, driver: Driver, completion: Continuation<Any?>?) :
        this(2, completion, 0L, viewModel, null, driver)

    constructor(
        useCase: SendProblemOnShiftUseCase,
        str: String?,
        timeMillis: Long,
        str2: String?,
        completion: Continuation<Any?>?
    ) : this(3, completion, timeMillis, str, useCase, str2)

    /**
     * Builds a fresh instance with the same captured arguments and the new completion, through the
     * constructor that matches kind, so the returned instance always starts at state 0. The casts
     * expect each slot to hold the type its kind stores there.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> SuspendTask(receiver as SyncRepository, timeMillis, value as Long?, extra as Int?, completion as Continuation<Any?>)
            1 -> SuspendTask(receiver as SettingsRepository, extra as DriverTransportModel, timeMillis, value as Long?, completion as Continuation<Any?>)
            2 -> SuspendTask(value as DriversOnExchangeViewModel, extra as Driver, completion as Continuation<Any?>)
            else -> SuspendTask(receiver as SendProblemOnShiftUseCase, value as String?, timeMillis, extra as String?, completion as Continuation<Any?>)
        }
    }

    /**
     * Each call starts a new run rather than resuming this instance. The result is either the
     * final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as SuspendTask).invokeSuspend(Unit)
    }

    /**
     * Entered first with Unit. After a suspension it is entered again with the awaited result as
     * p1, and state selects whether to start work or return that result.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (state == 0) {
                    AppUtils.throwIfFailed(p1)
                    val syncRepository = receiver as SyncRepository
                    val time = timeMillis
                    val l = value as Long?
                    val num = extra as Int?
                    state = 1
                    val defineDispatch: Any? =
                        CoroutineLauncher.withContext(
                            Dispatchers.IO,
                            SyncTask(syncRepository, time, l, num, null, 0),
                            this
                        )
                    // Both arms yield defineDispatch. A task that completes without suspending
                    // returns its result straight away; otherwise the marker is returned and the
                    // result comes back later through state 1.
                    return if (defineDispatch !== coroutineSuspended) defineDispatch else coroutineSuspended
                }
                if (state == 1) {
                    AppUtils.throwIfFailed(p1)
                    return p1
                }
                // Reached only for a state other than 0 or 1. It logs and falls through to return
                // null instead of throwing.
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
            }
            1 -> {
                if (state == 0) {
                    AppUtils.throwIfFailed(p1)
                    val settingsRepository = receiver as SettingsRepository
                    // Missing ids become 0. For example, driverId null and vehicleId 7 give (0,
                    // timeMillis, 7, towedId or 0, value).
                    val prileRiaOpenData: PrileRiaOpenData =
                        PrileRiaOpenData(
                            (extra as DriverTransportModel).driverId ?: 0,
                            timeMillis,
                            (extra as DriverTransportModel).vehicleId ?: 0,
                            (extra as DriverTransportModel).towedId ?: 0,
                            value as Long?
                        )
                    state = 1
                    val defineDispatch2: Any? = CoroutineLauncher.withContext(
                        Dispatchers.IO,
                        RouteTask(settingsRepository, prileRiaOpenData, null, 13),
                        this
                    )
                    return if (defineDispatch2 !== coroutineSuspended) defineDispatch2 else coroutineSuspended
                }
                if (state == 1) {
                    AppUtils.throwIfFailed(p1)
                    return p1
                }
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> {
                // Read from immutable slots on every entry, so these are valid in each state,
                // including after a resume.
                val drivers_id: Long = (extra as Driver).driverId
                val viewModel: DriversOnExchangeViewModel = value as DriversOnExchangeViewModel
                when (state) {
                    0 -> {
                        AppUtils.throwIfFailed(p1)
                        val newOffersEnabled: Boolean? =
                            viewModel.featureToggles.getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE)
                        // An unset screen test flag falls back to the offers config.
                        if (if (newOffersEnabled != null) !newOffersEnabled else !viewModel.offersConfig.current().isNewOffersEnabled) {
                            // Legacy path when the flag is false, or when it is null and the
                            // config disables new offers. A true flag always takes the new path,
                            // whatever the config says.
                            val legacyOffersRepository = viewModel.legacyOffersRepository
                            // State 3 makes a later resume return the legacy result cast to
                            // ApiResult.
                            state = 3
                            val defineDispatch4: Any? = CoroutineLauncher.withContext(
                                Dispatchers.IO,
                                LegacyOffersTask(legacyOffersRepository, drivers_id, null, 2),
                                this
                            )
                            if (defineDispatch4 === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            return defineDispatch4 as ApiResult<*>?
                        }
                        val httpRequester: HttpRequester = viewModel.offersRepository
                        // Saved in fields because the locals do not survive a suspension in
                        // fetchUser; state 1 reads them back.
                        receiver = httpRequester
                        timeMillis = drivers_id
                        state = 1
                        // Passing this as the continuation makes a later resume re-enter with
                        // state 1 and the user as p1.
                        val user: Any? = viewModel.driversRepository.fetchUser(this)
                        if (user === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        // The user arrived without suspending, so the state 1 branch is skipped
                        // and the same finish step runs here.
                        return finish(httpRequester, drivers_id, user, coroutineSuspended)
                    }
                    1 -> {
                        val savedDriverId: Long = timeMillis
                        val httpRequester2: HttpRequester = receiver as HttpRequester
                        AppUtils.throwIfFailed(p1)
                        return finish(httpRequester2, savedDriverId, p1, coroutineSuspended)
                    }
                    // State 2 follows the FetchTask dispatch in finish, and state 3 follows the
                    // legacy dispatch; both just return the received result.
                    2 -> {
                        AppUtils.throwIfFailed(p1)
                        return p1 as ApiResult<*>?
                    }
                    3 -> {
                        AppUtils.throwIfFailed(p1)
                        return p1 as ApiResult<*>?
                    }
                    else -> Logger2.error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                if (state == 0) {
                    AppUtils.throwIfFailed(p1)
                    // Only the use case's shiftRepository is handed on to the task, together with
                    // both strings and the time.
                    val shipmentRepository = (receiver as SendProblemOnShiftUseCase).shiftRepository
                    val str = value as String?
                    val time = timeMillis
                    val str2 = extra as String?
                    state = 1
                    val defineDispatch3: Any? = CoroutineLauncher.withContext(Dispatchers.IO, SendTask(shipmentRepository, str, str2, time, null, 0), this)
                    return if (defineDispatch3 !== coroutineSuspended) defineDispatch3 else coroutineSuspended
                }
                if (state == 1) {
                    AppUtils.throwIfFailed(p1)
                    return p1
                }
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached only after one of the error logs above.
        return null
    }

    /**
     * Shared by state 0, when the user came back at once, and by state 1, after a resume.
     * supplierId falls back to 0 when the user, its info or its supplierId is null; a user with
     * supplierId 42 yields FetchTask(requester, driverId, 42, …). The field receiver is cleared
     * because the requester is now passed directly to FetchTask, and state becomes 2 before the
     * dispatch.
     */
    private fun finish(httpRequester: HttpRequester?, driverId: Long, user: Any?, coroutineSuspended: Any): Any? {
        val defaultSupplierId =
            0L
        val supplierId = (user as UserModel?)?.info?.supplierId ?: defaultSupplierId
        receiver = null
        state = 2
        val fetchTask: FetchTask = FetchTask(httpRequester, driverId, supplierId, null, 1)
        val defineDispatch: Any? =
            CoroutineLauncher.withContext(Dispatchers.IO, fetchTask, this)
        return if (defineDispatch !== coroutineSuspended) defineDispatch else coroutineSuspended
    }

    /**
     * Property initializers and init run in declaration order. The defaults for state, timeMillis
     * and receiver are therefore applied first and then overwritten here, so every constructor
     * path leaves all slots set.
     */
    init {
        this.kind = kind
        this.timeMillis = timeMillis
        this.value = value
        this.receiver = receiver
        this.extra = extra
    }
}
