/*
 * Builds a new screen state from eight combined upstream values and hands it to the owning view
 * model's updateState, for six screens selected by caseIndex: passport, route detail, loading,
 * second-driver unloading, send request and create waybill. invoke receives the eight values plus
 * the caller's continuation as the ninth argument. It creates a fresh instance with the same owner
 * and caseIndex, spreads the values over the shared slot fields in a case-specific order, and
 * starts invokeSuspend. invokeSuspend casts the slots back to concrete types, derives extra values
 * such as counts and flags, sets label to 1 and calls updateState with itself as continuation, so
 * a later resumption only checks the result. Because each slot means something different per case,
 * any change to the argument order in invoke must be mirrored in the casts of invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.identity

import app.address.model.LorvoTorModel
import app.checkins.CheckinsState
import app.checkins.SecondDriverUnloadingViewModel
import app.checkins.model.CheckinDetails
import app.checkout.model.DeliveryInfo
import app.common.state.LoadState
import app.core.coroutines.BaseViewModel
import app.courier.model.CourierProfile
import app.order.request.RegistrationData
import app.delivery.domain.VehicleInfoDomain
import app.errors.ErrorReporter
import app.ids.IdChecks
import app.loading.LoadingState
import app.loading.LoadingViewModel
import app.cart.model.RoutePackage
import app.cart.model.Shipment
import app.cart.model.TaskType
import app.model.Country
import app.model.FavoriteRoute
import app.model.ParticipantType
import app.model.UserModel
import app.model.UserSettings
import app.packages.PackageUtils
import reserve.queue.SendRequestLambda
import app.request.SendRequestScope
import app.routedetail.RouteDetailViewModel
import app.routedetail.SessionBuilder1
import app.routes.RouteOptions
import app.routes.RouteOverview
import app.shipment.model.ShipmentModel
import app.shipment.model.ShipmentOptions
import app.support.ResultChecks
import app.courier.model.CurrentTask
import app.ui.collections.CollectionUtils
import app.ui.common.ListUtils
import app.ui3.Logger2
import app.vehicle.CreateWaybillViewModel
import app.waybill.ReserveItem
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Eight-argument state combiners of several screens sharing one class; [caseIndex] selects the screen.
 */
