/*
 * Implements a single (Any?) -> Any? function whose behaviour is chosen by the integer id fixed at
 * construction. Each branch casts the captured value and the argument to the types it expects. The
 * branches cover state-store reducers (offline location queue, current task, user record),
 * edit-command log lines, view-model event forwarders, lazy-list builders, row-key providers and
 * effect setups that return dispose actions. A mismatch between id and capture or argument type is
 * only detected as a cast failure when the function is called. Any id not in 0..28 falls through
 * to the pager branch.
 */
package app.font

import app.auth.AuthScreenViewModel
import app.auth.OnChangeCountry
import app.auth2.AuthCodeViewModel
import app.auth2.OnChangeVerificationCode
import app.autodebit.AutoDebitDetailsViewModel
import app.balance4.BalanceDetailViewState
import app.content.blocks.OrderedList
import booking.LoadingTab
import app.booking.state.PupLoadingScreenViewModel
import app.booking.state.TabChangedEvent
import callbacks.StateCallback
import app.cart.model.ReturnBoxKind
import app.ui7.AzsLayer
import app.ui7.ItemComposableLambda
import components.MapLayerState
import components.SectionContents
import app.ui7.StepItemContent
import composition.ComposableBlock
import consent.HexCodec
import country.CountrySelected
import country.CountryViewModel
import dispose.DisposeAction
import effects.EffectScope
import app.courier.model.CurrentTaskStatus
import app.network.entities2.FullOffice
import app.favorites.ChangeTab
import app.favorites.FavoriteRoutesViewModel
import app.favorites.Tab
import ixmelio.ChangeInn
import ixmelio.ChangeInnViewModel
import app.items.ClickItem
import items.JobOfferItem
import joboffers.JobOffersViewModel
import lazylayout.LazyScope
import listscreen.ListScreenState
import lists.ListIndexLambda
import loadstate.LoadFailed
import loadstate.LoadingViewModel
import app.logistics.entities.Location2
import app.logging.Log2
import mapevents.MapClick
import mapquery.queryFeature
import app.model.CompanyName
import app.model.Country
import app.office.store.WarehouseStore
import operations.DebitOperation
import operations.OnClickOperation
import org.maplibre.android.geometry.LatLng
import org.maplibre.geojson.Point
import paged.PagedItems
import pager.OnPageChanged
import pager.PagerViewModel
import app.belrirel.BelriRelViewModel
import app.belrirel.TakePhoto
import app.norvifen.NorvifenViewState
import app.model3.AutoDebitItem
import app.model3.LegalForm
import app.order.request.DocumentType2
import app.order.request.UserAccountStatus
import app.order.request.UserType
import returnbox.ReturnBoxSelected
import returns.ReturnBoxViewModel
import app.screenshot.ScreenshotBlocker
import search.OnQueryChanged
import search.SearchViewModel
import app.store.CurrentTaskStore
import app.store.OfficeStore
import app.store.UserLocationStore
import app.store.UserStore
import app.chat.support.CreateSupportMessageProcessor
import app.chat.support.OnMessageChanged
import text.CommitTextCommand
import text.DeleteAllCommand
import text.DeleteSurroundingTextCommand
import text.DeleteSurroundingTextInCodePointsCommand
import text.EditCommand
import text.FinishComposingTextCommand
import text.SetComposingRegionCommand
import text.SetComposingTextCommand
import text.SetSelectionCommand
import timestamp.OnTimestampChanged
import timestamp.TimestampViewModel
import wb.navikit.navigation.NavigationCallback

/**
 * One function object shared by several small lambdas: [id] selects the body that runs and
 * [capture] is the value that body closes over.
 */
class LambdaDispatcher(val id: Int, val capture: Any?) : (Any?) -> Any? {

    /**
     * Builds a dispatcher with id 7, so the given edit command becomes the capture that each
     * logged command is compared against by identity.
     */
    constructor(
        capture: EditCommand,
        @Suppress("UNUSED_PARAMETER") hexCodec: HexCodec
    ) : this(7, capture)

