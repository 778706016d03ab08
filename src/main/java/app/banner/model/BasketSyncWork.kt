/*
 * Runs one of nineteen screen-state updates or background jobs, chosen by kind, as a two-argument
 * suspend block. create copies the captured first, second and third values into a fresh instance
 * and, for most kinds, stores the call's first argument as receiver; invoke then runs
 * invokeSuspend on that copy straight away with a successful Unit result. Most branches cast
 * receiver to a screen state and return an updated copy built from the three captured values. Kind
 * 12 writes into the state's holders instead, kind 13 builds a sorted station list, kind 17 starts
 * a sync job, and any kind outside 0..17 downloads a file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(ExperimentalTime::class, FormatStringsInDatetimeFormats::class)

package app.banner.model

import app.arrival.ArrivalViewModel
import app.arrival.ArrivalViewState
import app.auth.TokenType
import app.basket.Basket
import app.basket.BasketContent
import app.basketui.BasketViewModel
import app.basketui.BasketViewState
import app.cargo.CargoItem
import app.cargoui.CargoViewModel
import app.cargoui.CargoViewState
import app.chips.FilterChip
import app.comparators.ComparatorWrapper
import app.completion.SyncCompletion
import app.contact.ContactInfo
import app.contactform.ContactFormState
import app.controller.SyncController
import app.domain.ArrivalInfo
import app.domain.ShipmentInfo
import app.driver.DriverProfile
import app.files.FileDownloader
import app.filters.FiltersViewModel
import app.filters.FiltersViewState
import app.geo.GeoMath
import app.groups.GroupListsState
import app.indicator.SyncIndicator
import app.common.state.LoadState
import app.load.LoadSuccess
import app.loadstate.isLoading
import app.order.OrderStatus
import app.orders.ContentState
import app.orders.OrdersViewModel
import app.orders.OrdersViewState
import app.point.PointViewModel
import app.point.PointViewState
import app.pointtitle.PointTitles
import app.pointtype.PointType
import app.pricing.PriceFreshness
import app.profileui.DriverUi
import app.profileui.ProfileViewState
import app.report.Report
import app.reportform.ReportFormState
import app.reportform.ReportFormViewModel
import app.route.RouteDirection
import app.route.RouteOffice
import app.shipment.ContactUi
import app.shipment.MarkUi
import app.shipment.ShipmentDetailsState
import app.shipment.ShipmentDetailsUi
import app.sorting.ItemComparator
import app.stationmap.Availability
import app.stationmap.StationFilter
import app.stationmap.StationMapViewModel
import app.stationmap.StationMapViewState
import app.stationmap.StationUi
import app.stations.Station
import app.stations.StationStatus
import app.strings.ArrivalStrings
import app.strings.BasketStrings
import app.strings.SortingStrings
import app.strings.TransferStrings
import app.sync.SyncEvent
import app.syncevents.SyncStarted
import app.synctask.SyncTask
import app.tariff.SelectedTariff
import app.tariffmodel.Tariff
import app.tariffs.TariffListState
import app.text.BannerNotice
import app.time.TimeFormat
import app.trip.Trip
import app.tripui.TripScreenState
import app.vehicle.VehicleState
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toLocalDateTime

/** Suspend block shared by several screen-state updates and background jobs; [kind] selects which one runs. */
class BasketSyncWork : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. Values 0 to 17 each select their own branch in invokeSuspend, and
     * every other value runs the download branch.
     */
    @JvmField val kind: Int
    /**
     * The three captured inputs, with receiver below, have types that depend on kind and are cast
     * unchecked in each branch, so a value of the wrong type fails with ClassCastException only
     * when the branch runs.
     */
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField var receiver: Any? = null

    /**
     * Sets receiver at construction, which only kinds 13 and 18 use; create rebuilds those two
     * kinds with their captured receiver and ignores the value passed in.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Serializable?,
        completion: Continuation<*>?,
        kind: Int,
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds kind 0 only. The parameters come in the order online flag, notice, banner flag, which
     * differs from the field order, and receiver stays null until create assigns it.
     */
    constructor(
        first: Boolean?,
        third: BannerNotice?,
        second: Boolean?,
        completion: Continuation<*>?,
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = 0
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * General form for kinds 1 to 17 other than 13; receiver is left null here and filled by
     * create from the call's first argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        kind: Int,
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The branch order matters because when takes the first match: 0 and 13 must be caught
        // before the range 1..17, and any kind outside 0..17 is rebuilt as 18 so it reaches the
        // download branch.
        when (kind) {
            0 -> {
                // Passes third and second in swapped order to match the kind 0 constructor's
                // parameter list, so each field keeps its meaning in the copy.
                val work = BasketSyncWork(first as Boolean?, third as BannerNotice?, second as Boolean?, completion)
                work.receiver = value
                return work
            }
            // The captured set is kept; the coroutine scope passed in is not used.
            13 -> return BasketSyncWork(receiver, first, second, third as Serializable?, completion, 13)
            in 1..17 -> {
                // The call's first argument becomes the receiver, which is the current screen
                // state for the state-updating kinds.
                val work = BasketSyncWork(first, second, third, completion, kind)
                work.receiver = value
                return work
            }
            else -> return BasketSyncWork(receiver, first, second, third as Serializable?, completion, 18)
        }
    }

    /**
     * Every call builds a fresh copy through create and runs it at once, so one captured instance
     * can be invoked many times without sharing a receiver between runs.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            // Kinds 12 and 17 and the download branch return Unit to the caller, while the other
            // kinds return the value their branch builds.
            12, 17 -> {
                (create(value, completion as Continuation<*>) as BasketSyncWork).invokeSuspend(Result.success(Unit))
                return Unit
            }
            in 0..16 -> return (create(value, completion as Continuation<*>) as BasketSyncWork)
                .invokeSuspend(Result.success(Unit))
            else -> {
                (create(value, completion as Continuation<*>) as BasketSyncWork).invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Each branch first rethrows a failed result and then reads its inputs, so a failure passed in
     * stops the branch before any state is built or any side effect happens.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                val state = receiver as AppViewState
                result.throwOnFailure()
                // A null online flag and a null notice pass through unchanged, while a null banner
                // flag becomes false; for example, (null, null, null) gives showBanner false.
                state.copy(
                    isOnline = first as Boolean?,
                    notice = third as BannerNotice?,
                    showBanner = (second as Boolean?) ?: false,
                )
            }
            // A missing contact gives empty name and phone. isSaved is true only when the second
            // load state equals LoadSuccess, and the third state is cast without a null check, so
            // it must be present.
            1 -> {
                val state = receiver as ContactFormState
                result.throwOnFailure()
                val contact = first as ContactInfo?
                val name = contact?.name ?: ""
                val phone = contact?.phone ?: ""
                val saved = (second as LoadState?) == LoadSuccess
                state.copy(name = name, phone = phone, isLoading = isLoading(third as LoadState), isSaved = saved)
            }
            2 -> {
                val state = receiver as ReportFormState
                result.throwOnFailure()
                val report = first as Report?
                val attachments = if (report != null) report.attachments else emptyList()
                // The draft is read from the view model's current state, not from the receiver,
                // and the comment is taken from the text the StringBuilder holds at this moment; a
                // null draft stays null.
                val draft = (second as ReportFormViewModel).state.value.draft
                state.copy(
                    draft = draft?.copy(comment = (third as StringBuilder).toString()),
                    attachments = attachments,
                )
            }
            // Builds a new ArrivalViewState without reading any receiver. The title follows the
            // task direction, and this when lists all three directions with no else, so it must be
            // extended if a direction is added.
            3 -> {
                val info = third as ArrivalInfo
                result.throwOnFailure()
                val loading = isLoading(first as LoadState)
                val title = when ((second as ArrivalViewModel).task.direction) {
                    RouteDirection.FROM_WAREHOUSE -> TransferStrings.WarehouseOffice
                    RouteDirection.TO_WAREHOUSE -> TransferStrings.OfficeWarehouse
                    RouteDirection.SC_SC -> SortingStrings.SC
                }
                // Counts as confirmed whenever a confirmation object is present, whatever that
                // object contains.
                val confirmed = info.confirmation != null
                val officeId = info.officeId
                val hint = ArrivalStrings.IamHereInfo.format(officeId.toString(), info.officeName)
                ArrivalViewState(loading, title, confirmed, officeId, hint)
            }
            4 -> {
                val state = receiver as OrdersViewState
                result.throwOnFailure()
                val viewModel = first as OrdersViewModel
                val orders = second as List<*>?
                val activeOrders = OrdersViewModel.filterOrders(viewModel, orders, setOf(OrderStatus.ACTIVE))
                val otherOrders = OrdersViewModel.filterOrders(viewModel, orders, setOf<OrderStatus>())
                // A non-empty list gives CONTENT even while loading; otherwise the third load
                // state picks between the two others, so an empty or null list gives LOADING while
                // loading and EMPTY when not.
                state.copy(
                    contentState = if (orders != null && !orders.isEmpty()) {
                        ContentState.CONTENT
                    } else if (isLoading(third as LoadState)) {
                        ContentState.LOADING
                    } else {
                        ContentState.EMPTY
                    },
                    activeOrders = activeOrders,
                    otherOrders = otherOrders,
                )
            }
            // Turns a shipment into display text, using empty strings where the state wants text
            // and the value is missing.
            5 -> {
                val state = receiver as ShipmentDetailsState
                result.throwOnFailure()
                val shipment = first as ShipmentInfo
                val number = shipment.number.toString()
                val seconds = second as Int?
                val duration = if (seconds != null) TimeFormat.formatDuration(seconds * 1000L) else null
                val createdAtMillis = TimeFormat.parseMillis(shipment.createdAt)
                // A creation time that cannot be parsed gives an empty text; otherwise it is
                // formatted with the given pattern in the device's current time zone.
                val createdAt = if (createdAtMillis != null) {
                    val format = LocalDateTime.Format { byUnicodePattern("dd.MM.yyyy HH:mm:ss") }
                    format.format(
                        Instant.fromEpochMilliseconds(createdAtMillis).toLocalDateTime(TimeZone.currentSystemDefault())
                    )
                } else {
                    null
                }
                val weight = shipment.weight?.toString()
                val plannedMillis = TimeFormat.parseMillis(shipment.plannedAt)
                val planned = plannedMillis?.let { TimeFormat.formatDate(it) }?.takeIf { it.length > 0 }
                val deliveredMillis = TimeFormat.parseMillis(shipment.deliveredAt)
                val delivered = deliveredMillis?.let { TimeFormat.formatDate(it) }?.takeIf { it.length > 0 }
                // Empty planned or delivered texts are dropped and the rest are joined with no
                // separator, so with only a planned date the period is that date alone, and with
                // neither it is empty.
                val period = listOfNotNull(planned, delivered).joinToString("")
                // A null mark list stays null. A mark without a kind code or a value shows the
                // literal text "null" in that place.
                val marks = shipment.marks?.map { mark ->
                    MarkUi(mark.kind?.code?.lowercase() ?: "null", mark.value ?: "null")
                }
                val contacts = shipment.contacts.map { contact ->
                    ContactUi(contact.name ?: "", contact.phone, contact.role)
                }
                state.copy(
                    number = number,
                    duration = duration ?: "",
                    durationSeconds = seconds,
                    details = ShipmentDetailsUi(
                        createdAt ?: "",
                        shipment.sender ?: "",
                        shipment.boxCount ?: 0,
                        shipment.itemCount ?: 0,
                        shipment.placeCount ?: 0,
                        shipment.comment,
                        weight ?: "",
                        period,
                        shipment.address ?: "",
                        marks,
                        shipment.photos,
                        shipment.note,
                        contacts,
                    ),
                    status = shipment.status,
                )
            }
            6 -> {
                result.throwOnFailure()
                // Builds a new state from the three captured lists and ignores any receiver; all
                // three must be non-null lists.
                GroupListsState(first as List<*>, second as List<*>, third as List<*>)
            }
            7 -> {
                val state = receiver as FiltersViewState
                result.throwOnFailure()
                val config = (first as FiltersViewModel).config
                val selected = second as List<*>
                // Loading always ends here. The selected section shows only when the config allows
                // selection and at least one item is selected.
                state.copy(
                    isLoading = false,
                    showSelected = config.isSelectable && !selected.isEmpty(),
                    selected = selected,
                    available = third as List<*>,
                    categories = config.categories,
                    types = config.types,
                )
            }
            // Builds the basket summary. With no basket the count is 0, hasItems is false and both
            // figures in the details text are empty strings.
            8 -> {
                val state = receiver as BasketViewState
                result.throwOnFailure()
                val basket = first as Basket?
                val count = if (basket != null) basket.items.size else 0
                val cargo = second as CargoItem?
                val groupName = cargo?.groupName ?: ""
                val direction = (third as BasketViewModel).session.direction
                val hasItems = !(basket?.items).isNullOrEmpty()
                val itemCount = if (basket != null) basket.items.size.toString() else ""
                val totalQuantity = if (basket != null) {
                    // Null quantities count as 0; for example, items with quantities 2, null and 3
                    // give an item count of "3" and a total of "5".
                    basket.items.sumOf { it.quantity ?: 0 }.toString()
                } else {
                    null
                }
                state.copy(
                    count = count,
                    groupName = groupName,
                    direction = direction,
                    hasItems = hasItems,
                    details = BasketStrings.BasketDetails.format(itemCount, totalQuantity ?: ""),
                )
            }
            // Builds one chip per cargo item whose group name is not blank and merges these chips
            // into the existing ones. A fresh chip follows the existing chips, so it replaces an
            // existing chip with the same key and its scanned count wins.
            9 -> {
                val state = receiver as BasketViewState
                result.throwOnFailure()
                val existing = state.groupFilter.chips
                val viewModel = second as BasketViewModel
                val chips = (first as BasketContent).cargo.mapNotNull { item ->
                    val group = item.groupName.takeUnless { it.isBlank() }
                    if (group != null) {
                        // Sums the counts stored for that group as Ints, and a group with no entry
                        // counts 0; for example, stored counts 2 and 3 give a chip count of 5.
                        val scanned = viewModel.scannedByGroup[group]?.values?.sumOf { it.toInt() } ?: 0
                        FilterChip(group, group, scanned)
                    } else {
                        null
                    }
                }
                // One chip per key, the later one wins.
                val sorted = (existing + chips).associateBy { it.key }.values.sortedWith(ItemComparator(4))
                // The selection is looked up again in the merged list by key, so a selected group
                // that no longer has a chip becomes null.
                val selectedKey = third as String
                state.copy(
                    groupFilter = state.groupFilter.copy(
                        chips = sorted,
                        selected = sorted.firstOrNull { it.key == selectedKey },
                    )
                )
            }
            // A missing profile gives id 0 and empty name and phone.
            10 -> {
                val profile = third as DriverProfile?
                val state = receiver as ProfileViewState
                result.throwOnFailure()
                val loading = isLoading(first as LoadState)
                val vehicle = second as VehicleState?
                val canEdit = vehicle != null && !vehicle.isLocked
                val id = profile?.id ?: 0L
                val name = profile?.name ?: ""
                val phone = profile?.phone ?: ""
                state.copy(driver = DriverUi(name, id, phone), isLoading = loading, canEdit = canEdit)
            }
            11 -> {
                val comment = third as String
                val state = receiver as PointViewState
                result.throwOnFailure()
                val office = first as RouteOffice?
                val title = PointTitles.build(office, (second as PointViewModel).point.code, state.type == PointType.EXTRA)
                val hasComment = !comment.isBlank()
                // A blank comment always turns sending off, while a non-blank one keeps the
                // current flag, so this step never turns sending on.
                val canSend = if (comment.isBlank()) false else state.canSend
                // A missing office gives an empty office id.
                state.copy(title = title, canSend = canSend, hasComment = hasComment, officeId = office?.id ?: "")
            }
            // Writes into the state's holders instead of returning a copy, so observers see the
            // three changes one after another.
            12 -> {
                val state = receiver as TripScreenState
                result.throwOnFailure()
                val trip = first as Trip?
                state.plateNumber.value = trip?.vehicle?.plateNumber ?: ""
                state.isLoaded.value = (second as LoadState?) == LoadSuccess
                val dialog = state.dialog
                val current = dialog.value
                // A dialog that is not shown stays null; an open one is marked confirmed only when
                // the third load state equals LoadSuccess.
                dialog.value = current?.copy(isConfirmed = (third as LoadState?) == LoadSuccess)
                Unit
            }
            // The receiver here is the set of chosen fuel types, fixed when the block is built. An
            // empty set yields an empty list without looking at any station.
            13 -> {
                val viewModel = second as StationMapViewModel
                result.throwOnFailure()
                val fuelTypes = receiver as Set<Any?>
                var stations: List<StationUi> = emptyList()
                if (!fuelTypes.isEmpty()) {
                    // A station is kept if the settings show all stations or if it offers at least
                    // one chosen fuel type.
                    val filtered = (first as List<Station>).filter { station ->
                        viewModel.settings.showAll() || station.fuels.any { it.fuelType in fuelTypes }
                    }
                    // The captured instant serves as the current time when judging how old the
                    // prices are, so every station in one run is judged against the same moment.
                    val now = third as Instant
                    val items = filtered.map { station ->
                        val depotDistance = viewModel.depots.minOfOrNull {
                            GeoMath.distance(station.latitude, station.longitude, it.latitude, it.longitude)
                        }
                        val name = station.name
                        // A non-blank name fills both title and subtitle. A missing or blank name
                        // falls back to the brand title and leaves the subtitle null.
                        val title = name?.takeUnless { it.isBlank() } ?: station.type.brand().title()
                        val subtitle = name?.takeUnless { it.isBlank() }
                        val availability = when (station.status) {
                            StationStatus.EXISTS -> Availability.HIGH
                            StationStatus.STALE -> Availability.MEDIUM
                            StationStatus.NOT_EXISTS -> Availability.LOW
                            StationStatus.NO_INFO, StationStatus.UNSPECIFIED -> Availability.NO_DATA
                            null -> {
                                // Without a reported status, judge by how fresh the prices of the chosen fuels are.
                                val maxAge = StationMapViewModel.PRICE_TTL_SECONDS.toDuration(DurationUnit.SECONDS)
                                val offers = station.fuels.filter { it.fuelType in fuelTypes }
                                if (offers.isEmpty()) {
                                    Availability.NO_DATA
                                } else {
                                    val levels = offers.map {
                                        PriceFreshness.evaluate(it.price, it.updatedAt, now, maxAge)
                                    }
                                    // All HIGH gives HIGH, and any HIGH or MEDIUM otherwise gives
                                    // MEDIUM; for example, HIGH and LOW give MEDIUM, LOW and
                                    // NO_DATA give LOW, and all NO_DATA gives NO_DATA.
                                    if (levels.all { it == Availability.HIGH }) {
                                        Availability.HIGH
                                    } else if (levels.contains(Availability.HIGH)) {
                                        Availability.MEDIUM
                                    } else if (levels.contains(Availability.MEDIUM)) {
                                        Availability.MEDIUM
                                    } else if (levels.contains(Availability.LOW)) {
                                        Availability.LOW
                                    } else {
                                        Availability.NO_DATA
                                    }
                                }
                            }
                        }
                        val latitude = station.latitude
                        val longitude = station.longitude
                        val route = viewModel.route
                        // Distance to the nearest route segment, on a local flat projection.
                        val routeDistance: Long? = when (route.size) {
                            0 -> null
                            1 -> GeoMath.distance(latitude, longitude, route[0].latitude, route[0].longitude)
                            else -> {
                                var best = Double.MAX_VALUE
                                for (index in 0 until route.size - 1) {
                                    val start = route[index]
                                    val end = route[index + 1]
                                    // Coordinates are taken relative to the segment start, and the
                                    // longitude difference is scaled by the cosine of the start
                                    // latitude so that east-west offsets shrink away from the
                                    // equator.
                                    val cos = Math.cos(GeoMath.radians(start.latitude))
                                    val pointX = GeoMath.radians(longitude - start.longitude) * 6.371E6 * cos
                                    val pointY = GeoMath.radians(latitude - start.latitude) * 6.371E6
                                    val segmentX = GeoMath.radians(end.longitude - start.longitude) * 6.371E6 * cos
                                    val segmentY = GeoMath.radians(end.latitude - start.latitude) * 6.371E6
                                    val lengthSquared = segmentY * segmentY + segmentX * segmentX
                                    // A segment whose two ends are the same point has zero length,
                                    // so the distance to its start is used and no division by zero
                                    // occurs.
                                    val distance = if (lengthSquared == 0.0) {
                                        Math.sqrt(pointY * pointY + pointX * pointX)
                                    } else {
                                        // t is the position of the foot of the perpendicular along
                                        // the segment, clamped so that the nearest point stays
                                        // between the ends; for example, t of -0.3 becomes 0 and
                                        // the start is used.
                                        val t = ((pointY * segmentY + pointX * segmentX) / lengthSquared)
                                            .coerceIn(0.0, 1.0)
                                        val offsetX = segmentX * t - pointX
                                        val offsetY = t * segmentY - pointY
                                        Math.sqrt(offsetY * offsetY + offsetX * offsetX)
                                    }
                                    if (distance < best) {
                                        best = distance
                                    }
                                }
                                // The smallest distance is cut to a whole number by truncation,
                                // not rounding.
                                best.toLong()
                            }
                        }
                        // Smallest extra way over a route segment when passing by the station.
                        val detour: Long? = if (route.size < 2) {
                            null
                        } else {
                            var best = Double.MAX_VALUE
                            for (index in 0 until route.size - 1) {
                                val start = route[index]
                                val end = route[index + 1]
                                // The result is the extra way from going start, station, end
                                // instead of start, end; for example, 3 + 4 - 5 gives 2, and a
                                // station on the segment gives about 0. Negative results from
                                // rounding are raised to 0 below.
                                val extra = (GeoMath.distance(latitude, longitude, start.latitude, start.longitude) +
                                    GeoMath.distance(latitude, longitude, end.latitude, end.longitude) -
                                    GeoMath.distance(start.latitude, start.longitude, end.latitude, end.longitude))
                                    .toDouble()
                                if (extra < best) {
                                    best = extra
                                }
                            }
                            (if (best < 0.0) 0.0 else best).toLong()
                        }
                        // The station counts as near a depot at a depot distance of 25 or less,
                        // and with no depots it is never near.
                        val isNearDepot = depotDistance != null && depotDistance <= 25L
                        val location = viewModel.location
                        // With no known location the distance is null; otherwise it is rounded by
                        // the view model's helper.
                        val locationDistance = if (location != null) {
                            StationMapViewModel.roundDistance(
                                GeoMath.distance(station.latitude, station.longitude, location.latitude, location.longitude)
                            )
                        } else {
                            null
                        }
                        StationUi(
                            station.id,
                            station.type,
                            title,
                            subtitle,
                            station.address,
                            station.latitude,
                            station.longitude,
                            station.fuels,
                            availability,
                            routeDistance,
                            detour,
                            isNearDepot,
                            locationDistance,
                        )
                    }
                    stations = items.sortedWith(ComparatorWrapper(10, ItemComparator(13)))
                }
                // An empty list comes back when no fuel type is chosen.
                stations
            }
            14 -> {
                val state = receiver as StationMapViewState
                result.throwOnFailure()
                val stations = second as List<StationUi>
                val current = state.selected
                // The selection is kept only if a station with the same id is in the new list, and
                // the fresh object replaces the old one; otherwise the selection is cleared.
                val selected = if (current != null) stations.firstOrNull { it.id == current.id } else null
                state.copy(
                    stations = stations,
                    filter = third as StationFilter,
                    selected = selected,
                    routeDistance = (first as StationMapViewModel).routeDistance,
                )
            }
            15 -> {
                result.throwOnFailure()
                // The list must be an ArrayList exactly, not just any List, or the cast fails.
                val tariffs = first as ArrayList<*>
                val current = second as SelectedTariff?
                var selected: SelectedTariff? = null
                if (current != null) {
                    val tariff = current.tariff
                    // A given quantity replaces the tariff's own quantity and sets the changed
                    // flag only when it differs; for example, with quantity 2, an input of 5 gives
                    // 5 and changed, 2 gives 2 and not changed, and null keeps 2 and not changed.
                    val quantity = third as Int?
                    val newQuantity = quantity ?: tariff.quantity
                    val changed = quantity != null && quantity != tariff.quantity
                    selected = SelectedTariff(Tariff(newQuantity, tariff.limit, tariff.id, tariff.name), changed)
                }
                // Loading is off in the result, and with no current tariff the selection is null.
                TariffListState(false, tariffs, selected)
            }
            // Works like kind 9 but for the cargo screen, with its own view model's counts and its
            // own comparator argument.
            16 -> {
                val state = receiver as CargoViewState
                result.throwOnFailure()
                val existing = state.groupFilter.chips
                val viewModel = second as CargoViewModel
                val chips = (first as BasketContent).cargo.mapNotNull { item ->
                    val group = item.groupName.takeUnless { it.isBlank() }
                    if (group != null) {
                        val scanned = viewModel.scannedByGroup[group]?.values?.sumOf { it.toInt() } ?: 0
                        FilterChip(group, group, scanned)
                    } else {
                        null
                    }
                }
                // One chip per key, the later one wins.
                val sorted = (existing + chips).associateBy { it.key }.values.sortedWith(ItemComparator(28))
                val selectedKey = third as String
                state.copy(
                    groupFilter = state.groupFilter.copy(
                        chips = sorted,
                        selected = sorted.firstOrNull { it.key == selectedKey },
                    )
                )
            }
            17 -> {
                val event = receiver as SyncEvent
                result.throwOnFailure()
                // Only a start event does anything. The job is launched in the captured scope, and
                // the indicator's handler runs when the job ends, whether it finishes normally,
                // fails or is cancelled.
                if (event is SyncStarted) {
                    val job = (first as CoroutineScope).launch(block = SyncTask(second as SyncController, null, 15))
                    job.invokeOnCompletion(SyncCompletion(third as SyncIndicator, 1))
                }
                // Returns as soon as the job is launched and does not wait for the sync to finish.
                Unit
            }
            else -> {
                result.throwOnFailure()
                val url = receiver as String
                // Opens a connection to the receiver URL and blocks the calling thread until the
                // whole body has been written to disk; any network or file error is thrown to the
                // caller.
                val connection = URL(url).openConnection()
                connection.setRequestProperty("X-Auth-Provider", "")
                val downloader = first as FileDownloader
                val tokens = downloader.tokenStorage
                // Both tokens are read from the storage's current value at call time and sent as
                // bearer headers, the legacy token under Authorization and the other under
                // X-Box-Authorization.
                connection.setRequestProperty(
                    "Authorization",
                    "Bearer " + tokens.value.getToken(TokenType.LEGACY_ACCESS_TOKEN),
                )
                connection.setRequestProperty(
                    "X-Box-Authorization",
                    "Bearer " + tokens.value.getToken(TokenType.ACCESS_TOKEN),
                )
                connection.connect()
                // The second value names the file inside the cache directory. Writing starts from
                // an empty file, so a file with that name is replaced.
                val file = File(downloader.context.cacheDir, second as String)
                // Both streams are closed even if copying fails. The file length is then written
                // to the caller's LongRef, so the caller can read how many bytes were saved.
                connection.getInputStream().use { input ->
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
                (third as Ref.LongRef).element = file.length()
                Unit
            }
        }
    }
}
