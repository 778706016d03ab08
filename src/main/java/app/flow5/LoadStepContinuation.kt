/*
 * Rebuilds one of four screen view states from values captured at construction, with kind choosing
 * the state type: 0 for ScToScLoadingViewState, 1 for PackagesViewState, 2 for
 * CreateWaybillViewState and any other value for DriverLicenseViewState. Each secondary
 * constructor fixes the kind and spreads its arguments over the shared slots in its own order, and
 * create reads them back with the same mapping. A call runs in three steps. invoke first calls
 * create, which builds a fresh instance and stores the current state in result. invokeSuspend then
 * returns a copy of that state with the derived fields filled in. invokeSuspend never suspends, so
 * the new state is returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.flow5

import app.address.model.LorvoTorModel
import app.cart.model.EmptyRoute
import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.RoutePackage
import app.cart.model.RoutePoint
import app.common.state.DefaultSetting
import app.common.state.LoadState
import app.common.util.CachedVectorC
import app.countryselector.CountrySelectorViewState
import app.courier.model.CurrentTask
import app.courier.model.TaskStatus
import app.driver.DriverItem
import app.driverlicense.DriverLicenseViewModel
import app.driverlicense.DriverLicenseViewState
import app.input.FieldValidators
import app.label.OfferStringKey
import app.model.Country
import app.launchmode.Destination
import app.net.builder.AppUtils
import app.packages.PackagesViewModel
import app.packages.PackagesViewState
import app.support.AppUtils as SupportUtils
import app.util2.AppUtils as Util2Utils
import app.vehicle.CreateWaybillViewState
import app.state.ActionKind
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.datetime.LocalDate

/**
 * State reducer for four screens; [kind] selects which screen state is rebuilt.
 */
