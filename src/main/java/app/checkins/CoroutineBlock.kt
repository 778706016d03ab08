/*
 * Runs one of thirty small coroutine bodies from a single Function2 class: variants 0 through 28
 * have their own branch, and every other number falls through to the HistoryState body. A caller
 * builds a template that holds two captured values in p1 and p2. invoke then builds a fresh
 * instance through create, which pairs the incoming argument with the completion, and runs
 * invokeSuspend on that instance. Most branches are reducers that cast p0 to a screen state and
 * return a copy merged with p1 and p2; the rest launch collectors in a scope, move a map camera in
 * response to UI events, or write Compose MutableState. Every branch casts its three slots, so a
 * template built with values of the wrong types fails with ClassCastException at run time.
 */
package app.checkins

import android.location.Location

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import analytics.MapAnalytics

import ble.BleManager

import bluetooth.ConnectionRegistry

import app.checkin.BottomSheetInfo
import cars.CarSelectionState

import catalog.CatalogItem
import catalog.CatalogPage

import chatactions.ChatQueryLambda

import chatsearch.ChatSearchState
import chatsearch.ChatSearchViewModel

import codes.CodeType

import components.Defaults
import components.ValueLambda

import correspondents.CorrespondentDM

import app.datetime.DateFormatter

import devicework.DeviceConnectionLambda

import disputes.DisputableSituation
import disputes.DisputesViewModel

import app.model.FavoriteRoute
import favorites.FavoritesState
import favorites.FavoritesViewModel

import flowops.FlowOperator

import garage.CarGroups

import geo.GeoBounds
import geo.GeoPoint

import history.HistoryState

import issuance.IssuanceOption
import issuance.IssuanceState

import items.CargoItem
import items.DocumentHeaderItem
import items.FilterState
import items.InfoRowItem
import items.PlaceItem
import items.RouteHeaderItem
import items.ScreenState
import items.SectionHeaderItem

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import localization.Texts

import location.LocationState

import login.PhoneInput
import login.PhoneInputState

import mapevents.MyLocationClick
import mapevents.NavigationViewModel
import mapevents.ZoomInClick
import mapevents.ZoomOutClick

import maps.FocusOnTarget
import maps.RouteFilter
import maps.ZoomDirection
import maps.ZoomInClicked
import maps.ZoomOutClicked
import maps.ZoomSource

import mapview.CameraPosition
import mapview.MapController

import model.BranchSelection
import model.Severity
import model.Year

import mvi.EventSink
import mvi.ListItem
import app.core.coroutines.UiEvent

import app.checkout.model.ItemShortOfficeModel
import offices.OfficesState

import orderscreen.OrderScreenState
import orderscreen.OrderScreenViewModel

import pagerfilter.PagerFilterState

import pages.PageState

import payments.PaymentItem
import payments.PaymentsState
import payments.PaymentsViewModel

import periods.DateRange

import photos.PhotoCache

import receipts.PhotoSaved
import receipts.ReceiptState

import requestdetails.RequestDetailsState

import routemap.RouteMapState
import routemap.RouteMapViewModel

import routing.RoutesChangedLambda

import scan.ScanResult

import scanner.ScanCode
import scanner.ScannerState

import screens.PageSyncLambda
import screens.ScreenController
import screens.ScreenLaunchLambda

import search.SearchState
import search.SearchViewModel

import searchactions.QueryChangedLambda

import shared.EntityId
import shared.Grouping
import shared.PointMarker

import snapshots.StateLambda

import storage.MappedFlow
import storage.PreferenceKey

import strings.TextKey

import app.navigation3.MainTab
import tabs.Tab

import tasks.TaskViewModel

import textevents.FirstTextChanged
import textevents.SecondTextChanged

import textinput.TextInputState
import textinput.setText

import timeformat.DurationFormatter

import app.transport2.RequestType
import transport.TransportRequest

import uikit.Icon
import uikit.TextFormatter

import uploads.FileUploader

import uploadtypes.FileCategory

import violationdata.DisputeStatus
import violationdata.ViolationsResponse

import violations.ViolationListItem
import app.violation.ViolationType
import violations.ViolationsState

import violationui.Deadline
import violationui.VendorStatus

import java.util.regex.Pattern

/**
 * Suspend lambda shared by several call sites; [variant] selects the body.
 */
