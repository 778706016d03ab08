/*
 * Builds the next screen state from values captured at construction. Each of the three
 * constructors fixes kind to 0, 1 or 2 and fills the same eight untyped fields with different
 * types. invoke casts the receiver and those fields back according to kind, so a constructor and
 * its invoke branch must agree on every cast. Kind 0 returns a copied
 * SecondDriverUnloadingViewState with a check-in mode for each point. Kind 1 returns a new
 * PhotoDocumentsViewState built from a legal entity. Any other kind writes into a
 * ScreenStateHolder's mutable values and returns Unit.
 */
package app.checkins

import app.buttons.ButtonIdle
import app.buttons.ButtonProgress
import app.country.CountrySelection
import app.items.DisplayMode
import app.documents.DocumentsConfig
import registration.photo.PhotoDocumentsViewState
import app.common.state.ErrorInfo
import app.common.state.LoadState
import app.error2.Loading
import app.forms.requiresConsent
import app.header.HeaderData
import app.issue.CountryPicker
import app.loading.isInProgress
import app.logistics.entities.OperationStatus
import app.model.BoxModel
import app.model.Country
import app.model.UserModel
import app.model3.LegalForm
import app.orders.OrderInfo
import app.pickers.PickerHandler
import app.points.CheckinMode
import app.points.CheckinPoint
import app.profile.DocumentSet
import app.profile.LegalEntity
import app.rules.isComplete
import app.screens.DocumentScreen
import app.shipment.ShipmentInfo
import app.tracking.ScreenStateHolder

/**
 * Builds the next screen state from the captured values; [kind] selects which of the
 * three screens (checkins, photo documents, tracking holder) is updated.
 */
class CheckinsStateLoader : suspend (Any?) -> Any? {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke treats any value other than 0 and 1 as
     * the holder branch.
     */
    val kind: Int
    /**
     * What each field holds depends on the constructor. For example, extras is the box list for
     * kind 0, the document set for kind 1 and a second LoadState for kind 2.
     */
    val source: Any?
    val details: Any?
    val payload: Any?
    val loadState: LoadState
    val aborted: Boolean
    val extras: Any?
    val selection: Any?
    val needNewStatus: Boolean

    /**
     * Kind 0: extras holds every box of the shipment, and selection holds the ids of points that
     * are already checked in, in order.
     */
    constructor(
        source: ShipmentInfo?,
        details: UserModel?,
        payload: OperationStatus?,
        loadState: LoadState,
        aborted: Boolean,
        extras: List<BoxModel>,
        selection: List<Int>,
        needNewStatus: Boolean
    ) {
        kind = 0
        this.source = source
        this.details = details
        this.payload = payload
        this.loadState = loadState
        this.aborted = aborted
        this.extras = extras
        this.selection = selection
        this.needNewStatus = needNewStatus
    }

    /**
     * Kind 1: payload is passed unchanged into the view state, and needNewStatus decides whether a
     * country selection is offered.
     */
    constructor(
        source: LegalEntity?,
        loadState: LoadState,
        aborted: Boolean,
        details: DocumentsConfig,
        payload: Map<*, *>,
        needNewStatus: Boolean,
        extras: DocumentSet?,
        selection: PickerHandler
    ) {
        kind = 1
        this.source = source
        this.loadState = loadState
        this.aborted = aborted
        this.details = details
        this.payload = payload
        this.needNewStatus = needNewStatus
        this.extras = extras
        this.selection = selection
    }

