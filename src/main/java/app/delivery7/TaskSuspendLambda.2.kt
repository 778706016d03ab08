/*
 * Runs the background jobs of a SelectionTaskTypeViewModel as coroutine bodies in one class, with
 * caseId choosing the body: the initial and detail loads, waybill and trip messages, status and
 * preference observation, a supplier-type check with a request, a violation notice, a sync
 * repeated in a loop, two combined flows and an order sync. create builds a fresh instance for
 * each run, copying owner and caseId, and invoke runs it at once. Each body is a small state
 * machine: it sets state before each call that may return COROUTINE_SUSPENDED. When resumed,
 * invokeSuspend reenters at that label, so steps already done are not repeated.
 */
package app.delivery7

import com.google.android.gms.internal.measurement.j5_2

import supplier.SupplierInfo
import supplier.SupplierType

import noticeactions.NoticeActionLambda

import uilambdas.UiSuspendLambda

import orders.OrderSync

import taskresult.TripEvent
import app.label.WaybillEvent

import texts.ButtonTexts
import texts.TaskTexts
import texts.ViolationTexts
import texts.WaybillTexts

import messages.Messages
import messagetype.MessageType
import feedback.FeedbackType
import triptexts.TripTexts
import app.navigation3.AppIcons
import dialogactions.DialogActionLambda
import supplieractions.SupplierActionLambda
import requests.Requests
import sync.SyncRunner
import servicelambdas.ServiceFlowLambda
import flowcombine.FlowCombine
import appstate.AppState
import onlinestate.OnlineStateStore
import onlinestate.SessionStore
import eventbus.EventBus
import busevents.BusEvent
import taskstate.TaskStateLambda
import callbacks.CallbackLambda
import localization.Localization
import notices.Notice

import app.core.api.p_2
import vo.c_2
import xo.i_2

