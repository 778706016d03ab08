/*
 * Builds one screen's state update from five input values and hands it to the owning view model's
 * updateState, with the branch chosen by caseId. invoke creates a fresh instance, copies its five
 * arguments into the savedC to savedG slots in an order set per caseId, and runs invokeSuspend at
 * once with a successful Unit result. In state 0 each branch reads and casts the slots, derives
 * the screen data, clears the slots, sets state to 1 and calls updateState. If updateState
 * suspends, COROUTINE_SUSPENDED is passed up, and the later resume enters state 1, which only
 * rethrows a failure or returns Unit. dateLabel turns raw date strings into the day labels that
 * group the balance history and orders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import app.balance.BalanceStateUpdate
import app.balance.BalanceViewModel
import app.balanceitems.DateHeader
import app.balanceitems.HistoryItem
import app.balanceitems.OrderItem
import app.balanceitems.PeriodSelection
import app.brands.BrandLogos
import app.cards.CardsResponse
import app.comparators.RecordComparator
import app.core.coroutines.BaseViewModel
import app.datetime.DateFormatter
import app.extensions.HashUtils
import app.extensions.toDateTime
import app.zentador.ZentaDor
import app.zentador.FuelNetwork
import app.fuelcardscreen.ZentaDorStateUpdate
import app.fuelcardscreen.ZentaDorViewModel
import app.fuelmap.FuelMapStateUpdate
import app.fuelmap.FuelMapViewModel
import app.handover.HandoverViewModel
import app.items.InteriorItem
import app.items.ReturnPhoto
import app.limits.LimitBalance
import app.limits.LimitsInfo
import app.locale.LocaleProvider
import app.logging.Log2
import app.logos.FuelLogos
import app.markers.MarkerStyle
import app.markers.RouteMarker
import app.markers.StationMarker
import app.model.StaffProfile
import app.orders.OrdersFilter
import app.orders.OrdersStateUpdate
import app.orders.OrdersViewModel
import app.ordersummary.OrderSummary
import app.packageinfo.PackageInfo
import app.packages.PackageGroup
import app.packagescreen.PackagesViewModel
import app.photorules.PhotoRules
import app.photos.PhotoDirection
import app.photos.PhotoRecord
import app.delivery.domain.PhotoType
import app.returndocs.ReturnDocument
import app.returns.ReturnPhotosStateUpdate
import app.returns.ReturnPhotosViewModel
import app.route.OperationType
import app.route.PointOperation
import app.route.RouteDetails
import app.route.RouteMap
import app.route.TransferTarget
import app.search.SearchFilter
import app.search.SearchViewModel
import app.searchresults.SearchResults
import settings.SettingsStore
import app.staff.CourierInfo
import app.address.model.StaffBalance
import app.stateupdate.ScreenStateUpdate
import app.stateupdate.SearchStateUpdate
import app.stations.GasStation
import app.actions.LoadingStatus
import app.status.ScreenStatus
import app.storage.StorageFolder
import app.time.CalendarDay
import app.time.Zone
import app.timeparse.DateParser
import app.transfer.LoadButtonState
import app.scan2.ScanResult
import app.transfer.TransferButtonState
import app.transferscreen.TransferViewModel
import app.transferstate.TransferStateUpdate
import app.ui.util.AppHelpers
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// Combines five inputs into a screen state update; caseId selects which screen the step belongs to.
class SuspendBody(
    owner: BaseViewModel,
    completion: Continuation<Any?>?,
    private val caseId: Int,
) : SuspendLambda(6, completion),
    (Any?, Any?, Any?, Any?, Any?, Serializable?) -> Any? {

    /**
     * Resume point for invokeSuspend: 0 means the update has not been built yet, 1 means
     * updateState was already called; any other value makes every branch throw
     * IllegalStateException.
     */
    private var state = 0

    /**
     * View model that receives the update. Each branch casts it to the concrete type its caseId
     * expects, so an owner of the wrong type fails with ClassCastException before any work is
     * done.
     */
    private val owner: BaseViewModel = owner

    /**
     * Five argument slots filled by invoke. What each slot holds depends on caseId. Every branch
     * nulls all five before calling updateState, so this object no longer references the inputs
     * while it waits.
     */
    private var savedC: Any? = null
    private var savedD: Any? = null
    private var savedE: Any? = null
    private var savedF: Any? = null
    private var savedG: Any? = null

    /**
     * First entered from invoke with Result.success(Unit). If updateState suspended, it is entered
     * again on resume with that call's result. Returns COROUTINE_SUSPENDED while updateState is
     * pending, and Unit once it has finished.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Loading screen: builds a LoadingStateUpdate from the LOAD operations of the route
            // point named by args, plus a button state.
            0 -> {
                val owner = this.owner as LoadingViewModel
                val args = owner.args
                val t = savedD as CalendarDay?
                val ti = savedE as ScanResult?
                val p = savedC as ScreenStatus?
                val a = savedF as RouteDetails?
                val i = savedG as String
                val f = when (state) {
                    0 -> {
                        // Rethrows if the body was started or resumed with a failure, before any
                        // state is computed.
                        result.throwOnFailure()
                        // A null route, plan or points list, or no point with a matching id,
                        // leaves point null. The operations list passed on is then null rather
                        // than empty.
                        val point = a?.plan?.points?.find { it.id == args.pointId }
                        val f = point?.operations?.filterTo(ArrayList<PointOperation>()) { it.type == OperationType.LOAD }
                        val go = args.codeRequired
                        // The button is enabled only when a t value is present and, if a code is
                        // required, the entered text i has at least 5 characters. For example,
                        // with codeRequired true, "1234" gives false and "12345" gives true; with
                        // codeRequired false, any text length passes.
                        val buttonState = LoadButtonState(go, t != null && (!go || i.length >= 5))
                        val item = LoadingStateUpdate(owner, buttonState, p, f, t, ti, i, null, 0)
                        // Slots are cleared after their values were copied into item, so the
                        // update keeps its data.
                        savedD = null
                        savedE = null
                        savedC = null
                        savedF = null
                        savedG = null
                        // State is set before updateState is called, so a resume after suspension
                        // lands in branch 1 instead of rebuilding the update.
                        state = 1
                        // This object is passed as the continuation. A suspended call yields
                        // COROUTINE_SUSPENDED, which is returned to the caller, and completion
                        // later re-enters invokeSuspend.
                        if (owner.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        // Resume after updateState finished: rethrows its failure if there was
                        // one, otherwise completes with Unit.
                        result.throwOnFailure()
                        Unit
                    }
                    else -> {
                        // Reached only when state is neither 0 nor 1.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }

            // Balance screen: turns the staff balance into two flat lists in which DateHeader
            // entries separate the history items and order items by day.
            1 -> {
                val owner = this.owner as BalanceViewModel
                // The locale provider and settings are only passed to dateLabel to format the
                // group headers.
                val currentLocale = owner.localeProvider
                val i = owner.settings
                val p = savedC as ScreenStatus?
                val t = savedD as StaffProfile?
                val b = savedE as StaffBalance?
                val g = savedF as ScreenStatus?
                val d = savedG as PeriodSelection?
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val tp = t?.balance
                        // tb is true exactly when no StaffBalance was supplied.
                        val tb = b == null
                        // fo is true only when the p status equals LoadingStatus.
                        val fo: Boolean = p == LoadingStatus
                        // A null amount becomes 0.0, and a null id or orderId becomes 0L. The date
                        // string is passed through unchanged and checked only during grouping.
                        val historyBalanceList = b?.history?.map { entry ->
                            HistoryItem(entry.amount ?: 0.0, entry.id ?: 0L, entry.orderId ?: 0L, entry.date)
                        }

                        // Mixed list of DateHeader and HistoryItem. A header is inserted whenever
                        // an item's day label differs from that of the previous kept item, so
                        // grouping follows input order. Items dated A, A, B, A give header A, two
                        // items, header B, one item, then header A again with one item.
                        val historyGroupedByDate = ArrayList<Any>()
                        if (historyBalanceList != null) {
                            var groupDate: String? = null

                            for (item in historyBalanceList) {
                                // Blank dates are logged and skipped. They do not change
                                // groupDate, so the next dated item is compared with the last kept
                                // day.
                                if (item.date.isBlank()) {
                                    Log2.log(6, "Empty or null date in StaffBalance, skipping item: $item")
                                    continue
                                }

                                // Exact timestamps are not compared; only the formatted day labels
                                // are, so two entries on the same day share one header.
                                val date = dateLabel(item.date, i, currentLocale)
                                if (groupDate != date) {
                                    historyGroupedByDate.add(DateHeader(date))
                                    groupDate = date
                                }

                                historyGroupedByDate.add(item)
                            }
                        }

                        // Order entries get the same defaults for a null orderId or amount; id,
                        // title and status are passed through unchanged.
                        val orderBalanceList = b?.orders?.map { m ->
                            OrderItem(
                                m.date,
                                m.orderId ?: 0L,
                                m.amount ?: 0.0,
                                m.id,
                                m.title,
                                m.status
                            )
                        }

                        // Built by the same header rule as the history list, with its own
                        // prevDate, so the two lists are grouped independently.
                        val orderGroupedByDate = ArrayList<Any>()
                        if (orderBalanceList != null) {
                            var prevDate: String? = null

                            for (item in orderBalanceList) {
                                if (item.date.isBlank()) {
                                    Log2.log(6, "Empty or null date in StaffBalance, skipping item: $item")
                                    continue
                                }

                                val positionDate = dateLabel(item.date, i, currentLocale)
                                if (prevDate != positionDate) {
                                    orderGroupedByDate.add(DateHeader(positionDate))
                                    prevDate = positionDate
                                }

                                orderGroupedByDate.add(item)
                            }
                        }
                        // Both grouped lists are empty, not null, when no balance was supplied,
                        // because they are created before the null checks.
                        val item = BalanceStateUpdate(t, tp, b, g, historyGroupedByDate, orderGroupedByDate, tb, fo, d, null)
                        savedC = null
                        savedD = null
                        savedE = null
                        savedF = null
                        savedG = null
                        state = 1
                        if (owner.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return f
            }

            // Fuel map: collects route markers first and station markers after them into one list
            // for FuelMapStateUpdate.
            2 -> {
                val s = savedD as ZentaDor?
                val a = savedE as List<GasStation>?
                val t = savedF as RouteMap?
                val b = savedG as String?
                val f = savedC as ScreenStatus?
                val d = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val l = ArrayList<Any>()
                        // A route coordinate missing either lat or lon is skipped and gets no
                        // marker.
                        t?.coordinates?.forEach {
                            val lat = it.lat
                            val lon = it.lon
                            if (lat != null && lon != null) {
                                l.add(
                                    RouteMarker(
                                        it.id.toString(),
                                        lat,
                                        lon,
                                        false,
                                        false,
                                        MarkerStyle.PRIMARY,
                                        false,
                                    ),
                                )
                            }
                        }
                        a?.forEach {
                            // Three known network code strings map to specific FuelNetwork
                            // entries; any other value maps to UNKNOWN.
                            val ft = when (it.networkCode) {
                                "1" -> FuelNetwork.WB_FUEL
                                "2" -> FuelNetwork.GAZPROMNEFT
                                "3" -> FuelNetwork.ROSNEFT
                                else -> FuelNetwork.UNKNOWN
                            }
                            // Unlike route points, a station with no location is not skipped. Its
                            // missing lat and lon fall back to 0.0, 0.0.
                            val b1 = it.location
                            val item = StationMarker(
                                it.id.toString(),
                                b1?.lat ?: 0.0,
                                b1?.lon ?: 0.0,
                                false,
                                false,
                                it.name ?: "11",
                                it.isPrimary,
                                0.0,
                                "11",
                                ft,
                            )
                            l.add(item)
                        }
                        // The owner is cast only at this point, after the markers are built, so a
                        // wrong owner type fails here and not on entry.
                        val vm = owner as FuelMapViewModel
                        val item = FuelMapStateUpdate(s, vm, l, t, f, b, null, 0)
                        savedD = null
                        savedE = null
                        savedF = null
                        savedG = null
                        savedC = null
                        state = 1
                        if (vm.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return d
            }

            // Fuel card screen: derives the limit text, network logos, the first card and two
            // totals for ZentaDorStateUpdate.
            3 -> {
                val s = savedD as ZentaDor?
                val p = savedC as ScreenStatus?
                val t = savedE as CardsResponse?
                val a = savedF as LimitsInfo?
                val d = savedG as LimitBalance?
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        // Limit text exists only when a LimitBalance is present and marked
                        // visible; otherwise the update gets null.
                        val text = if (d != null && d.isVisible) {
                            AppHelpers.formatLimit(d.amount.toString(), d.updatedAt, d.unit)
                        } else {
                            null
                        }
                        // One logo is added per entry in s.networks, in list order. UNKNOWN
                        // networks add nothing, and a repeated network adds its logo again. With
                        // no ZentaDor value the list stays empty.
                        val l = ArrayList<Any>()
                        if (s != null) {
                            run {
                                for (entry in s.networks) {
                                    when (entry.network) {
                                        FuelNetwork.WB_FUEL -> l.add(FuelLogos.AZSWB)
                                        FuelNetwork.GAZPROMNEFT -> l.add(FuelLogos.Rosneft)
                                        FuelNetwork.ROSNEFT -> l.add(BrandLogos.Gazpromneft)
                                        else -> {}
                                    }
                                }
                            }
                        }
                        // getOrNull gives null when there are no cards instead of throwing.
                        val firstCard = t?.cards?.getOrNull(0)
                        // t1 is the total transaction count over all cards. For example, cards
                        // with 3 and 4 transactions give 7.
                        var t1 = 0
                        t?.cards?.forEach {
                            t1 += it.transactions.size
                        }
                        // t2 sums the limit counts, and a null count adds 0. For example, counts
                        // 2, null and 5 give 7.
                        var t2 = 0
                        a?.limits?.forEach {
                            t2 += it.count ?: 0
                        }
                        // The full card list, or an empty list when the response or its cards are
                        // null.
                        val tp = t?.cards ?: emptyList()
                        val vm = owner as ZentaDorViewModel
                        val item = ZentaDorStateUpdate(s, vm, l, p, firstCard, tp, t1, t2, a, text, null)
                        savedD = null
                        savedC = null
                        savedE = null
                        savedF = null
                        savedG = null
                        state = 1
                        if (vm.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }

            // Search screen: matches the trimmed query against interior item names and package
            // ids. Unlike the other branches, every slot here is cast to a non-null type.
            4 -> {
                val text = savedG as String
                val lp = savedD as SearchFilter
                val l = savedE as List<InteriorItem>
                val tp = savedC as SearchFilter
                val t = savedF as List<PackageGroup>
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val vm = owner as SearchViewModel
                        // Holds both filters. If they are equal, the set has only one element.
                        val tl = setOf(lp, tp)
                        val query = text.trim()
                        // Slots are cleared before filtering; the local values above keep the
                        // inputs alive for the rest of this step.
                        savedG = null
                        savedD = null
                        savedE = null
                        savedC = null
                        savedF = null
                        state = 1
                        val queryString = query.toString()
                        // A query is valid only when it has at least 3 characters after trimming.
                        // For example, "  ab " trims to "ab", so it is invalid, both result lists
                        // come out empty, and queryIsValid false is still reported.
                        val queryIsValid = queryString.length in 3..Int.MAX_VALUE

                        val interiorResults = l
                            .filterTo(ArrayList()) {
                                // Matching is case-sensitive because ignoreCase is false. Only the
                                // first 20 matches, in list order, are kept.
                                queryIsValid && it.name.contains(queryString, false)
                            }.take(20)

                        // Package ids are matched as substrings of their decimal text. For
                        // example, id 123456 matches the query "345". At most 20 ids are kept.
                        val packageResults = t
                            .map { it.id }
                            .filterTo(ArrayList<Long>()) {
                                queryIsValid && it.toString().contains(queryString, false)
                            }.take(20)

                        val result = SearchResults(
                            2,
                            tl,
                            interiorResults,
                            packageResults,
                            queryIsValid,
                        )
                        // The update carries the trimmed query, so the screen sees the text
                        // without surrounding whitespace.
                        if (vm.updateState(SearchStateUpdate(vm, queryString, result, null, 15), this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }

            // Orders screen: the five inputs go straight into OrdersStateUpdate with no
            // transformation.
            5 -> {
                val l = savedD as List<Any?>?
                val s = savedE as OrdersFilter?
                val sc = savedC as Map<Any?, Any?>?
                val d = savedF as OrderSummary?
                val b = savedG as PeriodSelection?
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val vm = owner as OrdersViewModel
                        val item = OrdersStateUpdate(l, s, b, sc, vm, d, null)
                        savedD = null
                        savedE = null
                        savedC = null
                        savedF = null
                        savedG = null
                        state = 1
                        if (vm.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }

            // Packages screen: the five inputs go straight into a ScreenStateUpdate.
            6 -> {
                val b = savedG as String?
                val l = savedD as List<Any?>?
                val s = savedE as List<Any?>?
                val b1 = savedF as PackageInfo?
                val fp = savedC as ScreenStatus?
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val vm = owner as PackagesViewModel
                        val item = ScreenStateUpdate(b, l, s, b1, fp, null, 5)
                        savedG = null
                        savedD = null
                        savedE = null
                        savedF = null
                        savedC = null
                        state = 1
                        if (vm.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }

            // Return photos screen: loads the stored exterior photos, hashes them and checks
            // whether their number matches the required count.
            7 -> {
                val vm = owner as ReturnPhotosViewModel
                val a = savedD as ReturnDocument?
                val list = savedE as List<PhotoRecord>
                val p = savedC as ScreenStatus?
                val p0 = savedF as ScreenStatus?
                val p1 = savedG as ScreenStatus?
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        // Only EXTERIOR records are kept, ordered by RecordComparator(12) before
                        // the files are read.
                        val exteriorOrders = list
                            .filterTo(ArrayList()) {
                                it.type == PhotoType.EXTERIOR
                            }.sortedWith(RecordComparator(12))

                        // Each photo file is read from IMAGES storage. A record whose file cannot
                        // be read is dropped. Every other record becomes a ReturnPhoto with a hash
                        // of the file bytes and the record's placement.
                        val photos = exteriorOrders
                            .mapNotNullTo(ArrayList()) {
                                val fm = vm.fileStorage.read(it.id, StorageFolder.IMAGES)
                                if (fm != null) {
                                    ReturnPhoto(
                                        it.id,
                                        HashUtils.sha256(fm),
                                        it.placement,
                                    )
                                } else {
                                    null
                                }
                            }

                        // True when every photo required for the return is present
                        val exteriorPhotosComplete = a?.orders?.run {
                            // Over all orders, adds up the required counts of the photo types
                            // PhotoRules gives for the cargo requirements in the RETURN direction;
                            // missing cargo or requirements count as 0. The sum is compared with
                            // the number of readable photos. For example, orders needing 2 and 3
                            // give 5, so exactly 5 photos yield true and 6 yield false. A null
                            // document or order list yields false.
                            sumOf { order ->
                                order.cargo
                                    ?.requirements
                                    ?.let { requirements ->
                                        PhotoRules.typesFor(requirements, PhotoDirection.RETURN)
                                            .sumOf { it.requiredCount() }
                                    }
                                    ?: 0
                            } == photos.size
                        } == true

                        val item = ReturnPhotosStateUpdate(
                            a,
                            photos,
                            exteriorPhotosComplete,
                            p,
                            p0,
                            p1,
                            null,
                        )
                        savedD = null
                        savedE = null
                        savedC = null
                        savedF = null
                        savedG = null
                        state = 1
                        if (vm.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }

            // Handover screen: passes the inputs to ScreenStateUpdate without transformation.
            8 -> {
                val a1 = savedD as CourierInfo?
                val a = savedE as ReturnDocument?
                val b = savedF as PackageGroup?
                val p0 = savedC as ScreenStatus?
                val p1 = savedG as ScreenStatus?
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val vm = owner as HandoverViewModel
                        // Argument order differs from the packages branch: package group, document
                        // and courier info come first, then the two statuses with p1 before p0.
                        val item = ScreenStateUpdate(b, a, a1, p1, p0, null, 6)
                        savedD = null
                        savedE = null
                        savedF = null
                        savedC = null
                        savedG = null
                        state = 1
                        if (vm.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }

            else -> {
                // Transfer screen: runs for every caseId not matched above, including values
                // greater than 8.
                val owner = this.owner as TransferViewModel
                val route = owner.route
                val t = savedD as TransferTarget?
                val ti = savedE as ScanResult?
                val p = savedC as ScreenStatus?
                val a = savedF as RouteDetails?
                val i = savedG as String
                val f = when (state) {
                    0 -> {
                        result.throwOnFailure()
                        // The point is looked up by the route's pointId. If it is not found, both
                        // the load and unload lists are null.
                        val point = a?.plan?.points?.find { it.id == route.pointId }
                        val f = point?.operations?.filterTo(ArrayList<PointOperation>()) { it.type == OperationType.LOAD }
                        // UNLOAD operations are collected separately, so the transfer update
                        // carries both directions of the same point.
                        val unload = point?.operations?.filterTo(ArrayList<PointOperation>()) { it.type == OperationType.UNLOAD }
                        val go = route.codeRequired
                        // Same enabling rule as the loading screen: a target must be present, and
                        // a required code needs at least 5 entered characters.
                        val buttonState = TransferButtonState(go, t != null && (!go || i.length >= 5))
                        val item = TransferStateUpdate(
                            owner,
                            buttonState,
                            p,
                            f,
                            unload,
                            t,
                            ti,
                            i,
                            null,
                            2,
                        )
                        savedD = null
                        savedE = null
                        savedC = null
                        savedF = null
                        savedG = null
                        state = 1
                        if (owner.updateState(item, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return f
            }
        }
    }

    /**
     * Parses the date string, converts its instant to Zone.DEFAULT and formats it as a day label.
     * A locale from settings is used first, and the locale provider's default only when settings
     * return null. Parse errors are not caught here and pass up to the grouping loops.
     */
    private fun dateLabel(
        date: String,
        settings: SettingsStore,
        localeProvider: LocaleProvider,
    ): String {
        val dateTime = DateParser.parse(date).toInstant().toDateTime(Zone.DEFAULT)
        val locale = settings.locale() ?: localeProvider.defaultLocale()
        return DateFormatter.formatDay(dateTime, locale)
    }

    /**
     * Each call builds a new instance with the same owner and caseId, so every invocation keeps
     * its own slots and state. The five arguments are stored in slots whose order depends on
     * caseId, and the body runs immediately.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        completion: Serializable?,
    ): Any? {
        val suspendBody = SuspendBody(owner, completion as Continuation<Any?>?, caseId)
        when (caseId) {
            // Balance: p1 screen status, p2 staff profile, p3 staff balance, p4 second status, p5
            // period selection.
            1 -> {
                suspendBody.savedC = p1
                suspendBody.savedD = p2
                suspendBody.savedE = p3
                suspendBody.savedF = p4
                suspendBody.savedG = p5
            }

            // Fuel map: p1 card data, p2 station list, p3 route map, p4 text value, p5 screen
            // status.
            2 -> {
                suspendBody.savedD = p1
                suspendBody.savedE = p2
                suspendBody.savedF = p3
                suspendBody.savedG = p4
                suspendBody.savedC = p5
            }

            // Fuel card: p1 card data, p2 screen status, p3 cards response, p4 limits info, p5
            // limit balance.
            3 -> {
                suspendBody.savedD = p1
                suspendBody.savedC = p2
                suspendBody.savedE = p3
                suspendBody.savedF = p4
                suspendBody.savedG = p5
            }

            // Search: p1 raw query text, p2 and p4 the two filters, p3 interior items, p5 package
            // groups.
            4 -> {
                suspendBody.savedG = p1
                suspendBody.savedD = p2
                suspendBody.savedE = p3
                suspendBody.savedC = p4
                suspendBody.savedF = p5
            }

            // Packages: p1 text value, p2 and p3 lists, p4 package info, p5 screen status.
            6 -> {
                suspendBody.savedG = p1
                suspendBody.savedD = p2
                suspendBody.savedE = p3
                suspendBody.savedF = p4
                suspendBody.savedC = p5
            }

            // Handover: p1 courier info, p2 return document, p3 package group, p4 status read as
            // p0, p5 status read as p1.
            8 -> {
                suspendBody.savedD = p1
                suspendBody.savedE = p2
                suspendBody.savedF = p3
                suspendBody.savedC = p4
                suspendBody.savedG = p5
            }

            else -> {
                // caseIds 0, 5, 7 and any caseId above 8 use this layout: p1 to savedD, p2 to
                // savedE, p3 to savedC, p4 to savedF, p5 to savedG.
                suspendBody.savedD = p1
                suspendBody.savedE = p2
                suspendBody.savedC = p3
                suspendBody.savedF = p4
                suspendBody.savedG = p5
            }
        }
        // Starts the body at once with a successful Unit result, so the value returned here is
        // either COROUTINE_SUSPENDED or Unit.
        return suspendBody.invokeSuspend(Result.success(Unit))
    }
}
