/*
 * Packs thirty coroutine bodies into one suspend-lambda class. caseIndex is fixed at construction
 * and picks which branch of invokeSuspend runs, while firstArg and secondArg carry that branch's
 * inputs. Calling invoke builds a fresh copy through create, bound to the given continuation, and
 * runs it from label 0. Each branch is a small state machine: it sets label before its suspending
 * call, so a resume that carries the call's result enters the next state, and it returns
 * COROUTINE_SUSPENDED upward whenever the callee suspends. Most branches hand one task object plus
 * Dispatchers.IO to e0_2.L and return what it yields; a few chain two calls or keep a value in
 * firstArg across a suspension.
 */
package app.coroutines3

import `is`.e0_2
import bundles.BundleQuery
import bundles.BundleSelection
import catalog.CatalogRepository
import catalog.CatalogTask
import categories.CategoryViewModel
import com.google.android.gms.internal.measurement.j4_2
import config.ServiceConfig
import diagnostics.ErrorLog
import execution.TaskRunner
import flowsupport.Outcomes
import handlers.FailureHandler
import identifiers.ItemKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import landing.LandingViewModel
import lookups.LookupTask
import main.MainViewModel
import orderdetails.OrderDetailsViewModel
import orderlist.OrdersViewModel
import orderpayment.OrderPaymentViewModel
import orders.OrderRepository
import orders.OrderTask
import app.model3.Failure
import outcomes.Outcome
import payloads.CancelOrderRequest
import payloads.DialogValue
import payloads.SubscriptionOverride
import payment.PaymentViewModel
import planlist.PlanListRepository
import plans.PlanConfig
import plans.PlanItem
import planselect.PlanSelectionViewModel
import products.ProductsViewModel
import profiles.Profile
import profiles.ProfileRef
import profilestore.ProfileRepository
import profilestore.ProfileTask
import repository.CancelTask
import repository.ContentTask
import repository.StoreTask
import repository.SubmitTask
import requests.OrderRequest
import rides.RefreshFallbackTask
import rides.RefreshTask
import rides.RidesTask
import rides.RidesViewModel
import ridetasks.VehicleTask
import selections.SelectedBundle
import subplans.SubscriptionPlanViewModel
import subscribing.SubscribeFlow
import subscription.SubscribeTask
import subscription.SubscribeViewModel
import sync.SyncManager
import sync.SyncRequest
import tasks.PaymentTask
import api.helpdesk.serializers.TicketComment
import types.LoadState
import types.ServiceChange
import types.ServiceType
import unsubscribe.UnsubscribeViewModel
import vehicles.VehicleInfo
import vehicleselect.SelectedVehicle

/**
 * Suspend lambdas of several screens in one class; [caseIndex] selects the body that runs.
 */
