/*
 * Turns the value in a shared Ref.LongRef into updates for many screen states, one branch per case
 * index. invoke clones the lambda through create, which keeps the holder and index and stores the
 * passed value as input, then runs invokeSuspend on the clone. That method casts input to its
 * case's type. It then either returns a copy with a time field rebuilt from the holder, or writes
 * the object's own fields in place and returns Unit. Every clone shares the holder, so case 2, the
 * only branch that writes it, changes what later reads see. The suppressions permit internal calls
 * such as throwOnFailure and unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.detail

import app.address.model.DriverTransportModel
import app.autorequest.detail.AutoRequestDetailViewState
import app.callclient.CallClientViewState
import app.coroutines5.Modifier2
import app.datetime.formatMinutesSeconds
import app.datetime.formatTimeTrimmed
import app.datetime.formatTimeWithSeconds
import app.delivery.flow.ScToPupWaitDepartureViewState
import app.flow6.ScToScLoadingViewState
import app.fuel2.ScToScLoadingStaffViewState
import app.talvonia.TalvoNiaViewState
import app.map2.ScToPupLoadingBrivoDexViewState
import app.refresh.CallPartnerViewState
import app.route.model.ScToScUnloadingBrivoDexViewState
import app.route4.TimerTransportRequestViewState
import app.seller.packagesize.RalraLinPackagesSizeViewState
import app.storage.DeliveryInfoStore
import app.sync3.ScToPupToScUnloadingBrivoDexViewState
import app.ui2.orZero
import app.upload.PackagesSizeConfirmViewState
import zentador.selection.RouteGasStationsViewState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import reserve.queue.BrivoDexViewState
import seller.scanner.ScannerScreenState

/**
 * Suspend lambda shared by several timer collectors; [caseIndex] selects which
 * state receives the value held in [timeHolder].
 */
