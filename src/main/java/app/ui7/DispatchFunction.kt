/*
 * Implements one function object that serves many screens, with the integer kind fixed at
 * construction choosing what a call does. invoke casts payload, context and its single argument to
 * the types that branch expects. Most branches append header, row and footer items to a list or
 * grid scope in a fixed order. The others turn a user action into a view model event or write a
 * value into a MutableValue. The caller must pair each kind with matching payload, context and
 * argument types, since a mismatch fails at the cast, and every call returns Unit.
 */
package app.ui7

import app.agreement.AgreementAccepted
import app.agreement.AgreementViewModel
import app.bank.update.OrgInfoViewModel
import app.bank.update.OrgInfoViewState
import app.booking.state.PupLoadingViewState
import app.checkin.ScToScUnloadingStaffViewModel
import app.checkin.ScToScUnloadingStaffViewState
import app.composition.ComposableBlock
import app.consent.ConsentGiven
import app.consent.ConsentViewModel
import app.continuation.BalanceType
import app.continuation.StaffBalanceViewModel
import app.continuation.StaffBalanceViewState
import app.core.coroutines.BaseViewModel
import app.coroutines7.SellerTaskAcceptViewModel
import app.coroutines7.SellerTaskAcceptViewState
import app.delivery7.DeliveryTypeViewState
import app.delivery7.SelectionTaskTypeViewModel
import app.delivery7.SelectionTaskTypeViewState
import app.details.DetailsViewState
import app.driver.model.DeliveryKind
import app.emit.ScToPupLoadingScanViewState
import app.emit.ScanLoadingViewModel
import app.entities.KeyHolder
import app.feed.PaymentWithdrawViewModel
import app.feed.PaymentWithdrawViewState
import app.filter2.StaffBalanceDetailsViewModel
import app.filter2.StaffBalanceDetailsViewState
import zentador.selection.RouteGasStationsViewState
import app.grid.GridScope
import app.history.model.OfficeDetailViewModel
import app.history.model.OfficeDetailViewState
import app.icons.TripScreens
import app.infosheet.InfoSheetState
import app.infosheet.InfoSheetViewModel
import app.listitems.ItemContent
import app.listitems.ItemContentType
import app.listkeys.IndexedKey
import app.newsfeed.NotificationEventsEffects
import app.photos.PhotoState
import app.photos.PhotoViewModel
import app.route2.OnInitialItemsVisible
import app.route2.SelectionTaskStaffViewState
import app.route2.TasksViewModel
import app.routestatus.RouteStatusActions
import app.routestatus.RouteStatusInfo
import app.rows.DeliveryRowContent
import app.rows.DetailRowContent
import app.rows.StationRowContent
import app.selectiontask.route.OnQueryChanged
import app.selectiontask.route.SelectionEffects
import app.selectiontask.route.SelectionTaskRouteSearchViewModel
import app.selectiontask.route.SelectionTaskRouteSearchViewState
import app.pelvelor.PelveLor
import app.staff.StaffSource
import app.state.MutableValue
import app.stops.StopsViewModel
import app.stops.StopsViewState
import app.supplier.balance.SupplierBalanceViewModel
import app.supplier.balance.SupplierBalanceViewState
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.supplier.balance2.SupplierBalanceDetailsViewState
import app.supplier.bids.SupplierBalanceBidsViewModel
import app.supplier.bids.SupplierBalanceBidsViewState
import app.switches.SwitchEnabled
import app.switches.SwitchViewModel
import app.tripevents.SelectedTripClicked
import app.tripevents.TripClicked
import app.trips.TripsViewModel
import app.trips.TripsViewState
import app.unloading.ValbeBexService
import app.unloading.ScToScUnloadingViewState
import partnerships.GoToPartnershipDetail
import partnerships.PartnershipItemView
import partnerships.PartnershipsViewModel

