/*
 * Collects stateless helpers in the companion of an abstract class whose only instance member is
 * drawShape. The helpers cover image sizing, scaling and fetcher or mapper lookup, Compose screens
 * for vehicles, choices, personal data and returns, MapLibre GeoJSON sources, suspend sync and
 * load calls, DTO-to-model mapping and type-attribute building. Every collaborator comes in as a
 * parameter, and no member keeps state between calls. The helpers that depend on each other are
 * computeDstSize, which relies on toPx's sentinel values, and createGeoJsonSource, which relies on
 * toFeatureCollection. The API-facing calls translate ApiSuccess, ApiUnauthorized, ApiNotFound and
 * ApiFailure into sync results or nullable models.
 */
package app.delivery.util

// The rest of the R8-merged ActionList (ActionList.kt builds the decoder base and the list,
// span and range helpers): members that name classes not in the build yet, moved unchanged.

import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import api.PaymentDto
import attributes.TypeAttributes
import bounds.BoundParameter
import buffers.ListAccumulator
import choices.ChoiceItem
import choices.choiceListContent
import com.google.gson.JsonObject
import common.clickableWithoutIndication
import common.roleKeyOf
import common.syncDelivery
import components.ActionButton
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import components.ListRow
import components.Separator
import components.ToggleSwitch
import deliveries.DeliveryRepository
import deliveries.DeliveryState
import descriptors.TypeOwner
import dto.ProductDto
import features.FeatureGate
import fetch.Fetcher
import i18n.localized
import icons.checkedIcon
import icons.chevronIcon
import icons.uncheckedIcon
import inputs.TextInput
import inputs.Validation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import levels.Level
import loader.ImageLoaderConfig
import login.Session
import mapdata.MapFeature
import mapdata.SourceOptions
import maps.GeoJsonSourceNode
import maps.LocalMapStyle
import maps.MapApplier
import model.Product
import model.ShiftSummary
import org.maplibre.android.style.sources.GeoJsonOptions
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import orders.Channel
import orders.DeliveryOrder
import orders.QuestionStatus
import orders.Role
import overlay.LocalMapOverlay
import overlay.MapPopupCard
import packages.PackagesClient
import params.TypeParam
import payments.Contact
import payments.Payment
import payments.Requisites
import permissions.Permission
import profile.MiddleNameInput
import profile.ProfileStrings
import reflection.ParameterVariance
import reflection.TypeArgument
import reflection.TypeSubstitution
import reflection.TypeUsage
import responses.ApiFailure
import responses.ApiNotFound
import responses.ApiSuccess
import responses.ApiUnauthorized
import results.SyncError
import results.SyncNothing
import results.SyncSuccess
import returnitems.ReturnItem
import returnitems.ReturnItemIcon
import returns.ReturnStrings
import routes.RouteDetails
import routes.RouteRepository
import scrolling.ScrollLayout
import session.SessionHandler
import session.SessionRefresher
import session.SyncTracker
import shapes.DrawableShape
import shifts.ShiftModeType
import shifts.ShiftRepository
import account.AuthToken
import account.ShiftInfo
import sizing.Dimension
import sizing.PixelDimension
import sizing.ScaleMode
import sizing.TargetSize
import storage.PackageStore
import strings.CommonStrings
import suppliers.CachingSupplier
import suppliers.SerializableCachingSupplier
import suppliers.ValueSupplier
import survey.SurveyState
import survey.isAnswered
import sync.FeatureCalls
import sync.ProgressFlag
import sync.SyncFeature
import sync.SyncScheduler
import sync.SyncSteps
import locales.TextLocaleList
import app.platform.Dimens
import theme.LocalColors
import theme.LocalTypography
import units.MeasureUnit
import variance.VarianceKind
import vehicles.VehicleStrings
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Subclasses supply only drawShape. Callers reach every other member statically through the
 * companion.
 */
abstract class ActionList {