class PassportFlowCoroutine(
    @JvmField val owner: BaseViewModel,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : SuspendLambda(9, completion), Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Serializable?, Any?> {

    /**
     * Progress marker: 0 before the state is built, 1 once updateState has been called; any other
     * value takes the error branch that logs and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * The single Boolean input of every case; invoke casts it with a non-nullable cast, so a null
     * argument in that position throws before any work starts.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Usually the list input (p7 for cases 0 and 5, p5 for case 1, p2 for cases 2 and 3), but case
     * 4 stores p8 here and reads it as ShipmentOptions.
     */
    @JvmField
    var items: Any? = null

    /**
     * The primary model of each case, read as RegistrationData, CurrentTask, Shipment,
     * DeliveryInfo, ShipmentModel or VehicleInfoDomain for cases 0 to 5.
     */
    @JvmField
    var first: Any? = null

    /**
     * A LoadState in cases 0, 2, 3, 4 and 5, but a RouteOverview in case 1.
     */
    @JvmField
    var second: Any? = null

    /**
     * A LoadState in most cases, UserSettings in case 1 and a second list in case 3.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds a CurrentTask in cases 3 and 4 and RouteOptions in case 1, otherwise a LoadState.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * A Map in case 1, a UserModel in case 3 and a DeliveryInfo in case 4, otherwise a LoadState.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Holds CourierProfile, the favourite routes list, a LoadState, CheckinDetails, UserModel or
     * LorvoTorModel for cases 0 to 5.
     */
    @JvmField
    var sixth: Any? = null

    /**
     * Entry point receiving the eight combined values and, in p9, the continuation that gets the
     * final result; this instance acts only as a factory, and each call builds a new one so
     * separate calls don't overwrite each other's slots.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Serializable?
    ): Any? {
        // Each branch maps arguments to slots in its own order; casts made here fail immediately
        // on a wrong type, while uncast slots are only checked later when invokeSuspend reads
        // them.
        when (caseIndex) {
            0 -> {
                // The new instance inherits owner and caseIndex but starts with label 0 and empty
                // slots.
                val cont = PassportFlowCoroutine(owner, p9 as Continuation<Any?>, 0)
                cont.first = p1
                cont.second = p2
                cont.third = p3
                cont.sixth = p4
                // In case 0 the Boolean arrives fifth, so p4 goes to sixth and p6 to fourth.
                cont.flag = p5 as Boolean
                cont.fourth = p6
                cont.items = p7 as List<*>?
                cont.fifth = p8
                // Runs the state machine at once with a successful Unit result; the return value
                // is Unit, null or COROUTINE_SUSPENDED.
                return cont.invokeSuspend(Result.success(Unit))
            }

            1 -> {
                val cont = PassportFlowCoroutine(owner, p9 as Continuation<Any?>, 1)
                cont.first = p1
                cont.second = p2
                cont.third = p3
                // Case 1 takes the Boolean fourth, earlier than any other case.
                cont.flag = p4 as Boolean
                cont.items = p5 as List<*>?
                cont.fourth = p6
                // The nullable casts here let a null map or list pass through; case 1 later reads
                // sixth with a non-nullable cast.
                cont.fifth = p7 as Map<*, *>?
                cont.sixth = p8 as List<*>?
                return cont.invokeSuspend(Result.success(Unit))
            }

            2 -> {
                val cont = PassportFlowCoroutine(owner, p9 as Continuation<Any?>, 2)
                cont.first = p1
                // Cases 2 and 3 both take their list as the second argument.
                cont.items = p2 as List<*>?
                cont.second = p3
                cont.third = p4
                cont.fourth = p5
                cont.fifth = p6
                cont.sixth = p7
                // The Boolean comes last in cases 2 and 3.
                cont.flag = p8 as Boolean
                return cont.invokeSuspend(Result.success(Unit))
            }

            3 -> {
                val cont = PassportFlowCoroutine(owner, p9 as Continuation<Any?>, 3)
                cont.first = p1
                cont.items = p2 as List<*>?
                cont.third = p3 as List<*>?
                cont.fourth = p4
                cont.fifth = p5
                cont.sixth = p6
                cont.second = p7
                // Case 3 puts p7 into second, after the other slots, where invokeSuspend reads it
                // as a LoadState.
                cont.flag = p8 as Boolean
                return cont.invokeSuspend(Result.success(Unit))
            }

            4 -> {
                val cont = PassportFlowCoroutine(owner, p9 as Continuation<Any?>, 4)
                cont.first = p1
                cont.fourth = p2
                cont.fifth = p3
                cont.sixth = p4
                cont.second = p5
                cont.third = p6
                cont.flag = p7 as Boolean
                // Stored without a cast; invokeSuspend treats it as ShipmentOptions.
                cont.items = p8
                return cont.invokeSuspend(Result.success(Unit))
            }

            else -> {
                // Any caseIndex outside 0 to 4 lands here and the new instance is created with 5
                // explicitly, so invokeSuspend also takes its last branch.
                val cont = PassportFlowCoroutine(owner, p9 as Continuation<Any?>, 5)
                cont.second = p1
                cont.third = p2
                cont.fourth = p3
                cont.fifth = p4
                // Case 5 receives its primary model fifth, not first.
                cont.first = p5
                cont.flag = p6 as Boolean
                cont.items = p7 as List<*>?
                cont.sixth = p8
                return cont.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Performs one screen's state step: on label 0 it derives the state and calls updateState, on
     * label 1 it only checks the result delivered on resumption, and otherwise it logs and returns
     * null.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Slots are cast on every entry, including a resumption, though only the label 0
                // path uses them.
                val reg = first as RegistrationData?
                val screenMode = second as LoadState?
                when (label) {
                    0 -> {
                        // The incoming result goes through ResultChecks before any state is built.
                        ResultChecks.throwIfFailed(result)
                        val documents = reg?.documents
                        // Citizenship takes precedence over country of work; e.g. citizenship null
                        // and countryOfWork ARMENIA gives isArmenia true and isRussia false, and a
                        // null reg makes both false.
                        val country = reg?.citizenship ?: reg?.countryOfWork
                        val isRussia = country == Country.RUSSIA
                        val isArmenia = country == Country.ARMENIA
                        val vm = owner as PassportViewModel
                        val flagValue = flag
                        // label must be 1 before updateState runs, so that resuming after a
                        // suspension takes the check-only branch instead of rebuilding the state.
                        label = 1
                        if (vm.updateState(
                                PassportUpdate(
                                    reg,
                                    vm,
                                    screenMode,
                                    flagValue,
                                    fourth as LoadState?,
                                    documents,
                                    third as LoadState?,
                                    sixth as CourierProfile?,
                                    fifth as LoadState?,
                                    country,
                                    isRussia,
                                    isArmenia,
                                    items as List<*>?,
                                    null
                                ),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            // Passes the suspension up to the caller; the work continues when this
                            // continuation is resumed with label 1.
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        // Resumed after updateState suspended; only its result remains to be
                        // checked.
                        ResultChecks.throwIfFailed(result)
                    }

                    else -> {
                        // Reached only for a label other than 0 or 1; the error is logged and null
                        // is returned instead of throwing.
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val loaded = owner as RouteDetailViewModel
                val initialLoad = first as CurrentTask?
                if (label == 0) {
                    ResultChecks.throwIfFailed(result)
                    // The favourites cast is non-nullable, so a null value in sixth throws here.
                    val favorites = sixth as List<FavoriteRoute>
                    // The selected route ids keep the favourites' order and any duplicates, unlike
                    // seen below.
                    val selectedRouteIds = favorites.map { it.routeId }
                    val seen: Set<String>
                    // seen holds the route ids of the task's offices; a null task gives an empty
                    // set.
                    if (initialLoad != null) {
                        val dest = ArrayList<String>()
                        for (office in initialLoad.offices) {
                            // The office key depends on the direction of the task
                            val value: String? = when (loaded.args.taskType) {
                                // In each of the three accepted task types the office's routeId is
                                // used as the key.
                                TaskType.FROM_WAREHOUSE, TaskType.SC_SC -> office.routeId
                                // The key is the office's route id, which the basket check compares with.
                                TaskType.TO_WAREHOUSE -> office.routeId
                                else -> {
                                    // Any other task type reports an error and ends the step with
                                    // null, leaving label at 0 and the state not updated, even if
                                    // earlier offices were already processed.
                                    ErrorReporter.report()
                                    return null
                                }
                            }
                            // Offices without a routeId are skipped rather than added as null.
                            if (value != null) {
                                dest.add(value)
                            }
                        }
                        // Converting to a set removes duplicates, e.g. offices with ids A, A, B
                        // give {A, B}.
                        seen = dest.toSet()
                    } else {
                        seen = emptySet()
                    }

                    // Counts offices, not distinct routes: three offices sharing one route still
                    // give three points.
                    val numberOfPoints = if (initialLoad != null) initialLoad.offices.size else 0
                    val totalBoxCount = if (initialLoad != null) {
                        var sum = 0
                        for (office in initialLoad.offices) {
                            // A missing box count adds zero; e.g. counts 3, null, 5 give 8.
                            sum += office.boxesCount ?: 0
                        }
                        sum
                    } else {
                        0
                    }

                    // Set before updateState for the same resume reason as case 0.
                    label = 1
                    if (loaded.updateState(
                            SessionBuilder1(
                                selectedRouteIds,
                                seen,
                                initialLoad,
                                loaded,
                                numberOfPoints,
                                totalBoxCount,
                                second as RouteOverview?,
                                items as List<*>?,
                                fourth as RouteOptions?,
                                third as UserSettings?,
                                flag,
                                fifth as Map<*, *>?,
                                null
                            ),
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                    // Finished without suspending.
                    return Unit
                }

                // Unexpected labels are logged and end with null.
                if (label != 1) {
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }

                // Resumption path after updateState suspended.
                ResultChecks.throwIfFailed(result)
                return Unit
            }

            2 -> {
                val vm = owner as LoadingViewModel
                val shipment = first as Shipment?
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        // A missing shipment, route or matching point ends the step with Unit
                        // without calling updateState, so the screen state stays as it was.
                        if (shipment == null) return Unit
                        val route = shipment.route
                        if (route == null) return Unit
                        // Takes the first route point whose pointId equals the screen argument;
                        // later points with the same id are ignored.
                        val point = route.routePoints.firstOrNull { it.pointId == vm.args.pointId }
                        if (point == null) return Unit
                        val packagesForPoint = PackageUtils.collectPackages(point)
                        val pointItems = LoadingViewModel.collectPointItems(point)
                        val uiPackage = PackageUtils.findPackage(null, packagesForPoint)
                        // hasWarehouse is true exactly when findPackage returns a package.
                        val hasWarehouse = uiPackage != null
                        val point2 = point.point
                        // isSeller must be exactly true; null counts as false.
                        val withLoading = point2 != null && point2.isSeller == true
                        // Both conditions are needed, e.g. a package found at a non-seller point
                        // gives false.
                        val withWarehouse = hasWarehouse && withLoading
                        // Filters the list slot by the view model's selection as it is at this
                        // moment; the cast assumes selected holds a Set.
                        val selectedItems = ListUtils.filterSelected(items as List<*>?, vm.selected.value as Set<*>)
                        val summary2 = CollectionUtils.summarize(selectedItems)
                        // True if at least one package is skippable; an empty package list gives
                        // false.
                        val isSkip = packagesForPoint.any { LoadingViewModel.isSkippable(vm, point, it as RoutePackage) }
                        // Set before updateState so a resumption only checks the result.
                        label = 1
                        if (vm.updateState(
                                LoadingState(
                                    shipment,
                                    second as LoadState?,
                                    third as LoadState?,
                                    fourth as LoadState?,
                                    fifth as LoadState?,
                                    sixth as LoadState?,
                                    flag,
                                    packagesForPoint,
                                    pointItems,
                                    hasWarehouse,
                                    selectedItems,
                                    uiPackage,
                                    withWarehouse,
                                    point,
                                    vm,
                                    summary2,
                                    isSkip,
                                    null
                                ),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            // Suspension is propagated; the loading state is applied once
                            // updateState finishes.
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailed(result)
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                val vm = owner as SecondDriverUnloadingViewModel
                val orderResult = first as DeliveryInfo?
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val checkin = fourth as CurrentTask?
                        val isCheckin = checkin != null && checkin.status == 2
                        // Set before updateState so a resumption only checks the result.
                        label = 1
                        if (vm.updateState(
                                CheckinsState(
                                    orderResult,
                                    fifth as UserModel?,
                                    sixth as CheckinDetails?,
                                    second as LoadState?,
                                    flag,
                                    items as List<*>?,
                                    third as List<*>?,
                                    isCheckin,
                                    null
                                ),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailed(result)
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            4 -> {
                val vm = owner as SendRequestScope
                val payload = first as ShipmentModel?
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val delivery = fifth as DeliveryInfo?
                        vm.hasOrderId = (sixth as UserModel?)?.participantType == ParticipantType.DRIVER_STAFF
                        val idMissing = IdChecks.isEmptyId(delivery?.id)
                        // isAviaDelivery is simply the negation of the empty-id check.
                        val isAviaDelivery = !idMissing
                        // For DRIVER_STAFF, sending also requires an unlocked delivery; other
                        // participants only need a non-empty id. E.g. id present and isLocked true
                        // gives false for staff but true for others.
                        val canSend = if (vm.hasOrderId) {
                            !idMissing && (delivery == null || !delivery.isLocked)
                        } else {
                            isAviaDelivery
                        }
                        // Set before updateState so a resumption only checks the result.
                        label = 1
                        if (vm.updateState(
                                SendRequestLambda(
                                    payload,
                                    isAviaDelivery,
                                    delivery,
                                    fourth as CurrentTask?,
                                    canSend,
                                    third as LoadState?,
                                    second as LoadState?,
                                    flag,
                                    items as ShipmentOptions?,
                                    null
                                ),
                                this
                            ) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultChecks.throwIfFailed(result)
                    }

                    else -> {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                val vm = owner as CreateWaybillViewModel
                if (label == 0) {
                    ResultChecks.throwIfFailed(result)
                    // Waybill items are built from the list slot and the LorvoTorModel in sixth
                    // before the state object is assembled.
                    val waybillItems = CreateWaybillViewModel.buildWaybillItems(
                        vm,
                        items as List<*>?,
                        sixth as LorvoTorModel?
                    )
                    // Set before updateState so a resumption only checks the result.
                    label = 1
                    if (vm.updateState(
                            ReserveItem(
                                first as VehicleInfoDomain?,
                                third as LoadState?,
                                second as LoadState?,
                                fourth as LoadState?,
                                fifth as LoadState?,
                                waybillItems,
                                flag,
                                null
                            ),
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    // Resumption after updateState suspended; only the result is checked.
                    ResultChecks.throwIfFailed(result)
                } else {
                    // Unexpected labels are logged and end with null.
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                return Unit
            }
        }
    }
}
