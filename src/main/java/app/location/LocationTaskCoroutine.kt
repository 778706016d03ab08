package app.location

import app.model.Country
import e3.b1_2
import org.maplibre.android.location.LocationComponent
import settings.CameraSetting
import app.common.state.DefaultSetting
import app.fuel2.ScToScLoadingStaffViewState
import app.courier.model.CurrentTaskStatus
import trailer.TrailerLoadingViewState
import app.scan.UnloadingCheckViewState

/**
 * One class carries five coroutine bodies; kind selects the fields to use and the body to run.
 */
class LocationTaskCoroutine : xo.i_2, gp.p_2 {
    // Selects which coroutine body runs.
    @JvmField
    val kind: Int

    @JvmField
    val flag: Boolean

    @JvmField
    val value1: Any?

    @JvmField
    var value0: Any? = null

    constructor(
        component: LocationComponent,
        flag: Boolean,
        source: WbLocationEngine,
        continuation: vo.c_2?
    ) : super(2, continuation) {
        kind = 0
        value0 = component
        this.flag = flag
        value1 = source
    }

    constructor(country: Country, flag: Boolean, continuation: vo.c_2?) : super(2, continuation) {
        kind = 1
        value1 = country
        this.flag = flag
    }

    /**
     * This constructor serves kinds 2 and 4, where value1 holds the task status or the setting.
     */
    constructor(kind: Int, value: Any?, continuation: vo.c_2?, flag: Boolean) : super(2, continuation) {
        this.kind = kind
        this.flag = flag
        value1 = value
    }

    /**
     * For kind 3, value0 holds the routes to publish and value1 holds the state they go to.
     */
    constructor(flag: Boolean, routes: List<*>, state: b1_2, continuation: vo.c_2?) : super(2, continuation) {
        kind = 3
        this.flag = flag
        value0 = routes
        value1 = state
    }

    /**
     * For kinds 1, 2 and 4, the incoming view state is stored in value0 and then copied in
     * invokeSuspend.
     */
    override fun create(value: Any?, completion: vo.c_2): vo.c_2 {
        when (kind) {
            0 -> {
                val component = value0 as LocationComponent
                val source = value1 as WbLocationEngine
                return LocationTaskCoroutine(component, flag, source, completion)
            }
            1 -> {
                val coroutine = LocationTaskCoroutine(value1 as Country, flag, completion)
                coroutine.value0 = value
                return coroutine
            }
            2 -> {
                val coroutine = LocationTaskCoroutine(2, value1 as CurrentTaskStatus, completion, flag)
                coroutine.value0 = value
                return coroutine
            }
            3 -> {
                val routes = value0 as List<*>
                val state = value1 as b1_2
                return LocationTaskCoroutine(flag, routes, state, completion)
            }
            else -> {
                val coroutine = LocationTaskCoroutine(4, value1 as DefaultSetting, completion, flag)
                coroutine.value0 = value
                return coroutine
            }
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 and 3 produce only side effects, so Unit is returned whatever the body
                // yields.
                val coroutine = create(value as `is`.a0_2, continuation as vo.c_2) as LocationTaskCoroutine
                val unit = ro.b0_2.a
                coroutine.invokeSuspend(unit)
                return unit
            }
            1 -> return (create(value as TrailerLoadingViewState, continuation as vo.c_2) as LocationTaskCoroutine)
                .invokeSuspend(ro.b0_2.a)
            2 -> return (create(value as ScToScLoadingStaffViewState, continuation as vo.c_2) as LocationTaskCoroutine)
                .invokeSuspend(ro.b0_2.a)
            3 -> {
                val coroutine = create(value as `is`.a0_2, continuation as vo.c_2) as LocationTaskCoroutine
                val unit = ro.b0_2.a
                coroutine.invokeSuspend(unit)
                return unit
            }
            else -> return (create(value as UnloadingCheckViewState, continuation as vo.c_2) as LocationTaskCoroutine)
                .invokeSuspend(ro.b0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var engine: LocationEngineAdapter? = null
        var staffName: String? = null
        val unit = ro.b0_2.a
        when (kind) {
            0 -> {
                i7.u_2.O(result)
                val locationComponent = value0 as LocationComponent
                // When flag is true, the engine stays null, so null is passed to
                // setLocationEngine.
                if (!flag) {
                    engine = LocationEngineAdapter(value1 as WbLocationEngine, 0)
                }
                locationComponent.setLocationEngine(engine)
                return unit
            }
            1 -> {
                val state = value0 as TrailerLoadingViewState
                i7.u_2.O(result)
                return state.copy(
                    selectedTrailerTruck = value1 as Country,
                    isLoadingTrailer = flag
                )
            }
            2 -> {
                val state = value0 as ScToScLoadingStaffViewState
                i7.u_2.O(result)
                // If there is no staff member, staff becomes an empty string.
                val member = (value1 as CurrentTaskStatus).staffMember
                if (member != null) {
                    staffName = member.name
                }
                // The scanner and route selection are exclusive: flag shows the scanner and hides
                // the route cell, and the view also resets its loading, error and scan time.
                return state.copy(
                    staff = staffName ?: "",
                    selectRouteCellVisible = !flag,
                    hasBarcodeScanner = flag,
                    isBarcodeScannerExpanded = true,
                    isLoading = false,
                    scanTime = 0L,
                    isError = false
                )
            }
            3 -> {
                i7.u_2.O(result)
                // The routes are published only when flag is true; otherwise the state is left as
                // it was.
                if (flag) {
                    (value1 as b1_2).value = value0 as List<*>
                }
                return unit
            }
            else -> {
                val state = value0 as UnloadingCheckViewState
                i7.u_2.O(result)
                // isCamera is true only when the setting equals CameraSetting.
                return state.copy(
                    canCheck = flag,
                    isCamera = (value1 as DefaultSetting) == CameraSetting
                )
            }
        }
    }
}
