/*
 * Bundles thirty suspendable bodies behind one class: each instance's caseId picks one body in
 * invokeSuspend and fixes the types that firstArg and secondArg are cast to. invoke never runs the
 * receiver itself; it asks create for a fresh copy with the given completion and starts that copy
 * with b0_2.a as the first result. Each body runs in steps keyed by label. Step 0 reads the
 * arguments, sets label, and hands this object to a suspending call, returning whatever that call
 * gives back, including the suspended marker. A later entry with label 1 (or 2 in case 3) picks up
 * the awaited result. Most cases return that result unchanged, while cases 1, 3, 5, 9, 10, 13, 16,
 * 22 and the document case add their own branching, conversion or cleanup.
 */
package app.suspend2

import accounts.OrderState
import accounts.UserChange
import app.order.request.UserType
import android.content.SharedPreferences
import android.os.Looper
import attribution.AttributionSource
import attributiondata.AttributionData
import attributionresult.AttributionResult
import basedata.BaseRepository
import batch.BatchViewModel
import batchui.BatchDetailsViewModel
import detailmodel.DetailKey
import device.DeviceInfo
import antibot.data.DeviceInfoProvider
import documents.Document
import documentsui.DocumentViewModel
import events.Event
import eventsui.EventViewModel
import fetching.FetchUseCase
import fetchmodel.FetchKey
import goods.GoodsViewModel
import app.core.api.l_2
import app.support.u_2
import app.tasks2.p_2
import `is`.e0_2
import itemtasks.ItemTask
import items.ItemRepository
import jobs.IdPairTask
import jobs.IdTextTask
import jobs.JobRepository
import jobs.PairTask
import jobs.RepositoryIdTask
import jobs.TextPairTask
import jobsui.JobViewModel
import kotlin.jvm.internal.z_2
import linking.LinkState
import linking.LinkViewModel
import linkmodel.LinkTarget
import loading.LoadingViewModel
import logging.Logger
import messages.MessageLambda
import orders.Order
import orders.OrderDetails
import orderscreen.OrderScreenViewModel
import ordersui.OrderViewModel
import profile.ProfileViewModel
import references.IdTask
import references.TextTask
import referencesui.ReferenceViewModel
import requests.PairRequestTask
import results.ErrorOutcome
import app.model3.Failure
import results.Outcome
import results.Success
import ro.b0_2
import search.SearchViewModel
import searchdata.SearchRepository
import searchdata.SearchTask
import selection.SelectionViewModel
import app.launchmode.Destination
import androidx.compose.runtime.changelist.Operation
import shipment.ShipmentItem
import storage.StorageTask
import storagecount.CountViewModel
import storagemodel.StorageEntry
import storageui.StorageViewModel
import transfermodel.TransferItem
import trips.TripTask
import tripsupport.TripLookup
import userdata.UserRepositoryTask
import userlist.UserListViewModel
import app.address.model.UserInfo
import usermodel.UserRecord
import usermodel.UserUpdate
import users.UserViewModel
import vehicles.VehicleViewModel
import vo.c_2
import warehouse.WarehouseViewModel
import xo.i_2
import java.util.ArrayList

/**
 * Several suspend lambdas sharing one class: [caseId] selects the body,
 * [label] records where a suspended body resumes.
 */