// Одна функция на несколько экранов: kind выбирает, какой список строить или какое событие отправить.
class DispatchFunction(
    val kind: Int,
    val payload: Any?,
    val context: Any?
) : (Any?) -> kotlin.Any? {

    /**
     * Casts to nullable types, mostly the view models and handles, accept null; every other cast
     * needs a non-null value of that exact type. The argument means something different per kind:
     * a list or grid scope when rendering, a KeyHolder for 2, a StaffSource for 4, a Long trip id
     * for 11, a Boolean for 16, 19 and 20, a String for 18 and a List for 21.
     */
    override fun invoke(scopeAny: kotlin.Any?): kotlin.Any? {
        // Kinds 0 through 28 each have their own branch. Every other value, negative ones
        // included, falls to the else branch, which renders the supplier balance screen.
        when (kind) {
            // Renders one row per element of the payload list. Count, key helper, content type
            // helper and row content all receive the same list reference, so each index refers to
            // the same element everywhere.
            0 -> {
                val items = payload as List<*>
                // The handle may be null. It is passed unchanged to the row content, not checked
                // here.
                val handle = context as NotificationEventsEffects?
                val scope = scopeAny as ListScope

                val keySelector = ListKeySelector(17)
                scope.items(
                    count = items.size,
                    key = IndexedKey(23, keySelector, items),
                    contentType = ItemContentType(items, 25),
                    itemContent = ComposableBlock(ItemContent(items, handle, 4), true, 802480018)
                )
            }
            // Builds the route status list as a fixed header, then optional sections, each shown
            // only when the fields it needs are present, then a fixed footer.
            1 -> {
                val effects = payload as RouteStatusInfo
                val handle = context as RouteStatusActions?
                val scope = scopeAny as ListScope

                scope.item(content = RouteStatusSections.header)
                val route = effects.route
                val vehicle = effects.vehicle
                // The route section needs only route. Apart from departure, every action row below
                // also requires a vehicle.
                if (route != null) {
                    scope.item(content = ComposableBlock(SectionContent(7, effects), true, -1851723920))
                }
                // Departure is the only action row that appears without a vehicle.
                if (effects.departure != null) {
                    scope.item(content = ComposableBlock(RouteActionContent(effects, handle, 1), true, -2146614759))
                }
                if (effects.arrival != null && vehicle != null) {
                    scope.item(content = ComposableBlock(RouteActionContent(effects, handle, 2), true, 1906655224))
                }
                // All three fields must be set. For example, loading and vehicle present but
                // schedule null gives no loading row.
                if (effects.loading != null && vehicle != null && effects.schedule != null) {
                    scope.item(content = ComposableBlock(RouteActionContent(effects, handle, 3), true, 1664957911))
                }
                // This is the strictest row, needing four non-null fields.
                if (effects.unloading != null && effects.warehouse != null && effects.unloadingSlot != null && vehicle != null) {
                    scope.item(content = ComposableBlock(RouteActionContent(effects, handle, 4), true, 1423260598))
                }
                // This row is built with 0 but is added after the unloading row. The order in the
                // list follows the order of these item calls.
                if (effects.photos != null && vehicle != null) {
                    scope.item(content = ComposableBlock(RouteActionContent(effects, handle, 0), true, 1181563285))
                }
                scope.item(content = RouteStatusSections.footer)
            }
            // Handles a tap on a partnership entry by looking up the tapped holder's id in the
            // payload map. Nothing is sent if the id is missing from the map, its value is null or
            // no view model was given.
            2 -> {
                val actionMap = payload as Map<*, *>
                val vm = context as PartnershipsViewModel?
                val scope = scopeAny as KeyHolder

                val action = actionMap[scope.id] as PartnershipItemView?
                if (action != null && vm != null) {
                    vm.sendEvent(GoToPartnershipDetail(action))
                }
            }
            // Withdrawal screen. A section and an action row always come first, and the bid list
            // is appended only when there are bids.
            3 -> {
                val viewState = payload as PaymentWithdrawViewState
                val vm = context as PaymentWithdrawViewModel?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ComposableBlock(SectionContent(8, viewState), true, 2009980569))
                parentScope.item(content = ComposableBlock(StateActionContent(20, viewState, vm), true, -1973972606))

                if (viewState.bids.isNotEmpty()) {
                    // Hands the bid rows to the shared trip list builder on the same scope, so
                    // they follow the two items above. No bid or dislocation click handler is
                    // passed here; only the amount callback is.
                    TripScreens.showTripList(
                        listScope = parentScope,
                        supplierBalanceId = viewState.balanceId,
                        bids = viewState.bids,
                        onBidClicked = null,
                        onSetBidAmount = EventCallback(2, vm),
                        onDislocationClicked = null
                    )
                }
            }
            // Payload and context swap roles in this branch: the view model arrives in payload and
            // the sheet state in context.
            4 -> {
                val onAction = payload as InfoSheetViewModel?
                val infoKind = context as InfoSheetState
                val rn = scopeAny as StaffSource

                // With a null view model the ?. call skips sending, and the casts above still run.
                onAction?.sendEvent(PelveLor(infoKind.kind, rn))
            }
            // Pickup point loading screen, built as a controls item, an action row, then the
            // delivery rows.
            5 -> {
                val viewState = payload as PupLoadingViewState
                val vm = context as BaseViewModel<*, *, *>?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ComposableBlock(LoadingControlsContent(viewState, 1), true, 1138558836))
                parentScope.item(content = ComposableBlock(StateActionContent(27, viewState, vm), true, 1870973405))

                // Развёрнуто — все задания, иначе только первое
                val trips = if (viewState.isExpanded) {
                    viewState.deliveries()
                } else {
                    // take(1) on an empty list returns an empty list, so a screen with no
                    // deliveries renders no rows instead of failing.
                    viewState.deliveries().take(1)
                }

                val keySelector = RowKeySelector(0)
                parentScope.items(
                    count = trips.size,
                    key = IndexedKey(24, keySelector, trips),
                    contentType = ItemContentType(trips, 27),
                    itemContent = ComposableBlock(DeliveryRowContent(trips, vm, viewState, trips), true, 2039820996)
                )
            }
            // Gas stations get neither a key nor a content type, unlike most other list branches,
            // and are indexed through the view state passed to the row content.
            6 -> {
                val gs = payload as RouteGasStationsViewState
                val vm = context as BaseViewModel<*, *, *>?
                val parentScope = scopeAny as ListScope

                parentScope.items(
                    count = gs.stations.size,
                    itemContent = ComposableBlock(StationRowContent(5, vm, gs), true, -2018252658)
                )
            }
            // Same shape as kind 0 but with a SelectionEffects handle and different helper
            // arguments.
            7 -> {
                val items = payload as List<*>
                val handle = context as SelectionEffects?
                val scope = scopeAny as ListScope

                val keySelector = RowKeySelector(4)
                scope.items(
                    count = items.size,
                    key = IndexedKey(26, keySelector, items),
                    contentType = ItemContentType(items, 28),
                    itemContent = ComposableBlock(ItemContent(items, handle, 5), true, 2039820996)
                )
            }
            // Office detail screen, built as one section followed by one keyed row per box.
            8 -> {
                val viewState = payload as OfficeDetailViewState
                val vm = context as OfficeDetailViewModel?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ComposableBlock(SectionContent(16, viewState), true, 1594232377))

                val boxes = viewState.boxes
                val keySelector = ListKeySelector(21)
                parentScope.items(
                    count = boxes.size,
                    key = IndexedKey(27, keySelector, boxes),
                    contentType = ItemContentType(boxes, 29),
                    itemContent = ComposableBlock(ItemContent(boxes, vm, 6), true, 802480018)
                )
            }
            // Only the scan controls item is added, and it receives both the view state and the
            // view model.
            9 -> {
                val viewState = payload as ScToPupLoadingScanViewState
                val vm = context as ScanLoadingViewModel?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ComposableBlock(ScanControlsContent(viewState, vm, 0), true, 2034308245))
            }
            // Details screen, built as a section followed by an action row.
            10 -> {
                val viewState = payload as DetailsViewState
                val vm = context as BaseViewModel<*, *, *>?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ComposableBlock(SectionContent(20, viewState), true, -2052120886))
                parentScope.item(content = ComposableBlock(DetailsActionContent(viewState, vm, 1), true, 2040712947))
            }
            // Handles a tap on a trip. Re-tapping the currently selected trip sends a different
            // event.
            11 -> {
                val viewState = payload as TripsViewState
                val vm = context as TripsViewModel?
                val tripId = scopeAny as Long

                // Повторное нажатие на уже выбранный рейс отправляет отдельное событие
                val id = tripId.toString()
                // The Long id is compared as text with the selected trip's id. With tripId 42 and
                // a selected id of "42", SelectedTripClicked(42) is sent; with "7", or with no
                // selection (the ?. yields null), TripClicked(42) is sent.
                if (id == viewState.selectedTrip?.id) {
                    vm?.sendEvent(SelectedTripClicked(tripId))
                } else {
                    vm?.sendEvent(TripClicked(tripId))
                }
            }
            // Photo grid holding two item groups in one grid, car photos first and then the other
            // photos.
            12 -> {
                val viewState = payload as PhotoState
                val vm = context as PhotoViewModel?
                val gridScope = scopeAny as GridScope

                val carPhotos = viewState.carPhotos
                // Each group gets its own key selector and IndexedKey. The car group takes its
                // content type from ListIndexFunction, the other group from ListContentType.
                val carKeys = EntryKeySelector(0)
                gridScope.items(
                    count = carPhotos.size,
                    key = IndexedKey(28, carKeys, carPhotos),
                    contentType = ListIndexFunction(carPhotos, 0),
                    itemContent = ComposableBlock(ItemContent(carPhotos, vm, 8), true, -1117249557)
                )

                // otherPhotos() is called once into a local, so the count and all helpers see the
                // same list.
                val other = viewState.otherPhotos()
                val otherKeys = EntryKeySelector(1)
                gridScope.items(
                    count = other.size,
                    key = IndexedKey(29, otherKeys, other),
                    contentType = ListContentType(other, 3),
                    itemContent = ComposableBlock(ItemContent(other, vm, 7), true, -1117249557)
                )
            }
            // Unloading screen built as a section, a task action row, an optional route row, then
            // an optional block of places.
            13 -> {
                val viewState = payload as ScToScUnloadingViewState
                val vm = context as ValbeBexService?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ComposableBlock(SectionContent(24, viewState), true, -2087169921))
                parentScope.item(content = ComposableBlock(TaskActionContent(viewState, vm, 0), true, 909088552))

                val selectedRoute = viewState.selectedRoute
                val places = viewState.places
                // The second task action row appears only when a route is selected.
                if (selectedRoute != null) {
                    parentScope.item(content = ComposableBlock(TaskActionContent(viewState, vm, 1), true, -1461402236))
                }

                // Header, rows and footer are added together, so an empty places list shows none
                // of them.
                if (places.isNotEmpty()) {
                    parentScope.item(content = UnloadingSections.placesHeader)
                    parentScope.items(
                        count = places.size,
                        key = null,
                        contentType = ListIndexFunction(places, 1),
                        itemContent = ComposableBlock(DetailRowContent(places, viewState, vm, 10), true, 802480018)
                    )
                    parentScope.item(content = UnloadingSections.placesFooter)
                }
            }
            // Staff unloading screen. Unlike kind 13, the header and footer are added even when
            // places is empty.
            14 -> {
                val viewState = payload as ScToScUnloadingStaffViewState
                val vm = context as ScToScUnloadingStaffViewModel?
                val parentScope = scopeAny as ListScope

                // When present, the loading info row comes before everything else.
                if (viewState.loadingInfo != null) {
                    parentScope.item(content = ComposableBlock(StateEventContent(14, viewState, vm), true, 1283100918))
                }

                parentScope.item(content = UnloadingSections.staffPlacesHeader)

                val places = viewState.places
                parentScope.items(
                    count = places.size,
                    key = null,
                    contentType = ListIndexFunction(places, 2),
                    itemContent = ComposableBlock(DetailRowContent(places, viewState, vm, 11), true, 802480018)
                )

                parentScope.item(content = UnloadingSections.staffPlacesFooter)
            }
            // Seller task acceptance. Task rows come first, then a trailing section built from the
            // view model alone, which may be null.
            15 -> {
                val viewState = payload as SellerTaskAcceptViewState
                val vm = context as SellerTaskAcceptViewModel?
                val parentScope = scopeAny as ListScope

                val tasks = viewState.tasks
                parentScope.items(
                    count = tasks.size,
                    key = null,
                    contentType = ListIndexFunction(tasks, 4),
                    itemContent = ComposableBlock(DetailRowContent(tasks, viewState, vm, 12), true, 2039820996)
                )

                parentScope.item(content = ComposableBlock(SectionContent(25, vm), true, 622227944))
            }
            // Agreement checkbox. The new value is always stored, but AgreementAccepted is sent
            // only for true with a view model, so unchecking just updates the state.
            16 -> {
                val checked = payload as MutableValue
                val vm = context as AgreementViewModel?
                val value = scopeAny as Boolean

                checked.value = value
                if (value && vm != null) {
                    vm.sendEvent(AgreementAccepted)
                }
            }
            // Route search results, built as an optional routes header, route rows, an optional
            // requests header, then request rows.
            17 -> {
                val vs = payload as SelectionTaskRouteSearchViewState
                val vm = context as SelectionTaskRouteSearchViewModel?
                val parentScope = scopeAny as ListScope

                val showHeaders = vs.showHeaders
                val requests = vs.requests
                val routes = vs.routes

                // Each header uses a fixed string key and appears only when headers are on and its
                // group is non-empty. For example, showHeaders true with three routes and no
                // requests gives the routes header plus three route rows and nothing else.
                if (showHeaders && routes.isNotEmpty()) {
                    parentScope.item(key = "routesHeader", content = ListSections.routesHeader)
                }

                val routeKeys = RowKeySelector(12)
                parentScope.items(
                    count = routes.size,
                    key = IndexedKeyFunction(1, routeKeys, routes),
                    contentType = ListIndexFunction(routes, 7),
                    itemContent = ComposableBlock(RouteItemContent(routes, vm, 1), true, 2039820996)
                )

                if (showHeaders && requests.isNotEmpty()) {
                    parentScope.item(key = "requestsHeader", content = ListSections.requestsHeader)
                }

                // Request keys use a different selector than route keys.
                val requestKeys = EntryKeySelector(4)
                parentScope.items(
                    count = requests.size,
                    key = ListIndexFunction(requestKeys, requests),
                    contentType = ListIndexFunction(requests, 6),
                    itemContent = ComposableBlock(RouteItemContent(requests, vm, 0), true, 802480018)
                )
            }
            // Search field input. Non-digit characters are stripped first, so the field state and
            // the view model receive the same filtered text.
            18 -> {
                val vm = payload as SelectionTaskRouteSearchViewModel?
                val query = context as MutableValue
                val text = scopeAny as String

                // В запросе оставляем только цифры
                val digits = text.filter { it.isDigit() }
                // For example, input "12a-3" is stored and sent as "123", and input containing no
                // digits yields a query with no characters.
                query.value = digits
                vm?.sendEvent(OnQueryChanged(digits))
            }
            // Consent checkbox, with the same flow as kind 16: the value is always stored and
            // ConsentGiven is sent only for true with a view model.
            19 -> {
                val checked = payload as MutableValue
                val vm = context as ConsentViewModel?
                val value = scopeAny as Boolean

                checked.value = value
                if (value && vm != null) {
                    vm.sendEvent(ConsentGiven)
                }
            }
            // Switch toggle. Payload and context are swapped compared with kinds 16 and 19, and
            // the event is sent before the value is stored.
            20 -> {
                val vm = payload as SwitchViewModel?
                val checked = context as MutableValue
                val value = scopeAny as Boolean

                if (value && vm != null) {
                    vm.sendEvent(SwitchEnabled)
                }
                checked.value = value
            }
            // Reports the items first shown on the staff task screen, tagged with the task id from
            // the view state. Nothing is sent without a view model.
            21 -> {
                val vm = payload as TasksViewModel?
                val viewState = context as SelectionTaskStaffViewState
                val items = scopeAny as List<*>

                vm?.sendEvent(OnInitialItemsVisible(viewState.taskId, items))
            }
            // Delivery type grid, limited to the four kinds listed in the when below.
            22 -> {
                val viewState = payload as SelectionTaskTypeViewState
                val vm = context as SelectionTaskTypeViewModel?
                val gridScope = scopeAny as GridScope

                // Показываем только поддерживаемые типы доставки
                val types = viewState.types.filter { type ->
                    when ((type as DeliveryTypeViewState).kind) {
                        // Every element must be a DeliveryTypeViewState, or the cast inside the
                        // filter throws. Other kinds are dropped, so the grid count is the
                        // filtered size, not the size of viewState.types.
                        DeliveryKind.WAREHOUSE_TO_PVZ,
                        DeliveryKind.MAINLINE,
                        DeliveryKind.PVZ_TO_WAREHOUSE,
                        DeliveryKind.SELLER_TO_WAREHOUSE -> true
                        else -> false
                    }
                }

                gridScope.items(
                    count = types.size,
                    key = null,
                    contentType = ListContentType(types, 4),
                    itemContent = ComposableBlock(DetailRowContent(types, viewState, vm, 14), true, -1117249557)
                )
            }
            // Stops list, rendered from the current value of itemsState.
            23 -> {
                val viewState = payload as StopsViewState
                val vm = context as StopsViewModel?
                val parentScope = scopeAny as ListScope

                // The value is read once here, and it must be a List or the cast throws.
                val stops = viewState.itemsState.value as List<*>
                parentScope.items(
                    count = stops.size,
                    key = null,
                    contentType = ListIndexFunction(stops, 9),
                    itemContent = ComposableBlock(ItemContent(stops, vm, 9), true, 802480018)
                )
            }
            // Staff balance details, rendered as one unkeyed row per entry.
            24 -> {
                val viewState = payload as StaffBalanceDetailsViewState
                val vm = context as StaffBalanceDetailsViewModel?
                val parentScope = scopeAny as ListScope

                val entries = viewState.entries
                parentScope.items(
                    count = entries.size,
                    key = null,
                    contentType = ListIndexFunction(entries, 10),
                    itemContent = ComposableBlock(DetailRowContent(entries, viewState, vm, 15), true, 802480018)
                )
            }
            // Staff balance screen, built as a header, the rows for the chosen balance type, a
            // footer and an optional report row.
            25 -> {
                val vs = payload as StaffBalanceViewState
                val vm = context as StaffBalanceViewModel?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ListSections.chargesHeader)

                // Charges shows the charges list; any other balance type shows the debts list.
                val v3 = if (vs.balanceType == BalanceType.Charges) vs.charges else vs.debts

                parentScope.items(
                    count = v3.size,
                    key = null,
                    contentType = ListIndexFunction(v3, 11),
                    itemContent = ComposableBlock(DetailRowContent(v3, vs, vm, 16), true, 802480018)
                )

                parentScope.item(content = ListSections.chargesFooter)

                // The report row is placed after the footer.
                if (vs.report != null) {
                    parentScope.item(content = ComposableBlock(StateEventContent(23, vs, vm), true, 883114297))
                }
            }
            // Supplier balance details, built as a header action row followed by one row per
            // entry.
            26 -> {
                val vs = payload as SupplierBalanceDetailsViewState
                val vm = context as SupplierBalanceDetailsViewModel?
                val parentScope = scopeAny as ListScope

                parentScope.item(content = ComposableBlock(HeaderActionContent(vs, vm, 0), true, 259904785))

                val entries = vs.entries
                parentScope.items(
                    count = entries.size,
                    key = null,
                    contentType = ListIndexFunction(entries, 13),
                    itemContent = ComposableBlock(DetailRowContent(entries, vs, vm, 17), true, 802480018)
                )
            }
            // Supplier bids, rendered as one unkeyed row per bid through ItemContent.
            27 -> {
                val vs = payload as SupplierBalanceBidsViewState
                val vm = context as SupplierBalanceBidsViewModel?
                val parentScope = scopeAny as ListScope

                val bids = vs.bids
                parentScope.items(
                    count = bids.size,
                    key = null,
                    contentType = ListIndexFunction(bids, 15),
                    itemContent = ComposableBlock(ItemContent(bids, vm, 10), true, 802480018)
                )
            }
            // Organization info, rendered as one unkeyed row per item.
            28 -> {
                val vs = payload as OrgInfoViewState
                val vm = context as OrgInfoViewModel?
                val parentScope = scopeAny as ListScope

                val items = vs.items
                parentScope.items(
                    count = items.size,
                    key = null,
                    contentType = ListIndexFunction(items, 16),
                    itemContent = ComposableBlock(DetailRowContent(items, vs, vm, 18), true, 802480018)
                )
            }
            else -> {
                // Supplier balance screen. This branch also handles any kind not listed above.
                val vs = payload as SupplierBalanceViewState
                val vm = context as SupplierBalanceViewModel?
                val parentScope = scopeAny as ListScope

                val notices = vs.notices
                val showRetry = vs.showRetry
                // The notices row is added before the loading check, so it shows both while
                // loading and after.
                if (notices.isNotEmpty()) {
                    parentScope.item(content = ComposableBlock(BalanceActionContent(vs, vm, 1), true, 1319965818))
                }

                // While loading, only the loading row follows. Banners, payment, bank, trips,
                // retry and commission rows all wait until isLoading is false.
                if (vs.isLoading) {
                    parentScope.item(content = ComposableBlock(BalanceActionContent(vm, vs), true, -1109437725))
                } else {
                    val isWalletLinked = vs.isWalletLinked
                    val showBanner = vs.showBanner
                    // With a linked wallet the rows are an optional banner, the payment section
                    // and an optional retry. Without one they are an optional banner, bank, trips,
                    // retry and commission.
                    if (isWalletLinked) {
                        if (showBanner) {
                            parentScope.item(content = ComposableBlock(BalanceNoticeContent(vs, 1), true, -1841526305))
                        }
                        parentScope.item(content = ListSections.paymentSection)
                        if (showRetry) {
                            parentScope.item(content = ComposableBlock(BalanceButtonContent(vm, 0), true, -2136417144))
                        }
                    } else {
                        // The same banner content as the linked path, but built with 2 instead of
                        // 1.
                        if (showBanner) {
                            parentScope.item(content = ComposableBlock(BalanceNoticeContent(vs, 2), true, -168655681))
                        }
                        val bank = vs.bank
                        if (bank != null) {
                            parentScope.item(content = ComposableBlock(StateEventContent(25, bank, vm), true, -328254622))
                        }
                        // Unlike the withdrawal branch, the trip list here receives bid and
                        // dislocation click handlers as well as the amount callback.
                        if (vs.showTrips) {
                            TripScreens.showTripList(
                                listScope = parentScope,
                                supplierBalanceId = vs.balanceId,
                                bids = vs.bids,
                                onBidClicked = BidClickHandler(vm, 0),
                                onSetBidAmount = EventCallback(11, vm),
                                onDislocationClicked = DislocationClickHandler(vm, 0)
                            )
                        }
                        // On this path, retry sits after the trip list and before the commission
                        // row.
                        if (showRetry) {
                            parentScope.item(content = ComposableBlock(BalanceButtonContent(vm, 1), true, 1401182535))
                        }
                        if (vs.commission != null) {
                            parentScope.item(content = ComposableBlock(BalanceActionContent(vs, vm, 2), true, -1555292506))
                        }
                    }
                }
            }
        }
        // invoke always returns Unit. A call takes effect only through the scope calls, events and
        // value writes above.
        return Unit
    }
}
