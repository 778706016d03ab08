/*
 * Runs one of several callbacks chosen by kind, each reading its captured values from state, cache
 * and target by casting them to the types that kind expects. Kind 1 copies one value into another
 * holder, kind 2 forwards a selection to SelectionCarViewModel, kind 3 is a memoizing lookup over
 * a ConcurrentHashMap guarded by a lock, and any other kind makes four calls on the argument's
 * gesture context. The three error builders serve kind 3: each builds an AssertionError, passes it
 * to nr.l_2.e and returns it for the caller to throw. reportNull throws for a null found where a
 * non-null was required.
 */
package app.connectivity

import android.app.Activity
import car.CarOption
import app.selection.Select
import app.selection.SelectionCarViewModel
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import options.OptionItem
import permissions.PermissionResult

// The kinds 1-3 and the map-gesture kind of CallbackFunction (kept out of the build: they wait on
// R8-named library classes and on SelectionCarViewModel); kinds 0 and 4 stand in CallbackFunction.kt.
class CallbackFunction(
    val state: Any?,
    val cache: Any?,
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Used when a removed entry was not the COMPUTING marker; the message names the key, the value
     * found and the state, and the error is returned rather than thrown so the caller decides to
     * throw it.
     */
    fun inconsistentKeyError(input: Any?, value: Any?): AssertionError {
        val error = AssertionError(
            "Inconsistent key detected. " + nr.j_2.COMPUTING + " is expected, was: " + value +
                ", most probably race condition detected on input " + input + " under " + (state as nr.l_2)
        )
        nr.l_2.e(error)
        return error
    }

    /**
     * Used when the value replaced after a computation was not COMPUTING, so the entry changed
     * while the target ran; oldValue is that value, or null if the key had gone.
     */
    fun raceConditionError(input: Any?, oldValue: Any?): AssertionError {
        val error = AssertionError(
            "Race condition detected on input " + input + ". Old value is " + oldValue +
                " under " + (state as nr.l_2)
        )
        nr.l_2.e(error)
        return error
    }

    /**
     * The failure of values.remove becomes the cause of the returned error, which the caller
     * throws in place of the exception it was handling.
     */
    fun unableToRemoveError(input: Any?, cause: Throwable): AssertionError {
        val error = AssertionError("Unable to remove " + input + " under " + (state as nr.l_2), cause)
        nr.l_2.e(error)
        return error
    }

    /**
     * Every kind casts its fields and argument first, so a callback built with the wrong kind
     * fails with ClassCastException; kinds 1, 2 and the last return Unit, kind 3 the looked-up
     * value.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        1 -> {
            // Copies recognitionId's value into isLoading and calls i(0.0f) on hasSuccess; the
            // argument it is not read.
            val recognitionId = state as OptionItem
            val isLoading = cache as e3.b1_2
            val hasSuccess = target as e3.g1_2

            isLoading.value = recognitionId.value
            hasSuccess.i(0.0f)
            Unit
        }

        2 -> {
            // Only when the captured selection is available and not yet selected does z3.n_2.a run
            // on the sheet state and the incoming option go out as Select; a null viewModel skips
            // just the event.
            val incomingSelection = it as CarOption
            val currentSelection = state as CarOption
            val sheetState = cache as z3.n_2
            val viewModel = target as SelectionCarViewModel?

            if (currentSelection.isAvailable && !currentSelection.isSelected) {
                z3.n_2.a(sheetState)
                viewModel?.onEvent(Select(incomingSelection))
            }
            Unit
        }

        3 -> {
            // Memoized lookup: computes a missing value under the storage manager's lock
            val nullValue = xr.j_2.a
            // The fast path reads the map without the lock: any stored value other than COMPUTING
            // is returned, with the nullValue marker turned back into null, since a
            // ConcurrentHashMap cannot hold null values.
            val storageManager = state as nr.l_2
            val lock = storageManager.a
            val values = cache as ConcurrentHashMap<Any?, Any>
            var value: Any? = values[it]
            if (value != null && value !== nr.j_2.COMPUTING) {
                xr.j_2.j(value)
                if (value === nullValue) {
                    value = null
                }
            } else {
                // On a miss or a COMPUTING entry the lock is taken and the entry read again, since
                // it may have been stored between the first read and the lock; finally releases
                // the lock even when the computation throws.
                lock.lock()
                try {
                    value = run computed@{
                        var current: Any? = values[it]
                        val computing = nr.j_2.COMPUTING
                        // A COMPUTING entry met under the lock goes with the key to
                        // storageManager.d; when the result's c is false its b becomes the value
                        // without computing, and a null result throws through reportNull(3).
                        if (current === computing) {
                            current = nr.j_2.RECURSION_WAS_DETECTED
                            val recursion = storageManager.d(it, "") ?: reportNull(3)
                            if (!recursion.c) {
                                return@computed recursion.b
                            }
                        }
                        if (current === nr.j_2.RECURSION_WAS_DETECTED) {
                            val recursion = storageManager.d(it, "") ?: reportNull(3)
                            if (!recursion.c) {
                                return@computed recursion.b
                            }
                        }
                        if (current != null) {
                            xr.j_2.j(current)
                            if (current === nullValue) {
                                current = null
                            }
                        } else {
                            // A fresh computation: COMPUTING is stored first so a nested lookup of
                            // the same key sees it, then target runs and its result replaces it.
                            // Example: a target returning null stores nullValue, and this call
                            // returns null.
                            var raceError: AssertionError? = null
                            try {
                                values[it] = computing
                                current = (target as (Any?) -> Any?)(it)
                                val oldValue = values.put(it, current ?: nullValue)
                                // put returns what it replaced; anything but COMPUTING means the
                                // entry changed during the computation, so the race error is
                                // thrown and kept in raceError for the catch below to tell it
                                // apart.
                                if (oldValue !== computing) {
                                    val error = raceConditionError(it, oldValue)
                                    raceError = error
                                    throw error
                                }
                            } catch (e: Throwable) {
                                // When xr.j_2.h accepts the exception the entry is removed, so a
                                // later call computes again; the removed value must be COMPUTING,
                                // otherwise the inconsistent-key error is thrown instead. The
                                // exception is then rethrown cast to RuntimeException.
                                if (xr.j_2.h(e)) {
                                    val removed = try {
                                        values.remove(it)
                                    } catch (e2: Throwable) {
                                        throw unableToRemoveError(it, e2)
                                    }
                                    if (removed !== nr.j_2.COMPUTING) {
                                        throw inconsistentKeyError(it, removed)
                                    }
                                    throw e as RuntimeException
                                }
                                // Any other failure of target is stored under the key as xr.i_2(e)
                                // in place of COMPUTING and then rethrown; finding something other
                                // than COMPUTING there throws the race error instead.
                                if (e !== raceError) {
                                    val oldValue = values.put(it, xr.i_2(e))
                                    if (oldValue !== nr.j_2.COMPUTING) {
                                        throw raceConditionError(it, oldValue)
                                    }
                                    throw e
                                }
                                // For the race error itself the key is removed and the error
                                // rethrown.
                                try {
                                    values.remove(it)
                                } catch (e2: Throwable) {
                                    throw unableToRemoveError(it, e2)
                                }
                                throw e
                            }
                        }
                        current
                    }
                } finally {
                    lock.unlock()
                }
            }
            value
        }
        else -> {
            // Calls e3.t2_2.d four times on the argument's field a, with xn0.t_2 of 7 to 10,
            // passing null, then state, cache and target in that order.
            val mapGestureContext = (it as e3.t2_2).a

            e3.t2_2.d(
                mapGestureContext,
                xn0.t_2(7),
                null
            )
            e3.t2_2.d(
                mapGestureContext,
                xn0.t_2(8),
                state as yn0.v_2
            )
            e3.t2_2.d(
                mapGestureContext,
                xn0.t_2(9),
                cache as yn0.k
            )

            e3.t2_2.d(
                mapGestureContext,
                xn0.t_2(10),
                target as wn0.e_2
            )
            Unit
        }
    }

    companion object {
        @JvmStatic
        fun reportNull(index: Int): Nothing {
            val format = if (index != 3 && index != 4) {
                "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            } else {
                "@NotNull method %s.%s must not return null"
            }
            // Index 1 gives "Argument for @NotNull parameter 'map' of
            // ...MapBasedMemoizedFunction.<init> must not be null"; index 2 names 'compute', and
            // every other index but 3 and 4 names 'storageManager'.
            val args = arrayOfNulls<Any>(if (index != 3 && index != 4) 3 else 2)
            args[0] = when (index) {
                1 -> "map"
                2 -> "compute"
                3, 4 -> "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager\$MapBasedMemoizedFunction"
                else -> "storageManager"
            }
            args[1] = when (index) {
                3 -> "recursionDetected"
                4 -> "raceCondition"
                else -> "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager\$MapBasedMemoizedFunction"
            }
            if (index != 3 && index != 4) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 3 && index != 4) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