class LoadStepContinuation private constructor(
    val kind: Int,
    val subject: Any?,
    val primaryState: LoadState?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val extra: Any?,
    val flag: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the current screen state handed to create. invokeSuspend casts it to the state type of
     * kind, so it must be set before invokeSuspend runs.
     */
    var result: Any? = null

    /**
     * Kind 2 slots: documents goes to primaryState, interior to second, confirm to third,
     * extraState to fourth and drivers to extra.
     */
    constructor(
        assistant: LorvoTorModel?,
        documents: LoadState?,
        interior: LoadState?,
        confirm: LoadState?,
        extraState: LoadState?,
        drivers: ArrayList<*>?,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : this(2, assistant, documents, interior, confirm, extraState, drivers, flag, completion)

    /**
     * Kind 1 slots: loadState goes to primaryState, point to second, indices to third, packages to
     * fourth and driverName to extra. Note that indices and packages are stored in the reverse of
     * their parameter order.
     */
    constructor(
        viewModel: PackagesViewModel?,
        loadState: LoadState?,
        point: RoutePoint?,
        packages: List<*>?,
        driverName: String?,
        indices: List<*>?,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : this(1, viewModel, loadState, point, indices, packages, driverName, flag, completion)

    /**
     * Kind 3 slots: loadState goes to primaryState, expiry to second, viewModel to third, validity
     * to fourth and number to extra.
     */
    constructor(
        country: Country?,
        number: String?,
        validity: LocalDate?,
        expiry: String?,
        viewModel: DriverLicenseViewModel?,
        loadState: LoadState?,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : this(3, country, loadState, expiry, viewModel, validity, number, flag, completion)

    /**
     * Kind 0 slots: loadState goes to primaryState, documents to second, interior to third, items
     * to fourth and driverName to extra.
     */
    constructor(
        task: CurrentTask?,
        items: List<*>?,
        loadState: LoadState?,
        documents: LoadState?,
        interior: LoadState?,
        flag: Boolean,
        driverName: String?,
        completion: Continuation<Any?>?,
    ) : this(0, task, loadState, documents, interior, items, driverName, flag, completion)

    /**
     * Clones this instance for a new run. Each branch reads the slots back through the constructor
     * of the same kind, so the slot mapping here and in the constructors must stay in step, or
     * values land in the wrong slot. value becomes the clone's result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                val task = subject as CurrentTask?
                val items = fourth as List<*>?
                val documents = second as LoadState?
                val interior = third as LoadState?
                val driverName = extra as String?
                val cont = LoadStepContinuation(task, items, primaryState, documents, interior, flag, driverName, completion as Continuation<Any?>)
                cont.result = value
                cont as Continuation<Unit>
            }

            1 -> {
                val vm = subject as PackagesViewModel?
                val point = second as RoutePoint?
                val items = fourth as List<*>?
                val driverName = extra as String?
                val indices = third as List<*>?
                val cont = LoadStepContinuation(vm, primaryState, point, items, driverName, indices, flag, completion as Continuation<Any?>)
                cont.result = value
                cont as Continuation<Unit>
            }

            2 -> {
                val assistant = subject as LorvoTorModel?
                val documents = second as LoadState?
                val interior = third as LoadState?
                val confirm = fourth as LoadState?
                val drivers = extra as ArrayList<*>?
                val cont = LoadStepContinuation(assistant, primaryState, documents, interior, confirm, drivers, flag, completion as Continuation<Any?>)
                cont.result = value
                cont as Continuation<Unit>
            }

            else -> {
                val country = subject as Country?
                val digits = extra as String?
                val date = fourth as LocalDate?
                val editedDate = second as String?
                val source = third as DriverLicenseViewModel?
                val cont = LoadStepContinuation(country, digits, date, editedDate, source, primaryState, flag, completion as Continuation<Any?>)
                cont.result = value
                cont as Continuation<Unit>
            }
        }
    }

    /**
     * p1 is the current view state and p2 is the continuation. The cast checks p1 against the
     * state type of kind, so a state of the wrong type throws ClassCastException before any work
     * is done. The clone then runs at once with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value: Any? = when (kind) {
            0 -> p1 as ScToScLoadingViewState?
            1 -> p1 as PackagesViewState?
            2 -> p1 as CreateWaybillViewState?
            else -> p1 as DriverLicenseViewState?
        }
        return (create(value, p2 as Continuation<*>) as LoadStepContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(input: Result<Any?>): Any? {
        if (kind == 0) {
            val items = fourth as List<*>
            val state = result as ScToScLoadingViewState
            SupportUtils.throwIfFailed(input)
            val task = subject as CurrentTask
            val taskName = task.name
            // A task counts as active only while it is ACCEPTED and has no items. For example, an
            // ACCEPTED task with two items gives false.
            val active = task.status == TaskStatus.ACCEPTED && items.isEmpty()
            // A missing warehouse falls back to EmptyRoute.EMPTY, so the route is never null.
            val route = task.warehouse ?: EmptyRoute.EMPTY
            val officeName = task.fullOfficeName()
            // Sums the reserved boxes over all offices. For example, offices holding 3 and 5 boxes
            // give 8, and an empty office list gives 0.
            val boxes = task.offices.fold(0) { total, offices -> total + offices.reservedBoxes }
            val packageCount = items.size
            // Compares for equality with DefaultSetting.DEFAULT, unlike kind 1, which accepts any
            // DefaultSetting instance.
            val photoUploadEnabled = primaryState == DefaultSetting.DEFAULT
            val taskKind = task.status
            // The documents flag and the interior flag come from the second slot and the third
            // slot, respectively.
            val hasDocuments = CachedVectorC.isActive(second as LoadState?)
            val hasInterior = CachedVectorC.isActive(third as LoadState?)
            val routeLabel = task.resolveRouteNum()
            val driverName = extra as String?
            return ScToScLoadingViewState.copy(
                state, flag, photoUploadEnabled, taskName, active, 0L, null, route, driverName, officeName, boxes,
                packageCount, false, null, taskKind, false, false,
                false, hasDocuments, hasInterior, routeLabel, 489520
            )
        } else if (kind == 1) {
            val packages = fourth as List<RoutePackage>
            val state = result as PackagesViewState
            SupportUtils.throwIfFailed(input)
            val args = (subject as PackagesViewModel).args
            val routeId = args.id
            // True for any DefaultSetting instance in primaryState, whatever its value.
            val byOffice = primaryState is DefaultSetting
            // With a null point every office lookup yields null. customerMode is then false, and
            // labelPrint depends only on the action status in the args.
            val point = second as RoutePoint?
            val officeType = point?.office?.officeType
            // A marked WB office that has something to load is handled like a customer point
            val customerMode = (officeType == OfficeType.WB_OFFICE && point?.office?.marked == true &&
                packages.any { it.action == LoadOperation.LOAD }) ||
                point?.office?.officeType == OfficeType.CUSTOMER
            // Both flags can be true when the list mixes LOAD and UNLOAD packages. An empty list
            // gives false for both.
            val isLoad = packages.any { it.action == LoadOperation.LOAD }
            val isUnload = packages.any { it.action == LoadOperation.UNLOAD }
            val loadMode = args.actionStatus
            // Only a LOAD action status in the args leads to FinishLoading. Any other status gives
            // Continue.
            val shipmentMode = if (loadMode == LoadOperation.LOAD) ActionKind.FinishLoading else ActionKind.Continue
            // Label printing needs three things: a LOAD status, an office that is not a customer,
            // and an office that is not marked. A null marked value counts as not marked.
            val labelPrint = loadMode == LoadOperation.LOAD &&
                point?.office?.officeType != OfficeType.CUSTOMER &&
                point?.office?.marked != true
            val driverName = extra as String?
            val indices = third as List<*>?
            return PackagesViewState.copyEx(
                state, Destination.DEFAULT, driverName, routeId, indices, isLoad, isUnload, byOffice, flag,
                customerMode, false, null, shipmentMode, labelPrint, false, 19968
            )
        } else if (kind == 2) {
            val items = extra as ArrayList<DriverItem>
            val state = result as CreateWaybillViewState
            SupportUtils.throwIfFailed(input)
            val assistant = subject as LorvoTorModel?
            val driverId = assistant?.driverId
            // A null assistant leaves both ids null.
            val assistantId = assistant?.assistantId
            val primaryActive = CachedVectorC.isActive(primaryState)
            // True if any of the second, third or fourth states passes CachedVectorC.isActive.
            // primaryState is reported separately.
            val anyActive = CachedVectorC.isActive(second as LoadState?) ||
                CachedVectorC.isActive(third as LoadState?) ||
                CachedVectorC.isActive(fourth as LoadState?)
            // With no drivers, confirming is allowed. Otherwise at least one driver must be
            // selected, so three unselected drivers give false.
            val canConfirm = if (items.isEmpty()) true else items.any { it.selected }
            return CreateWaybillViewState.copy(state, driverId, assistantId, flag, primaryActive, anyActive, canConfirm, items, null, 320)
        } else {
            val state = result as DriverLicenseViewState
            SupportUtils.throwIfFailed(input)
            val country = subject as Country
            val number = extra as String?
            val validity = fourth as LocalDate?
            val shownDate = validity ?: LocalDate(1, 1, 1)
            // The form is valid only when all three checks pass. The number must pass the
            // validator for the country's license type. validity must fall between epoch day 0
            // (1970-01-01) and the view model's maxDate, as checked by isInActiveRange. expiry
            // must be present. A null validity is passed to the range check unchanged, while the
            // displayed date falls back to 1 January of year 1.
            val expiry = second as String?
            val valid = FieldValidators.isValid(AppUtils.toDriverLicenseType(country), number) &&
                Util2Utils.isInActiveRange(validity, LocalDate.fromEpochDays(0), (third as DriverLicenseViewModel).maxDate, true) &&
                expiry != null
            // Editability comes from primaryState alone.
            val editable = CachedVectorC.isActive(primaryState)
            // The issuing-country selector is shown only when flag is set; otherwise fields is
            // null.
            val fields = if (flag) {
                CountrySelectorViewState(OfferStringKey.IssuedCountry, country)
            } else {
                null
            }
            // Builds a new state rather than copying the old one, keeping only the id of the
            // current state.
            return DriverLicenseViewState(state.id, country, number, shownDate, expiry, valid, editable, fields)
        }
    }
}
