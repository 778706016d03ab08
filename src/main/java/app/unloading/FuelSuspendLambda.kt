/*
 * Runs one of fourteen suspendable bodies, chosen by lambdaId, that carry data from an owning
 * FuelSyncManager into UI state, flows and repositories: refuel prompts, fuel-card labels,
 * transport and delivery sync, a timer, route opening and survey handling. Each body is a small
 * state machine. On first entry it passes the incoming result to AppUtils.throwIfFailed, casts
 * savedArg to its expected input, sets resumeLabel and calls a suspending function, returning
 * COROUTINE_SUSPENDED if that call suspends. On resume, invokeSuspend dispatches on lambdaId again
 * and the same body continues from resumeLabel, so the label has to be set before each call.
 * invoke goes through create, so every invocation runs on a fresh instance with its own label and
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.unloading

import app.actions.ScreenRouter
import app.address.model.DriverTransportModel
import app.cargo2.ResponseParser
import app.checkout.model.DeliveryInfo
import app.checkout.model.DeliveryOffice
import app.common.state.StateCache
import app.coroutines5.SuspendTask
import app.delivery.state.DeliveryLoadingState
import app.delivery.state.LoadingStatus
import app.dock.flow.FlowContinuation
import app.favorites.ActionSuspendLambda
import app.zentador.ZentaDorList
import app.zentador.ZentaDorType
import app.label.FuelTitleResource
import app.label.RefuelStringResource
import app.model3.ExternalLinkItem
import app.location.MultiActionLambda
import app.logging.Logger2
import app.cart.model.TaskType
import app.model.TimerConfig
import app.model.TransportInfo
import app.offer.StateUpdateCoroutine
import app.order.request.SignatureStatus
import app.order.request.SurveyStatus
import app.logistics.entities.RefuelingPlan
import app.request3.RequestType
import app.reset.ResetStateLambda
import app.route.ui.RouteUiUtils
import app.eldaRo.ActionSuspendLambda as ScToScAction
import app.scan5.LoadState
import app.settings.DeliveryLoadingStore
import app.settings.PreferenceStoreHolder
import app.support.AppUtils
import app.sync.SyncTaskLambda
import clock.ClockProvider
import app.transport2.TransportRequestInfo
import app.ui2.UiHelpers
import app.util.NumberUtils
import com.google.android.gms.internal.measurement.j5_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One class serves as both the factory and the running coroutine. lambdaId is fixed at
 * construction and picks the body, and owner supplies the repositories, flows, config and
 * updateState/reload/openRoute calls that the bodies use.
 */