// Merged suspend lambda: caseId selects the body that invokeSuspend runs.
class TaskSuspendLambda(
    @JvmField val owner: SelectionTaskTypeViewModel,
    completion: c_2<Any?>?,
    @JvmField val caseId: Int,
) : i_2(2, completion), p_2<Any?, Any?, Any?> {

    // Resume label; case 5 keeps its Int argument here instead.
    @JvmField
    var state = 0

    /**
     * Each run gets a new instance, so state starts at 0 and one run cannot disturb another. Case
     * 5 takes value as a Number and stores it in state; value must be a Number or the cast fails.
     * Unknown ids are mapped to 10, so caseId 12 runs stepDefault.
     */
    override fun create(value: Any?, completion: c_2<Any?>): c_2<Any?> = when (caseId) {
        5 -> {
            val lambda = TaskSuspendLambda(owner, completion, 5)
            lambda.state = (value as Number).toInt()
            lambda
        }
        // These ids ignore value; their bodies read what they need from owner.
        0, 1, 2, 3, 4, 6, 7, 8, 9 -> TaskSuspendLambda(owner, completion, caseId)
        else -> TaskSuspendLambda(owner, completion, 10)
    }

    /**
     * For case 5 the result of invokeSuspend is dropped and ro.b0_2.a is returned. Every other
     * case returns the body's own result, so a COROUTINE_SUSPENDED from the body reaches the
     * caller.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        if (caseId == 5) {
            val lambda = create((value as Number).toInt(), completion as c_2<Any?>) as TaskSuspendLambda
            lambda.invokeSuspend(ro.b0_2.a)
            return ro.b0_2.a
        }
        return (create(value, completion as c_2<Any?>) as TaskSuspendLambda).invokeSuspend(ro.b0_2.a)
    }

    /**
     * Ids 0 to 9 each have their own body; any other id, including the 10 that create maps unknown
     * ids to, runs stepDefault.
     */
    public override fun invokeSuspend(input: Any?): Any? = when (caseId) {
        0 -> step0(input)
        1 -> step1(input)
        2 -> step2(input)
        3 -> step3(input)
        4 -> step4(input)
        5 -> step5(input)
        6 -> step6(input)
        7 -> step7(input)
        8 -> step8(input)
        9 -> step9(input)
        else -> stepDefault(input)
    }

    /**
     * State 0 starts TaskViewModel.loadInitial with this as the continuation. State 1 is the
     * resume after that call suspended, so the load is not started twice.
     */
    private fun step0(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                this.state = 1
                if (TaskViewModel.loadInitial(owner, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return ro.b0_2.a
            }
            1 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                // Only a state outside the labels this body sets reaches here; the method then
                // returns null.
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * The messages and the trip dialog come before the only suspension point. On resume in state 1
     * they are therefore not shown a second time.
     */
    private fun step1(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        val taskResult = owner.taskResult
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                val waybillEvent = taskResult.waybillEvent
                if (waybillEvent != null) {
                    when (waybillEvent) {
                        // Only a non-null waybillEvent shows a message, and each event maps to
                        // exactly one text.
                        WaybillEvent.WaybillCreated -> {
                            Messages.showMessage(null, WaybillTexts.WaybillCreated, MessageType.SUCCESS, null, null, null, null, null, null, 2041)
                        }
                        WaybillEvent.WaybillOpenedWithTime -> {
                            Messages.showMessage(null, WaybillTexts.WaybillOpenedWithTime, MessageType.SUCCESS, null, null, null, null, null, null, 2041)
                        }
                        WaybillEvent.WaybillClosed -> {
                            Messages.showMessage(null, TaskTexts.WaybillClosed, MessageType.SUCCESS, null, null, null, null, null, null, 2041)
                        }
                        WaybillEvent.FinishedSuccess -> {
                            // FinishedSuccess and TaskCompletedNext also pass FeedbackType.SUCCESS
                            // with 2033; the other four events pass null with 2041.
                            Messages.showMessage(null, TaskTexts.FinishedSuccess, MessageType.SUCCESS, FeedbackType.SUCCESS, null, null, null, null, null, 2033)
                        }
                        WaybillEvent.TaskCompletedNext -> {
                            Messages.showMessage(null, TaskTexts.TaskCompletedNext, MessageType.SUCCESS, FeedbackType.SUCCESS, null, null, null, null, null, 2033)
                        }
                        WaybillEvent.FinishedWarning -> {
                            Messages.showMessage(null, TaskTexts.FinishedWarning, MessageType.SUCCESS, null, null, null, null, null, null, 2041)
                        }
                    }
                }

                val tripEvent = taskResult.tripEvent
                // Only TripClosed opens the dialog; any other tripEvent or null shows nothing
                // here.
                if (tripEvent == TripEvent.TripClosed) {
                    Messages.showDialog(TripTexts.TripClosedTitle, TripTexts.TripClosedDescription, AppIcons.tripClosedIcon.value, TripTexts.TripClosedButton, DialogActionLambda(owner, null, 6), ButtonTexts.Close, null, null, false, null, 6952)
                }

                // The five dependencies are read from owner right before the call, and state
                // becomes 1 first so that a resume lands after j5_2.B.
                val tripRepository = owner.tripRepository
                val taskRepository = owner.taskRepository
                val preferences = owner.preferences
                val userRepository = owner.userRepository
                val taskInteractor = owner.taskInteractor
                this.state = 1
                if (j5_2.B(tripRepository, taskRepository, preferences, userRepository, taskInteractor, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return ro.b0_2.a
            }
            1 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Same shape as step0, but it runs TaskViewModel.loadDetails.
     */
    private fun step2(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                this.state = 1
                if (TaskViewModel.loadDetails(owner, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return ro.b0_2.a
            }
            1 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Two waits in a row: label 1 follows the status lookup and label 2 follows handing the flow
     * to ls.o_2.i. The flow arrives as input when resuming at 1, so both branches continue with
     * the same code.
     */
    private fun step3(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                val statusRepository = owner.statusRepository
                this.state = 1
                val statusFlow: Any? = statusRepository.observeStatus()
                if (statusFlow == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                // The lookup result must be an ls.h_2 at this point; any other non-suspended value
                // fails the cast.
                val flow = statusFlow as ls.h_2<*>
                this.state = 2
                // The flow goes to ls.o_2.i along with a StateEmitSuspendLambda of caseIndex 0
                // bound to owner.
                if (ls.o_2.i(
                        flow,
                        StateEmitSuspendLambda(
                            owner = owner,
                            completion = null,
                            caseIndex = 0
                        ),
                        this
                    ) != COROUTINE_SUSPENDED
                ) {
                    return ro.b0_2.a
                }

                return COROUTINE_SUSPENDED
            }
            1 -> {
                i7.u_2.O(input)
                val statusFlow = input
                val flow = statusFlow as ls.h_2<*>
                this.state = 2
                if (ls.o_2.i(
                        flow,
                        StateEmitSuspendLambda(
                            owner = owner,
                            completion = null,
                            caseIndex = 0
                        ),
                        this
                    ) != COROUTINE_SUSPENDED
                ) {
                    return ro.b0_2.a
                }

                return COROUTINE_SUSPENDED
            }
            2 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * The supplier is checked first and the request is only sent for some supplier types. Label 1
     * continues with the loaded info as input, and label 2 follows the request.
     */
    private fun step4(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                val supplierRepository = owner.supplierRepository
                this.state = 1
                val loaded: Any? = supplierRepository.getSupplierInfo(this)
                if (loaded == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                // A null supplier ends the run with no request.
                val supplierInfo = loaded as SupplierInfo?
                if (supplierInfo == null) {
                    return ro.b0_2.a
                }

                // Only SUPPLIER_SELF_EMPLOYED, SUPPLIER_OOO and SUPPLIER_IP go on to the request;
                // any other type returns here.
                if (supplierInfo.supplierType != SupplierType.SUPPLIER_SELF_EMPLOYED && supplierInfo.supplierType != SupplierType.SUPPLIER_OOO && supplierInfo.supplierType != SupplierType.SUPPLIER_IP) {
                    return ro.b0_2.a
                }

                // The request is a SupplierActionLambda with case 21 that carries the supplier
                // info. Success goes to a StateEmitSuspendLambda with caseIndex 1 and errors go to
                // a UiSuspendLambda with case 14.
                val request = SupplierActionLambda(owner, supplierInfo, null, 21)
                val onSuccess = StateEmitSuspendLambda(
                    owner = owner,
                    completion = null,
                    caseIndex = 1
                )
                val onError = UiSuspendLambda(2, null, 14)
                this.state = 2
                if (Requests.execute(request, null, onSuccess, onError, null, this, 18) != COROUTINE_SUSPENDED) {
                    return ro.b0_2.a
                }

                return COROUTINE_SUSPENDED
            }
            1 -> {
                i7.u_2.O(input)
                val loaded = input
                // Same rules as in label 0, applied to the resumed input.
                val supplierInfo = loaded as SupplierInfo?
                if (supplierInfo == null) {
                    return ro.b0_2.a
                }

                if (supplierInfo.supplierType != SupplierType.SUPPLIER_SELF_EMPLOYED && supplierInfo.supplierType != SupplierType.SUPPLIER_OOO && supplierInfo.supplierType != SupplierType.SUPPLIER_IP) {
                    return ro.b0_2.a
                }

                val request = SupplierActionLambda(owner, supplierInfo, null, 21)
                val onSuccess = StateEmitSuspendLambda(
                    owner = owner,
                    completion = null,
                    caseIndex = 1
                )
                val onError = UiSuspendLambda(2, null, 14)
                this.state = 2
                if (Requests.execute(request, null, onSuccess, onError, null, this, 18) != COROUTINE_SUSPENDED) {
                    return ro.b0_2.a
                }

                return COROUTINE_SUSPENDED
            }
            2 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Here state holds the Int from create and is never a resume label. A value of 3 adds one
     * notice, while 0 or a negative value leaves notices unchanged. This body has no suspension
     * point.
     */
    private fun step5(input: Any?): Any? {
        i7.u_2.O(input)
        if (this.state > 0) {
            val notices = owner.notices
            // The loop reads notices.value, builds the new collection with so.o_2.k1 from it plus
            // a fresh violation Notice, and repeats while notices.j returns false. Each retry
            // starts again from the latest value.
            do {
                val current = notices.value
                val collection = current as Collection<*>
                val title = Localization.text(ViolationTexts.HasViolations)
                val description = Localization.text(ViolationTexts.LeaveCommentAndQuateVel)
                val buttonText = Localization.text(ViolationTexts.WatchButton)
                // The notice's button runs NoticeActionLambda with case 4 on owner; the notice is
                // built with true as its fourth argument.
                val onClick = NoticeActionLambda(owner, 4)
            } while (!notices.j(current, so.o_2.k1(collection, Notice(title, description, buttonText, true, onClick))))
        }

        return ro.b0_2.a
    }

    /**
     * The sync runs once, then again after each wait. Labels 0 and 2 both start a sync, and 2 is
     * the resume after a wait. Label 1 is the resume after a sync and falls through to the next
     * wait. Trace: 0 runs the sync, sets 1, then goes to the loop, which sets 2 and waits;
     * resuming at 2 runs the sync again.
     */
    private fun step6(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0, 2 -> {
                i7.u_2.O(input)
                val syncUseCase = owner.syncUseCase
                val statusRepository = owner.statusRepository
                val onResult = SyncSuspendLambda(owner, null, 2)
                this.state = 1
                // SyncRunner gets owner's sync use case, status repository and a SyncSuspendLambda
                // with case 2 for the result.
                if (SyncRunner.run(syncUseCase, statusRepository, onResult, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                i7.u_2.O(input)
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Repeats the sync every 60 seconds.
        while (true) {
            // The loop has no exit of its own; the body leaves it only by returning
            // COROUTINE_SUSPENDED from the wait or from the sync.
            val interval = cs.j_2.s(60, cs.e_2.SECONDS)
            this.state = 2
            if (`is`.e0_2.m(interval, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            val syncUseCase = owner.syncUseCase
            val statusRepository = owner.statusRepository
            val onResult = SyncSuspendLambda(owner, null, 2)
            this.state = 1
            if (SyncRunner.run(syncUseCase, statusRepository, onResult, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Combines two sources with a CombineSuspendLambda bound to owner. One is a flow built by
     * ls.o_2.g from a ServiceFlowLambda with case 17 over owner.dataService; the other is the
     * supplier info flow.
     */
    private fun step7(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                val dataService = owner.dataService
                val serviceFlow = ls.o_2.g(
                    ServiceFlowLambda(dataService, null, 17)
                )
                val supplierFlow = owner.supplierRepository.supplierInfoFlow()
                val combiner = CombineSuspendLambda(owner, null)
                this.state = 1
                // The single label 1 covers the whole combine call; reaching it means the combine
                // returned.
                if (FlowCombine.combine2(serviceFlow, supplierFlow, combiner, this) != COROUTINE_SUSPENDED) {
                    return ro.b0_2.a
                }

                return COROUTINE_SUSPENDED
            }
            1 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * owner.preferences.observeEnabled() goes to ls.o_2.i with a StateEmitSuspendLambda of
     * caseIndex 3, which gets owner's state updates.
     */
    private fun step8(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                val enabledFlow = owner.preferences.observeEnabled()
                val collector = StateEmitSuspendLambda(
                    owner = owner,
                    completion = null,
                    caseIndex = 3
                )
                this.state = 1
                if (ls.o_2.i(enabledFlow, collector, this) != COROUTINE_SUSPENDED) {
                    return ro.b0_2.a
                }

                return COROUTINE_SUSPENDED
            }
            1 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Twelve sources are combined through a TaskStateLambda with case 1. They are app state, the
     * task flow and the current task, four event bus channels, progress, session, online state,
     * dialogs and notices.
     */
    private fun step9(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                val appState = AppState.flow
                val taskFlow = owner.taskFlow
                val currentTask = owner.taskRepository.currentTask()
                // Each EventBus.listen call is made once per run, so each event kind here has one
                // listener while this body runs.
                val updateTaskType = EventBus.listen(BusEvent.UPDATE_TASK_TYPE)
                val clearCurrentTask = EventBus.listen(BusEvent.CLEAR_CURRENT_TASK)
                val requestCurrentTask = EventBus.listen(BusEvent.REQUEST_GET_CURRENT_TASK)
                val progressFlow = owner.progressFlow
                val session = SessionStore.session
                val onlineState = OnlineStateStore.state
                val sendTicketForReview = EventBus.listen(BusEvent.REQUEST_SEND_TICKET_FOR_REVIEW)
                val dialogFlow = owner.dialogFlow
                val notices = owner.notices
                val transform = TaskStateLambda(owner, null, 1)
                this.state = 1
                if (FlowCombine.combine12(
                        appState,
                        taskFlow,
                        currentTask,
                        updateTaskType,
                        clearCurrentTask,
                        requestCurrentTask,
                        progressFlow,
                        session,
                        onlineState,
                        sendTicketForReview,
                        dialogFlow,
                        notices,
                        transform,
                        this
                    ) != COROUTINE_SUSPENDED
                ) {
                    return ro.b0_2.a
                }

                return COROUTINE_SUSPENDED
            }
            1 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * The default body, also used for every unknown caseId, runs OrderSync with owner's supplier
     * and order repositories. A CallbackLambda with case 28 bound to owner is passed as the
     * callback.
     */
    private fun stepDefault(input: Any?): Any? {
        val COROUTINE_SUSPENDED: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                i7.u_2.O(input)
                val supplierRepository = owner.supplierRepository
                val orderRepository = owner.orderRepository
                val callback = CallbackLambda(28, owner)
                this.state = 1
                // State is set to 1 before the call, so a resume returns ro.b0_2.a without
                // starting the sync again.
                if (OrderSync.run(supplierRepository, orderRepository, callback, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }

                return ro.b0_2.a
            }
            1 -> {
                i7.u_2.O(input)
                return ro.b0_2.a
            }
            else -> {
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
