/*
 * Runs one of three bodies chosen by kind, each returning a copy of the view state it is invoked
 * with, updated from a captured value and flag. Kind 1 puts a Country into a
 * TrailerLoadingViewState as the selected trailer truck, together with the loading flag. Kind 2
 * puts the staff member's name from a CurrentTaskStatus into a ScToScLoadingStaffViewState and
 * resets its scan state. Any other kind compares a DefaultSetting with CameraSetting for an
 * UnloadingCheckViewState. invoke builds a fresh instance through create, which stores the state
 * in value0, and calls invokeSuspend on it at once; no body suspends, so each call returns the new
 * state directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.location

import app.model.Country
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.location.LocationComponent
import settings.CameraSetting
import app.common.state.DefaultSetting
import app.fuel2.ScToScLoadingStaffViewState
import app.courier.model.CurrentTaskStatus
import trailer.TrailerLoadingViewState
import app.scan.UnloadingCheckViewState

class LocationTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Selects which coroutine body runs.
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on kind: the trailer loading flag for kind 1, whether a barcode scanner
     * is shown for kind 2, and whether checking is allowed otherwise.
     */
    @JvmField
    val flag: Boolean

    /**
     * A Country for kind 1, a CurrentTaskStatus for kind 2, a DefaultSetting otherwise; it is cast
     * back by kind.
     */
    @JvmField
    val value1: Any?

    @JvmField
    var value0: Any? = null

    constructor(country: Country, flag: Boolean, continuation: Continuation<*>?) : super(2, continuation as Continuation<Any?>?) {
        kind = 1
        value1 = country
        this.flag = flag
    }

    /**
     * The parameter order is kind, value, continuation, then flag, unlike the kind 1 constructor.
     */
    constructor(kind: Int, value: Any?, continuation: Continuation<*>?, flag: Boolean) : super(2, continuation as Continuation<Any?>?) {
        this.kind = kind
        this.flag = flag
        value1 = value
    }

    /**
     * Returns a fresh instance with the same value and flag and with value0 set to the state, so
     * this instance is not changed. Any kind other than 1 or 2 builds a kind 4 copy, which still
     * takes the else branches.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            1 -> {
                val coroutine = LocationTaskCoroutine(value1 as Country, flag, completion)
                coroutine.value0 = value
                return coroutine as Continuation<Unit>
            }
            2 -> {
                val coroutine = LocationTaskCoroutine(2, value1 as CurrentTaskStatus, completion, flag)
                coroutine.value0 = value
                return coroutine as Continuation<Unit>
            }
            else -> {
                val coroutine = LocationTaskCoroutine(4, value1 as DefaultSetting, completion, flag)
                coroutine.value0 = value
                return coroutine as Continuation<Unit>
            }
        }
    }

    /**
     * A state of the wrong type for the kind fails the cast with ClassCastException;
     * Result.success(Unit) is passed as the first-run result.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (kind) {
            1 -> return (create(value as TrailerLoadingViewState, continuation as Continuation<*>) as LocationTaskCoroutine)
                .invokeSuspend(Result.success(Unit))
            2 -> return (create(value as ScToScLoadingStaffViewState, continuation as Continuation<*>) as LocationTaskCoroutine)
                .invokeSuspend(Result.success(Unit))
            else -> return (create(value as UnloadingCheckViewState, continuation as Continuation<*>) as LocationTaskCoroutine)
                .invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var engine: LocationEngineAdapter? = null
        var staffName: String? = null
        val unit = Unit
        when (kind) {
            1 -> {
                val state = value0 as TrailerLoadingViewState
                // Rethrows a failed result before any copy is built; on the path from invoke, the
                // result is always a success.
                result.throwOnFailure()
                return state.copy(
                    selectedTrailerTruck = value1 as Country,
                    isLoadingTrailer = flag
                )
            }
            2 -> {
                val state = value0 as ScToScLoadingStaffViewState
                result.throwOnFailure()
                // staffMember may be null; staffName then stays null, and the copy gets an empty
                // string.
                val member = (value1 as CurrentTaskStatus).staffMember
                if (member != null) {
                    staffName = member.name
                }
                // The flag picks one of two layouts, for example flag false gives
                // selectRouteCellVisible true and hasBarcodeScanner false; in both cases the
                // scanner is expanded, loading and error are cleared, and scanTime is reset to 0.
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
            else -> {
                val state = value0 as UnloadingCheckViewState
                result.throwOnFailure()
                // isCamera is true only when the setting equals CameraSetting; canCheck takes the
                // flag as it is.
                return state.copy(
                    canCheck = flag,
                    isCamera = (value1 as DefaultSetting) == CameraSetting
                )
            }
        }
    }
}