class StateUpdateLambda(
    private val timeHolder: Ref.LongRef,
    completion: Continuation<*>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    /**
     * Holds the value handed to create. It stays null on an instance built directly through the
     * constructor. Every branch of invokeSuspend casts input to a non-null type, so running
     * invokeSuspend on such an instance fails at its first cast.
     */
    private var input: Any? = null
    /**
     * Builds a fresh instance bound to the same timeHolder and the given completion, so every
     * clone reads and writes the same LongRef. Indices 0 through 27 are kept as they are. Any
     * other value, negative or above 27, yields an instance with index 28: for example, caseIndex
     * 35 clones as 28 and later runs the ScToPupWaitDepartureViewState branch. The input of the
     * instance create is called on is never changed.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> StateUpdateLambda(timeHolder, completion, caseIndex = 0).apply { input = value }
            1 -> StateUpdateLambda(timeHolder, completion, caseIndex = 1).apply { input = value }
            2 -> StateUpdateLambda(timeHolder, completion, caseIndex = 2).apply { input = value }
            3 -> StateUpdateLambda(timeHolder, completion, caseIndex = 3).apply { input = value }
            4 -> StateUpdateLambda(timeHolder, completion, caseIndex = 4).apply { input = value }
            5 -> StateUpdateLambda(timeHolder, completion, caseIndex = 5).apply { input = value }
            6 -> StateUpdateLambda(timeHolder, completion, caseIndex = 6).apply { input = value }
            7 -> StateUpdateLambda(timeHolder, completion, caseIndex = 7).apply { input = value }
            8 -> StateUpdateLambda(timeHolder, completion, caseIndex = 8).apply { input = value }
            9 -> StateUpdateLambda(timeHolder, completion, caseIndex = 9).apply { input = value }
            10 -> StateUpdateLambda(timeHolder, completion, caseIndex = 10).apply { input = value }
            11 -> StateUpdateLambda(timeHolder, completion, caseIndex = 11).apply { input = value }
            12 -> StateUpdateLambda(timeHolder, completion, caseIndex = 12).apply { input = value }
            13 -> StateUpdateLambda(timeHolder, completion, caseIndex = 13).apply { input = value }
            14 -> StateUpdateLambda(timeHolder, completion, caseIndex = 14).apply { input = value }
            15 -> StateUpdateLambda(timeHolder, completion, caseIndex = 15).apply { input = value }
            16 -> StateUpdateLambda(timeHolder, completion, caseIndex = 16).apply { input = value }
            17 -> StateUpdateLambda(timeHolder, completion, caseIndex = 17).apply { input = value }
            18 -> StateUpdateLambda(timeHolder, completion, caseIndex = 18).apply { input = value }
            19 -> StateUpdateLambda(timeHolder, completion, caseIndex = 19).apply { input = value }
            20 -> StateUpdateLambda(timeHolder, completion, caseIndex = 20).apply { input = value }
            21 -> StateUpdateLambda(timeHolder, completion, caseIndex = 21).apply { input = value }
            22 -> StateUpdateLambda(timeHolder, completion, caseIndex = 22).apply { input = value }
            23 -> StateUpdateLambda(timeHolder, completion, caseIndex = 23).apply { input = value }
            24 -> StateUpdateLambda(timeHolder, completion, caseIndex = 24).apply { input = value }
            25 -> StateUpdateLambda(timeHolder, completion, caseIndex = 25).apply { input = value }
            26 -> StateUpdateLambda(timeHolder, completion, caseIndex = 26).apply { input = value }
            27 -> StateUpdateLambda(timeHolder, completion, caseIndex = 27).apply { input = value }
            else -> StateUpdateLambda(timeHolder, completion, caseIndex = 28).apply { input = value }
        }
    }

    /**
     * Entry point when the lambda is called as a two-argument function: value becomes the state to
     * update, and completion must be a Continuation or the cast throws ClassCastException. The
     * work always runs on a new clone from create, never on this instance, so one
     * StateUpdateLambda can be invoked repeatedly with different values.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            // Returns whatever invokeSuspend returns, here the updated state copy, so the caller
            // receives the new state directly.
            0 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            // Cases 2, 20, 23, 24, 27 and the fallback discard the invokeSuspend result and return
            // Unit. Their branches only mutate the holder or the passed object in place and return
            // Unit themselves as well.
            2 -> {
                (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            3 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            12 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            13 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            14 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            15 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            16 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            17 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            18 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            19 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            20 -> {
                (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            21 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            22 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            23 -> {
                (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            24 -> {
                (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            25 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            26 -> (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
            27 -> {
                (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> {
                (create(value, completion as Continuation<*>) as StateUpdateLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * invoke always passes a successful Result. In every branch input is cast first, so a mistyped
     * input throws ClassCastException before the Result is checked. Copy branches leave input
     * untouched and return a new state, while the in-place branches return Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 are identical: the reserveEnd text is rebuilt from the holder with
                // formatTimeWithSeconds.
                val s = input as PupToScUnloadingBrivoDexViewState
                // A failed Result is rethrown here, before the holder is read, so a failed resume
                // never produces a state.
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            1 -> {
                val s = input as PupToScUnloadingBrivoDexViewState
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            // This branch writes the holder instead of reading it. The vehicleId of the transport
            // model, passed through orZero and converted to Long, becomes the new element, so
            // later branches sharing this holder format that number.
            2 -> {
                val s = input as DriverTransportModel
                result.throwOnFailure()
                timeHolder.element = orZero(s.vehicleId).toLong()
                return Unit
            }

            3 -> {
                val s = input as AutoRequestDetailViewState
                result.throwOnFailure()
                // Only elapsedTime is rebuilt from the holder; every other field of
                // AutoRequestDetailViewState is carried over by copy.
                return s.copy(elapsedTime = timeHolder.element.formatTimeWithSeconds())
            }

            4 -> {
                val s = input as ScToScLoadingViewState
                result.throwOnFailure()
                // Cases 4 and 5 are identical and only replace loadingEnd.
                return s.copy(loadingEnd = timeHolder.element.formatTimeWithSeconds())
            }

            5 -> {
                val s = input as ScToScLoadingViewState
                result.throwOnFailure()
                return s.copy(loadingEnd = timeHolder.element.formatTimeWithSeconds())
            }

            // Besides the formatted remaining time, this branch forces cancelDialogLoading to
            // false, so one call both shows the time and clears the loading flag. Case 9 does the
            // same for TalvoNiaViewState.
            6 -> {
                val s = input as RouteGasStationsViewState
                result.throwOnFailure()
                return s.copy(
                    cancelDialogRemainingTime = timeHolder.element.formatMinutesSeconds(),
                    cancelDialogLoading = false
                )
            }

            7 -> {
                val s = input as ScToScLoadingStaffViewState
                result.throwOnFailure()
                // The raw long is stored unformatted and also drives finishEnabled, which is true
                // only while time is below 120000. For example, 90000 gives true, and 120000 or
                // more gives false.
                val time = timeHolder.element
                return s.copy(
                    cancelDialogRemainingTime = time,
                    finishEnabled = time < 120000L
                )
            }

            // Applies the same threshold as case 7 to a Modifier2: weighingProgress gets the raw
            // value, and contrinueCancel is true only when that value is below 120000.
            8 -> {
                val s = input as Modifier2
                result.throwOnFailure()
                val time = timeHolder.element
                return s.copy(weighingProgress = time, contrinueCancel = time < 120000L)
            }

            9 -> {
                val s = input as TalvoNiaViewState
                result.throwOnFailure()
                return s.copy(
                    cancelDialogRemainingTime = timeHolder.element.formatMinutesSeconds(),
                    cancelDialogLoading = false
                )
            }

            // Cases 10 and 11 are identical copies that replace loadingEnd of a BrivoDexViewState.
            10 -> {
                val s = input as BrivoDexViewState
                result.throwOnFailure()
                return s.copy(loadingEnd = timeHolder.element.formatTimeWithSeconds())
            }

            11 -> {
                val s = input as BrivoDexViewState
                result.throwOnFailure()
                return s.copy(loadingEnd = timeHolder.element.formatTimeWithSeconds())
            }

            // Cases 12 to 15 come in identical pairs, and each only replaces reserveEnd with the
            // formatted holder value.
            12 -> {
                val s = input as ScToScUnloadingBrivoDexViewState
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            13 -> {
                val s = input as ScToScUnloadingBrivoDexViewState
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            14 -> {
                val s = input as ScToPupLoadingBrivoDexViewState
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            15 -> {
                val s = input as ScToPupLoadingBrivoDexViewState
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            // Cases 16 and 17 put the unformatted holder value into secondsTillButtonEna and leave
            // every other field as it was.
            16 -> {
                val s = input as CallClientViewState
                result.throwOnFailure()
                return s.copy(secondsTillButtonEna = timeHolder.element)
            }

            17 -> {
                val s = input as CallClientViewState
                result.throwOnFailure()
                return s.copy(secondsTillButtonEna = timeHolder.element)
            }

            // Case 18 also forces buttonEnabled to false, while case 19 only updates
            // secondsTillButtonEna.
            18 -> {
                val s = input as CallPartnerViewState
                result.throwOnFailure()
                return s.copy(buttonEnabled = false, secondsTillButtonEna = timeHolder.element)
            }

            19 -> {
                val s = input as CallPartnerViewState
                result.throwOnFailure()
                return s.copy(secondsTillButtonEna = timeHolder.element)
            }

            // DeliveryInfoStore is updated in place through its timerText and timerLoading values
            // rather than copied. The branch therefore returns Unit, and the change is visible to
            // whoever holds the same store.
            20 -> {
                val s = input as DeliveryInfoStore
                result.throwOnFailure()
                s.timerText.value = timeHolder.element.formatTimeWithSeconds()
                // Text is written before timerLoading is cleared, so by the time loading reads
                // false the new text is already in place.
                s.timerLoading.value = false
                return Unit
            }

            // Cases 21 and 22 are identical reserveEnd updates.
            21 -> {
                val s = input as ScToPupToScUnloadingBrivoDexViewState
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            22 -> {
                val s = input as ScToPupToScUnloadingBrivoDexViewState
                result.throwOnFailure()
                return s.copy(reserveEnd = timeHolder.element.formatTimeWithSeconds())
            }

            // Cases 23 and 24 repeat the in-place pattern of case 20 on
            // RalraLinPackagesSizeViewState and PackagesSizeConfirmViewState.
            23 -> {
                val s = input as RalraLinPackagesSizeViewState
                result.throwOnFailure()
                s.timerText.value = timeHolder.element.formatTimeWithSeconds()
                s.timerLoading.value = false
                return Unit
            }

            24 -> {
                val s = input as PackagesSizeConfirmViewState
                result.throwOnFailure()
                s.timerText.value = timeHolder.element.formatTimeWithSeconds()
                s.timerLoading.value = false
                return Unit
            }

            // Cases 25 and 26 are identical and only rebuild timeRemaining.
            25 -> {
                val s = input as TimerTransportRequestViewState
                result.throwOnFailure()
                return s.copy(timeRemaining = timeHolder.element.formatTimeWithSeconds())
            }

            26 -> {
                val s = input as TimerTransportRequestViewState
                result.throwOnFailure()
                return s.copy(timeRemaining = timeHolder.element.formatTimeWithSeconds())
            }

            // Applies the same in-place text and loading update as case 20 to ScannerScreenState.
            27 -> {
                val s = input as ScannerScreenState
                result.throwOnFailure()
                s.timerText.value = timeHolder.element.formatTimeWithSeconds()
                s.timerLoading.value = false
                return Unit
            }

            else -> {
                // Reached for index 28 and for any index that create normalises to 28.
                val s = input as ScToPupWaitDepartureViewState
                result.throwOnFailure()
                // This is the only branch that uses formatTimeTrimmed, and it writes timerText
                // alone with no loading flag.
                s.timerText.value = timeHolder.element.formatTimeTrimmed()
                return Unit
            }
        }
    }
}