    /**
     * Every branch returns something. Event forwarders return Unit, reducers return the new state
     * (null when the stored state is null), and the rest return a key, a label or a dispose
     * action.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                // Resolves the request again with the font family set to null, keeping weight,
                // style, synthesis and cache key, and returns the resolved value.
                val resolver = capture as TypefaceResolver
                val request = p1 as TypefaceRequest
                resolver.resolve(
                    TypefaceRequest(
                        null,
                        request.fontWeight,
                        request.fontStyle,
                        request.fontSynthesis,
                        request.resourceLoaderCacheKey
                    )
                ).value
            }
            1 -> run {
                // Numbering label for an ordered list. With start 3, index 0 gives "3." and index
                // 2 gives "5.".
                val number: Int = (capture as OrderedList).start + (p1 as Int)
                "$number."
            }
            2 -> {
                val location = capture as Location2
                // The newest fix goes in front of the queued points, and a null queue counts as
                // empty. distinctBy keeps the first point for each coordinate, so the fresh point
                // replaces an older one at the same spot.
                val newPoint = UserLocationStore(location.latitude, location.longitude, location.accuracy, location.time)

                (listOf(newPoint) + ((p1 as List<UserLocationStore>?) ?: emptyList()))
                    .distinctBy { it.coordinates }
                    .let { updated ->
                        if (updated.size > MAX_OFFLINE_QUEUE_SIZE) {
                            Log2.log(
                                6,
                                "LocationStoreService: offline queue full (${updated.size}), dropping oldest points",
                                null,
                                null
                            )
                            // take keeps the head of the list, which holds the newest points
                            // because the new one was prepended. With 5003 points the oldest 3 are
                            // dropped.
                            updated.take(MAX_OFFLINE_QUEUE_SIZE)
                        }
                        else updated
                    }
            }
            3 -> {
                val task = capture as FullOffice
                // Builds a new task store from the office data but carries lastUpdatedAt and
                // reserveStatus over from the stored state. Both are null when nothing is stored
                // yet.
                val stored = p1 as CurrentTaskStore?
                val lastUpdatedAt = stored?.lastUpdatedAt
                val reserveStatus = stored?.reserveStatus
                // Offices and geometry are turned into sets, so equal entries collapse into one.
                val offices = task.offices.map {
                    OfficeStore(
                        latitude = it.latitude,
                        longitude = it.longitude,
                        reward = it.reward,
                        reservedBoxes = it.reservedBoxes,
                        officeId = it.officeId,
                        distanceFactorNear = it.distanceFactorNear,
                        distanceFactorMedium = it.distanceFactorMedium,
                        distanceFactorFar = it.distanceFactorFar,
                        boxesCount = it.boxesCount,
                        order = it.order,
                        priceBox = it.priceBox,
                        gateId = it.gateId,
                        sectorId = it.sectorId,
                        dynamicRouteId = it.dynamicRouteId,
                        address = it.address,
                        city = it.city,
                        gate = it.gate,
                        routeId = it.routeId,
                        openTime = it.openTime,
                        closeTime = it.closeTime,
                        officeCategory = it.officeCategory,
                    )
                }.toSet()
                CurrentTaskStore(
                    name = task.name,
                    offices = offices,
                    type = task.type,
                    shipmentId = task.shipmentId,
                    timeTravel = task.timeTravel,
                    totalDistance = task.totalDistance,
                    totalReward = task.totalReward,
                    plateNumber = task.plateNumber,
                    vehicleId = task.vehicleId,
                    status = task.status,
                    geometry = task.geometry.toSet(),
                    lastUpdatedAt = lastUpdatedAt,
                    reserveStatus = reserveStatus,
                    carDt = task.carDt,
                    deadline = task.deadline,
                    warehouse = task.warehouse?.let {
                        // The warehouse is copied field by field only when present and stays null
                        // otherwise.
                        WarehouseStore(
                            id = it.id,
                            coordinates = it.coordinates,
                            address = it.address,
                            city = it.city,
                            taskType = it.taskType
                        )
                    },
                    originType = task.originType,
                    originId = task.originId,
                    routeNum = task.routeNum,
                    futureReserveAt = task.futureReserveAt,
                    version = task.version,
                    isDriverArrived = task.isDriverArrived,
                    loadingCheckTareAvailability = task.loadingCheckTareAvailability,
                    prileRiaId = task.prileRiaId
                )
            }
            4 -> {
                // Applies a status update to an existing task. With no stored task the result is
                // null, so a status alone never creates a task.
                val update = capture as CurrentTaskStatus
                (p1 as CurrentTaskStore?)?.copy(
                    status = update.status,
                    lastUpdatedAt = update.updatedAt,
                    reserveStatus = update.reserveStatus,
                    statusDetails = update.statusDetails
                )
            }
            5 -> {
                // Replaces only the legal form inside the user's account type by rebuilding the
                // nested objects. A null store gives null, a null status stays null, and a null
                // user type stays null inside the rebuilt status.
                val legalForm = capture as LegalForm
                (p1 as UserStore?)?.let { oldState ->
                    oldState.copy(status = oldState.status?.let {
                        UserAccountStatus(
                            missingDocuments = it.missingDocuments,
                            missingPhotos = it.missingPhotos,
                            comment = it.comment,
                            userType = it.userType?.let { type ->
                                UserType(
                                    role = type.role,
                                    countryOfWork = type.countryOfWork,
                                    legalForm = legalForm,
                                    citizenship = type.citizenship
                                )
                            },
                            verificationStatus = it.verificationStatus,
                            createdAt = it.createdAt
                        )
                    })
                }
            }
            6 -> {
                // Sets the company name on the stored user; a null store gives null.
                val companyName = capture as CompanyName
                (p1 as UserStore?)?.copy(companyName = companyName)
            }
            7 -> {
                // Formats one line of an edit-command log. The command identical to the captured
                // one is marked with " > ", and the others are indented by three spaces so the
                // names line up.
                val cmd = p1 as EditCommand
                buildString {
                    append(if (capture === cmd) " > " else "   ")

                    // Text commands print only the length of their text, not the text itself.
                    // Unlisted subclasses print their class name, or a placeholder when they are
                    // anonymous.
                    append(
                        when (cmd) {
                            is CommitTextCommand -> "CommitTextCommand(text.length=${cmd.text.length}, newCursorPosition=${cmd.newCursorPosition})"
                            is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${cmd.text.length}, newCursorPosition=${cmd.newCursorPosition})"
                            is SetComposingRegionCommand,
                            is DeleteSurroundingTextCommand,
                            is DeleteSurroundingTextInCodePointsCommand,
                            is SetSelectionCommand -> cmd.toString()
                            is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                            is DeleteAllCommand -> "DeleteAllCommand()"
                            else -> "Unknown EditCommand: " + (cmd::class.simpleName ?: "{anonymous EditCommand}")
                        }
                    )
                }
            }
            8 -> {
                // Forwarders built with a nullable cast do nothing when the captured view model is
                // null, and still return Unit.
                val code = p1 as String
                (capture as AuthCodeViewModel?)?.onEvent(OnChangeVerificationCode(code))
                Unit
            }
            9 -> {
                val country = p1 as Country
                (capture as AuthScreenViewModel?)?.onEvent(OnChangeCountry(country))
                Unit
            }
            10 -> {
                // The throwable is cast but never read, so any failure, including null, sends the
                // same LoadFailed event.
                p1 as Throwable?
                (capture as LoadingViewModel?)?.onEvent(LoadFailed)
                Unit
            }
            11 -> {
                // The cast here is to a non-null type, so a null capture throws instead of being
                // skipped.
                val timestamp = p1 as Long
                (capture as TimestampViewModel).onEvent(OnTimestampChanged(timestamp))
                Unit
            }
            12 -> {
                // Row key for a paged list. It is the auto-debit item's id when the item at that
                // index is present; otherwise it is the index itself, so index 7 with no item
                // gives key 7.
                val items = capture as PagedItems?
                val index = p1 as Int
                var key: Any = index
                if (items != null) {
                    val item = items.peek(index) as AutoDebitItem?
                    if (item != null) {
                        key = item.id
                    }
                }
                key
            }
            13 -> {
                // Emits the list in a fixed order: header, primary rows, primary footer, then
                // secondary and tertiary sections, each with its header only when non-empty, and
                // finally one item built from the state.
                val state = capture as ListScreenState
                val scope = p1 as LazyScope
                scope.item(content = SectionContents.header)
                val primary = state.primaryItems
                val tertiary = state.tertiaryItems
                // Primary rows and the primary footer are always emitted, even for an empty
                // primary list. The three sections differ only in their item list and the numbers
                // passed to the key and content lambdas.
                scope.items(
                    primary.size,
                    null,
                    ListIndexLambda(primary, 15),
                    ComposableBlock(ItemComposableLambda(primary, state, 0), true, 2039820996)
                )
                scope.item(content = SectionContents.primaryFooter)
                val secondary = state.secondaryItems
                if (secondary.isNotEmpty()) {
                    scope.item(content = SectionContents.secondaryHeader)
                    scope.items(
                        secondary.size,
                        null,
                        ListIndexLambda(secondary, 16),
                        ComposableBlock(ItemComposableLambda(secondary, state, 1), true, 2039820996)
                    )
                }
                if (tertiary.isNotEmpty()) {
                    scope.item(content = SectionContents.tertiaryHeader)
                    scope.items(
                        tertiary.size,
                        null,
                        ListIndexLambda(tertiary, 17),
                        ComposableBlock(ItemComposableLambda(tertiary, state, 2), true, 2039820996)
                    )
                }
                // This closing item comes after every section, whatever their sizes.
                scope.item(content = ComposableBlock(StateCallback(20, state), true, -666106233))
                Unit
            }
            14 -> {
                val message = p1 as String
                (capture as CreateSupportMessageProcessor?)?.onEvent(OnMessageChanged(message))
                Unit
            }
            15 -> {
                // Non-null cast: a missing view model throws here.
                val country = p1 as Country
                (capture as CountryViewModel).onEvent(CountrySelected(country))
                Unit
            }
            16 -> {
                // The arguments of a safe call are evaluated only when the receiver is non-null,
                // so the Tab lookup runs only when a view model exists. An index at or past the
                // number of tabs then throws.
                val index = p1 as Int
                (capture as FavoriteRoutesViewModel?)?.onEvent(ChangeTab(Tab.entries[index]))
                Unit
            }
            17 -> {
                val inn = p1 as String
                (capture as ChangeInnViewModel?)?.onEvent(ChangeInn(inn))
                Unit
            }
            18 -> {
                val item = p1 as JobOfferItem
                (capture as JobOffersViewModel?)?.onEvent(ClickItem(item.id, "JobOffersScreenListKey"))
                Unit
            }
            19 -> {
                val query = p1 as String
                (capture as SearchViewModel).onEvent(OnQueryChanged(query))
                Unit
            }
            20 -> {
                // Handles map clicks only when the layer is both loaded and visible. It queries
                // the feature under the click point in the station layers. Clusters go to
                // onClusterClick with the feature's own coordinates, and single features go to
                // onStationClick with their id. Non-point geometry, no feature or a missing id are
                // ignored.
                val state = capture as MapLayerState
                val click = p1 as MapClick
                if (state.isLoaded && state.isVisible) {
                    val feature = queryFeature(state.map, LatLng(click.latitude, click.longitude), AzsLayer.layerIds)
                    if (feature != null) {
                        val point = feature.geometry() as? Point
                        if (point != null) {
                            // Comparing with true treats a missing or null cluster property as a
                            // single station.
                            if (feature.getBooleanProperty("cluster") == true) {
                                state.onClusterClick(point.latitude(), point.longitude())
                            } else {
                                val stationId = feature.getStringProperty("")
                                if (stationId != null) {
                                    state.onStationClick(stationId)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            21 -> {
                // Effect setup that does nothing at start and returns a dispose action built from
                // the navigation callback.
                val callback = capture as NavigationCallback
                p1 as EffectScope
                DisposeAction(8, callback)
            }
            22 -> {
                // Enables screenshot blocking when the effect starts and returns a dispose action
                // that holds the same blocker.
                val blocker = capture as ScreenshotBlocker
                p1 as EffectScope
                blocker.enable()
                DisposeAction(9, blocker)
            }
            23 -> {
                val index = p1 as Int
                (capture as PupLoadingScreenViewModel?)?.onEvent(TabChangedEvent(LoadingTab.entries[index]))
                Unit
            }
            24 -> {
                val documentType = p1 as DocumentType2
                (capture as BelriRelViewModel?)?.onEvent(TakePhoto(documentType))
                Unit
            }
            25 -> {
                val state = capture as NorvifenViewState
                val scope = p1 as LazyScope
                val norvifen = state.items
                // Emits one row per item, with keys and content taken from the same item list.
                scope.items(
                    norvifen.size,
                    null,
                    ListIndexLambda(norvifen, 26),
                    ComposableBlock(StepItemContent(norvifen, 1), true, 802480018)
                )
                Unit
            }
            26 -> {
                val state = capture as BalanceDetailViewState
                val index = p1 as Int
                // The row key is the item's id at that index; an out-of-range index throws.
                state.items[index].id
            }
            27 -> {
                val kind = p1 as ReturnBoxKind
                (capture as ReturnBoxViewModel?)?.onEvent(ReturnBoxSelected(0L, kind))
                Unit
            }
            28 -> {
                val operation = p1 as DebitOperation
                (capture as AutoDebitDetailsViewModel?)?.onEvent(OnClickOperation(operation))
                Unit
            }
            else -> {
                // Default branch for any other id, negative ones included: it forwards the page
                // index to the pager view model, if there is one.
                val page = p1 as Int
                (capture as PagerViewModel?)?.onEvent(OnPageChanged(page))
                Unit
            }
        }
    }
}

/**
 * Upper bound on queued offline location points, applied after the newest point is added.
 */
private const val MAX_OFFLINE_QUEUE_SIZE = 5000