@Suppress("UNCHECKED_CAST")
class ResumableCall : i_2, l_2<Any?, Any?> {
    /**
     * Resume point of the running body. 0 means the body has not started, and 1 means it is
     * waiting on its first suspending call. Case 3 also uses 2 for its second call. Any other
     * value reaches the branch that calls vu.e_2.k with the resume-before-invoke message.
     */
    var label: Int = 0
    /**
     * Fixed for the life of an instance; it selects both the casts in create and the body in
     * invokeSuspend. Any value above 28 falls into the document body, and create renumbers such
     * values to 29.
     */
    val caseId: Int
    /**
     * A var because case 22 overwrites it with the DeviceInfo read before suspending, so the
     * resumed step can read that value back; every other case only reads it.
     */
    var firstArg: Any?
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, completion: c_2<*>?, caseId: Int) : super(1, completion as c_2<Any?>?) {
        // Arguments are stored without checks; their types are only checked by the casts in create
        // and invokeSuspend, so a mismatched argument throws only when that code runs.
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Case 22 needs only the AttributionSource, kept in secondArg; firstArg starts as null and is
     * later filled with the DeviceInfo.
     */
    constructor(source: AttributionSource, completion: c_2<*>?) : super(1, completion as c_2<Any?>?) {
        caseId = 22
        firstArg = null
        secondArg = source
    }

    /**
     * Builds a new instance of the same case bound to the new completion, re-casting the captured
     * arguments to that case's types. The nullable casts let null arguments through here; the
     * body's own casts decide later whether null is accepted.
     */
    public override fun create(completion: c_2<*>): c_2<b0_2> =
        when (caseId) {
            0 -> {
                ResumableCall(firstArg as ItemRepository?, secondArg as ShipmentItem?, completion, 0)
            }

            1 -> {
                ResumableCall(firstArg as UserViewModel?, secondArg as UserInfo?, completion, 1)
            }

            2 -> {
                ResumableCall(firstArg as UserViewModel?, secondArg as UserUpdate?, completion, 2)
            }

            3 -> {
                ResumableCall(firstArg as Order?, secondArg as OrderViewModel?, completion, 3)
            }

            4 -> {
                ResumableCall(firstArg as ProfileViewModel?, secondArg as UserUpdate?, completion, 4)
            }

            5 -> {
                ResumableCall(firstArg as OrderDetails?, secondArg as VehicleViewModel?, completion, 5)
            }

            6 -> {
                ResumableCall(firstArg as VehicleViewModel?, secondArg as DetailKey?, completion, 6)
            }

            7 -> {
                ResumableCall(firstArg as VehicleViewModel?, secondArg as z_2<*>?, completion, 7)
            }

            8 -> {
                ResumableCall(firstArg as FetchUseCase?, secondArg as FetchKey?, completion, 8)
            }

            9 -> {
                ResumableCall(firstArg as q2.g_2?, secondArg as s2.d_2?, completion, 9)
            }

            10 -> {
                ResumableCall(firstArg as SearchViewModel?, secondArg as String?, completion, 10)
            }

            11 -> {
                ResumableCall(firstArg as JobViewModel?, secondArg as String?, completion, 11)
            }

            12 -> {
                ResumableCall(firstArg as SearchRepository?, secondArg as String?, completion, 12)
            }

            13 -> {
                ResumableCall(firstArg as s2.c_2?, secondArg as s2.b_2?, completion, 13)
            }

            14 -> {
                ResumableCall(firstArg as CountViewModel?, secondArg as List<*>?, completion, 14)
            }

            15 -> {
                ResumableCall(firstArg as UserListViewModel?, secondArg as UserChange?, completion, 15)
            }

            16 -> {
                ResumableCall(firstArg as SelectionViewModel?, secondArg as OrderDetails?, completion, 16)
            }

            17 -> {
                ResumableCall(firstArg as ReferenceViewModel?, secondArg as String?, completion, 17)
            }

            18 -> {
                ResumableCall(firstArg as EventViewModel?, secondArg as Event?, completion, 18)
            }

            19 -> {
                ResumableCall(firstArg as GoodsViewModel?, secondArg as String?, completion, 19)
            }

            20 -> {
                ResumableCall(firstArg as WarehouseViewModel?, secondArg as TransferItem?, completion, 20)
            }

            21 -> {
                ResumableCall(firstArg as OrderScreenViewModel?, secondArg as OrderState?, completion, 21)
            }

            22 -> {
                // Goes through the AttributionSource constructor with a non-null cast, so a null
                // secondArg throws here, unlike the other cases.
                ResumableCall(secondArg as AttributionSource, completion)
            }

            23 -> {
                ResumableCall(firstArg as BatchViewModel?, secondArg as ArrayList<*>?, completion, 23)
            }

            24 -> {
                ResumableCall(firstArg as BatchDetailsViewModel?, secondArg as String?, completion, 24)
            }

            25 -> {
                ResumableCall(firstArg as LoadingViewModel?, secondArg as String?, completion, 25)
            }

            26 -> {
                ResumableCall(firstArg as StorageViewModel?, secondArg as Long?, completion, 26)
            }

            27 -> {
                ResumableCall(firstArg as StorageViewModel?, secondArg as StorageEntry?, completion, 27)
            }

            28 -> {
                ResumableCall(firstArg as LinkViewModel?, secondArg as LinkTarget?, completion, 28)
            }

            else -> {
                // Reached for every caseId not matched above, not only 29; the copy always gets
                // caseId 29, which invokeSuspend also sends to its else branch.
                ResumableCall(firstArg as DocumentViewModel?, secondArg as Document?, completion, 29)
            }
        } as c_2<b0_2>

    /**
     * Each call starts a fresh copy at label 0 with the same captured arguments, so one instance
     * can be invoked repeatedly without its own label changing.
     */
    public override fun invoke(completion: Any?): Any? = (create(completion as c_2<*>) as ResumableCall).invokeSuspend(b0_2.a)

    /**
     * Entered first from invoke and then again on each resume, with the awaited call's outcome as
     * result. The label check in each case decides whether to start the body or continue it.
     * Returning the suspended marker means the body will be resumed later.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Returned by the bodies that yield no value of their own: cases 9, 13, 18 and the
        // document case.
        val unit = b0_2.a
        // Each suspending call's return is compared by identity with this marker to tell a real
        // suspension from an immediate result.
        val suspended = wo.a_2.COROUTINE_SUSPENDED
        // Stays null unless a resumed step stores its result here, so unexpected labels and early
        // exits return null.
        var outcome: Any? = null
        when (caseId) {
            0 -> {
                // label is set to 1 before the task is handed off, so a resume lands in the second
                // branch. The e0_2.L value is returned directly, whether it is the finished result
                // or the suspended marker; most later cases follow this same shape.
                if (label == 0) {
                    u_2.O(result)
                    val repository = firstArg as ItemRepository
                    val item = secondArg as ShipmentItem
                    label = 1
                    return e0_2.L(ps.e_2.c, ItemTask(item, repository, null), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    // Reached only for a label other than 0 or 1. If the call returns, the body
                    // falls through and returns outcome, which is still null.
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            // Builds a UserRecord from the UserInfo, with a UserType chosen from its role, and
            // passes it with the view model's repository to a PairRequestTask.
            1 -> {
                if (label == 0) {
                    u_2.O(result)
                    val info = secondArg as UserInfo
                    val repository = (firstArg as UserViewModel).repository
                    val role = info.role
                    // Branch index from the compiler's enum mapping; -1 stands for a missing role
                    val mapped = if (role == null) -1 else xd0.i0.`$SwitchMap$xd0$h0_2`[role.ordinal]

                    val record =
                        UserRecord(
                            if (mapped != -1) {
                                // Example: a role whose mapped index is 13 yields DRIVER, and any
                                // other mapped index yields SUPPLIER. A null role gives -1 and
                                // falls to UNKNOWN below.
                                if (mapped != 13) UserType.SUPPLIER else UserType.DRIVER
                            } else {
                                UserType.UNKNOWN
                            },
                            info.userId,
                            info.role,
                            info.isWmsChecked,
                        )

                    label = 1
                    // The trailing 15 is passed to PairRequestTask as given.
                    return e0_2.L(ps.e_2.c, PairRequestTask(repository, record, null, 15), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            2 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as UserViewModel).repository
                    val update = secondArg as UserUpdate
                    label = 1
                    // The value of save is returned directly. If save suspends, its result arrives
                    // on resume in the label 1 branch and is returned unchanged.
                    return repository.save(update, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            3 -> {
                // Runs two suspending steps: it resolves a trip id from the order's sourceId, then
                // runs a TripTask with it. The repository and order are read on every entry
                // because the code after either resume still needs them.
                val tripRepository = (secondArg as OrderViewModel).tripRepository
                val order = firstArg as Order
                val lookup: Any?

                if (label == 0) {
                    u_2.O(result)
                    val sourceId = order.sourceId
                    label = 1
                    lookup = TripLookup.resolve(sourceId, tripRepository, this)
                    // When the lookup finishes without suspending, control drops to the checks
                    // below within this same call instead of returning.
                    if (lookup === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    u_2.O(result)
                    // Resuming after the lookup, so the awaited value follows the same path as an
                    // immediate one.
                    lookup = result
                } else if (label == 2) {
                    u_2.O(result)
                    // Resuming after the TripTask, whose result is the final value of the body.
                    return result as Outcome?
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return outcome
                }

                // A Success goes on to the second step, and a Failure is returned unchanged. Any
                // other value, including null, leads to y2.t_2.f() and then a null return.
                val found = lookup as Outcome?
                if (found !is Success) {
                    if (found is Failure) {
                        return found
                    }

                    y2.t_2.f()

                    return outcome
                }

                // A missing order id becomes 0L. The Success value must be a Number; for example,
                // a Success holding 42 gives resolvedId 42.
                val orderId = order.id ?: 0L
                val resolvedId = (found.value as Number).toLong()
                // label 2 marks the second wait, so a resume returns the TripTask result through
                // the label 2 branch above.
                label = 2
                val saved = e0_2.L(
                    ps.e_2.c,
                    TripTask(tripRepository, orderId, resolvedId, null, 0),
                    this
                )
                if (saved === suspended) {
                    return suspended
                }
                return saved as Outcome?
            }

            4 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as ProfileViewModel).repository
                    val update = secondArg as UserUpdate
                    label = 1
                    return repository.save(update, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            // Looks up the vehicle named by the order details. Both a missing vehicleId and a null
            // lookup result end in the same ErrorOutcome.
            5 -> {
                val found: Any?
                if (label == 0) {
                    u_2.O(result)
                    val vehicleId = (firstArg as OrderDetails).vehicleId
                    // Without a vehicleId there is nothing to look up, so found stays null,
                    // nothing suspends, and the body goes straight to the error.
                    if (vehicleId != null) {
                        val id = vehicleId.toLong()
                        val vehicleRepository = (secondArg as VehicleViewModel).vehicleRepository
                        label = 1
                        found = vehicleRepository.find(id, this)
                        if (found === suspended) {
                            return suspended
                        }
                    } else {
                        found = null
                    }
                } else if (label == 1) {
                    u_2.O(result)
                    found = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return outcome
                }
                // Any non-null Outcome from find is returned as is, whether it reports success or
                // not; only null is replaced.
                val vehicle = found as Outcome?
                if (vehicle != null) {
                    return vehicle
                }
                return ErrorOutcome(28, null, "Vehicle doesn't exist", "", null)
            }

            6 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as VehicleViewModel).detailsRepository
                    val id = (secondArg as DetailKey).id
                    label = 1
                    // Loads by the DetailKey id through the details repository. Case 7 follows the
                    // same pattern with the record repository.
                    return repository.load(id, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            7 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as VehicleViewModel).recordRepository

                    // Reads field a of the z_2 argument, which must be a Number; for example, an
                    // Int 7 becomes 7L.
                    val id = ((secondArg as z_2<*>).a as Number).toLong()
                    label = 1
                    return repository.load(id, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            8 -> {
                if (label == 0) {
                    u_2.O(result)
                    val useCase = firstArg as FetchUseCase

                    val id = (secondArg as FetchKey).id
                    label = 1
                    // Passes the FetchKey id to the use case and returns its value directly, as
                    // the repository cases do.
                    return useCase.execute(id, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            // Shows an action mode for the request, waits on pending, and then tears the action
            // mode down. Any failure from the wait is rethrown only after that cleanup.
            9 -> {
                val toolbar = firstArg as q2.g_2
                val session = toolbar.e
                val view = toolbar.a
                var failure: Throwable? = null
                if (label == 0) {
                    u_2.O(result)
                    val pending = q2.f_2()
                    val request = secondArg as s2.d_2
                    // The callback is built from pending, two q2.b_2 instances over the same
                    // toolbar and request that differ only in their last argument (0 and 1), and
                    // the view.
                    var callback = q2.e_2(pending, q2.b_2(toolbar, request, 0), q2.b_2(toolbar, request, 1), view)
                    val transform = toolbar.b
                    // An optional transform on the toolbar may replace the callback. A null
                    // transform or a null return keeps the original callback.
                    if (transform != null) {
                        val transformed = transform.invoke(callback) as q2.e_2?
                        if (transformed != null) {
                            callback = transformed
                        }
                    }

                    // Comparing loopers tells whether this code runs on the view's thread. Off
                    // that thread, a show runnable is posted; on it, the action mode starts at
                    // once. A view without a handler takes the posting path unless the current
                    // thread has no looper either.
                    if (Looper.myLooper() != view.handler?.looper) {
                        var show = toolbar.i
                        // The runnable is built once and cached in toolbar.i, so later calls post
                        // the same object and the cleanup can remove it.
                        if (show == null) {
                            show =
                                org.maplibre.android.offline
                                    .d_2(toolbar, callback, pending, 3)
                            toolbar.i = show
                        }
                        view.post(show)
                    } else {
                        val actionMode =
                            view.startActionMode(q2.k(callback), 1)
                                ?: return unit
                        toolbar.h = actionMode
                    }

                    // label is set before waiting so that a resume continues in the label 1
                    // branch. A throw from the wait is kept in failure instead of propagating, so
                    // the cleanup still runs.
                    try {
                        label = 1
                        if (pending.a.f(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else if (label == 1) {
                    try {
                        // Anything thrown while handling the resumed result is held until after
                        // cleanup, the same as a throw at the first wait.
                        u_2.O(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Close the toolbar whether the wait finished or failed
                session.a()
                // The hide step mirrors the show step. Off the view's thread, a p_2 runnable
                // cached in toolbar.j is posted; on that thread, the stored action mode is
                // finished directly.
                if (Looper.myLooper() != view.handler?.looper) {
                    var hide = toolbar.j
                    if (hide == null) {
                        hide = p_2(14, toolbar)
                        toolbar.j = hide
                    }
                    view.post(hide)
                } else {
                    toolbar.h?.finish()
                }
                // Removes a show runnable that may still be queued, so a show posted earlier
                // cannot run after this teardown.
                val show = toolbar.i
                if (show != null) {
                    view.removeCallbacks(show)
                }

                // Cleared before any rethrow, so a failed wait does not leave toolbar.h pointing
                // at a finished action mode.
                toolbar.h = null
                if (failure != null) {
                    throw failure
                }
                return unit
            }

            // Runs a SearchTask with the query, a flag chosen from the state's filter kind, and
            // the state's primary and secondary values.
            10 -> {
                val viewModel = firstArg as SearchViewModel
                val state = viewModel.state
                if (label == 0) {
                    u_2.O(result)
                    val repository = viewModel.searchRepository
                    // A null query is sent as an empty string.
                    val query = (secondArg as String?) ?: ""

                    val kind = state.filter?.kind
                    // Branch index from the compiler's enum mapping; -1 stands for no filter kind
                    val mapped = if (kind == null) -1 else qj0.k.`$SwitchMap$rz$e_2`[kind.ordinal]
                    val selected: Boolean
                    // Example: mapped index 1 or 2 sets selected to true, while 3, 4 or no kind
                    // (-1) set it to false. Any other index leads to y2.t_2.f() and a null return
                    // before any search starts.
                    if (mapped != -1) {
                        if (mapped == 1 || mapped == 2) {
                            selected = true
                        } else {
                            if (mapped != 3 && mapped != 4) {
                                y2.t_2.f()
                                return outcome
                            }
                            selected = false
                        }
                    } else {
                        selected = false
                    }
                    label = 1
                    return e0_2.L(ps.e_2.c, SearchTask(repository, selected, query, state.primary, state.secondary, null), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            11 -> {
                if (label == 0) {
                    u_2.O(result)
                    val viewModel = firstArg as JobViewModel
                    val repository = viewModel.jobRepository
                    // The entry id comes from the view model's args, not from secondArg; the
                    // possibly null text is passed on unchanged.
                    val entryId = viewModel.args.entry.id.toInt()
                    val text = secondArg as String?
                    label = 1
                    return JobRepository.submit(repository, entryId, text, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            12 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = firstArg as SearchRepository
                    val text = secondArg as String?
                    label = 1
                    // Same hand-off as case 1, but with the search repository, the possibly null
                    // text and a trailing 8.
                    return e0_2.L(ps.e_2.c, PairRequestTask(repository, text, null, 8), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            // Publishes the request in current.value while its wait lasts. current.value goes back
            // to null when the wait completes, when it throws, or when handling the resumed result
            // throws. It is not reset while suspended or on the unexpected-label exit.
            13 -> {
                val request = secondArg as s2.b_2
                val current = (firstArg as s2.c_2).c
                if (label == 0) {
                    u_2.O(result)
                    try {
                        // Set before label and the wait, so anyone reading current.value sees the
                        // request for as long as the body is suspended.
                        current.value = request
                        label = 1
                        if (request.b.f(this) === suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        current.value = null
                        throw th
                    }
                } else if (label == 1) {
                    try {
                        u_2.O(result)
                    } catch (th: Throwable) {
                        current.value = null
                        throw th
                    }
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                current.value = null
                return unit
            }

            14 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as CountViewModel).storageRepository
                    // Only the list's size goes to the StorageTask, not its elements; for example,
                    // an empty list passes 0.
                    val size = (secondArg as List<*>).size

                    label = 1
                    return e0_2.L(ps.e_2.c, StorageTask(size, repository, null), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            15 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as UserListViewModel).userRepository
                    val change = secondArg as UserChange
                    label = 1
                    // The UserChange is passed through unchanged, with a trailing 0.
                    return e0_2.L(ps.e_2.c, UserRepositoryTask(repository, change, null, 0), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            16 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as SelectionViewModel).selectionRepository
                    val itemIds = (secondArg as OrderDetails).itemIds
                    // Converts each item id to its decimal string, so ids 3 and 10 become "3" and
                    // "10". Every element must be a Number or the cast throws. When itemIds is
                    // null, so.t_2.a is passed instead.
                    val ids: Any? =
                        if (itemIds != null) {
                            val idStrings = ArrayList<String>(so.p_2.v0(itemIds, 10))
                            for (number in itemIds) {
                                idStrings.add((number as Number).toLong().toString())
                            }
                            idStrings
                        } else {
                            so.t_2.a
                        }
                    label = 1
                    return e0_2.L(ps.e_2.c, PairTask(repository, ids, null, 12), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            17 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as ReferenceViewModel).referenceRepository

                    val text = secondArg as String?
                    label = 1
                    // Passes the reference repository and the possibly null text to TextTask, with
                    // a trailing 1.
                    return e0_2.L(ps.e_2.c, TextTask(repository, text, null, 1), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            18 -> {
                if (label == 0) {
                    u_2.O(result)
                    val viewModel = firstArg as EventViewModel
                    val event = secondArg as Event
                    label = 1
                    // The handler's own return value is dropped. If it finishes at once, the body
                    // returns b0_2.a; otherwise it returns the suspended marker, and the resume in
                    // label 1 also ends with b0_2.a.
                    val handled = viewModel.handle(event, this)
                    if (handled !== suspended) {
                        return unit
                    }
                    return suspended
                } else if (label == 1) {
                    u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }

            19 -> {
                if (label == 0) {
                    u_2.O(result)
                    val viewModel = firstArg as GoodsViewModel
                    val repository = viewModel.goodsRepository
                    val code = viewModel.args.code
                    // The guid is what d1.v_2.g returns for the fixed prefix and the possibly null
                    // secondArg string.
                    val guid = d1.v_2.g("WB-GI-", secondArg as String?)
                    label = 1
                    return e0_2.L(
                        ps.e_2.c,
                        TextPairTask(repository, code, guid, null, 13),
                        this
                    )
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            20 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as WarehouseViewModel).transferRepository
                    val id = (secondArg as TransferItem).id.toLong()
                    label = 1
                    // The TransferItem id is converted with toLong and always sent with
                    // Destination.TO_WAREHOUSE.
                    return repository.transfer(id, Destination.TO_WAREHOUSE, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            21 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as OrderScreenViewModel).orderRepository
                    val order = (secondArg as OrderState).order
                    // A missing order and a missing order id both become 0L; for example, an
                    // OrderState without an order still runs IdTask with id 0.
                    val orderId = order?.id ?: 0L
                    label = 1
                    return e0_2.L(ps.e_2.c, IdTask(repository, orderId, null, 12), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            22 -> {
                // Returns stored attribution data when it can be parsed. Otherwise it fetches the
                // data, stores a non-null result and returns that. Both paths pair the data with
                // the DeviceInfo read on first entry.
                val source = secondArg as AttributionSource
                val preferences = source.preferences as SharedPreferences
                val deviceInfo: DeviceInfo
                val fetched: Any?
                if (label == 0) {
                    u_2.O(result)
                    // DeviceInfo is read only on the first entry; after a resume it is taken from
                    // firstArg instead.
                    deviceInfo = (source.deviceInfoProvider as DeviceInfoProvider).get()

                    // Reuse the stored attribution data when it can be read back
                    val string = preferences.getString("attributionData", null)
                    val cached = if (string == null) {
                        null
                    } else {
                        try {
                            // A stored string that fails to parse is logged with MessageLambda(18)
                            // and treated as absent, so a bad stored value leads to a fresh fetch
                            // instead of an exception.
                            mt.d_2.d.b(AttributionData.serializer(), string) as AttributionData?
                        } catch (e: Exception) {
                            (source.logger as Logger).error(e, MessageLambda(18))
                            null
                        }
                    }
                    if (cached != null) {
                        // Returns without suspending, so no fetch happens and nothing is written
                        // back.
                        return AttributionResult(cached, deviceInfo)
                    }
                    // Saved because the local deviceInfo does not survive a suspension; the label
                    // 1 branch reads it back before anything else.
                    this.firstArg = deviceInfo
                    label = 1
                    fetched = AttributionSource.fetch(source, deviceInfo, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    deviceInfo = firstArg as DeviceInfo
                    u_2.O(result)
                    fetched = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return outcome
                }
                val loaded = fetched as AttributionData?
                if (loaded != null) {
                    val editor = preferences.edit()
                    // Written under the same key that is read above, so the next call can return
                    // this data without fetching.
                    editor.putString("attributionData", mt.d_2.d.a(loaded, AttributionData.serializer()))
                    editor.apply()
                }
                return AttributionResult(loaded, deviceInfo)
            }

            23 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as BatchViewModel).batchRepository
                    val list = secondArg as ArrayList<*>
                    label = 1
                    // The batch repository is cast to BaseRepository before it goes to PairTask,
                    // together with the list and a trailing 18.
                    return e0_2.L(ps.e_2.c, PairTask(repository as BaseRepository, list, null, 18), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            24 -> {
                if (label == 0) {
                    u_2.O(result)
                    val viewModel = firstArg as BatchDetailsViewModel
                    val repository = viewModel.batchRepository
                    val text = secondArg as String?
                    val id = viewModel.args.id
                    label = 1
                    // Combines the id from the view model's args with the possibly null text in
                    // one IdTextTask.
                    return e0_2.L(ps.e_2.c, IdTextTask(repository, id, text, null), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            25 -> {
                if (label == 0) {
                    u_2.O(result)
                    val viewModel = firstArg as LoadingViewModel
                    val repository = viewModel.loadRepository
                    val text = secondArg as String?
                    val code = viewModel.args.code
                    // The operations argument is hy.e_2.P applied to Operation.LOAD alone.
                    val operations = hy.e_2.P(Operation.LOAD)
                    label = 1
                    // Calls the repository directly instead of through e0_2.L, and returns its
                    // value or the suspended marker.
                    return repository.fetch(text, code, operations, this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            26 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as StorageViewModel).storageRepository
                    val id = secondArg as Long?

                    label = 1
                    // The Long id may be null and goes to PairTask as is, with null as the last
                    // argument.
                    return e0_2.L(ps.e_2.c, PairTask(repository, id, null, null), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            27 -> {
                if (label == 0) {
                    u_2.O(result)
                    val repository = (firstArg as StorageViewModel).storageRepository
                    val id = (secondArg as StorageEntry).id

                    label = 1
                    // Sends the StorageEntry id with a trailing 5; the resumed result is returned
                    // unchanged.
                    return e0_2.L(ps.e_2.c, RepositoryIdTask(repository, id, null, 5), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            28 -> {
                if (label == 0) {
                    u_2.O(result)
                    val viewModel = firstArg as LinkViewModel
                    val repository = viewModel.jobRepository
                    // The link id comes from the view model's current state, which must be a
                    // LinkState at this moment; the target id comes from the LinkTarget argument.
                    val linkId = (viewModel.state.value as LinkState).id
                    val targetId = (secondArg as LinkTarget).id

                    label = 1
                    return e0_2.L(ps.e_2.c, IdPairTask(repository, linkId, targetId, null), this)
                } else if (label == 1) {
                    u_2.O(result)
                    outcome = result
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }

            else -> {
                // Sends the document's info and its reference value to DocumentViewModel.send. A
                // missing reference or a null value becomes an empty string. As in case 18, the
                // send result is dropped and b0_2.a is returned.
                if (label == 0) {
                    u_2.O(result)
                    val viewModel = firstArg as DocumentViewModel
                    val document = secondArg as Document

                    val info = document.info
                    val reference = document.reference

                    val value = reference?.value ?: ""

                    label = 1
                    return if (DocumentViewModel.send(viewModel, info, value, this) !== suspended) {
                        unit
                    } else {
                        suspended
                    }
                } else if (label == 1) {
                    u_2.O(result)
                } else {
                    vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return unit
            }
        }
    }
}