class MultiSuspendLambda(
    var firstArg: Any?,
    val secondArg: Any?,
    continuation: Continuation<*>?,
    val caseIndex: Int

) : xo.i_2(1, continuation), (Continuation<*>?) -> Any? {

    /**
     * Resume state of the running body. It is 0 on first entry and 1 after the first suspending
     * call. It reaches 2 only in case 10 and the final else case, after their second call. Any
     * other value reaching invokeSuspend throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Used by create for case 6 and the else case. Both start with firstArg null because they
     * write their own state into firstArg while suspended and read it back on resume.
     */
    constructor(secondArg: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(null, secondArg, continuation, caseIndex)

    /**
     * Never runs the receiver itself. create builds a new instance bound to p1 with label 0, and
     * that copy runs invokeSuspend with Unit as its first result. One instance can therefore be
     * invoked many times without sharing label or spilled state.
     */
    override fun invoke(p1: Continuation<*>?): Any? = (create(p1) as MultiSuspendLambda).invokeSuspend(Unit)

    /**
     * Copies both arguments and caseIndex into a new instance; cases 6 and 29 drop firstArg, since
     * their bodies overwrite it. Any caseIndex outside 0 to 28, for example 42, becomes 29 in the
     * copy and runs the final else body.
     */
    override fun create(continuation: Continuation<*>?): Continuation<Unit> = when(caseIndex){
        0 -> MultiSuspendLambda(firstArg, secondArg, continuation, 0)
        1 -> MultiSuspendLambda(firstArg, secondArg, continuation, 1)
        2 -> MultiSuspendLambda(firstArg, secondArg, continuation, 2)
        3 -> MultiSuspendLambda(firstArg, secondArg, continuation, 3)
        4 -> MultiSuspendLambda(firstArg, secondArg, continuation, 4)
        5 -> MultiSuspendLambda(firstArg, secondArg, continuation, 5)
        6 -> MultiSuspendLambda(secondArg, continuation, 6)
        7 -> MultiSuspendLambda(firstArg, secondArg, continuation, 7)
        8 -> MultiSuspendLambda(firstArg, secondArg, continuation, 8)
        9 -> MultiSuspendLambda(firstArg, secondArg, continuation, 9)
        10 -> MultiSuspendLambda(firstArg, secondArg, continuation, 10)
        11 -> MultiSuspendLambda(firstArg, secondArg, continuation, 11)
        12 -> MultiSuspendLambda(firstArg, secondArg, continuation, 12)
        13 -> MultiSuspendLambda(firstArg, secondArg, continuation, 13)
        14 -> MultiSuspendLambda(firstArg, secondArg, continuation, 14)
        15 -> MultiSuspendLambda(firstArg, secondArg, continuation, 15)
        16 -> MultiSuspendLambda(firstArg, secondArg, continuation, 16)
        17 -> MultiSuspendLambda(firstArg, secondArg, continuation, 17)
        18 -> MultiSuspendLambda(firstArg, secondArg, continuation, 18)
        19 -> MultiSuspendLambda(firstArg, secondArg, continuation, 19)
        20 -> MultiSuspendLambda(firstArg, secondArg, continuation, 20)
        21 -> MultiSuspendLambda(firstArg, secondArg, continuation, 21)
        22 -> MultiSuspendLambda(firstArg, secondArg, continuation, 22)
        23 -> MultiSuspendLambda(firstArg, secondArg, continuation, 23)
        24 -> MultiSuspendLambda(firstArg, secondArg, continuation, 24)
        25 -> MultiSuspendLambda(firstArg, secondArg, continuation, 25)
        26 -> MultiSuspendLambda(firstArg, secondArg, continuation, 26)
        27 -> MultiSuspendLambda(firstArg, secondArg, continuation, 27)
        28 -> MultiSuspendLambda(firstArg, secondArg, continuation, 28)
        else -> MultiSuspendLambda(secondArg, continuation, 29)
    }

    /**
     * Dispatches on caseIndex and then on label. A branch that returns straight from its callee
     * passes COROUTINE_SUSPENDED through unchanged. When the continuation later resumes, result
     * holds the callee's value and the label-1 state returns it.
     */
    override fun invokeSuspend(result: Any?): Any? {

        // The value of this when is the lambda's result; branches ending in Unit give the caller
        // no value of their own.
        return when(caseIndex){
        0 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Unpacks the request. rideDetails falls back to an empty string when null,
                    // while basePrice, charges and planDetails go to OrderTask as they are.
                    val appContext = firstArg as OrderRepository
                    val setCartItemRequest = secondArg as OrderRequest
                    val basePrice = setCartItemRequest.basePrice
                    val charges = setCartItemRequest.charges
                    val planDetails = setCartItemRequest.planDetails
                    val rideDetails = setCartItemRequest.rideDetails ?: ""

                    // Label moves to 1 before the call. If e0_2.L yields the suspension marker,
                    // the marker is returned as is, and the later resume enters the state below,
                    // which hands back the finished value.
                    label = 1

                    e0_2.L(
                        Dispatchers.IO,
                        OrderTask(appContext, basePrice, rideDetails, planDetails, charges, null, 0),
                        this
                    )
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        1 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Only the factory's store and the view model's itemId are passed on;
                    // StoreTask gets null and the literal 4 as its last two arguments.
                    val appContext = (firstArg as ViewModelFactory).store
                    val appViewModel = (secondArg as AppViewModel).itemId
                    label = 1
                    e0_2.L(Dispatchers.IO, StoreTask(appContext, appViewModel, null, 4), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        2 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Repository and override go to CatalogTask unchanged, with null and 1 as the
                    // trailing arguments.
                    val appContext = firstArg as CatalogRepository
                    val subOverride = secondArg as SubscriptionOverride
                    label = 1

                    e0_2.L(Dispatchers.IO, CatalogTask(appContext, subOverride, null, 1), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        3 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Uses the products view model's contentRepository with a String key. Case 5
                    // builds the same ContentTask from PlanSelectionViewModel, so both screens use
                    // one content path with trailing argument 8.
                    val appContext = (firstArg as ProductsViewModel).contentRepository
                    val appViewModel = secondArg as String
                    label = 1

                    e0_2.L(Dispatchers.IO, ContentTask(appContext, appViewModel, null, 8), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        4 ->
            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // currentId is read when the lambda runs, not when it was created. A session
                    // change between creation and invocation therefore changes the id sent with
                    // the PlanItem.
                    val appContext = firstArg as ProductsViewModel
                    val appContextPostCst = appContext.catalogRepository
                    val appViewModel = appContext.session.currentId()
                    val appViewModel1 = secondArg as PlanItem
                    label = 1

                    e0_2.L(
                        Dispatchers.IO,
                        SubmitTask(appContextPostCst, appViewModel, appViewModel1, null, 7),
                        this
                    )
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        5 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appContext = (firstArg as PlanSelectionViewModel).contentRepository
                    val appViewModel = secondArg as String
                    label = 1

                    e0_2.L(Dispatchers.IO, ContentTask(appContext, appViewModel, null, 8), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        6 -> {
            // appContext and bytes are assigned on both entry paths, so the code after the label
            // switch can use them whether or not the read suspended.
            val appContext: rl.v_2
            val bytes: Any?

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // secondArg's value must be a Number, and its int part picks one of four
                    // onboarding files. For example, 1.7 gives 1 and the second file, while any
                    // value outside 0 to 2, such as -1 or 5, picks the fourth.
                    val value = (secondArg as e3.b1_2).value as Number
                    val fileUrl = when(value.toInt()){
                        0 -> "files/tares_defect_onboarding_1.json"
                        1 -> "files/tares_defect_onboarding_2.json"
                        2 -> "files/tares_defect_onboarding_3.json"
                        else -> "files/tares_defect_onboarding_4.json"
                    }

                    // firstArg stores rl.v_2.a before the call so the label-1 path can restore it
                    // after a resume; the fresh copy from create started with firstArg null.
                    appContext = rl.v_2.a
                    firstArg = appContext
                    label = 1
                    // Passes the prefixed path to ev.c_2.a. Its return value is either
                    // COROUTINE_SUSPENDED, which is returned upward, or the content used below
                    // without any suspension.
                    bytes =
                        ev.c_2.a("composeResources/milero.appflows.sctopup.generated.resources/$fileUrl")
                    if (bytes === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                1 -> {
                    // After a resume, the value saved in firstArg is restored, because locals set
                    // in the label-0 state do not survive the suspension.
                    appContext = firstArg as rl.v_2
                    i7.u_2.O(result)
                    bytes = result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // The content must be a ByteArray. decodeToString reads it as UTF-8 and replaces
            // malformed sequences instead of throwing.
            val responseString = (bytes as ByteArray).decodeToString()

            // The decoded text goes to rl.b_2, and the object built there is this case's result.
            rl.b_2(responseString)
        }

        7 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)
                    // A null vehicleId ends the case without suspending: the error is recorded
                    // with code 12 and Unit is returned. linkedId is optional and reaches
                    // VehicleTask as null when missing.
                    val deps = firstArg as VehicleInfo
                    val deps1 = deps.vehicleId

                    if (deps1 != null) {
                        val vmDeps = secondArg as RidesViewModel
                        val longValue = deps1.toLong()
                        val vmDeps1 = deps.linkedId?.toLong()

                        label = 1
                        // Runs VehicleTask on the view model's taskQueue through TaskRunner. The
                        // returned value is checked only for suspension and is otherwise dropped,
                        // so this case completes with Unit.
                        val appContext = TaskRunner.run(
                            vmDeps.taskQueue,
                            VehicleTask(vmDeps, longValue, vmDeps1, null, 8),
                            this,
                        )
                        if (appContext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        ErrorLog.record(12, null, "Vehicle doesn't exist", "", null)
                    }
                    Unit
                }

                1 -> {
                    i7.u_2.O(result)
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        8 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Gathers the services the rides view model holds and hands them to j4_2.S in
                    // this fixed positional order, together with the String argument, a RidesTask
                    // built for that String, and a FailureHandler.
                    val appContext = firstArg as String
                    val appViewModel = secondArg as RidesViewModel
                    val appViewModel1 = appViewModel.sessionService
                    val appViewModel2 = appViewModel.workRepository
                    val appViewModel3 = appViewModel.taskQueue
                    val appViewModel4 = appViewModel.walletService
                    val appViewModel5 = appViewModel.orderService
                    val appViewModel6 = appViewModel.billingService
                    val appViewModel7 = appViewModel.checkoutService
                    val appViewModel8 = appViewModel.cardService
                    val appViewModel9 = appViewModel.clock
                    val appViewModel10 = RidesTask(appViewModel, appContext, null)
                    val appViewModel11 = FailureHandler(2, null, 9)
                    label = 1
                    // The null between the clock and the RidesTask is passed as is. Any value
                    // j4_2.S returns other than the suspension marker is dropped, and the case
                    // gives Unit.
                    if (j4_2.S(appContext, appViewModel1, appViewModel2, appViewModel3, appViewModel4, appViewModel5, appViewModel6, appViewModel7, appViewModel8, appViewModel9, null, appViewModel10, appViewModel11, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    Unit
                }

                1 -> {
                    i7.u_2.O(result)
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        9 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appContext = firstArg as RidesViewModel
                    val selectedVehicle = secondArg as SelectedVehicle

                    // The primary vehicle id is required. A missing secondary sends null, the same
                    // as a missing linkedId in case 7, which builds the same VehicleTask.
                    val longValue = selectedVehicle.primary.id
                    val longValue1 = selectedVehicle.secondary?.id
                    label = 1
                    if (TaskRunner.run(
                            appContext.taskQueue,
                            VehicleTask(appContext, longValue, longValue1, null, 8),
                            this
                        ) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED

                    Unit
                }

                1 -> {
                    i7.u_2.O(result)
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        10 -> {
            // Read outside the label switch because the code after the switch needs the view model
            // on every entry path, including a resume at label 1.
            val appContext = secondArg as RidesViewModel

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Only ServiceType.SC_SC waits first; any other type goes straight to the
                    // refresh steps below without suspending at label 1.
                    val subOverride = (firstArg as ServiceConfig).type
                    if (subOverride == ServiceType.SC_SC) {
                        val ticketDialogHandler = appContext.timer
                        // The span passed to await is now minus startedAt. For example, with
                        // startedAt three seconds in the past, await receives a three-second
                        // difference.
                        val ensurePlansLoaded =
                            appContext.clock.now().minus(appContext.startedAt)

                        label = 1
                        if (ticketDialogHandler.await(
                                ensurePlansLoaded,
                                this
                            ) === COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                    }
                }

                // A resume after the wait falls through to the refresh steps, the same point a
                // non-SC_SC entry reaches directly.
                1 -> i7.u_2.O(result)
                // Second resume: Outcomes.handle has finished, and its value is dropped in favour
                // of Unit.
                2 -> {
                    i7.u_2.O(result)
                    return Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // RefreshSignal.send runs on every path that reaches here, and at most once per run,
            // because a resume at label 2 returns before this line.
            RefreshSignal.send()
            val products = RefreshTask(appContext, null, 4)
            val navigateToNextScreen = RefreshFallbackTask(appContext, null, 4)
            // Label 2 is set before RefreshTask and RefreshFallbackTask are handed to
            // Outcomes.handle, so resuming after that call returns at once rather than sending the
            // signal again.
            label = 2

            if (Outcomes.handle(products, null, navigateToNextScreen, null, null, this, 26) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            Unit
        }

        11 -> {
            val categoryViewModel = secondArg as ItemKey

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appContext = (firstArg as CategoryViewModel).vehicleRepository
                    // The key's value must be decimal long text. parseLong throws
                    // NumberFormatException on input such as 12a before any task is scheduled.
                    val longValue = java.lang.Long.parseLong(categoryViewModel.value)
                    label = 1

                    e0_2.L(Dispatchers.IO, LookupTask(appContext, longValue, null, 13), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        12 -> {
            // job holds find's result whether it came back immediately or through a resume.
            val job: Any?

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appContext = firstArg as VehicleInfo
                    // A missing vehicleId returns a Failure with code 28 at once, without touching
                    // the repository.
                    val deps =
                        appContext.vehicleId ?: return Failure(28, null, "Vehicle doesn't exist", "", null)
                    val longValue = deps.toLong()
                    val appContext1 = (secondArg as CategoryViewModel).vehicleRepository
                    label = 1

                    // find is called directly with this continuation rather than wrapped in a task
                    // for e0_2.L. A null from find becomes the same code-28 Failure after the
                    // switch, so a missing id and an absent vehicle look alike to the caller.
                    job = appContext1.find(longValue, this)
                    if (job === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                1 -> {
                    i7.u_2.O(result)
                    job = result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            (job as Outcome?) ?: Failure(28, null, "Vehicle doesn't exist", "", null)
        }

        13 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Only the fact that secondArg is a List is checked here; the list and its
                    // elements pass to ContentTask untyped, with trailing argument 20.
                    val appContext = firstArg as PlanListRepository
                    val xxeCProductDetailVM = secondArg as List<*>
                    label = 1

                    e0_2.L(Dispatchers.IO, ContentTask(appContext, xxeCProductDetailVM, null, 20), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        14 -> {
            // Read before the switch and used in the label-0 state only. The product id and both
            // services are taken from this view model at run time.
            val subscribeViewModel = secondArg as SubscribeViewModel
            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // SubscribeFlow.start receives the String argument, the product id, both
                    // services, a SubscribeTask, a BiSuspendLambda and a one-element list holding
                    // LoadState.LOAD, in that order; its value is dropped and the case gives Unit.
                    val appViewModel = firstArg as String
                    val appViewModel1 = subscribeViewModel.product.id
                    val appViewModel2 = subscribeViewModel.productService
                    val appViewModel3 = subscribeViewModel.pricingService
                    val appViewModel4 = SubscribeTask(subscribeViewModel, null, 4)
                    val appViewModel5 = BiSuspendLambda(2, null, 26)
                    val emptyList = listOf(LoadState.LOAD)
                    label = 1
                    if (SubscribeFlow.start(
                            appViewModel,
                            appViewModel1,
                            appViewModel2,
                            appViewModel3,
                            appViewModel4,
                            appViewModel5,
                            emptyList,
                            this
                        ) === COROUTINE_SUSPENDED
                    ) return COROUTINE_SUSPENDED
                    Unit
                }

                1 -> {
                    i7.u_2.O(result)
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        15 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // The request goes straight to manager.submit with this continuation, and its
                    // result, or the suspension marker, is returned unchanged.
                    val manager = firstArg as SyncManager
                    val insets = secondArg as SyncRequest
                    label = 1
                    manager.submit(insets, this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        16 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Sends the ticket comment through the order repository. The trailing
                    // arguments here are null and 5, compared with 8 and 20 used in cases 3, 5 and
                    // 13.
                    val appContext = (firstArg as OrderDetailsViewModel).orderRepository
                    val ticketComment = secondArg as TicketComment
                    label = 1

                    e0_2.L(Dispatchers.IO, ContentTask(appContext, ticketComment, null, 5), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        17 ->
            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appContext = firstArg as OrderDetailsViewModel
                    val appViewModel = appContext.orderRepository
                    // The order id comes from the view model's current order when the lambda runs
                    // and is paired with the given cancel request.
                    val appSettings = appContext.order.id
                    val cancelOrderRequest = secondArg as CancelOrderRequest
                    label = 1

                    e0_2.L(
                        Dispatchers.IO,
                        CancelTask(
                            appViewModel,
                            cancelOrderRequest,
                            appSettings,
                            null,
                            6
                        ),
                        this
                    )
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        18 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Like case 4, this reads currentId at run time. Here the submitted item is a
                    // String and the trailing argument is 8 instead of 7.
                    val appViewModel1 = firstArg as OrdersViewModel
                    val appViewModel = appViewModel1.catalogRepository
                    val appViewModel2 = appViewModel1.session.currentId()
                    val appViewModel3 = secondArg as String
                    label = 1

                    e0_2.L(
                        Dispatchers.IO,
                        SubmitTask(appViewModel, appViewModel2, appViewModel3, null, 8),
                        this
                    )
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        19 -> {
            val job: Any?

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // Mirrors case 12 but takes the repository from PaymentViewModel. A missing id
                    // and a null find result both yield the code-28 Failure.
                    val deps = (firstArg as VehicleInfo).vehicleId
                        ?: return Failure(28, null, "Vehicle doesn't exist", "", null)
                    val appViewModel = (secondArg as PaymentViewModel).vehicleRepository
                    label = 1

                    job = appViewModel.find(deps.toLong(), this)
                    if (job === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                1 -> {
                    i7.u_2.O(result)
                    job = result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            (job as Outcome?) ?: Failure(28, null, "Vehicle doesn't exist", "", null)
        }

        20 ->
            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val p = (firstArg as PaymentViewModel).profileRepository
                    // A null ProfileRef or a null id selects 0L; for example, passing no ref calls
                    // select(0, this).
                    val longValue = (secondArg as ProfileRef?)?.id ?: 0L
                    label = 1
                    p.select(longValue, this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        21 ->
            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appViewModel = (firstArg as PaymentViewModel).vehicleService
                    // The ObjectRef's element must be a Number, or the cast throws. A Double such
                    // as 7.9 is truncated to 7 by toLong.
                    val longValue = (secondArg as Ref.ObjectRef<*>).element as Number
                    label = 1
                    appViewModel.load(
                        longValue.toLong(),
                        this
                    )
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        22 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appViewModel = firstArg as ProfileRepository
                    // Only the profile's id reaches ProfileTask. Here the argument order puts the
                    // number 1 first and the repository third, unlike the other task constructors
                    // in this class.
                    val getProfileResponse = (secondArg as Profile).id
                    label = 1

                    e0_2.L(Dispatchers.IO, ProfileTask(1, getProfileResponse, appViewModel, null), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        23 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appViewModel = firstArg as SubscriptionPlanViewModel
                    // Only the change's code is passed to the static applyChange together with the
                    // view model; the call's value is dropped and Unit is returned.
                    val offerServiceChange = (secondArg as ServiceChange).code
                    label = 1

                    if (SubscriptionPlanViewModel.applyChange(appViewModel, offerServiceChange, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    Unit
                }

                1 -> {
                    i7.u_2.O(result)
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        24 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appViewModel = firstArg as UnsubscribeViewModel
                    val appViewModel1 = appViewModel.productService
                    val appViewModel2 = appViewModel.product.id

                    // Wraps the selected bundle's value in a BundleQuery. A null product id is
                    // sent as an empty string instead of failing.
                    val appViewModel4 =
                        BundleQuery((secondArg as SelectedBundle).value)

                    label = 1

                    e0_2.L(
                        Dispatchers.IO,
                        SubmitTask(
                            appViewModel1,
                            appViewModel2 ?: "",
                            appViewModel4,
                            null,
                            10
                        ),
                        this
                    )
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        // Emits the pending value (the null surrogate becomes null), then clears it.
        25 -> {
            // The cast cannot check the element type; the body only reads, emits and clears
            // element.
            @Suppress("UNCHECKED_CAST")
            val receiver = secondArg as Ref.ObjectRef<Any?>

            when (label) {
                0 -> {
                    i7.u_2.O(result)
                    val flowCollector = firstArg as ls.i_2
                    // The marker is compared by identity, so only that exact object maps to null;
                    // an equal but distinct value is emitted as is.
                    val nullOnEmptyKey = ms.c_2.b
                    val value = receiver.element

                    label = 1
                    if (flowCollector.emit(if (value === nullOnEmptyKey) null else value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                1 -> i7.u_2.O(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Clearing happens only after emit has returned or resumed; if emit throws, the
            // pending value stays in the ref.
            receiver.element = null

            Unit
        }

        26 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    val appViewModel = firstArg as LandingViewModel
                    // Passes the product id, the product name and the chosen bundle to
                    // productService.update and returns its value unchanged.
                    val eventHandler = appViewModel.productService
                    val appViewModel1 = appViewModel.product.id
                    val finalProductDescription = appViewModel.product.name
                    val sessionPromocodePreference = secondArg as BundleSelection
                    label = 1

                    eventHandler.update(appViewModel1, finalProductDescription, sessionPromocodePreference, this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        27 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // The handoff's b field is stored into d before collect is called, so d is
                    // already set even if collect suspends immediately.
                    val appViewModel = firstArg as na.a_2
                    val airportJourneyHandoff = secondArg as ma.j1_2
                    val appViewModel1 = airportJourneyHandoff.b

                    appViewModel.d = appViewModel1

                    val appViewModel2 = airportJourneyHandoff.a
                    // The a0.m_2 built with 17 holds both the target and the handoff and is passed
                    // to collect on the handoff's a field. The case ends with Unit once that call
                    // completes.
                    val pagerViewBinder = a0.m_2(17, appViewModel, airportJourneyHandoff)
                    label = 1

                    if (appViewModel2.collect(pagerViewBinder, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                    Unit
                }

                1 -> {
                    i7.u_2.O(result)
                    Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        28 ->

            when (label) {
                0 -> {
                    i7.u_2.O(result)

                    // The dialog value goes to PaymentTask with the work repository and trailing
                    // argument 2; the final case builds the same task type with 14.
                    val appViewModel = (firstArg as OrderPaymentViewModel).workRepository
                    val dialogValue = secondArg as DialogValue
                    label = 1

                    e0_2.L(Dispatchers.IO, PaymentTask(appViewModel, dialogValue, null, 2), this)
                }

                1 -> {
                    i7.u_2.O(result)
                    result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

        else -> {
            val appContextPostCst: CatalogRepository
            val job: Any?

            when (label) {
                0 -> {
                    i7.u_2.O(result)
                    // Two-step body. It first loads a PlanConfig from planSource, then submits it
                    // as a PaymentTask on the catalog repository, and firstArg carries the
                    // repository across the first suspension.
                    val appContext = secondArg as MainViewModel
                    appContextPostCst = appContext.catalogRepository
                    val planSource = appContext.planSource

                    firstArg = appContextPostCst

                    label = 1

                    job = planSource.load(this)
                    if (job === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                1 -> {
                    // Restores the repository saved before the load, because locals do not survive
                    // a suspension.
                    appContextPostCst = firstArg as CatalogRepository
                    i7.u_2.O(result)
                    job = result
                }

                // Resume after the PaymentTask: its value is the case's result, returned without
                // running the steps below again.
                2 -> {
                    i7.u_2.O(result)
                    return result
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // The load's result must be a PlanConfig. Anything else throws ClassCastException
            // here, before the second call is made.
            val planConfig = job as PlanConfig
            // firstArg is cleared once the repository is back in a local, so the instance no
            // longer holds it while the second call runs.
            firstArg = null
            label = 2

            // The value of e0_2.L, which may be the suspension marker, is returned directly; a
            // later resume enters label 2.
            e0_2.L(Dispatchers.IO, PaymentTask(appContextPostCst, planConfig, null, 14), this)
        }
        }
    }
}