internal class FuelSuspendLambda(
    val owner: FuelSyncManager,
    completion: Continuation<Any?>?,
    val lambdaId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    // state machine label and the argument kept across suspensions
    var resumeLabel: Int = 0
    /**
     * Most bodies clear this before suspending. caseFour, caseSix and caseTwelve store their input
     * back here instead, because they read it again after a resume; caseSix and caseTwelve cast it
     * at the top of every entry.
     */
    var savedArg: Any? = null

    /**
     * Copies owner and lambdaId into a new instance and stores the argument, so the body finds it
     * at label 0. This instance keeps its own label and argument, which lets one lambda object be
     * invoked many times without the runs sharing state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val lambda = FuelSuspendLambda(owner, completion as Continuation<Any?>, lambdaId)
        lambda.savedArg = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Starts the new instance with Result.success(Unit), because label 0 has no resumed value
        // to deliver. The return value is either COROUTINE_SUSPENDED or whatever the body finished
        // with.
        return (create(p1, p2) as FuelSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any id outside 0..12, negatives included, falls through to caseThirteen. A resumed
        // coroutine comes back through here with the same lambdaId, so it always re-enters the
        // body it started in.
        when (lambdaId) {
            0 -> return caseZero(result)
            1 -> return caseOne(result)
            2 -> return caseTwo(result)
            3 -> return caseThree(result)
            4 -> return caseFour(result)
            5 -> return caseFive(result)
            6 -> return caseSix(result)
            7 -> return caseSeven(result)
            8 -> return caseEight(result)
            9 -> return caseNine(result)
            10 -> return caseTen(result)
            11 -> return caseEleven(result)
            12 -> return caseTwelve(result)
            else -> return caseThirteen(result)
        }
    }

    /**
     * Acts only when the state is LoadState.COMPLETED. Any other state finishes at once with Unit
     * and starts no work.
     */
    private fun caseZero(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            // Label 1 is the resume after the body's single suspension, so the body only checks
            // the result and ends. Any other label is logged through Logger2.fail and returns
            // null.
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        val state = savedArg as LoadState
        if (state == LoadState.COMPLETED) {
            val headerBuilder = HeaderBuilder(owner, null, 0)
            val flow = FlowContinuation(2, null, 29)
            val task = ScToScAction(owner, null, 19)
            // The argument is cleared and the label set before the call, so a later resume enters
            // the label 1 branch instead of running the whole body again.
            savedArg = null
            resumeLabel = 1
            if (ResponseParser.execute(null, headerBuilder, flow, task, false, 0, this, 49) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Wraps the String in a StateUpdateCoroutine and hands it to owner.updateState. caseFive and
     * caseEight match this body except for the id they pass, 26 and 27 instead of 25.
     */
    private fun caseOne(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        val name = savedArg as String
        val action = StateUpdateCoroutine(name, null, 25)
        savedArg = null
        resumeLabel = 1
        if (owner.updateState(action, this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        return Unit
    }

    private fun caseTwo(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        // The flags are nullable Booleans compared against Boolean.TRUE, so both null and false
        // count as not needed.
        val info = savedArg as RefuelingPlan

        val needSrc = info.needRefuelSrc
        val needDst = info.needRefuelDst
        val onRoute = info.needRefuelOnRoute
        val isTrue = java.lang.Boolean.TRUE

        val title: Enum<*>
        val sub: RefuelStringResource?
        if (needSrc == isTrue) {
            title = FuelTitleResource.FuelCardsTitle
            sub = null
        } else if (needDst == isTrue) {
            title = FuelTitleResource.FuelCardsTitle
            sub = RefuelStringResource.NeedToRefuelLiterSub
        } else if (onRoute == isTrue) {
            title = RefuelStringResource.RefuelOnTheRoad
            sub = RefuelStringResource.NeedToRefuelSub
        } else {
            title = FuelTitleResource.FuelCardsTitle
            sub = null
        }

        // State is updated only when at least one flag is TRUE. With all three not TRUE, the body
        // ends with Unit and the chosen title goes nowhere.
        if (info.needRefuelSrc == isTrue || needDst == isTrue || onRoute == isTrue) {
            val action = MultiActionLambda(title, sub, info, null, 19)
            savedArg = null
            resumeLabel = 1
            if (owner.updateState(action, this) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }

    private fun caseThree(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        // Emits the list to owner.zentaDorListFlow and then finishes with Unit.
        val list = savedArg as ZentaDorList
        val flow = owner.zentaDorListFlow
        savedArg = null
        resumeLabel = 1
        flow.emit(list, this)
        return Unit
    }

    /**
     * Makes two suspensions. Label 1 follows the emit of the model to
     * PreferenceStoreHolder.transportFlow, and label 2 follows the SYNC_TRANSPORT request through
     * ResponseParser.execute.
     */
    private fun caseFour(result: Result<Any?>): Any? {
        val model: DriverTransportModel
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel == 2) {
                    AppUtils.throwIfFailed(result)
                    return Unit
                }
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            AppUtils.throwIfFailed(result)
            model = savedArg as DriverTransportModel
        } else {
            AppUtils.throwIfFailed(result)
            model = savedArg as DriverTransportModel
            val flow = PreferenceStoreHolder.transportFlow
            savedArg = model
            resumeLabel = 1
            flow.emit(model, this)
        }

        val mode = RequestType.SYNC_TRANSPORT
        val task = SyncTaskLambda(model, owner, null, 19)
        val sync = SuspendTask(2, null, 27)
        val fallback = FuelSuspendLambda(owner, null, 3)
        savedArg = null
        resumeLabel = 2
        // Fallback is a new instance with lambdaId 3, so its body emits a ZentaDorList to the
        // owner's flow.
        if (ResponseParser.execute(mode, task, sync, fallback, false, 0, this, 48) != COROUTINE_SUSPENDED)
            // If execute completes without suspending, its own return value is dropped and the
            // body ends with Unit.
            return Unit
        return COROUTINE_SUSPENDED
    }

    private fun caseFive(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        val name = savedArg as String
        val action = StateUpdateCoroutine(name, null, 26)
        savedArg = null
        resumeLabel = 1
        if (owner.updateState(action, this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        return Unit
    }

    private fun caseSix(result: Result<Any?>): Any? {
        val timer = savedArg as TimerConfig?
        var target: Any?

        if (resumeLabel != 0) {
            if (resumeLabel == 1) {
                AppUtils.throwIfFailed(result)
                return Unit
            }
            if (resumeLabel == 2) {
                AppUtils.throwIfFailed(result)
                // At label 2 the end time loaded by the repository arrives as the resumed value.
                target = result.getOrNull()
            } else if (resumeLabel == 3) {
                AppUtils.throwIfFailed(result)
                return Unit
            } else {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            AppUtils.throwIfFailed(result)
            // A null timer resets state through ResetStateLambda and skips the end-time load and
            // the timer run.
            if (timer == null) {
                val action = ResetStateLambda(2, null, 19)
                savedArg = null
                resumeLabel = 1
                if (owner.updateState(action, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                return Unit
            }
            val loader = owner.deliveryRepository
            savedArg = timer
            resumeLabel = 2
            target = loader.loadEndTime(this)
            if (target == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }

        // The end time may be null and is passed to TimerUpdateLambda unchanged.
        val endTime = target as Long?
        val clock = owner.clock
        val config = TimerUpdateLambda(owner, endTime, null, 0)
        val range = RangeDataLoader(owner, null, 0)
        val scTask = ScToScUnloadingCoroutine(owner, null, 1)
        savedArg = null
        resumeLabel = 3
        // Label 3 is set first, so a resume after runWithTimer only checks the result and ends.
        if (RouteUiUtils.runWithTimer(timer, clock, config, range, scTask, this) != COROUTINE_SUSPENDED)
            return Unit
        return COROUTINE_SUSPENDED
    }

    private fun caseSeven(result: Result<Any?>): Any? {
        // The cast is nullable, so the cleared savedArg seen on a label 1 resume does not throw.
        val cards = savedArg as ZentaDorList?
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        // A separator goes in only when the builder already holds text, so there is no leading
        // comma. Example: entries of types WB_FUEL, an unlisted type, and ROSNEFT give two labels
        // joined by ", ", and the unlisted type adds nothing. A null list leaves the builder
        // empty.
        val labels = StringBuilder()
        if (cards != null) {
            for (entry in cards.entries) {
                val type = entry.type
                if (type == ZentaDorType.WB_FUEL) {
                    if (labels.length > 0) labels.append(", ")
                    labels.append(UiHelpers.stringOf(FuelTitleResource.AZSWB))
                } else if (type == ZentaDorType.GAZPROMNEFT) {
                    if (labels.length > 0) labels.append(", ")
                    labels.append(UiHelpers.stringOf(FuelTitleResource.Rosneft))
                } else if (type == ZentaDorType.ROSNEFT) {
                    if (labels.length > 0) labels.append(", ")
                    labels.append(UiHelpers.stringOf(FuelTitleResource.Gazpromneft))
                }
            }
        }
        // The StringBuilder itself is passed, not a String copy.
        val action = MultiActionLambda(cards, owner, labels, null, 20)
        savedArg = null
        resumeLabel = 1
        if (owner.updateState(action, this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        return Unit
    }

    private fun caseEight(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        val name = savedArg as String
        val action = StateUpdateCoroutine(name, null, 27)
        savedArg = null
        resumeLabel = 1
        if (owner.updateState(action, this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        return Unit
    }

    private fun caseNine(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        val notMatchText = savedArg as String
        j5_2.C(notMatchText)
        // Unlike caseZero, execute here gets only the task, with no flow or fallback.
        val task = ScToScUnloadingCoroutine(owner, null, 6)
        savedArg = null
        resumeLabel = 1
        if (ResponseParser.execute(null, task, null, null, false, 0, this, 61) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Both a first entry and a resume at label 1 continue into owner.reload. Label 2 is the resume
     * after the reload and only checks the result.
     */
    private fun caseTen(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                if (resumeLabel == 2) {
                    AppUtils.throwIfFailed(result)
                    return Unit
                }
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            AppUtils.throwIfFailed(result)
        } else {
            AppUtils.throwIfFailed(result)
            val link = savedArg as ExternalLinkItem
            savedArg = null
            resumeLabel = 1
            ClockProvider.process(link)
        }

        savedArg = null
        resumeLabel = 2
        if (owner.reload(this) == COROUTINE_SUSPENDED)
            return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Both resume labels end the same way, because each branch has one suspension and nothing
     * follows it.
     */
    private fun caseEleven(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel != 1 && resumeLabel != 2) {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            AppUtils.throwIfFailed(result)
            return Unit
        }
        AppUtils.throwIfFailed(result)
        val signed = savedArg as SurveyStatus

        // NOT_SIGNED reports an UNLOADING_CLOSE event and updates state with a CoroutineTask. Any
        // other signature status only reloads the owner.
        if (signed.signatureStatus == SignatureStatus.NOT_SIGNED) {
            StateCache.report(RequestType.UNLOADING_CLOSE, EventLambda(9))
            val action = CoroutineTask(signed, null, 0)
            savedArg = null
            resumeLabel = 1
            if (owner.updateState(action, this) != COROUTINE_SUSPENDED)
                return Unit
            return COROUTINE_SUSPENDED
        } else {
            savedArg = null
            resumeLabel = 2
            if (owner.reload(this) != COROUTINE_SUSPENDED)
                return Unit
            return COROUTINE_SUSPENDED
        }
    }

    private fun caseTwelve(result: Result<Any?>): Any? {
        val info = savedArg as DeliveryInfo?

        // step to continue from: 1 config check, 2 loading state, 3 sync request,
        // 4 save delivery, 5 evaluate the save, 6 final report
        var step: Int
        var transport: Any? = null
        var outcome: Result<Any?> = Result.success(Unit)

        // Maps the resume label to the next step: label 3 resumes at step 4 and label 5 at step 6.
        // A full SC_SC run passes through labels 1 to 5 in order, one per suspension.
        when (resumeLabel) {
            0 -> {
                AppUtils.throwIfFailed(result)
                val action = DeliveryStateLambda(info, null, 0)
                savedArg = info
                resumeLabel = 1
                if (owner.updateState(action, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                step = 1
            }
            1 -> {
                AppUtils.throwIfFailed(result)
                step = 1
            }
            2 -> {
                AppUtils.throwIfFailed(result)
                transport = result.getOrNull()
                step = 2
            }
            3 -> {
                AppUtils.throwIfFailed(result)
                step = 4
            }
            4 -> {
                // At label 4 a failed saveDelivery is caught into outcome instead of being thrown,
                // so step 5 reports it rather than failing the coroutine.
                try {
                    AppUtils.throwIfFailed(result)
                } catch (t: Throwable) {
                    outcome = Result.failure(t)
                }
                step = 5
            }
            5 -> {
                AppUtils.throwIfFailed(result)
                step = 6
            }
            else -> {
                Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (step == 1) {
            // The transport is loaded only when the remote flag scToScEnabled is on and the task
            // type is SC_SC. A null info has no task type, so it goes straight to step 3 without
            // touching the loading state.
            if (owner.remoteConfig.get().scToScEnabled && info?.taskType == TaskType.SC_SC) {
                val transportRepository = owner.transportRepository
                savedArg = info
                resumeLabel = 2
                transport = transportRepository.loadCurrent(this)
                if (transport == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                step = 2
            } else {
                step = 3
            }
        }

        if (step == 2) {
            val transportRouteId = (transport as TransportInfo?)?.transport?.routeId
            if (NumberUtils.isPresent(transportRouteId)) {
                val loadingState = DeliveryLoadingStore.loadingState
                // Retries until compareAndSet succeeds, so a concurrent writer cannot overwrite
                // this LOADING state between the read and the write. The office id and name both
                // come from the first office.
                do {
                    val current = loadingState.value
                    val firstOffice = so.o_2.e1(info!!.offices) as DeliveryOffice?
                    val officeId = firstOffice?.id
                    val office = so.o_2.e1(info.offices) as DeliveryOffice?
                    val officeName = office?.name
                } while (!loadingState.compareAndSet(
                        current,
                        DeliveryLoadingState.create(null, null, officeId, officeName, LoadingStatus.LOADING)
                    )
                )
            } else {
                // Without a usable transport route id, the state becomes LOADING with no office
                // attached.
                val loadingState = DeliveryLoadingStore.loadingState
                do {
                    val current = loadingState.value
                } while (!loadingState.compareAndSet(
                        current,
                        DeliveryLoadingState.create(null, null, null, null, LoadingStatus.LOADING)
                    )
                )
            }
            step = 3
        }

        if (step == 3) {
            // Delivery sync goes through execute with a SyncFallbackLambda. Label 3 resumes
            // directly at step 4.
            val syncTask = SyncTaskLambda(owner, info, null, 20)
            val fallback = SyncFallbackLambda(2, null, 0)
            savedArg = info
            resumeLabel = 3
            if (ResponseParser.execute(null, syncTask, null, fallback, false, 0, this, 53) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            step = 4
        }

        if (step == 4) {
            try {
                val deliveryRepository = owner.deliveryRepository
                // A null info falls back to defaults. Example: info null saves a DeliveryInfo with
                // id 0, no offices, SC_SC, false, false, an empty price, and nulls for the rest.
                val routeId = info?.id ?: 0L
                val offices = info?.offices ?: emptyList()
                val taskType = info?.taskType ?: TaskType.SC_SC
                val isAvia = info?.isAvia ?: false
                val hasActive = info?.hasActiveShipment ?: false
                val totalPrice = info?.totalPrice ?: ""

                val deliveryInfo = DeliveryInfo(
                    routeId, offices, taskType, isAvia, hasActive, totalPrice,
                    info?.routeId, info?.dateTo, info?.orderRouted, info?.orderFact,
                    info?.warehouseId, info?.warehouseAddress, info?.keyQr,
                    info?.shippingId, info?.shippingIds
                )

                savedArg = info
                resumeLabel = 4
                // The catch also covers a synchronous throw from saveDelivery. An asynchronous
                // failure arrives through the label 4 branch instead.
                if (deliveryRepository.saveDelivery(deliveryInfo, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            } catch (t: Throwable) {
                outcome = Result.failure(t)
            }
            step = 5
        }

        if (step == 5) {
            // On failure the body reports SYNC_DELIVERY with EventLambda(9) and stops. It does not
            // set currentRouteId, open a route or send the final ScreenRouter report.
            if (outcome.exceptionOrNull() != null) {
                StateCache.report(RequestType.SYNC_DELIVERY, EventLambda(9))
                return Unit
            }

            // currentRouteId is set on every successful save, including 0 when info is null.
            owner.currentRouteId = info?.id ?: 0L

            if (info != null) {
                val id = info.id
                val offices = info.offices
                // a single office opens its route once, or again for a different route
                if (offices != null && offices.size == 1 &&
                    (!owner.routeOpened || owner.openedRouteId == null || owner.openedRouteId != id)
                ) {
                    // The owner's flags are recorded before openRoute suspends, so a second run
                    // with the same id does not open the route again while this one is still
                    // waiting.
                    owner.openedRouteId = id
                    owner.routeOpened = true

                    val action = ActionSuspendLambda(owner, null, 9)
                    savedArg = null
                    resumeLabel = 5
                    if (owner.openRoute(id, action, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
            }
        }

        // Reached on every successful save, whether or not a route was opened, including a resume
        // at label 5.
        StateCache.report(RequestType.SYNC_DELIVERY, ScreenRouter(20))
        return Unit
    }

    /**
     * Emits the TransportRequestInfo to owner.transportRequestFlow, and label 1 only checks the
     * resumed result.
     */
    private fun caseThirteen(result: Result<Any?>): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel == 1) AppUtils.throwIfFailed(result)
            else { Logger2.fail("call to 'resume' before 'invoke' with coroutine"); return null }
            return Unit
        }
        AppUtils.throwIfFailed(result)
        val info = savedArg as TransportRequestInfo
        val flow = owner.transportRequestFlow
        savedArg = null
        resumeLabel = 1
        // Like the ZentaDorList body, this emits and returns Unit without checking for suspension.
        flow.emit(info, this)
        return Unit
    }
}