    /**
     * Draws the given shape using separate horizontal and vertical scale factors, so the two axes
     * can be stretched unequally.
     */
    abstract fun drawShape(shape: DrawableShape, scalex: Float, scaleY: Float)

    companion object {

        @JvmStatic
        fun findFetcher(config: ImageLoaderConfig, data: Any): Fetcher {
            // The type match is exact KClass equality, so data of a subclass does not match a
            // fetcher registered for its supertype.
            val type = data::class
            // Searching from the end lets the fetcher added later win when several accept the same
            // data. If none matches, error throws IllegalStateException naming the type.
            return config.fetchers.lastOrNull { it.dataType == type && it.isSupported(data) }
                ?: error("Unable to find a fetcher for $type")
        }

        @JvmStatic
        fun Level.ordinalPlusOne(): Int = ordinal + 1

        @JvmStatic
        suspend fun reportInstalledPackages(
            client: PackagesClient,
            packages: List<String>,
            onResult: (Any?) -> Unit,
            onFailure: suspend (Any?) -> Unit,
        ) {
            // When the feature for REQUEST_GET_PACKAGES is disabled, the function returns at once
            // and neither onResult nor onFailure is called.
            if (!FeatureGate.isDisabled(Permission.REQUEST_GET_PACKAGES)) {
                // Positional order matters: the permission comes first, then the block that
                // reports packages, then the failure handler, then the result handler.
                GuardedCalls.run(
                    Permission.REQUEST_GET_PACKAGES,
                    { client.reportPackages(packages) },
                    { onFailure(it) },
                    { onResult(it) },
                )
            }
        }

        @JvmStatic
        fun isValidRecord(session: Session?, userId: String?, login: String, role: Role): Boolean {
            // A null session, a blank token or any single failed check falls through to false.
            // Only the fully passing branch returns true.
            if (session != null) {
                val token = session.token
                val account = session.account
                val accountLogin = account.login
                val accountId = account.id
                if (!token.isBlank()) {
                    // issuedAt and expiresAt only have to be positive and are never compared with
                    // the current time. A null userId skips the id match, while the login must
                    // equal the account login exactly, case included.
                    if (AuthToken.isWellFormed(token) && session.issuedAt > 0L && session.expiresAt > 0L &&
                        !accountId.isBlank() && (userId == null || accountId == userId) && !accountLogin.isBlank() &&
                        accountLogin == login && account.roleKey == roleKeyOf(role)
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun resolveResult(config: ImageLoaderConfig, input: String, type: KClass<*>): Any {
            // Mappers are looked up by the exact KClass, and the last one that supports the input
            // wins.
            val mapper = config.mappers[type]?.lastOrNull { it.isSupported(input) }
            // If there is no mapper list for the type, no supporting mapper, or map returns null,
            // the raw input string is returned. So an unmapped "abc" comes back as "abc".
            return mapper?.map(input) ?: input
        }

        @JvmStatic
        fun <T> memoize(delegate: ValueSupplier<T>): ValueSupplier<T> {
            // Wrapping is idempotent: a supplier that already caches is returned as is, so caches
            // never stack.
            if (delegate is CachingSupplier<*> || delegate is SerializableCachingSupplier<*>) {
                return delegate
            }
            // A Serializable delegate gets the serializable wrapper, so the memoized supplier can
            // still be serialized.
            return if (delegate is Serializable) SerializableCachingSupplier(delegate) else CachingSupplier(delegate)
        }

        @JvmStatic
        fun mainAxisViewportSize(layout: ScrollLayout, orientation: Orientation): Int =
            if (orientation == Orientation.Vertical) layout.viewportSize.height else layout.viewportSize.width

        @Composable
        @JvmStatic
        fun AcceptVehicleBar(
            modifier: Modifier,
            isLoading: Boolean,
            isVisible: Boolean,
            isSingleVehicle: Boolean,
            isAccented: Boolean,
            onAccept: () -> Unit,
        ) {
            // An invisible bar returns before emitting anything, so it takes up no layout space at
            // all.
            if (!isVisible) {
                return
            }
            // The shadow and the clip use the same top-only rounded shape, so the shadow follows
            // the rounded top corners and the bottom stays square.
            val cornerRadius = Dimens.sheetCornerRadius
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .shadow(12.dp, RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .background(LocalColors.current.surface)
                    .padding(8.dp),
            ) {
                // The button is disabled while loading, so repeated taps cannot fire onAccept
                // again. The label says one vehicle or all vehicles depending on isSingleVehicle.
                ActionButton(
                    text = localized(if (isSingleVehicle) VehicleStrings.AcceptVehicle else VehicleStrings.AcceptAllVehicles),
                    onClick = onAccept,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isLoading,
                    style = ButtonStyle.Primary,
                    size = ButtonSize.Large,
                    isLoading = isLoading,
                    isAccented = isAccented,
                )
            }
        }

        @Composable
        @JvmStatic
        fun ChoiceList(
            modifier: Modifier,
            items: List<ChoiceItem>,
            isLoading: Boolean,
            onItemClick: (ChoiceItem) -> Unit,
            listState: LazyListState = rememberLazyListState(),
            contentPadding: PaddingValues,
            skeletonCount: Int = 3,
        ) {
            // While loading, the real items are ignored and skeletonCount placeholders are shown
            // instead. With the default 3, their ids are skeleton_0, skeleton_1 and skeleton_2,
            // which keeps the keys unique.
            val displayedItems = if (isLoading) {
                List(skeletonCount) { index ->
                    ChoiceItem("skeleton_$index", ChoiceItem.Placeholder.title, ChoiceItem.Placeholder.isSelected)
                }
            } else {
                items
            }
            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                state = listState,
                contentPadding = contentPadding,
            ) {
                // isLoading is passed on so the content can draw the placeholders in their loading
                // style rather than as real choices.
                choiceListContent(displayedItems, isLoading, onItemClick)
            }
        }

        @Composable
        @JvmStatic
        fun ChoiceRow(shape: CornerBasedShape, item: ChoiceItem, isLast: Boolean, isLoading: Boolean, onClick: () -> Unit) {
            // Clipping comes before background, so the surface colour is painted only inside the
            // caller's corner shape. This lets the first and last rows of a group round
            // differently.
            Column(
                modifier = Modifier.fillMaxWidth().clip(shape).background(LocalColors.current.surface),
            ) {
                // The row attaches clickable only when not loading, so placeholder rows ignore
                // taps. Padding comes after clickable, which makes the padded area tappable too.
                ListRow(
                    title = item.title,
                    titleStyle = LocalTypography.current.body,
                    titleColor = LocalColors.current.textPrimary,
                    leadingIcon = if (item.isSelected) checkedIcon() else uncheckedIcon(),
                    leadingIconTint = LocalColors.current.iconTint,
                    leadingIconAlignment = Alignment.CenterVertically,
                    leadingIconPadding = 0.dp,
                    trailingIcon = chevronIcon(),
                    trailingIconTint = LocalColors.current.iconSecondary,
                    trailingIconAlignment = Alignment.CenterVertically,
                    trailingIconPadding = 0.dp,
                    iconSize = Dimens.iconSize,
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (isLoading) Modifier else Modifier.clickable(onClick = onClick))
                        .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
                    isLoading = isLoading,
                )
                // No separator is drawn under the last row, so a group never ends with a divider.
                if (!isLast) {
                    Separator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = Dimens.dividerInset, end = Dimens.spacingMedium),
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun GeoJsonSourceLayer(sourceId: String, features: List<MapFeature>, options: SourceOptions = SourceOptions()) {
            val style = LocalMapStyle.current
            // The cast assumes this composable runs inside a map composition whose applier is a
            // MapApplier. Anywhere else it throws ClassCastException.
            val applier = currentComposer.applier as MapApplier
            // The factory runs only when the node is first inserted. Each set block runs when its
            // value differs from the previous composition: new features are pushed into the
            // existing source, new options rebuild the source with the current features, and a new
            // sourceId only renames the node's field.
            ComposeNode<GeoJsonSourceNode, MapApplier>(
                factory = { GeoJsonSourceNode(sourceId, features, options, style, applier) },
                update = {
                    set(features) { updateFeatures(sourceId, it) }
                    set(options) { replaceSource(sourceId, style, applier, features, it) }
                    set(sourceId) { this.sourceId = it }
                },
            )
        }

        @Composable
        @JvmStatic
        fun MapOverlayHost(modifier: Modifier) {
            // Reads the popup and dialog holders from the overlay composition local that a
            // surrounding map screen provides.
            val overlay = LocalMapOverlay.current
            val popup = overlay.popup
            val dialog = overlay.dialog
            Box(modifier = modifier.fillMaxSize()) {
                // The popup card is drawn only while the popup value is non-null, inside a box
                // that fills the available space.
                popup.value?.let { MapPopupCard(it, Modifier) }
                if (dialog.value != null) {
                    TODO()
                }
            }
        }

        @Composable
        @JvmStatic
        fun PersonalDataForm(
            name: String?,
            secondName: String?,
            middleName: String?,
            withoutMiddleName: Boolean,
            isLoading: Boolean,
            onSecondNameChange: (String) -> Unit,
            onNameChange: (String) -> Unit,
            onMiddleNameChange: (String) -> Unit,
            onWithoutMiddleNameClick: () -> Unit,
        ) {
            // One 16 dp value sets both the horizontal insets and the vertical gaps, so the form's
            // rhythm stays uniform.
            val spacing = 16.dp
            ListRow(
                title = localized(ProfileStrings.PersonalData),
                titleStyle = LocalTypography.current.title,
                modifier = Modifier.padding(horizontal = spacing),
            )
            Spacer(Modifier.height(spacing))
            // Each text field is shown only when its starting value is non-null. A null value
            // hides both the field and its spacer.
            if (secondName != null) {
                // rememberTextFieldState uses its argument only on first composition, so a later
                // change to secondName does not overwrite what the user has typed.
                val secondNameState = rememberTextFieldState(secondName)
                TextInput(
                    modifier = Modifier.padding(horizontal = spacing),
                    state = secondNameState,
                    label = localized(ProfileStrings.SecondName),
                    validation = Validation.NOT_EMPTY,
                    onValueChange = { value, _ -> onSecondNameChange(value) },
                    maxLines = 6,
                    isLoading = isLoading,
                )
                Spacer(Modifier.height(spacing))
            }
            if (name != null) {
                val nameState = rememberTextFieldState(name)
                TextInput(
                    modifier = Modifier.padding(horizontal = spacing),
                    state = nameState,
                    label = localized(ProfileStrings.Name),
                    validation = Validation.NOT_EMPTY,
                    onValueChange = { value, _ -> onNameChange(value) },
                    maxLines = 6,
                    isLoading = isLoading,
                )
                Spacer(Modifier.height(spacing))
            }
            if (middleName != null) {
                val middleNameState = rememberTextFieldState(middleName)
                // The middle-name field stays in composition and slides or fades out when
                // withoutMiddleName is true, instead of disappearing abruptly. Its remembered text
                // survives being toggled off and on.
                AnimatedVisibility(
                    visible = !withoutMiddleName,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    MiddleNameInput(middleNameState, onMiddleNameChange, isLoading)
                }
                // The spacer is dropped at once rather than animated, so the gap closes while the
                // field is still shrinking.
                if (!withoutMiddleName) {
                    Spacer(Modifier.height(spacing))
                }
            }
            ListRow(
                title = localized(ProfileStrings.WithoutSurname),
                modifier = Modifier.fillMaxWidth().padding(horizontal = spacing),
                trailingContent = {
                    ToggleSwitch(onClick = onWithoutMiddleNameClick, checked = withoutMiddleName, isLoading = isLoading)
                },
                isLoading = isLoading,
            )
        }

        @JvmStatic
        fun setLocaleSpan(spannable: Spannable, localeList: TextLocaleList?, start: Int, end: Int) {
            // A null locale list leaves the text untouched and adds no span.
            if (localeList != null) {
                // Each entry is converted to a platform locale in order, so the first locale keeps
                // priority inside the LocaleList.
                val locales = localeList.map { it.platformLocale }.toTypedArray()
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted right at start or end is not
                // covered by the locale span.
                spannable.setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        @Composable
        @JvmStatic
        fun ReturnItemRow(
            modifier: Modifier,
            item: ReturnItem,
            contentPadding: PaddingValues,
            isLoading: Boolean,
            onClick: () -> Unit,
        ) {
            // An item with no name shows the localized placeholder instead of a blank title.
            val title = item.name ?: localized(CommonStrings.NameNotAvailable)
            // The subtitle is chosen in order: the item's own status if present, otherwise the
            // defect text when isDefective, otherwise the generic return text. So status null with
            // isDefective true gives ReturnDueToDefect.
            val subtitle = item.status?.let { localized(it) }
                ?: if (item.isDefective) {
                    localized(ReturnStrings.ReturnDueToDefect)
                } else {
                    localized(ReturnStrings.ReturnOperation)
                }
            ListRow(
                title = title,
                subtitle = subtitle,
                modifier = modifier
                    .fillMaxWidth()
                    .clickableWithoutIndication(onClick)
                    .padding(vertical = 12.dp)
                    .padding(contentPadding),
                leadingContent = { ReturnItemIcon(item) },
                isLoading = isLoading,
            )
        }

        @JvmStatic
        suspend fun syncActiveDelivery(
            repository: DeliveryRepository,
            sessionHandler: SessionHandler,
            tracker: SyncTracker,
            scheduler: SyncScheduler,
            progress: ProgressFlag,
        ): Any {
            // The first load decides everything that follows. Unauthorized returns the
            // session-expiry result wrapped in SyncSuccess, not-found returns SyncNothing, and a
            // failure clears progress before returning SyncError.
            val deliveryResult = repository.loadActiveDelivery()
            val delivery = when (deliveryResult) {
                is ApiSuccess -> deliveryResult.value as DeliveryState
                is ApiUnauthorized -> return SyncSuccess(sessionHandler.onSessionExpired())
                is ApiNotFound -> return SyncNothing
                is ApiFailure -> {
                    progress.set(false)
                    return SyncError(deliveryResult.url, deliveryResult.message, deliveryResult.details)
                }
            }
            // An id of 0 is treated as no active delivery. Progress is cleared, the sync steps are
            // reset, and the raw loaded value is returned without any confirm call.
            if (delivery.id == 0L) {
                progress.set(false)
                SyncSteps.reset(sessionHandler, tracker)
                return SyncSuccess(deliveryResult.value)
            }
            // The progress flag follows the delivery's showProgress before the confirm request, so
            // progress stays visible while confirmation is in flight.
            progress.set(delivery.showProgress)
            val confirmResult = repository.confirmDelivery(delivery.id)
            // The order is synced right after the confirm request returns, before its result is
            // inspected. This happens even when confirmation then turns out unauthorized or
            // failed.
            SyncSteps.syncOrder((deliveryResult.value as DeliveryState).order, tracker)
            // The confirm result is mapped like the first load, but the failure branch here
            // returns SyncError without touching the progress flag.
            val confirmed = when (confirmResult) {
                is ApiSuccess -> confirmResult.value as Boolean
                is ApiUnauthorized -> return SyncSuccess(sessionHandler.onSessionExpired())
                is ApiNotFound -> return SyncNothing
                is ApiFailure -> return SyncError(confirmResult.url, confirmResult.message, confirmResult.details)
            }
            val current = deliveryResult.value as DeliveryState?
            if (!FeatureGate.isDisabled(SyncFeature.SYNC_DELIVERY)) {
                if (current == null) {
                    FeatureCalls.execute(
                        SyncFeature.SYNC_DELIVERY,
                        { repository.loadActiveDelivery() },
                        { },
                        { scheduler.schedule(repository, sessionHandler, progress, confirmed) },
                    )
                } else {
                    syncDelivery(repository, sessionHandler, current, confirmed)
                }
            }
            // The returned state is the loaded delivery with only isConfirmed replaced by the
            // confirm result.
            return SyncSuccess(delivery.copy(isConfirmed = confirmed))
        }

        @JvmStatic
        suspend fun loadShiftSummary(repository: ShiftRepository, refresher: SessionRefresher): Any? {
            val result = repository.fetchShift()
            // A successful fetch becomes a ShiftSummary. When the mode or its type is null, the
            // mode type falls back to ShiftModeType.NONE.
            if (result is ApiSuccess) {
                val shift = result.value as ShiftInfo
                val modeType = shift.mode?.type ?: ShiftModeType.NONE
                return ShiftSummary(
                    shift.status,
                    shift.order,
                    modeType,
                    shift.startedAt,
                    shift.finishedAt,
                    shift.duration,
                    shift.count,
                    shift.isPaused,
                )
            }
            // Any result other than success or unauthorized gives null, and only an unauthorized
            // result triggers a session refresh.
            if (result !is ApiUnauthorized) {
                return null
            }
            // After a refresh, the caller receives whatever the refresher returns rather than a
            // ShiftSummary.
            return refresher.refresh()
        }

        @JvmStatic
        suspend fun loadRouteDetails(id: Long, repository: RouteRepository): RouteDetails? {
            // An id of 0 skips the network and acts as a success with a null value, so
            // loadRouteDetails(0, repo) returns null.
            val result = if (id == 0L) ApiSuccess(null) else repository.getRoute(id)
            // A failure also yields null, so callers cannot tell a missing route from a failed
            // request.
            return when (result) {
                is ApiSuccess -> result.value as RouteDetails?
                is ApiFailure -> null
            }
        }

        @JvmStatic
        fun TypeUsage.toTypeAttributes(
            isRaw: Boolean = false,
            isForAnnotation: Boolean = false,
            upperBound: BoundParameter? = null,
        ): TypeAttributes = TypeAttributes(
            usage = this,
            isRaw = isRaw,
            isForAnnotation = isForAnnotation,
            visited = upperBound?.let { setOf(it) },
        )

        @JvmStatic
        fun build(builder: ListAccumulator): ListAccumulator {
            // Mutability is checked before the readOnly flag is set, so the accumulator is frozen
            // only after that check.
            builder.checkMutable()
            builder.readOnly = true
            // An empty accumulator is replaced by the shared ListAccumulator.Empty, so callers may
            // get back a different instance from the one they passed.
            return if (builder.length > 0) builder else ListAccumulator.Empty
        }

        // Width in the upper 32 bits, height in the lower 32 bits.
        @JvmStatic
        fun computeDstSize(
            srcWidth: Int,
            srcHeight: Int,
            targetSize: TargetSize,
            scale: ScaleMode,
            maxSize: TargetSize,
        ): Long {
            var width = srcWidth
            var height = srcHeight
            // ORIGINAL keeps the source dimensions. Any other target converts each side with toPx,
            // where a non-pixel side becomes Int.MIN_VALUE or Int.MAX_VALUE.
            if (targetSize != TargetSize.ORIGINAL) {
                width = targetSize.width.toPx(scale)
                height = targetSize.height.toPx(scale)
            }
            val maxWidth = maxSize.width
            val maxHeight = maxSize.height
            // Sentinel values skip clamping so they reach the caller unchanged. For example, a
            // 4000x3000 px target with a 2048 px max width and a non-pixel max height yields
            // 2048x3000.
            if (maxWidth is PixelDimension && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
                width = width.coerceAtMost(maxWidth.px)
            }
            if (maxHeight is PixelDimension && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
                height = height.coerceAtMost(maxHeight.px)
            }
            // Masking the height to 32 bits stops a negative height such as Int.MIN_VALUE from
            // sign-extending over the width bits. A caller decodes with (v shr 32).toInt() and
            // v.toInt(), so 2048x3000 packs to (2048L shl 32) or 3000.
            return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun computeScale(viewWidth: Int, viewHeight: Int, dw: Int, dh: Int, scale: ScaleMode): Double {
            // Both ratios are computed in double precision. A view side of 0 gives Infinity, or
            // NaN when dw or dh is also 0.
            val widthPercent = dw.toDouble() / viewWidth
            val heightPercent = dh.toDouble() / viewHeight
            // FILL takes the larger ratio and FIT the smaller. For a 100x200 view with dw and dh
            // of 50, the ratios are 0.5 and 0.25, so FILL gives 0.5 and FIT gives 0.25.
            return when (scale) {
                ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
                ScaleMode.FIT -> minOf(widthPercent, heightPercent)
            }
        }

        @JvmStatic
        fun toProduct(dto: ProductDto): Product = Product(
            dto.id,
            dto.name,
            dto.quantity ?: 0,
            dto.price ?: 0L,
            dto.unit ?: MeasureUnit.UNSPECIFIED,
            dto.tags ?: emptyList(),
        )

        @JvmStatic
        fun ParameterVariance.toVarianceKind(): VarianceKind = when (this) {
            ParameterVariance.INVARIANT -> VarianceKind.INV
            ParameterVariance.IN_VARIANCE -> VarianceKind.IN
            ParameterVariance.OUT_VARIANCE -> VarianceKind.OUT
        }

        // Unbounded dimensions map to the extreme that the scale mode never clamps.
        @JvmStatic
        fun Dimension.toPx(scale: ScaleMode): Int {
            if (this is PixelDimension) {
                return px
            }
            // Under FILL an unbounded side becomes Int.MIN_VALUE, and under FIT it becomes
            // Int.MAX_VALUE. computeDstSize checks for exactly these two values before clamping.
            return when (scale) {
                ScaleMode.FILL -> Int.MIN_VALUE
                ScaleMode.FIT -> Int.MAX_VALUE
            }
        }

        @JvmStatic
        fun surveyStateOf(order: DeliveryOrder?): SurveyState {
            // A null order, survey or question list gives false. Because all() is true on empty
            // input, a survey with no questions, or a question with no answers, counts as fully
            // answered.
            val allAnswered = order?.survey?.questions?.all { question ->
                question.answers.all { isAnswered(it) }
            } ?: false
            // A question counts as unanswered only when its status is NO_ANSWER and its source
            // channel is not TSPP. A null source is treated as not TSPP, so such a question
            // counts.
            val hasUnanswered = order?.survey?.questions?.any { question ->
                question.status == QuestionStatus.NO_ANSWER && question.source?.channel != Channel.TSPP
            } ?: false
            return SurveyState(allAnswered, hasUnanswered)
        }

        @JvmStatic
        fun toPayment(dto: PaymentDto): Payment {
            // A missing contact or requisites block in the DTO becomes null in the Payment rather
            // than an empty object.
            val contact = dto.contact?.let { Contact(it.name, it.phone, it.email) }
            val requisites = dto.requisites?.let {
                // The constructor arguments are positional, so the order must match the Requisites
                // parameter list exactly or same-typed fields such as the bank codes would swap
                // silently.
                Requisites(
                    it.bankName,
                    it.bankCode,
                    it.account,
                    it.correspondentAccount,
                    it.taxId,
                    it.taxReason,
                    it.recipient,
                    it.purpose,
                )
            }
            return Payment(dto.id, dto.title, dto.subtitle, dto.comment, contact, requisites)
        }

        @JvmStatic
        suspend fun checkInstalledPackage(
            client: PackagesClient,
            store: PackageStore,
            packageName: String,
            label: String?,
            version: Int?,
            onResult: (Any?) -> Unit,
            onFailure: suspend (Any?) -> Unit,
        ) {
            // A disabled REQUEST_GET_PACKAGES feature makes this a no-op. Otherwise an empty
            // handler is registered for the permission before the request is made.
            if (!FeatureGate.isDisabled(Permission.REQUEST_GET_PACKAGES)) {
                FeatureGate.register(Permission.REQUEST_GET_PACKAGES) { }
                // On success the call hands off to store.save together with both callbacks. The
                // outcome therefore reaches the caller through the store rather than from this
                // function directly.
                GuardedCalls.request(
                    block = { client.findPackage(packageName) },
                    onFailure = { onFailure(it) },
                    onSuccess = { store.save(label, version, client, packageName, onFailure, onResult) },
                )
            }
        }

        @JvmStatic
        fun List<MapFeature>.toFeatureCollection(): FeatureCollection {
            val features = map { item ->
                val geometry = toMapLibreGeometry(item.geometry)
                // Features with null properties keep null. Otherwise only String, Number and
                // Boolean values are copied, and nulls, lists or nested maps are dropped without
                // error.
                val properties = item.properties?.let { values ->
                    val json = JsonObject()
                    // map is used here only for the side effect of filling json, and its result
                    // list is discarded.
                    values.map { (key, value) ->
                        when (value) {
                            is String -> json.addProperty(key, value)
                            is Number -> json.addProperty(key, value)
                            is Boolean -> json.addProperty(key, value)
                            else -> Unit
                        }
                    }
                    json
                }
                // The item's id becomes the MapLibre feature id, and the converted geometry and
                // filtered properties are attached.
                Feature.fromGeometry(geometry, properties, item.id)
            }
            return FeatureCollection.fromFeatures(features)
        }

        @JvmStatic
        fun createListAccumulator(): ListAccumulator = ListAccumulator(10)

        @JvmStatic
        fun createSubstitution(from: TypeOwner, to: TypeOwner): TypeSubstitution {
            from.typeParameters.size
            to.typeParameters.size
            // Parameters are paired by position: the i-th type constructor of from maps to the
            // default type of the i-th parameter of to.
            val keys = from.typeParameters.map { param: TypeParam -> param.typeConstructor() }
            val values = to.typeParameters.map { param: TypeParam -> TypeArgument(param.defaultType()) }
            // zip stops at the shorter list, so extra parameters on either side stay unmapped.
            // toMap keeps the last pair when two keys are equal.
            return TypeSubstitution(1, keys.zip(values).toMap())
        }

        @JvmStatic
        fun createGeoJsonSource(sourceId: String, items: List<MapFeature>, options: SourceOptions): GeoJsonSource {
            // Features are converted first, so a property value that toFeatureCollection drops
            // never reaches the source.
            val collection = items.toFeatureCollection()
            val geoJsonOptions = GeoJsonOptions()
            // Each SourceOptions field is copied onto the MapLibre options, and cluster properties
            // are added in list order.
            geoJsonOptions.withCluster(options.cluster)
            geoJsonOptions.withClusterMaxZoom(options.clusterMaxZoom)
            geoJsonOptions.withClusterRadius(options.clusterRadius)
            geoJsonOptions.withSynchronousUpdate(options.synchronousUpdate)
            for (property in options.clusterProperties) {
                geoJsonOptions.withClusterProperty(property.name, property.operator, property.mapper)
            }
            return GeoJsonSource(sourceId, collection, geoJsonOptions)
        }
    }
}