class CoroutineBlock(
    @JvmField var p0: Any?,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : kotlin.jvm.functions.Function2<Any?, Continuation<Any?>?, Any?>
{
    /**
     * Leaves p0 null, for templates whose first value arrives later as the argument to invoke.
     */
    constructor(p1: Any?, p2: Any?, completion: Continuation<Any?>?, variant: Int) : this(null, p1, p2, completion, variant)

    /**
     * For most variants the new instance takes value as its p0, but variants 4, 8, 12, 15, 17 and
     * 20 keep this instance's p0 and ignore value; p1 and p2 are always passed through unchanged.
     * Any variant outside 0 to 28 is rebuilt as 29, which invokeSuspend handles in its else
     * branch.
     */
    fun create(value: Any?, completion: Continuation<Any?>?): CoroutineBlock {
        return when (variant) {
            0 -> CoroutineBlock(value, p1, p2, completion, 0)
            1 -> CoroutineBlock(value, p1, p2, completion, 1)
            2 -> CoroutineBlock(value, p1, p2, completion, 2)
            3 -> CoroutineBlock(value, p1, p2, completion, 3)
            4 -> CoroutineBlock(p0, p1, p2, completion, 4)
            5 -> CoroutineBlock(value, p1, p2, completion, 5)
            6 -> CoroutineBlock(value, p1, p2, completion, 6)
            7 -> CoroutineBlock(value, p1, p2, completion, 7)
            8 -> CoroutineBlock(p0, p1, p2, completion, 8)
            9 -> CoroutineBlock(value, p1, p2, completion, 9)
            10 -> CoroutineBlock(value, p1, p2, completion, 10)
            11 -> CoroutineBlock(value, p1, p2, completion, 11)
            12 -> CoroutineBlock(p0, p1, p2, completion, 12)
            13 -> CoroutineBlock(value, p1, p2, completion, 13)
            14 -> CoroutineBlock(value, p1, p2, completion, 14)
            15 -> CoroutineBlock(p0, p1, p2, completion, 15)
            16 -> CoroutineBlock(value, p1, p2, completion, 16)
            17 -> CoroutineBlock(p0, p1, p2, completion, 17)
            18 -> CoroutineBlock(value, p1, p2, completion, 18)
            19 -> CoroutineBlock(value, p1, p2, completion, 19)
            20 -> CoroutineBlock(p0, p1, p2, completion, 20)
            21 -> CoroutineBlock(value, p1, p2, completion, 21)
            22 -> CoroutineBlock(value, p1, p2, completion, 22)
            23 -> CoroutineBlock(value, p1, p2, completion, 23)
            24 -> CoroutineBlock(value, p1, p2, completion, 24)
            25 -> CoroutineBlock(value, p1, p2, completion, 25)
            26 -> CoroutineBlock(value, p1, p2, completion, 26)
            27 -> CoroutineBlock(value, p1, p2, completion, 27)
            28 -> CoroutineBlock(value, p1, p2, completion, 28)
            else -> CoroutineBlock(value, p1, p2, completion, 29)
        }
    }

    /**
     * A new instance is built on every call, so the template's mutable p0 is never overwritten and
     * the template can be invoked again. The Unit passed as result is not read by any branch.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? = create(p1, p2).invokeSuspend(Unit)

    /**
     * Each branch shadows p0, p1 and p2 with typed casts and returns its value directly without
     * suspending; state branches return the new state, and side-effect branches return Unit or a
     * Job.
     */
    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Copies the CheckinsState, taking its id from p1 and its branch from the
            // BranchSelection in p2; all other fields are kept.
            0 -> {
                val p0 = p0 as CheckinsState
                val p1 = p1 as kotlin.jvm.internal.y_2
                val p2 = p2 as BranchSelection
                return p0.copy(id = p1.a, branch = p2.branch)
            }
            // Only the nested map state changes: it takes the current location from p1 and a value
            // read from the view model's zoom.
            1 -> {
                val p0 = p0 as RouteMapState
                val p1 = p1 as LocationState
                val p2 = p2 as RouteMapViewModel
                return p0.copy(state = p0.state.copy(currentLocation = p1.location, isBlackoutState = (p2.zoom.value.toFloat())))
            }
            // Replaces the car groups with p1.groups and the bottom sheet list with the list held
            // in p2.
            2 -> {
                val p0 = p0 as CarSelectionState
                val p1 = p1 as CarGroups
                val p2 = p2 as java.util.ArrayList<BottomSheetInfo>
                return p0.copy(bottomSheetInfos = p2, carGroups = p1.groups)
            }
            // Starts a search-query collector that stays tied to the scope in p0, so cancelling
            // that scope stops the collector.
            3 -> {
                val p0 = p0 as CoroutineScope
                val p1 = p1 as MutableState<Any?>
                val p2 = p2 as SearchViewModel
                // snapshotFlow emits again whenever snapshot state read by the block changes.
                // debounce(100L) passes a value on only after 100 ms without a newer one, so "a",
                // "ab" and "abc" typed within that window produce only "abc". distinctUntilChanged
                // then drops a value equal to the previous one.
                val check = snapshotFlow(StateLambda(p1, 22)).debounce(100L).distinctUntilChanged()
                val flow = QueryChangedLambda(p2, p1, null, 16)
                androidx.room.p_2(check, flow, 7).launchIn(p0)
                return Unit
            }
            4 -> {
                // The flag becomes true only when the query is empty and the other flag is false;
                // a query of "" with p1 false gives true, and a query of "x" gives false whatever
                // p1 holds.
                p2 as MutableState<Boolean>
                p2.value = (p0 as SearchState).query.length == 0 && !(p1 as MutableState<Boolean>).value
                return Unit
            }
            5 -> {
                val p0 = p0 as UiEvent
                val p1 = p1 as TextInputState
                val p2 = p2 as TextInputState
                // Sends the event's text to the first or the second input according to the event
                // type; any other event is ignored.
                if (p0 is FirstTextChanged) {
                    setText(p1, p0.text)
                } else if (p0 is SecondTextChanged) {
                    setText(p2, p0.text)
                }
                return Unit
            }
            // Handles map button events by changing the camera in place.
            6 -> {
                val p1 = p1 as MapController
                val p0 = p0 as UiEvent
                if (p0 == ZoomInClick) {
                    val currentZoom = p1.cameraPosition().zoom
                    // Zoom in adds 1 and is capped at 20, so 19.5 becomes 20 rather than 20.5.
                    // When the camera has no zoom, null is passed to withZoom.
                    p1.moveCamera(CameraPosition.withZoom(p1.cameraPosition(), currentZoom?.let {
                        val newZoom = it + 1
                        if (newZoom > 20.0) 20.0 else newZoom
                    }))
                } else if (p0 == ZoomOutClick) {
                    val currentZoom = p1.cameraPosition().zoom
                    // Zoom out subtracts 1 and is floored at 2, so 2.5 becomes 2 rather than 1.5.
                    p1.moveCamera(CameraPosition.withZoom(p1.cameraPosition(), currentZoom?.let {
                        val newZoom = it - 1
                        if (newZoom < 2.0) 2.0 else newZoom
                    }))
                } else if (p0 == MyLocationClick) {
                    // p2 is cast only in this branch, so the zoom branches never need a location
                    // state.
                    val obj = p2 as State<Location?>
                    val presets = Defaults.items
                    val location = obj.value
                    // With no known location the camera stays where it is. Otherwise it centres on
                    // the location and keeps the current zoom, falling back to 15 when the camera
                    // has none.
                    if (location != null) {
                        p1.moveCamera(CameraPosition(GeoPoint(location.latitude, location.longitude), p1.cameraPosition().zoom ?: 15.0))
                    }
                }
                return Unit
            }
            // Collects route changes into the navigation view model for as long as the scope in p0
            // stays active.
            7 -> {
                val p0 = p0 as CoroutineScope
                val p1 = p1 as wb.navikit.navigation.internal.i_2
                val p2 = p2 as NavigationViewModel
                val routes = p1.u()
                val check = FlowOperator(1, MappedFlow(routes, 10))
                val flow = RoutesChangedLambda(p2, null, 20)
                androidx.room.p_2(check, flow, 7).launchIn(p0)
                return Unit
            }
            // Stores the value only once: the first non-empty string is written to p2 and the flag
            // in p1 is then set. For the sequence "", "abc", "xyz", only "abc" is stored.
            8 -> {
                val p0 = p0 as String
                val p1 = p1 as MutableState<Boolean>
                if (!p1.value && p0.length > 0) {
                    (p2 as MutableState<String>).value = p0
                    p1.value = true
                }
                return Unit
            }
            // Launches two page-sync bodies in the same scope with the same page and controller.
            9 -> {
                val scope = p0 as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val p1 = p1 as PageState
                val p2 = p2 as ScreenController
                // UNDISPATCHED runs each body on the current thread until its first suspension, so
                // this first body has started before the second launch is made.
                scope.launch(start = start, block = PageSyncLambda(p1, p2, null, 1) as suspend CoroutineScope.() -> Unit)
                // Only the second Job is returned; the first one is not handed back to the caller.
                return scope.launch(start = start, block = PageSyncLambda(p1, p2, null, 2) as suspend CoroutineScope.() -> Unit)
            }
            // Derives the phone fields from the input in p1 and the regex in p2.
            10 -> {
                val p0 = p0 as PhoneInputState
                val p1 = p1 as PhoneInput
                val p2 = p2 as Regex
                // isPhoneFillVisible always reflects a full regex match, whatever the length of
                // the phone.
                val matches = p2.matches(p1.phone)
                // Validity uses the regex only for phones longer than five characters; phones of
                // five characters or fewer are checked against a separate pattern instead.
                val isInvalid = if (p1.phone.length <= 5) {
                    !Pattern.compile("").matcher(p1.phone).matches()
                } else {
                    !p2.matches(p1.phone)
                }
                return p0.copy(
                    phone = p1.phone,
                    isPhoneFillVisible = matches,
                    isInputPhoneValid = !isInvalid,
                )
            }
            // orderPriceAccess is true only when the catalog item's id is among the view model's
            // selected ids. The banner is null when the item has no details.
            11 -> {
                val p0 = p0 as OrderScreenState
                val p1 = p1 as OrderScreenViewModel
                val p2 = p2 as CatalogItem
                return p0.copy(
                    orderPriceAccess = (p2.id in p1.selectedIds),
                    showNetsuiteSyncBanner = p2.details?.banner,
                    isLoading = p2.loading,
                )
            }
            12 -> {
                val scope = p0 as CoroutineScope
                scope.launch(block = ScreenLaunchLambda(p1 as TaskViewModel, p2 as MutableState<Any?>, null, 28) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            // Builds the issuance screen state from the current tab and the chosen option.
            13 -> {
                val p0 = p0 as IssuanceState
                val p1 = p1 as Tab
                val p2 = p2 as IssuanceOption?
                val selected = p1 == MainTab
                // The button is enabled as soon as any option is chosen, and disabled while p2 is
                // null.
                val buttonEnabled = p2 != null
                val options = listOf<IssuanceOption>()
                return p0.copy(
                    selectedItem = p2,
                    isSelected = selected,
                    isButtonEnabled = buttonEnabled,
                    items = options
                )
            }
            // Wraps the scan result as a QR ScanCode whose marker sits at 0,0 and carries the
            // scan's value converted to Int and its text, and stores the string in p2 alongside
            // it.
            14 -> {
                val p0 = p0 as ScannerState
                val p1 = p1 as ScanResult
                val p2 = p2 as String
                val qr = CodeType.QR
                val point = PointMarker(0.0, 0.0, p1.value.toInt(), p1.text)
                val numValueString = ScanCode(qr, point)
                return p0.copy(defaultLanguageWFailureText = p2, scanDistanceReason = numValueString)
            }
            // Launches one connection coroutine per known BLE device and records each job under
            // the device address.
            15 -> {
                val p0 = p0 as BleManager
                // Copies the device values into a new list first, so launching coroutines does not
                // iterate the live collection.
                val list = ArrayList(p0.devices.values)
                val post = p1 as ConnectionRegistry
                val scope = p2 as CoroutineScope
                list.forEach { item ->
                    val id = item.device.address
                    val job = scope.launch(
                        block = DeviceConnectionLambda(p0, id, null, 7) as suspend CoroutineScope.() -> Unit
                    )
                    // Each job is stored under its device address, which lets the registry look up
                    // the connection job by device.
                    post.jobs.put(id, job)
                }
                return Unit
            }
            // Same debounced query collector as variant 3, here feeding the chat search view
            // model.
            16 -> {
                val p0 = p0 as CoroutineScope
                val p1 = p1 as MutableState<Any?>
                val p2 = p2 as ChatSearchViewModel
                val check = snapshotFlow(ValueLambda(p1, 15)).debounce(100L).distinctUntilChanged()
                val flow = ChatQueryLambda(p2, p1, null, 10)
                androidx.room.p_2(check, flow, 7).launchIn(p0)
                return Unit
            }
            // Same rule as variant 4 for chat search: true only when the query is empty and the
            // flag in p1 is false.
            17 -> {
                val isEmpty = (p0 as ChatSearchState).query.length == 0
                p2 as MutableState<Boolean>
                p2.value = isEmpty && !(p1 as MutableState<Boolean>).value
                return Unit
            }
            // Marks the screen as DISPLAY whatever the lists contain, even when both are empty.
            18 -> {
                val p0 = p0 as OfficesState
                val p1 = p1 as List<ItemShortOfficeModel>
                val p2 = p2 as java.util.ArrayList<ItemShortOfficeModel>
                return p0.copy(headerTitle = p1, shortItems = p2, screenState = ScreenState.DISPLAY)
            }
            // A null filter routes the list to allSituations. Any non-null filter, including an
            // empty string, routes it to filteredSituations.
            19 -> {
                val p0 = p0 as List<DisputableSituation>
                val filter = p1 as String?
                val p2 = p2 as DisputesViewModel
                if (filter == null) {
                    p2.allSituations.post(p0)
                } else {
                    p2.filteredSituations.post(p0)
                }
                return Unit
            }
            // Uploads only when PhotoCache holds a photo, and then sends it as a list under the
            // receipt's file name in the IMAGES category.
            20 -> {
                val photo = PhotoCache.lastPhoto
                if (photo != null) {
                    val uploader = p0 as FileUploader
                    val fileName = (p1 as ReceiptState).fileName
                    uploader.upload(fileName, FileCategory.IMAGES, photo.toList())
                }
                (p2 as EventSink<Any?>?)?.send(PhotoSaved)
                return Unit
            }
            // Builds the document list for a transport request. Each added item gets the next
            // number in sequence, as a string, for its id.
            21 -> {
                val p0 = p0 as RequestDetailsState
                val p1 = p1 as TransportRequest
                val p2 = p2 as EntityId
                val routes = p2.id
                val waypoints = p1.waypoints
                val orderNumber = p1.number
                val carModel = p1.info
                val serviceDocs = java.util.ArrayList<ListItem>()
                val type = p1.type
                // running number used as the id of every added item
                var index: Int
                // COMMERCIAL headers carry no second value, DISTILLATION and TMC carry the entity
                // id, and MAINTENANCE carries the service id. Any other type adds no header and
                // numbering starts at 0; otherwise the header takes "0" and numbering continues
                // from 1.
                if (type == RequestType.COMMERCIAL) {
                    serviceDocs.add(DocumentHeaderItem(TextKey.CommercialRequest, orderNumber.toString(), null, p1.type, 0.toString()))
                    index = 1
                } else if (type == RequestType.DISTILLATION) {
                    serviceDocs.add(DocumentHeaderItem(TextKey.VehicleTransfer, orderNumber.toString(), routes.toString(), p1.type, 0.toString()))
                    index = 1
                } else if (type == RequestType.TMC) {
                    serviceDocs.add(DocumentHeaderItem(TextKey.TmcOfWarehouse, orderNumber.toString(), routes.toString(), p1.type, 0.toString()))
                    index = 1
                } else if (type != RequestType.MAINTENANCE) {
                    index = 0
                } else {
                    serviceDocs.add(DocumentHeaderItem(TextKey.VehicleMaintenance, orderNumber.toString(), p1.serviceId.toString(), p1.type, 0.toString()))
                    index = 1
                }
                val loadingPoints = carModel?.loadPlaces
                // The section header takes index and its places take the numbers after it.
                // Starting at 1 with two places, the header gets "1", the places "2" and "3", and
                // index moves on to 4. The position passed to each place counts from 1 within the
                // section.
                if (loadingPoints != null && loadingPoints.isNotEmpty()) {
                    var next = index + 1
                    serviceDocs.add(SectionHeaderItem(TextKey.Shipment, index.toString()))
                    serviceDocs.addAll(loadingPoints.mapIndexed { position, place ->
                        PlaceItem(TextFormatter.join(place.city, ", ", place.address), place.time, position + 1, false, place.contact, (next++).toString())
                    })
                    index = next
                }
                val unloadingPoints = carModel?.unloadPlaces
                // Delivery places use the same numbering scheme as the shipment places but pass
                // true where shipment passes false.
                if (unloadingPoints != null && unloadingPoints.isNotEmpty() && !listOf<RequestType>().contains(type)) {
                    var next = index + 1
                    serviceDocs.add(SectionHeaderItem(TextKey.Delivery, index.toString()))
                    serviceDocs.addAll(unloadingPoints.mapIndexed { position, place ->
                        PlaceItem(TextFormatter.join(place.city, ", ", place.address), place.time, position + 1, true, place.contact, (next++).toString())
                    })
                    index = next
                }
                val freightPoints = carModel?.cargo
                // Cargo rows keep counting after the header, so their ids never overlap the place
                // ids above.
                if (freightPoints != null && freightPoints.isNotEmpty()) {
                    var next = index + 1
                    serviceDocs.add(SectionHeaderItem(TextKey.Freight, index.toString()))
                    serviceDocs.addAll(freightPoints.map { cargo -> CargoItem((next++).toString(), cargo.name, cargo.quantity) })
                    index = next
                }
                if ((waypoints?.size ?: 0) > 1 && listOf<RequestType>().contains(type)) {
                    val waypointFrom = if (waypoints != null) waypoints.get(0) else null
                    val waypointTo = if (waypoints != null) waypoints.get(1) else null
                    if (waypointFrom != null) {
                        val next = index + 1
                        serviceDocs.add(RouteHeaderItem(TextKey.Departure, index.toString()))
                        index += 2
                        serviceDocs.add(InfoRowItem(text = waypointFrom.address, icon = Icon.OFFICE_NEW_DESIGN, id = next.toString()))
                    }
                    if (waypointTo != null) {
                        val next = index + 1
                        serviceDocs.add(RouteHeaderItem(TextKey.Destination, index.toString()))
                        index += 2
                        serviceDocs.add(InfoRowItem(text = waypointTo.address, icon = Icon.OFFICE_NEW_DESIGN, id = next.toString()))
                    }
                }
                // Maintenance requests also list a start point, intermediate waypoints and an end
                // point built from the unloading places.
                if (type == RequestType.MAINTENANCE) {
                    val startPoint = carModel?.startAddress
                    val untilDate = p1.plannedArrival
                    // Every unloading place except the last becomes a waypoint. With a single
                    // unloading place the list is empty, so interPoints is null and only the end
                    // point is shown.
                    val interPoints = unloadingPoints?.dropLast(1)?.takeIf { it.isNotEmpty() }
                    val lastRepairRequest = unloadingPoints?.lastOrNull()
                    val description = if (carModel != null) carModel.description.takeIf { it.length > 0 } else null
                    // The start point header takes index and its address takes index + 1. With a
                    // planned arrival the date row takes index + 2 and index advances by 3; from 1
                    // that gives ids "1", "2" and "3", and index becomes 4. Without a date, index
                    // advances by 2.
                    if (startPoint != null) {
                        serviceDocs.add(SectionHeaderItem(TextKey.StartPoint, index.toString()))
                        val next = index + 2
                        serviceDocs.add(InfoRowItem(text = startPoint, icon = Icon.STORAGE_WB, id = (index + 1).toString()))
                        if (untilDate != null) {
                            val id = next.toString()
                            index += 3
                            // Formats the planned arrival with the localized UntilTime text.
                            val date = DateFormatter.format(untilDate, Texts.get(TextKey.UntilTime))
                            serviceDocs.add(InfoRowItem(text = date, title = TextKey.PlannedDateAndTimeOfArrival, icon = Icon.CALENDAR_NEW, id = id))
                        } else {
                            index = next
                        }
                    }
                    if (interPoints != null) {
                        for (repairRequest in interPoints) {
                            // Each waypoint uses two numbers, one for the header and one for the
                            // address row.
                            val next = index + 1
                            serviceDocs.add(SectionHeaderItem(TextKey.Waypoint, index.toString()))
                            index += 2
                            serviceDocs.add(InfoRowItem(text = repairRequest.address, icon = Icon.PIN, id = next.toString()))
                        }
                    }
                    // The last unloading place is shown as the end point, with the same two-number
                    // step.
                    if (lastRepairRequest != null) {
                        val next = index + 1
                        serviceDocs.add(SectionHeaderItem(TextKey.EndPoint, index.toString()))
                        index += 2
                        serviceDocs.add(InfoRowItem(text = lastRepairRequest.address, icon = Icon.PIN, id = next.toString()))
                    }
                    if (description != null) {
                        val next = index + 1
                        val header = SectionHeaderItem(TextKey.Comment, index.toString())
                        index += 2
                        val id = next.toString()
                        serviceDocs.addAll(listOf<ListItem>())
                    }
                }
                val serviceMessage = carModel?.comment
                if (!(serviceMessage == null || serviceMessage.isBlank())) {
                    val header = SectionHeaderItem(TextKey.Comment, index.toString())
                    val id = (index + 1).toString()
                    serviceDocs.addAll(listOf<ListItem>())
                }
                // Stores the built list together with the request that produced it.
                return p0.copy(documentsBlock = serviceDocs, transportRequest = p1)

            }
            // Drops the signed-in user from the correspondents.
            22 -> {
                val p0 = p0 as ChatSearchState
                val p1 = p1 as List<CorrespondentDM>
                val p2 = p2 as ChatSearchViewModel
                // The user id is read from preferences inside the filter lambda, so the preference
                // is read once per correspondent.
                return p0.copy(correspondents = p1.filter { it.id != p2.preferences.getLong(PreferenceKey.ID_USER) })
            }
            // Maps the API violations to list items, keeping only those that have an id and a
            // known violation type.
            23 -> {
                val p0 = p0 as ViolationsState
                val p1 = p1 as ViolationsResponse
                return p0.copy(alerts = p1.violations.orEmpty().mapNotNull { warning ->
                    warning.id?.let { id ->
                        val matchedType = when {
                            // When a warning has both speeding and fuel drain data, SPEEDING wins;
                            // a warning with neither is dropped.
                            warning.speeding != null -> ViolationType.SPEEDING
                            warning.fuelDrain != null -> ViolationType.FUEL_DRAIN
                            else -> return@let null
                        }
                        val dispute = warning.disputes?.firstOrNull()
                        // Only REQUIRES_RESPONSE_FLAG maps to REQUIRES_RESPONSE. Every other
                        // status, including null, maps to UNDER_REVIEW.
                        val vendorStatus = when (warning.status) {
                            DisputeStatus.REQUIRES_RESPONSE_FLAG -> VendorStatus.REQUIRES_RESPONSE
                            else -> VendorStatus.UNDER_REVIEW
                        }
                        // A deadline exists only when a response is required and the first dispute
                        // has secondsLeft; negative values are clamped to 0.
                        val deadlineInfo = dispute?.secondsLeft
                            ?.takeIf { vendorStatus == VendorStatus.REQUIRES_RESPONSE }
                            ?.coerceAtLeast(0)
                            ?.let { timeRemaining ->
                                val timeLabel = DurationFormatter.format(timeRemaining)
                                // Anything under 21600 seconds is critical and anything under
                                // 64800 is a warning, so 7200 is critical, 36000 is a warning and
                                // 90000 is safe. An expired deadline clamped to 0 counts as
                                // critical.
                                val severity = when {
                                    timeRemaining < 21600 -> Severity.CRITICAL
                                    timeRemaining < 64800 -> Severity.WARNING
                                    else -> Severity.SAFE
                                }
                                Deadline(timeLabel, severity)
                            }
                        // A null status is shown as UNSPECIFIED.
                        ViolationListItem(
                            violationID = id,
                            vendorInfo = warning.status ?: DisputeStatus.UNSPECIFIED,
                            violationType = matchedType,
                            vendorStatus = vendorStatus,
                            errorDeadline = deadlineInfo
                        )
                    }
                })

            }
            // Builds the filter options from the catalog page and the years.
            24 -> {
                val p0 = p0 as PagerFilterState
                val p1 = p1 as CatalogPage
                val p2 = p2 as List<Year>
                // Pager values lose their nulls and duplicates and are sorted in ascending order,
                // so [3, null, 1, 3] becomes [1, 3]. Years keep their input order.
                val set = p1.entries.mapNotNull { book -> book.pager }.distinct().sorted()
                val yearIds = p2.map { year -> year.value }
                return p0.copy(availableYears = yearIds, availablePagers = set)
            }
            // Groups payments by month using the view model's grouping mode.
            25 -> {
                val p0 = p0 as PaymentsState
                val p1 = p1 as java.util.ArrayList<PaymentItem>
                val p2 = p2 as PaymentsViewModel
                val groupByMonth = Grouping.groupByMonth(p1, p2.groupingMode, null)
                var currentItem = p0.currentItem
                // The selected item is looked up again by id in the new list, so it refers to the
                // fresh instance, and it becomes null when that id is gone.
                if (currentItem != null) {
                    currentItem = p1.find { it.id == currentItem!!.id }
                }
                return p0.copy(monthGroupedItems = p1, currentItem = currentItem, groupedItems = groupByMonth)
            }
            // Stores the route filter and the favourites together as one pair.
            26 -> {
                val p0 = p0 as List<FavoriteRoute>
                val p1 = p1 as FavoritesViewModel
                val routes = p2 as RouteFilter
                // The compare-and-set loop retries only when another writer changed the selection
                // between the read and the write. The new pair does not depend on the old value,
                // so the last writer wins.
                while (true) {
                    val old = p1.selection.value
                    if (p1.selection.compareAndSet(old, Pair(routes, p0))) break
                }
                return Unit
            }
            // Same location update as variant 1, applied to the favourites map state.
            27 -> {
                val p0 = p0 as FavoritesState
                val p1 = p1 as LocationState
                val p2 = p2 as FavoritesViewModel
                return p0.copy(
                    mapState = p0.mapState.copy(
                        currentLocation = p1.location,
                        isBlackoutState = (p2.zoom.value.toFloat())
                    )
                )
            }
            // Handles map camera events and reports button zooms to analytics.
            28 -> {
                val interact = p2 as MapAnalytics
                val p12 = p1 as MapController
                val cameraState = p0 as UiEvent
                if (cameraState is FocusOnTarget) {
                    val payload = cameraState.target
                    val position = payload.bounds
                    val coordinates = payload.coordinates
                    // The camera first moves to the target's coordinates. It uses the target's own
                    // zoom when bounds are present and 18 when they are absent.
                    p12.moveCamera(CameraPosition(GeoPoint(coordinates.latitude, coordinates.longitude), if (position != null) payload.zoom else 18.0))
                    // When bounds exist, fitBounds runs after the move, so the final view is the
                    // fitted area.
                    if (position != null) {
                        val bounds = GeoBounds(
                            GeoPoint(position.latitude1, position.longitude1),
                            GeoPoint(position.latitude2, position.longitude2)
                        )
                        p12.fitBounds(bounds)
                    }
                } else if (cameraState is ZoomInClicked) {
                    val zoom = p12.cameraPosition().zoom
                    // With no current zoom, nothing happens; this differs from variant 6, which
                    // still moves the camera.
                    if (zoom != null) {
                        val action = zoom.toDouble()
                        val zoomIn = action + 1
                        // Zoom in is capped at 18, and the camera moves and analytics is recorded
                        // only when the zoom actually changes. From 17.5 it goes to 18 and is
                        // tracked; at 18, the sum 19 is capped back to 18, so nothing happens.
                        val value = if (zoomIn > 18.0) 18.0 else zoomIn
                        if (value != action) {
                            p12.moveCamera(CameraPosition.withZoom(p12.cameraPosition(), value))
                            interact.trackZoom(ZoomDirection.IN, value.toFloat(), ZoomSource.BUTTON)
                        }
                    }
                } else if (cameraState is ZoomOutClicked) {
                    val zoom = p12.cameraPosition().zoom
                    if (zoom != null) {
                        val action = zoom.toDouble()
                        val zoomOut = action - 1
                        // Zoom out is floored at 0, with the same rule that nothing moves or is
                        // tracked once the floor is reached.
                        val value = if (zoomOut < 0.0) 0.0 else zoomOut
                        if (value != action) {
                            p12.moveCamera(CameraPosition.withZoom(p12.cameraPosition(), value))
                            interact.trackZoom(ZoomDirection.OUT, value.toFloat(), ZoomSource.BUTTON)
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Reached for variant 29 and for any number not listed above; it stores the date
                // range and the filter in the history state.
                val p0 = p0 as HistoryState
                val p1 = p1 as DateRange
                val p2 = p2 as FilterState
                return p0.copy(
                    dateRange = p1,
                    filterState = p2
                )
            }
        }
    }
}
