/*
 * Implements one reusable two-argument suspend function. The integer kind picks one of ten
 * transformations, each of which turns an incoming screen state, or for kind 1 a coroutine scope,
 * into a result. invoke calls create, which copies kind, the two captured values and flag into a
 * fresh instance whose receiver is the first argument. invoke then runs invokeSuspend on that copy
 * at once with a successful Unit. Most kinds return a rebuilt state. Kind 1 instead starts
 * collecting route updates in the scope and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.events

import app.account.AccountInfo
import app.camera.CameraState
import app.camera.CameraViewModel
import app.catalog.CatalogState
import app.common.SendStatus
import app.details.DetailsState
import app.devices.ConnectionStatus
import app.devices.Device
import app.documents.Document
import app.finance.PaymentInput
import app.finance.PaymentState
import app.flow.StreamAdapters
import app.format.Formatter
import app.scan3.PhotoItem
import app.gallery.PhotoStatus
import app.goods.CatalogItem
import app.info.InfoData
import app.labels.OwnerLabels
import app.legal.LegalFormMappings
import app.legal.LegalFormState
import app.measure.MeasureUnit
import app.pages.PagesState
import app.pages.PagesViewModel
import app.connectivity.Permission
import app.profile.OwnerType
import app.profile.PhotoUpload
import app.progress.ProgressState
import app.route.RouteFlow
import app.route.RouteHandler
import app.rows.CatalogRow
import app.screen.EmptyContent
import app.screen.ErrorContent
import app.screen.ReadyContent
import app.session.LoadCancelled
import app.session.LoadFailed
import app.session.LoadState
import app.session.Loaded
import app.session.NotFound
import app.session.Refreshing
import app.settings.FormatSettings
import app.status.LegalType
import app.status.LoadingStatus
import app.text.TextFactory
import app.transform.TransformedFlow
import app.units.UnitNames
import app.vehicle.VehicleState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import wb.navikit.navigation.NavigationController
import wb.navikit.navigation.internal.NavigationControllerImpl

/**
 * Shared two-argument suspend lambda for several screen-state transformations;
 * [kind] selects which transformation runs on [receiver].
 */
class PhotoStateLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the first argument of invoke. create sets it on the copy before invokeSuspend reads
     * it, so it stays null on an instance that never went through create.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Fixes kind to 4, with the device list as first and the camera view model as second.
     */
    constructor(flag: Boolean, devices: List<*>?, viewModel: CameraViewModel?, completion: Continuation<*>?) :
        this(4, devices, viewModel, flag, completion as Continuation<Any?>?)

    /**
     * Takes the order first, flag, second, which create uses to rebuild kinds 0, 1 and 6.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, flag, completion as Continuation<Any?>?)

    /**
     * Takes the order first, second, flag, which create uses for kinds 2, 3, 5, 7, 8 and 9.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, flag, completion as Continuation<Any?>?)

    /**
     * Builds a new instance tied to completion with value as its receiver, so each call works on
     * its own receiver and this instance stays unchanged. The casts only narrow the captured
     * values to the types each kind expects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                val upload = first as PhotoUpload?
                val viewModel = second as PhotoViewModel?
                val lambda = PhotoStateLambda(upload, flag, viewModel, completion, 0)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            1 -> {
                val navigator = first as NavigationController?
                val handler = second as RouteHandler?
                val lambda = PhotoStateLambda(navigator, flag, handler, completion, 1)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            2 -> {
                val lambda = PhotoStateLambda(first as OwnerType?, second as InfoData?, flag, completion, 2)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            3 -> {
                val lambda = PhotoStateLambda(first as List<*>?, second as FormatSettings?, flag, completion, 3)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            4 -> {
                val devices = first as List<*>?
                val viewModel = second as CameraViewModel?
                val lambda = PhotoStateLambda(flag, devices, viewModel, completion)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            5 -> {
                val lambda = PhotoStateLambda(first as LoadState?, second as Document?, flag, completion, 5)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            6 -> {
                val viewModel = first as PagesViewModel?
                val document = second as Document?
                val lambda = PhotoStateLambda(viewModel, flag, document, completion, 6)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            7 -> {
                val lambda = PhotoStateLambda(first as AccountInfo?, second as LoadState?, flag, completion, 7)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            8 -> {
                val lambda = PhotoStateLambda(first as AccountInfo?, second as LegalType?, flag, completion, 8)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
            else -> {
                // Any kind outside 0 through 8 lands here, so the copy always gets kind 9.
                val lambda = PhotoStateLambda(first as List<*>?, second as PaymentInput?, flag, completion, 9)
                lambda.receiver = value
                lambda as Continuation<Unit>
            }
        }
    }

    /**
     * Each branch casts p1 to the state type its kind expects, so a mistyped p1 fails here. It
     * returns what invokeSuspend returns, except kind 1, which always reports Unit because its
     * work continues in the launched collection.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as PhotoScreenState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            1 -> {
                val lambda = create(p1 as CoroutineScope?, p2 as Continuation<*>) as PhotoStateLambda
                val unit = Unit
                lambda.invokeSuspend(Result.success(unit))
                unit
            }
            2 -> (create(p1 as DetailsState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as CatalogState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as CameraState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as ProgressState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(p1 as PagesState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(p1 as VehicleState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(p1 as LegalFormState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as PaymentState?, p2 as Continuation<*>) as PhotoStateLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch casts receiver to a non-null type, so a null receiver throws. It then rethrows a
     * failed result. invoke always passes success, so the rethrow only matters for failures passed
     * in by other callers.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val state = receiver as PhotoScreenState
                result.getOrThrow()
                val upload = first as PhotoUpload?
                var items: List<PhotoItem>? = null
                if (upload != null) {
                    // SENDING and NOT_SENT both show as loading.
                    val status = when (upload.status) {
                        SendStatus.SENT -> PhotoStatus.SUCCESS
                        SendStatus.SENDING_ERROR -> PhotoStatus.ERROR
                        SendStatus.SENDING, SendStatus.NOT_SENT -> PhotoStatus.LOADING
                    }
                    items = listOf(PhotoItem(upload.fileName, null, status))
                }
                // Keeps the existing content. Example: no upload with flag false gives an empty
                // item list, false and true. Any upload gives one item, true and false.
                return PhotoScreenState(
                    state.content,
                    items ?: emptyList(),
                    upload != null,
                    upload == null && !flag,
                )
            }
            1 -> {
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                // The captured navigator must be a NavigationControllerImpl, or this cast throws.
                val updates = StreamAdapters.adapt((first as NavigationControllerImpl).routeUpdates())
                val mapped = TransformedFlow(updates, 11)
                val routes = RouteFlow(mapped, 1)
                val remapped = TransformedFlow(routes, 11)
                val handler = second as RouteHandler
                val action = androidx.room.l0_2(flag, handler, null)
                // launchIn starts the collection in scope and returns at once. The returned Job is
                // dropped, so the collection stops only when the flow completes or the scope is
                // cancelled.
                androidx.room.p_2(remapped, action, 7).launchIn(scope)
                return Unit
            }
            2 -> {
                val state = receiver as DetailsState
                result.getOrThrow()
                val ownerType = first as OwnerType
                val info = second as InfoData
                // Builds the name text and a label formatted with the label for the owner type.
                // flag is passed through, and the other arguments are fixed.
                return DetailsState.update(
                    state,
                    ownerType,
                    TextFactory.create(info.name, null),
                    Formatter.formatLabel(info.label, OwnerLabels.labelOf(first as OwnerType)),
                    info.note,
                    null,
                    null,
                    null,
                    false,
                    flag,
                    false,
                    1506,
                )
            }
            3 -> {
                val state = receiver as CatalogState
                result.getOrThrow()
                val status = LoadingStatus.SUCCESS
                val settings = second as FormatSettings
                // Each item becomes one row. An empty list yields no rows, but the state is still
                // marked SUCCESS.
                val rows = (first as List<CatalogItem>).map { item ->
                    // Rating and price are only shown when enabled and positive.
                    val rating = item.rating.takeIf { flag && it > 0f }
                    val ratingText = if (rating != null) Formatter.formatValue(rating, settings) else null
                    val price = item.price.takeIf { flag && it > 0f }
                    // Example: flag true and price 12.5 give the formatted rate, a slash and the
                    // unit name of MeasureUnit.KM. flag false or a price of 0 leave it null.
                    val priceText = if (price != null) {
                        "${Formatter.formatRate(price, settings)}/${UnitNames.nameOf(MeasureUnit.KM)}"
                    } else {
                        null
                    }
                    val offers = item.offers
                    // A null priority counts as 0, and ties keep the first offer. With no offers,
                    // bestOffer is null and the offer text falls back to an empty string, using
                    // the secondary text only when the primary one is empty.
                    val bestOffer = offers.maxByOrNull { it.priority ?: 0 }
                    val title = item.title ?: ""
                    var name = item.name
                    // The fallback name is used even if it is empty as well.
                    if (name.isEmpty()) {
                        name = item.fallbackName
                    }
                    val primaryText = bestOffer?.primaryText ?: ""
                    val offerText = if (primaryText.isEmpty()) bestOffer?.secondaryText ?: "" else primaryText
                    CatalogRow(
                        item.id,
                        title,
                        name,
                        offerText,
                        offers.size,
                        item.count,
                        item.total,
                        item.parentId,
                        item.available,
                        ratingText,
                        priceText,
                    )
                }
                return CatalogState.update(
                    state, 0, 0, null, 0L, false, false, null, null, null, false, null, null, null, rows,
                    status, 65535,
                )
            }
            4 -> {
                val state = receiver as CameraState
                result.getOrThrow()
                val devices = first as List<Device>
                // An empty device list, or one with no CONNECTED entry, gives false.
                val connected = devices.any { it.status == ConnectionStatus.CONNECTED }
                val cameraGranted = (second as CameraViewModel).permissions.isGranted(Permission.CAMERA)
                return CameraState.update(state, flag, false, null, null, connected, null, null, cameraGranted, 110)
            }
            5 -> {
                val state = receiver as ProgressState
                result.getOrThrow()
                // A null load state, or any state other than Loaded, counts as not loaded. The
                // next argument reports whether a document is present.
                val loaded = (first as LoadState?) is Loaded
                return ProgressState.update(state, (second as Document?) != null, loaded, null, flag, 4)
            }
            6 -> {
                val state = receiver as PagesState
                result.getOrThrow()
                val viewModel = first as PagesViewModel
                // Pages and attachments come from the view model's document at call time. A
                // missing document or page list gives an empty list.
                val pages = viewModel.document?.pages?.map { org.slf4j.helpers.l_2.F(it) } ?: emptyList()
                val document = viewModel.document
                val attachments = document?.attachments ?: emptyList()
                // With flag set, all attachments are selected, which is an empty list when there
                // is no document. Without flag, selected is null.
                val selected = if (flag) (document?.attachments ?: emptyList()) else null
                return PagesState(state.title, pages, attachments, selected, second as Document?)
            }
            7 -> {
                val state = receiver as VehicleState
                result.getOrThrow()
                val account = first as AccountInfo?
                val ownerType = account?.ownerType
                val items = account?.items
                // notConfirmed is null when the account or its confirmed value is null, and
                // otherwise the inverse of confirmed. confirmed needs both an owner type and
                // confirmed == true.
                val notConfirmed = account?.confirmed?.let { !it }
                val confirmed = account?.ownerType != null && account.confirmed == true
                // The load state must be non-null. Failed and cancelled loads both show an error,
                // and a refresh keeps showing ready content.
                val content = when (second as LoadState) {
                    is LoadFailed -> ErrorContent()
                    is LoadCancelled -> ErrorContent()
                    is Loaded, is Refreshing -> ReadyContent
                    is NotFound -> EmptyContent
                }
                return VehicleState(ownerType, items, notConfirmed, confirmed, content, state.editable, flag)
            }
            8 -> {
                // The receiver is only type-checked. The new state comes from the account, second
                // and flag.
                receiver as LegalFormState
                result.getOrThrow()
                val account = first as AccountInfo?
                val ownerType = account?.ownerType
                // The owner type is looked up by ordinal in OWNER_TYPE, and a missing owner type
                // gives -1. Only indices 3 and 4 offer the PERSONAL form, and every other index
                // offers none.
                val ownerIndex = if (ownerType == null) -1 else LegalFormMappings.OWNER_TYPE[ownerType.ordinal]
                val forms = when (ownerIndex) {
                    1 -> listOf<LegalType>()
                    2 -> listOf()
                    3, 4 -> listOf(LegalType.PERSONAL)
                    else -> listOf()
                }
                val legalType = account?.legalType
                val legalIndex = if (legalType != null) LegalFormMappings.LEGAL_TYPE[legalType.ordinal] else -1
                // Example: legal index 5 gives SUPPLIER, 16 gives PERSONAL, 17 gives SELF_EMPLOYED
                // and -1 gives null. Any other index, including 0, throws
                // NoWhenBranchMatchedException.
                val mappedType = when (legalIndex) {
                    -1 -> null
                    in 1..15 -> LegalType.SUPPLIER
                    16 -> LegalType.PERSONAL
                    17 -> LegalType.SELF_EMPLOYED
                    else -> throw NoWhenBranchMatchedException()
                }
                val hasLegalType = account?.legalType != null
                return LegalFormState(forms, mappedType, hasLegalType, second as LegalType?, flag)
            }
            else -> {
                val state = receiver as PaymentState
                result.getOrThrow()
                // The entries may be null and pass through unchanged, but the payment input must
                // be non-null.
                val entries = first as List<*>?
                val input = second as PaymentInput
                val limit = input.limit
                // Keeps the previous content. It copies the limit's start, end and value settings,
                // then the input's amounts, value settings and method, and finally flag.
                return PaymentState(
                    state.content,
                    entries,
                    limit.start,
                    limit.end,
                    limit.valueKind,
                    limit.valueScale,
                    limit.valuePeriod,
                    input.minAmount,
                    input.maxAmount,
                    input.valueKind,
                    input.valueScale,
                    input.valuePeriod,
                    input.method,
                    flag,
                )
            }
        }
    }
}