    /**
     * Kind 2: aborted is written to isActive, extras picks the display mode, and selection becomes
     * the title.
     */
    constructor(
        aborted: Boolean,
        source: HeaderData?,
        details: OrderInfo?,
        payload: ArrayList<*>,
        loadState: LoadState,
        extras: LoadState,
        needNewStatus: Boolean,
        selection: String
    ) {
        kind = 2
        this.aborted = aborted
        this.source = source
        this.details = details
        this.payload = payload
        this.loadState = loadState
        this.extras = extras
        this.needNewStatus = needNewStatus
        this.selection = selection
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = receiver as SecondDriverUnloadingViewState
                val shipment = source as ShipmentInfo?
                val points = shipment?.points?.let { shipmentPoints ->
                    val boxes = extras as List<BoxModel>
                    val checkinIds = selection as List<Int>
                    shipmentPoints.map { point ->
                        val pointBoxes = boxes.filter { it.pointId == point.id }
                        val checkedBoxes = pointBoxes.filter { it.checkin != null }
                        // Converted because checkinIds holds Ints.
                        val pointId = point.id.toInt()
                        // The first matching rule wins. With 3 points and checkinIds [5, 7, 9],
                        // point 9 gets CHECKINS_ONLY_UPLOAD because the sizes match and 9 is last.
                        // Point 5 gets CHECKINS_CAN_LOAD, or NONE when needNewStatus is true.
                        // Point 4 gets NOT_CHECKINS. With a single point that is not the last id,
                        // the size > 1 rule fails, so the point falls through to NONE or
                        // NOT_CHECKINS.
                        val mode = if (shipmentPoints.size == checkinIds.size && checkinIds.lastOrNull() == pointId) {
                            CheckinMode.CHECKINS_ONLY_UPLOAD
                        } else if (checkinIds.contains(pointId) && shipmentPoints.size > 1 && !needNewStatus) {
                            CheckinMode.CHECKINS_CAN_LOAD
                        } else if (checkinIds.contains(pointId) && needNewStatus) {
                            CheckinMode.NONE
                        } else {
                            CheckinMode.NOT_CHECKINS
                        }
                        CheckinPoint(
                            point.id,
                            point.title,
                            point.latitude,
                            point.longitude,
                            pointBoxes.size,
                            if (checkinIds.contains(pointId)) checkedBoxes.size else 0,
                            point.address,
                            mode
                        )
                    }
                }
                val distributionOffices = points ?: emptyList()
                // A point id is only preselected when the shipment has exactly one point
                val singlePointId =
                    if (shipment != null && shipment.points?.size == 1) shipment.singlePointId else null
                // An id of 0 is treated like a missing shipment and yields an empty string.
                val shipmentId = shipment?.id?.takeIf { it != 0L }?.toString() ?: ""
                val routeId = shipment?.routeId?.toString() ?: ""
                // A null country counts as supported, since only TAJIKISTAN makes
                // isCountrySupported false.
                val country = (details as UserModel?)?.profile?.registration?.country
                // isLoading is true while the operation is CREATING or while loadState is the
                // Loading object.
                val status = payload as OperationStatus?
                state.copy(
                    aborted = aborted,
                    distributionCenterId = shipmentId,
                    routeId = routeId,
                    isCountrySupported = country != Country.TAJIKISTAN,
                    isCompleted = status == OperationStatus.COMPLETED,
                    isLoading = status == OperationStatus.CREATING || loadState == Loading,
                    points = distributionOffices,
                    selectedPointId = singlePointId
                )
            }
            1 -> {
                val entity = source as LegalEntity?
                val form = entity?.form
                // A null entity, a null form or any unlisted form falls to AddDocumentsCEO.
                val screen = when (form) {
                    LegalForm.PERSON, LegalForm.SELF_EMPLOYED -> DocumentScreen.AddDocuments
                    LegalForm.ENTREPRENEUR -> DocumentScreen.AddDocumentsIp
                    else -> DocumentScreen.AddDocumentsCEO
                }
                val registrationCountry = entity?.registrationCountry
                val citizenship = entity?.citizenship ?: entity?.registrationCountry
                // The button shows progress while loading and also whenever aborted is true.
                val buttonState = if (!isInProgress(loadState) && !aborted) ButtonIdle else ButtonProgress
                val complete =
                    if (entity != null) isComplete(entity, (details as DocumentsConfig).requirements, false) else false
                val consent: Boolean? =
                    if (entity != null && form != null && requiresConsent(form)) entity.consent ?: true else null
                val countrySelection = if (needNewStatus) {
                    // Falls back from citizenship to registration country, then to Country.RUSSIA.
                    CountrySelection(entity?.citizenship ?: entity?.registrationCountry ?: Country.RUSSIA)
                } else {
                    null
                }
                // Only the presence of a document set is checked, not its contents.
                val hasDocuments = extras != null
                val issueCountry = entity?.issueCountry ?: entity?.citizenship ?: entity?.registrationCountry
                // selection is cast to PickerHandler only here, so the picker exists only when one
                // of the three countries is known.
                val picker = if (issueCountry != null) {
                    CountryPicker(issueCountry, DocumentScreen.IssueCountry, selection as PickerHandler)
                } else {
                    null
                }
                // Arguments are positional and must follow the PhotoDocumentsViewState
                // constructor's order.
                PhotoDocumentsViewState(
                    screen,
                    registrationCountry,
                    citizenship,
                    buttonState,
                    complete,
                    consent,
                    payload as Map<*, *>,
                    countrySelection,
                    hasDocuments,
                    picker
                )
            }
            else -> {
                val holder = receiver as ScreenStateHolder
                holder.isActive.value = aborted
                holder.header.value = source as HeaderData?
                holder.total.value = (details as OrderInfo?)?.amount ?: 0L
                holder.entries.value = payload as ArrayList<*>
                val footer = holder.footer.value
                // A null footer stays null; otherwise only its isLoading flag changes.
                holder.footer.value = footer?.copy(isLoading = loadState == Loading)
                // The display mode comes from extras, not from loadState.
                holder.displayMode.value = when (extras as LoadState) {
                    is Loading -> DisplayMode.LOADING
                    is ErrorInfo -> DisplayMode.ERROR
                    else -> DisplayMode.DISPLAY
                }
                holder.isExpanded.value = needNewStatus
                holder.title.value = selection as String
                // This branch mutates the holder instead of returning a new state.
                Unit
            }
        }
    }
}
