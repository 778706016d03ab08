/*
 * Gathers unrelated helpers in one object: converters from response and domain models (balance
 * details, return results, measurement values, entities), Tink keyset storage in
 * SharedPreferences, small composables for pallet lists, a vertical grid and navigation, parsers
 * for hex colours, dimensions and tile modes, and vector icons. The icon getters share private
 * nullable fields that cache each ImageVector after its first build. writeEncryptedKeyset and
 * readEncryptedKeyset form a pair: a keyset stored by one is read back by the other only with the
 * same master AEAD and the same associated data. Apart from the icon caches, the members keep no
 * state of their own.
 */
package app.ui.common

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridSlotCache
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.balance2.BalanceDetailResponse
import app.balance3.BalanceDetail
import app.balance.domain.BalanceOperationType
import app.datetime.DateTimeUtils
import app.delivery.RejectedReturnPackage
import app.delivery.ReturnPackage
import app.delivery.ReturnResultInput
import app.design.AppTheme
import app.platform.Dimens
import app.design.LocalAppColors
import app.design.LocalAppTypography
import app.design.icons.AppIcon
import app.design.icons.iconListOf
import app.design.text.AppText
import app.design.text.SelectableText
import app.items.ActionItem
import app.items.PrimaryAction
import app.items.SecondaryAction
import app.main.MainScreenData
import app.main.MainScreenRepository
import app.main.MainScreenState
import app.navigation.NavigationContent
import app.navigation.NavigationEvent
import app.navigation.NavigationSettings
import app.navigation.NavigationViewModel
import androidx.compose.runtime.changelist.Operation
import app.network.RequestRunner
import app.pallets.PalletGroup
import app.pallets.PalletOption
import androidx.compose.foundation.content.MediaType
import app.permissions.PermissionItem
import app.permissions.PermissionScreen
import app.permissions.PermissionStore
import app.prefs.PreferenceMap
import app.resources.Plurals
import app.resources.localizedText
import app.resources.pluralText
import app.returns.RejectReason
import app.returns.ReturnResult
import app.security.KeysetSource
import app.security.PrefsKeysetTarget
import app.ui.grid.calculateColumnSlots
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.k
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.Util
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.subtle.Hex
import wb.navikit.navigation.NavigationSession
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.GeneralSecurityException

const val ICON_RATIO = 0.38f

/**
 * A singleton, so the cached icon fields live as long as the process and every caller of a getter
 * shares one ImageVector instance.
 */
object CommonHelpers {

    /**
     * Backing caches for the icon getters below: each starts null, is filled by its getter's first
     * call and then returned unchanged; nothing in this object resets them.
     */
    private var boldEquals: ImageVector? = null
    private var calendarImage: ImageVector? = null
    private var containerBroken: ImageVector? = null
    private var emptyCharge: ImageVector? = null
    private var flashOn: ImageVector? = null
    private var homeWork: ImageVector? = null
    private var map: ImageVector? = null
    private var questionOutline: ImageVector? = null
    private var signal2: ImageVector? = null
    private var track: ImageVector? = null
    private var spareIcon: ImageVector? = null

    /**
     * Copies every entry of source into target through set, overwriting values under equal keys
     * and leaving target's other keys in place; a null value is passed on as is. The keys are
     * copied into a list first, so the loop walks a fixed snapshot of them while the writes
     * happen.
     */
    fun copyPreferences(target: PreferenceMap, source: PreferenceMap) {
        for (key in source.asMap().keys.toList()) {
            target.set(key, source.get(key))
        }
    }

    /**
     * Encrypts the cleartext keyset of handle with masterKey and stores it hex-encoded under
     * target.keyName. Nothing is written in clear: the serialized Keyset is encrypted before it
     * leaves this method.
     */
    fun writeEncryptedKeyset(
        handle: KeysetHandle,
        target: PrefsKeysetTarget,
        masterKey: Aead,
        associatedData: ByteArray
    ) {
        val keyset = handle.keyset
        // The AEAD binds associatedData into the ciphertext, so readEncryptedKeyset must be given
        // the identical bytes or decryption fails with a GeneralSecurityException.
        val encrypted = masterKey.encrypt(keyset.toByteArray(), associatedData)
        // Next to the ciphertext goes the KeysetInfo from Tink's Util, which lists the keys' ids,
        // types and status without their material, so the stored record can be inspected without
        // decrypting it.
        val encryptedKeyset = EncryptedKeyset.newBuilder()
            .setEncryptedKeyset(ByteString.copyFrom(encrypted, 0, encrypted.size))
            .setKeysetInfo(Util.getKeysetInfo(keyset))
            .build()
        // Hex turns the proto bytes into a string SharedPreferences can hold; commit() writes
        // synchronously and returns false on failure, and that false becomes the IOException
        // below.
        if (target.editor.putString(target.keyName, Hex.encode(encryptedKeyset.toByteArray())).commit()) {
            return
        }
        throw IOException("Failed to write to SharedPreferences")
    }

    /**
     * Maps a balance-detail response to the domain model, or returns null when the id is missing
     * or 0, so callers can drop such rows. Every other missing field gets a neutral default: 0.0
     * for amounts and balances, 0 boxes, an empty comment or warehouse name, isPaid false;
     * currency and both dates go through unchanged or through DateTimeUtils.parseDate.
     */
    fun toBalanceDetail(response: BalanceDetailResponse): BalanceDetail? {
        val id = response.id
        if (id != null && id != 0L) {
            // The code picks the operation type: 1 and 2 have their own types, 5 and 6 both mean
            // TRANSPORT_REQUEST, and any other value, e.g. 3, 4 or 7, falls into FROM_WAREHOUSE.
            val type = response.operationType
            return BalanceDetail(
                id,
                DateTimeUtils.parseDate(response.createdAt),
                DateTimeUtils.parseDate(response.processedAt),
                when (type) {
                    1 -> BalanceOperationType.TO_WAREHOUSE
                    2 -> BalanceOperationType.WAREHOUSE_TO_WAREHOUSE
                    5, 6 -> BalanceOperationType.TRANSPORT_REQUEST
                    else -> BalanceOperationType.FROM_WAREHOUSE
                },
                response.comment ?: "",
                response.amount ?: 0.0,
                response.commission ?: 0.0,
                response.total ?: 0.0,
                response.currency,
                response.balanceBefore ?: 0.0,
                response.balanceAfter ?: 0.0,
                response.boxCount ?: 0,
                response.warehouseName ?: "",
                response.isPaid ?: false
            )
        }
        // Reached only for a null or zero id.
        return null
    }

    /**
     * Builds the request input from a return check: each rejected package becomes its id plus the
     * wire name of its reason, each accepted one just its id; the order of both lists is kept.
     */
    fun toReturnResultInput(result: ReturnResult): ReturnResultInput {
        val rejected = result.rejected.map { item ->
            RejectedReturnPackage(
                item.packageId,
                when (item.reason) {
                    RejectReason.UNSPECIFIED -> "RETURN_REJECT_REASON_UNSPECIFIED"
                    RejectReason.UNKNOWN -> "RETURN_REJECT_REASON_UNKNOWN"
                    RejectReason.MISMATCH -> "RETURN_REJECT_REASON_MISMATCH"
                    RejectReason.BAD_PACKAGE -> "RETURN_REJECT_REASON_BAD_PACKAGE"
                }
            )
        }
        val accepted = result.accepted.map { item -> ReturnPackage(item.packageId) }
        return ReturnResultInput(rejected, accepted)
    }

    /**
     * Converts a plain Kotlin value tree into n_2 values, recursing into maps and lists; the type
     * checks run in order and the first match wins. Double, Long and Int all become g_2 over a
     * Double, so a Long above 2^53 loses precision, e.g. 9007199254740993 arrives as
     * 9007199254740992. Float, Short, Byte, arrays, sets and any other type reach the final throw,
     * even deep inside a map or list, which aborts the whole conversion.
     */
    fun toMeasurementValue(value: Any?): n_2 {
        // null maps to n_2.P instead of throwing, at the top level as well as for null map values
        // and list items.
        if (value == null) {
            return n_2.P
        }
        if (value is String) {
            return q_2(value)
        }
        if (value is Double) {
            return g_2(value)
        }
        if (value is Long) {
            return g_2(value.toDouble())
        }
        if (value is Int) {
            return g_2(value.toDouble())
        }
        if (value is Boolean) {
            return e_2(value)
        }
        // Map keys need not be strings: a non-String key is stored under its toString(), e.g. key
        // 7 becomes "7". The value is converted before the key is checked, so an entry with a null
        // key is dropped, yet an unsupported value under it still throws.
        if (value is Map<*, *>) {
            val result = k()
            for (key in value.keys) {
                val converted = toMeasurementValue(value[key])
                if (key != null) {
                    result.e(if (key is String) key else key.toString(), converted)
                }
            }
            return result
        }
        // List items keep their order, and a null item becomes n_2.P rather than being skipped.
        if (value is List<*>) {
            val result = d_2()
            for (item in value) {
                val converted = toMeasurementValue(item)
                result.m(result.k(), converted)
            }
            return result
        }
        throw IllegalArgumentException("Invalid value type")
    }

    /**
     * Rebuilds an n_2 from an x3_2, choosing the result by entity.x() minus one and recursing for
     * case 4; for example x() returning 3 selects case 2 and a g_2. A null entity yields n_2.O, a
     * different constant from the n_2.P that toMeasurementValue uses for null. Any x() outside 2
     * to 5 throws IllegalArgumentException.
     */
    fun fromEntity(entity: x3_2?): n_2 {
        if (entity == null) {
            return n_2.O
        }
        return when (entity.x() - 1) {
            // When r(), v() or t() returns false, cases 1 to 3 still yield a value, n_2.W,
            // g_2(null) or e_2(null), and never throw.
            1 -> if (entity.r()) q_2(entity.s()) else n_2.W
            2 -> if (entity.v()) g_2(entity.w()) else g_2(null)
            3 -> if (entity.t()) e_2(entity.u()) else e_2(null)
            // Each child from p() is converted in order through this same method, so an unknown
            // kind anywhere in the tree fails the whole call; the list is then handed to o_2
            // together with q().
            4 -> {
                val arguments = ArrayList<n_2>()
                for (child in entity.p()) {
                    arguments.add(fromEntity(child))
                }
                o_2(entity.q(), arguments)
            }
            else -> throw IllegalArgumentException("Unknown type found. Cannot convert entity")
        }
    }

    /**
     * Header above a pallet group: the title in titleMedium, then a smaller line with the pallet
     * count and a boxes icon. The column has the fixed width Dimens.columnWidth and 12.dp of space
     * above it.
     */
    @Composable
    fun PalletGroupHeader(modifier: Modifier, group: PalletGroup) {
        Column(
            modifier = modifier
                .width(Dimens.columnWidth)
                .padding(top = 12.dp)
        ) {
            AppText(
                text = group.title,
                style = LocalAppTypography.current.titleMedium,
                color = LocalAppColors.current.textPrimary
            )
            // count is passed both as a number and as its decimal string, e.g. 3 and "3"; toString
            // applies no locale grouping, so 1200 is shown as "1200".
            val count = group.palletCount
            // heightIn keeps this line at least Dimens.rowMinHeight tall even for short text, and
            // its own 12.dp top padding separates it from the title.
            AppText(
                text = pluralText(count, Plurals.Pallets, count.toString()),
                style = LocalAppTypography.current.bodySmall,
                color = LocalAppColors.current.textPrimary,
                startIcons = iconListOf(AppIcon.PYRAMID_OF_BOXES),
                iconColor = LocalAppColors.current.iconSecondary,
                modifier = Modifier
                    .heightIn(min = Dimens.rowMinHeight)
                    .padding(top = 12.dp)
            )
        }
    }

    /**
     * A vertical lazy grid built directly on LazyGrid with a remembered slot cache. Both
     * arrangements must be passed, since they have no defaults. The state, fling behaviour and
     * overscroll defaults are created in composition, so a caller that passes no state gets one
     * tied to this call's place in the composition.
     */
    @Composable
    fun VerticalGrid(
        columns: GridCells,
        modifier: Modifier = Modifier,
        state: LazyGridState = rememberLazyGridState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        content: LazyGridScope.() -> Unit
    ) {
        // Column slots are recalculated only when the columns or the horizontal arrangement change.
        val slots = remember(columns, horizontalArrangement) {
            // The lambda runs with Density as its receiver, passed on as this, together with the
            // measured constraints, and calculateColumnSlots turns them into the columns' slots.
            GridSlotCache { constraints ->
                calculateColumnSlots(this, constraints, columns, horizontalArrangement)
            }
        }
        // The same horizontalArrangement is given to LazyGrid and used for the slots, so the
        // spacing between items matches the spacing the columns were sized with.
        LazyGrid(
            modifier = modifier,
            state = state,
            slots = slots,
            contentPadding = contentPadding,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            overscrollEffect = overscrollEffect,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            content = content
        )
    }

    /**
     * Shows NavigationContent inside AppTheme. The arguments change order on the call, with
     * onEvent before settings. The settings default is a new NavigationSettings() built on every
     * call that does not pass one.
     */
    @Composable
    fun NavigationScreen(
        session: NavigationSession,
        viewModel: NavigationViewModel,
        settings: NavigationSettings = NavigationSettings(),
        onEvent: (NavigationEvent) -> Unit
    ) {
        AppTheme {
            NavigationContent(session, viewModel, onEvent, settings)
        }
    }

    /**
     * A full-width selectable label for one pallet option: localizedText resolves option.label,
     * and selected goes straight to SelectableText, with 12.dp above the text.
     */
    @Composable
    fun PalletOptionLabel(modifier: Modifier, option: PalletOption, selected: Boolean) {
        SelectableText(
            text = localizedText(option.label),
            selected = selected,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyMedium
        )
    }

    /**
     * Loads the main screen data through RequestRunner under GET_MAIN_SCREEN_DATA: the first
     * lambda calls the repository, the second is empty, and the third hands the loaded data to
     * screenState.update along with onResult. The function suspends until execute returns; what a
     * failed request does is up to RequestRunner.
     */
    suspend fun loadMainScreenData(
        repository: MainScreenRepository,
        screenState: MainScreenState,
        onResult: (MainScreenData) -> Unit
    ) {
        RequestRunner.execute(
            Operation.GET_MAIN_SCREEN_DATA,
            { repository.getMainScreenData() },
            { },
            { data -> screenState.update(data, onResult) }
        )
    }

    /**
     * Unlike isBlank, a string of spaces counts as filled: " " gives false, while "" and null give
     * true.
     */
    fun isNullOrEmpty(value: String?): Boolean {
        return value == null || value.isEmpty()
    }

    fun hasAllImages(
        linkageManager: PermissionScreen,
        p: PermissionStore,
        check: Boolean
    ): Boolean {
        return listOf<PermissionItem?>().all { r: PermissionItem? ->
            if (r != null) {
                p.hasAccess(
                    listOf(r.permission),
                    MediaType.IMAGES
                ) == true && (r.isGranted || !check)
            } else {
                false
            }
        }
    }

    /**
     * True for PrimaryAction and SecondaryAction, including any of their subclasses; every other
     * ActionItem gives false.
     */
    fun isSpecialItem(item: ActionItem): Boolean {
        return item is PrimaryAction || item is SecondaryAction
    }

    /**
     * Built on first access and cached in boldEquals: two filled rounded bars on a 24 by 24
     * viewport, spanning y 2 to 11 and y 13 to 22 with corners of radius 3, since the curves run
     * from x 2 to x 5; the 2-unit gap between them stays empty.
     */
    val boldEqualsIcon: ImageVector
        get() {
            // The cached vector is returned as is, so every caller shares one instance, and a
            // change to the path data below only shows in a new process.
            boldEquals?.let { return it }
            // The Builder takes the name, the default width and height in dp, then the viewport
            // width and height; with both at 24, one path unit is one dp at the default size.
            return ImageVector.Builder(
                "BoldEquals", 24f.dp, 24f.dp, 24f, 24f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(5f, 2f)
                        curveTo(3.3431f, 2f, 2f, 3.3431f, 2f, 5f)
                        lineTo(2f, 8f)
                        curveTo(2f, 9.6568f, 3.3431f, 11f, 5f, 11f)
                        lineTo(19f, 11f)
                        curveTo(20.6569f, 11f, 22f, 9.6568f, 22f, 8f)
                        lineTo(22f, 5f)
                        curveTo(22f, 3.3431f, 20.6569f, 2f, 19f, 2f)
                        lineTo(5f, 2f)
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(5f, 13f)
                        curveTo(3.3431f, 13f, 2f, 14.3431f, 2f, 16f)
                        lineTo(2f, 19f)
                        curveTo(2f, 20.6569f, 3.3431f, 22f, 5f, 22f)
                        lineTo(19f, 22f)
                        curveTo(20.6569f, 22f, 22f, 20.6569f, 22f, 19f)
                        verticalLineTo(16f)
                        curveTo(22f, 14.3431f, 20.6569f, 13f, 19f, 13f)
                        lineTo(5f, 13f)
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { boldEquals = it }
        }

    /**
     * A calendar outline in light grey on a 24 viewport, drawn as a single NonZero path: five dots
     * of radius 1 (three at y 13, two at y 17), the body with its two rings at x 6 to 8 and x 16
     * to 18, and an inner rectangle from y 9 to 20.
     */
    val calendarImageIcon: ImageVector
        get() {
            calendarImage?.let { return it }
            return ImageVector.Builder(
                "CalendarImage", 24f.dp, 24f.dp, 24f, 24f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(7.99998f, 12f)
                        curveTo(8.55227f, 12f, 8.99998f, 12.4477f, 8.99998f, 13f)
                        curveTo(8.99998f, 13.5523f, 8.55227f, 14f, 7.99998f, 14f)
                        curveTo(7.4477f, 14f, 6.99998f, 13.5523f, 6.99998f, 13f)
                        curveTo(6.99998f, 12.4477f, 7.4477f, 12f, 7.99998f, 12f)
                        close()
                        moveTo(7.99998f, 18f)
                        curveTo(8.55227f, 18f, 8.99998f, 17.5523f, 8.99998f, 17f)
                        curveTo(8.99998f, 16.4477f, 8.55227f, 16f, 7.99998f, 16f)
                        curveTo(7.4477f, 16f, 6.99998f, 16.4477f, 6.99998f, 17f)
                        curveTo(6.99998f, 17.5523f, 7.4477f, 18f, 7.99998f, 18f)
                        close()
                        moveTo(11f, 13f)
                        curveTo(11f, 12.4477f, 11.4477f, 12f, 12f, 12f)
                        curveTo(12.5523f, 12f, 13f, 12.4477f, 13f, 13f)
                        curveTo(13f, 13.5523f, 12.5523f, 14f, 12f, 14f)
                        curveTo(11.4477f, 14f, 11f, 13.5523f, 11f, 13f)
                        close()
                        moveTo(13f, 17f)
                        curveTo(13f, 16.4477f, 12.5523f, 16f, 12f, 16f)
                        curveTo(11.4477f, 16f, 11f, 16.4477f, 11f, 17f)
                        curveTo(11f, 17.5523f, 11.4477f, 18f, 12f, 18f)
                        curveTo(12.5523f, 18f, 13f, 17.5523f, 13f, 17f)
                        close()
                        moveTo(16f, 12f)
                        curveTo(16.5523f, 12f, 17f, 12.4477f, 17f, 13f)
                        curveTo(17f, 13.5523f, 16.5523f, 14f, 16f, 14f)
                        curveTo(15.4477f, 14f, 15f, 13.5523f, 15f, 13f)
                        curveTo(15f, 12.4477f, 15.4477f, 12f, 16f, 12f)
                        close()
                        moveTo(5.99998f, 3f)
                        curveTo(5.99998f, 2.44772f, 6.4477f, 2f, 6.99998f, 2f)
                        curveTo(7.55227f, 2f, 7.99998f, 2.44772f, 7.99998f, 3f)
                        verticalLineTo(4f)
                        horizontalLineTo(16f)
                        verticalLineTo(3f)
                        curveTo(16f, 2.44772f, 16.4477f, 2f, 17f, 2f)
                        curveTo(17.5523f, 2f, 18f, 2.44772f, 18f, 3f)
                        verticalLineTo(4f)
                        horizontalLineTo(20f)
                        curveTo(20.5523f, 4f, 21f, 4.44772f, 21f, 5f)
                        verticalLineTo(20f)
                        curveTo(21f, 21.6568f, 19.6568f, 23f, 18f, 23f)
                        horizontalLineTo(6.00002f)
                        curveTo(4.34318f, 23f, 3.00001f, 21.6569f, 3.00001f, 20f)
                        verticalLineTo(5f)
                        curveTo(3.00001f, 4.44772f, 3.44772f, 4f, 4f, 4f)
                        horizontalLineTo(5.99998f)
                        verticalLineTo(3f)
                        close()
                        // With NonZero fill, this inner rectangle leaves a hole only while it
                        // winds opposite to the outer body, so reversing its point order would
                        // fill the calendar's face.
                        moveTo(19f, 9f)
                        horizontalLineTo(5f)
                        verticalLineTo(20f)
                        curveTo(5f, 20.5523f, 5.4477f, 21f, 6.00002f, 21f)
                        horizontalLineTo(18f)
                        curveTo(18.5523f, 21f, 19f, 20.5523f, 19f, 20f)
                        verticalLineTo(9f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFFC4C4D4)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { calendarImage = it }
        }

    /**
     * A 20 by 20 icon in one red made of two paths: a small rounded bar from x 8.333 to 11.667 and
     * y 8.333 to 10, drawn first, then the container outline.
     */
    val containerBrokenIcon: ImageVector
        get() {
            containerBroken?.let { return it }
            return ImageVector.Builder(
                "ContainerBroken", 20f.dp, 20f.dp, 20f, 20f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(8.333f, 8.333f)
                        curveTo(7.873f, 8.333f, 7.5f, 8.706f, 7.5f, 9.167f)
                        curveTo(7.5f, 9.627f, 7.873f, 10f, 8.333f, 10f)
                        horizontalLineTo(11.667f)
                        curveTo(12.127f, 10f, 12.5f, 9.627f, 12.5f, 9.167f)
                        curveTo(12.5f, 8.706f, 12.127f, 8.333f, 11.667f, 8.333f)
                        horizontalLineTo(8.333f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFFFA1F4B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                // EvenOdd fill lets the inner subpaths starting at 3.236, 4.684 and 9.889 cut the
                // container's interior and its two top compartments out of the outer shape,
                // leaving an outline.
                addPath(
                    pathData = PathData {
                        moveTo(4.928f, 1.667f)
                        lineTo(4.991f, 1.667f)
                        horizontalLineTo(15.009f)
                        lineTo(15.072f, 1.667f)
                        curveTo(15.302f, 1.666f, 15.591f, 1.665f, 15.862f, 1.758f)
                        curveTo(16.095f, 1.838f, 16.308f, 1.97f, 16.484f, 2.143f)
                        curveTo(16.689f, 2.343f, 16.817f, 2.602f, 16.919f, 2.808f)
                        lineTo(16.947f, 2.864f)
                        lineTo(18.149f, 5.268f)
                        lineTo(18.152f, 5.273f)
                        curveTo(18.162f, 5.294f, 18.186f, 5.341f, 18.207f, 5.391f)
                        curveTo(18.252f, 5.464f, 18.287f, 5.544f, 18.308f, 5.631f)
                        lineTo(18.578f, 6.708f)
                        lineTo(18.589f, 6.753f)
                        curveTo(18.632f, 6.921f, 18.685f, 7.133f, 18.683f, 7.353f)
                        curveTo(18.68f, 7.544f, 18.645f, 7.732f, 18.579f, 7.911f)
                        curveTo(18.503f, 8.118f, 18.377f, 8.296f, 18.278f, 8.438f)
                        lineTo(18.251f, 8.476f)
                        lineTo(17.659f, 9.322f)
                        lineTo(18.633f, 12.801f)
                        lineTo(18.64f, 12.825f)
                        curveTo(18.665f, 12.914f, 18.697f, 13.027f, 18.712f, 13.147f)
                        curveTo(18.726f, 13.25f, 18.73f, 13.355f, 18.724f, 13.46f)
                        curveTo(18.718f, 13.58f, 18.694f, 13.695f, 18.676f, 13.786f)
                        lineTo(18.671f, 13.81f)
                        lineTo(18.11f, 16.614f)
                        curveTo(18.076f, 16.785f, 18.042f, 16.955f, 18.002f, 17.099f)
                        curveTo(17.958f, 17.259f, 17.891f, 17.442f, 17.767f, 17.621f)
                        curveTo(17.591f, 17.872f, 17.349f, 18.071f, 17.067f, 18.194f)
                        curveTo(16.868f, 18.281f, 16.676f, 18.31f, 16.51f, 18.322f)
                        curveTo(16.361f, 18.333f, 16.188f, 18.333f, 16.013f, 18.333f)
                        lineTo(14.881f, 18.333f)
                        lineTo(14.858f, 18.333f)
                        curveTo(14.771f, 18.333f, 14.662f, 18.334f, 14.55f, 18.319f)
                        curveTo(14.453f, 18.306f, 14.358f, 18.285f, 14.264f, 18.255f)
                        curveTo(14.157f, 18.221f, 14.058f, 18.174f, 13.98f, 18.137f)
                        lineTo(11.766f, 17.095f)
                        lineTo(8.369f, 18.228f)
                        curveTo(8.309f, 18.248f, 8.234f, 18.273f, 8.154f, 18.291f)
                        curveTo(8.084f, 18.307f, 8.013f, 18.319f, 7.942f, 18.326f)
                        curveTo(7.86f, 18.333f, 7.78f, 18.333f, 7.717f, 18.333f)
                        lineTo(3.958f, 18.333f)
                        lineTo(3.878f, 18.334f)
                        curveTo(3.595f, 18.335f, 3.239f, 18.337f, 2.922f, 18.203f)
                        curveTo(2.648f, 18.088f, 2.411f, 17.903f, 2.233f, 17.666f)
                        curveTo(2.027f, 17.39f, 1.942f, 17.045f, 1.875f, 16.769f)
                        lineTo(1.856f, 16.692f)
                        lineTo(1.361f, 14.715f)
                        lineTo(1.355f, 14.688f)
                        curveTo(1.329f, 14.588f, 1.297f, 14.461f, 1.286f, 14.328f)
                        curveTo(1.275f, 14.212f, 1.277f, 14.095f, 1.291f, 13.979f)
                        curveTo(1.308f, 13.846f, 1.344f, 13.721f, 1.372f, 13.621f)
                        lineTo(1.38f, 13.594f)
                        lineTo(1.99f, 11.459f)
                        curveTo(2.015f, 11.372f, 2.027f, 11.329f, 2.035f, 11.297f)
                        lineTo(2.035f, 11.295f)
                        lineTo(2.035f, 11.293f)
                        curveTo(2.024f, 11.262f, 2.007f, 11.22f, 1.974f, 11.136f)
                        lineTo(1.437f, 9.795f)
                        lineTo(1.427f, 9.771f)
                        curveTo(1.39f, 9.678f, 1.343f, 9.561f, 1.314f, 9.435f)
                        curveTo(1.288f, 9.326f, 1.274f, 9.214f, 1.271f, 9.102f)
                        curveTo(1.267f, 8.973f, 1.283f, 8.848f, 1.296f, 8.748f)
                        lineTo(1.299f, 8.722f)
                        lineTo(1.673f, 5.73f)
                        curveTo(1.689f, 5.606f, 1.731f, 5.491f, 1.793f, 5.391f)
                        curveTo(1.814f, 5.341f, 1.838f, 5.294f, 1.848f, 5.273f)
                        lineTo(1.851f, 5.268f)
                        lineTo(3.053f, 2.864f)
                        lineTo(3.081f, 2.808f)
                        curveTo(3.183f, 2.602f, 3.311f, 2.343f, 3.515f, 2.143f)
                        curveTo(3.692f, 1.97f, 3.905f, 1.838f, 4.138f, 1.758f)
                        curveTo(4.408f, 1.665f, 4.698f, 1.666f, 4.928f, 1.667f)
                        close()
                        moveTo(3.236f, 6.667f)
                        horizontalLineTo(16.849f)
                        lineTo(16.961f, 7.112f)
                        curveTo(16.99f, 7.228f, 17.004f, 7.287f, 17.013f, 7.33f)
                        lineTo(17.013f, 7.333f)
                        lineTo(17.011f, 7.336f)
                        curveTo(16.988f, 7.373f, 16.954f, 7.422f, 16.885f, 7.52f)
                        lineTo(14.317f, 11.189f)
                        curveTo(14.053f, 11.566f, 14.145f, 12.085f, 14.522f, 12.349f)
                        curveTo(14.899f, 12.613f, 15.419f, 12.522f, 15.683f, 12.145f)
                        lineTo(16.422f, 11.088f)
                        lineTo(17.028f, 13.25f)
                        curveTo(17.045f, 13.312f, 17.054f, 13.342f, 17.059f, 13.364f)
                        lineTo(17.059f, 13.366f)
                        lineTo(17.059f, 13.367f)
                        curveTo(17.055f, 13.39f, 17.049f, 13.42f, 17.037f, 13.483f)
                        lineTo(16.48f, 16.265f)
                        curveTo(16.44f, 16.468f, 16.418f, 16.575f, 16.396f, 16.652f)
                        lineTo(16.394f, 16.66f)
                        lineTo(16.386f, 16.66f)
                        curveTo(16.307f, 16.666f, 16.197f, 16.667f, 15.99f, 16.667f)
                        horizontalLineTo(14.881f)
                        curveTo(14.822f, 16.667f, 14.792f, 16.667f, 14.771f, 16.666f)
                        lineTo(14.77f, 16.666f)
                        lineTo(14.768f, 16.665f)
                        curveTo(14.749f, 16.657f, 14.722f, 16.645f, 14.668f, 16.619f)
                        lineTo(7.855f, 13.413f)
                        curveTo(7.438f, 13.217f, 6.942f, 13.395f, 6.746f, 13.812f)
                        curveTo(6.55f, 14.228f, 6.729f, 14.725f, 7.145f, 14.921f)
                        lineTo(9.581f, 16.067f)
                        lineTo(7.858f, 16.641f)
                        curveTo(7.817f, 16.655f, 7.797f, 16.661f, 7.782f, 16.666f)
                        lineTo(7.781f, 16.666f)
                        lineTo(7.78f, 16.666f)
                        curveTo(7.765f, 16.667f, 7.744f, 16.667f, 7.7f, 16.667f)
                        horizontalLineTo(3.958f)
                        curveTo(3.76f, 16.667f, 3.655f, 16.666f, 3.58f, 16.661f)
                        lineTo(3.572f, 16.66f)
                        lineTo(3.57f, 16.653f)
                        curveTo(3.546f, 16.581f, 3.521f, 16.48f, 3.473f, 16.288f)
                        lineTo(2.978f, 14.311f)
                        curveTo(2.961f, 14.242f, 2.953f, 14.208f, 2.947f, 14.183f)
                        lineTo(2.947f, 14.181f)
                        lineTo(2.947f, 14.179f)
                        curveTo(2.953f, 14.155f, 2.963f, 14.121f, 2.983f, 14.052f)
                        lineTo(3.593f, 11.917f)
                        lineTo(3.602f, 11.883f)
                        curveTo(3.639f, 11.757f, 3.685f, 11.598f, 3.698f, 11.429f)
                        curveTo(3.71f, 11.283f, 3.703f, 11.136f, 3.676f, 10.992f)
                        curveTo(3.645f, 10.826f, 3.583f, 10.672f, 3.534f, 10.55f)
                        lineTo(3.521f, 10.517f)
                        lineTo(2.985f, 9.177f)
                        curveTo(2.959f, 9.113f, 2.947f, 9.081f, 2.938f, 9.058f)
                        lineTo(2.938f, 9.057f)
                        lineTo(2.938f, 9.055f)
                        curveTo(2.94f, 9.03f, 2.944f, 8.997f, 2.953f, 8.929f)
                        lineTo(3.236f, 6.667f)
                        close()
                        moveTo(4.684f, 3.338f)
                        lineTo(4.682f, 3.342f)
                        curveTo(4.652f, 3.394f, 4.615f, 3.467f, 4.543f, 3.61f)
                        lineTo(3.848f, 5f)
                        horizontalLineTo(7.968f)
                        lineTo(8.206f, 3.333f)
                        horizontalLineTo(4.991f)
                        curveTo(4.831f, 3.333f, 4.749f, 3.334f, 4.689f, 3.337f)
                        lineTo(4.684f, 3.338f)
                        close()
                        moveTo(9.889f, 3.333f)
                        horizontalLineTo(15.009f)
                        curveTo(15.169f, 3.333f, 15.251f, 3.334f, 15.31f, 3.337f)
                        lineTo(15.316f, 3.338f)
                        lineTo(15.318f, 3.342f)
                        curveTo(15.348f, 3.394f, 15.385f, 3.467f, 15.456f, 3.61f)
                        lineTo(16.152f, 5f)
                        horizontalLineTo(9.651f)
                        lineTo(9.889f, 3.333f)
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFFFA1F4B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { containerBroken = it }
        }

    /**
     * An 81 by 80 illustration: a pale disc of radius 40 centred at 40.5, 40, then three grey
     * shapes over it, two small rounded dots of diameter about 10 and an S-shaped band between
     * them.
     */
    val emptyChargeIcon: ImageVector
        get() {
            emptyCharge?.let { return it }
            return ImageVector.Builder(
                "Emptycharge", 81f.dp, 80f.dp, 81.0f, 80.0f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(80.5f, 40f)
                        curveTo(80.5f, 62.0914f, 62.5914f, 80f, 40.5f, 80f)
                        curveTo(18.4086f, 80f, 0.5f, 62.0914f, 0.5f, 40f)
                        curveTo(0.5f, 17.9086f, 18.4086f, 0f, 40.5f, 0f)
                        curveTo(62.5914f, 0f, 80.5f, 17.9086f, 80.5f, 40f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFFF6F6F9)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(47.5f, 26f)
                        curveTo(47.5f, 23.2386f, 49.7386f, 21f, 52.5f, 21f)
                        horizontalLineTo(52.52f)
                        curveTo(55.2814f, 21f, 57.52f, 23.2386f, 57.52f, 26f)
                        curveTo(57.52f, 28.7614f, 55.2814f, 31f, 52.52f, 31f)
                        horizontalLineTo(52.5f)
                        curveTo(49.7386f, 31f, 47.5f, 28.7614f, 47.5f, 26f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFFC4C4D4)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(25.5f, 33f)
                        curveTo(25.5f, 28.0294f, 29.5294f, 24f, 34.5f, 24f)
                        horizontalLineTo(43.5f)
                        curveTo(44.6046f, 24f, 45.5f, 24.8954f, 45.5f, 26f)
                        curveTo(45.5f, 27.1046f, 44.6046f, 28f, 43.5f, 28f)
                        horizontalLineTo(34.5f)
                        curveTo(31.7386f, 28f, 29.5f, 30.2386f, 29.5f, 33f)
                        curveTo(29.5f, 35.7614f, 31.7386f, 38f, 34.5f, 38f)
                        horizontalLineTo(46.5f)
                        curveTo(51.4706f, 38f, 55.5f, 42.0294f, 55.5f, 47f)
                        curveTo(55.5f, 51.9706f, 51.4706f, 56f, 46.5f, 56f)
                        horizontalLineTo(37.5f)
                        curveTo(36.3954f, 56f, 35.5f, 55.1046f, 35.5f, 54f)
                        curveTo(35.5f, 52.8954f, 36.3954f, 52f, 37.5f, 52f)
                        horizontalLineTo(46.5f)
                        curveTo(49.2614f, 52f, 51.5f, 49.7614f, 51.5f, 47f)
                        curveTo(51.5f, 44.2386f, 49.2614f, 42f, 46.5f, 42f)
                        horizontalLineTo(34.5f)
                        curveTo(29.5294f, 42f, 25.5f, 37.9706f, 25.5f, 33f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFFC4C4D4)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(28.5f, 49f)
                        curveTo(25.7386f, 49f, 23.5f, 51.2386f, 23.5f, 54f)
                        curveTo(23.5f, 56.7614f, 25.7386f, 59f, 28.5f, 59f)
                        horizontalLineTo(28.52f)
                        curveTo(31.2814f, 59f, 33.52f, 56.7614f, 33.52f, 54f)
                        curveTo(33.52f, 51.2386f, 31.2814f, 49f, 28.52f, 49f)
                        horizontalLineTo(28.5f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFFC4C4D4)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { emptyCharge = it }
        }

    /**
     * A white icon on an 18 by 20 viewport, sized with Int.dp; strokeLineWidth and strokeLineMiter
     * are set, but no stroke brush is given, so only the fill is drawn.
     */
    val flashOnIcon: ImageVector
        get() {
            flashOn?.let { return it }
            return ImageVector.Builder(
                "FlashOn", 18.dp, 20.dp, 18f, 20f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(2.99995f, 11.1716f)
                        curveTo(3f, 11.702f, 3.2107f, 12.2107f, 3.5857f, 12.5858f)
                        lineTo(5.41417f, 14.4142f)
                        curveTo(5.7892f, 14.7893f, 6f, 15.298f, 6f, 15.8284f)
                        verticalLineTo(18f)
                        curveTo(6f, 19.1046f, 6.8954f, 20f, 8f, 20f)
                        horizontalLineTo(9.99995f)
                        curveTo(11.1045f, 20f, 12f, 19.1046f, 12f, 18f)
                        verticalLineTo(15.8284f)
                        curveTo(12f, 15.298f, 12.2107f, 14.7893f, 12.5857f, 14.4142f)
                        lineTo(14.4142f, 12.5858f)
                        curveTo(14.7892f, 12.2107f, 15f, 11.702f, 15f, 11.1716f)
                        verticalLineTo(9f)
                        curveTo(15f, 7.8954f, 14.1045f, 7f, 13f, 7f)
                        horizontalLineTo(4.99995f)
                        curveTo(3.8954f, 7f, 3f, 7.8954f, 3f, 9f)
                        verticalLineTo(11.1716f)
                        close()
                        moveTo(7.99995f, 1f)
                        curveTo(8f, 0.4477f, 8.4477f, 0f, 9f, 0f)
                        curveTo(9.5522f, 0f, 10f, 0.4477f, 10f, 1f)
                        verticalLineTo(2f)
                        curveTo(10f, 2.5523f, 9.5522f, 3f, 9f, 3f)
                        curveTo(8.4477f, 3f, 8f, 2.5523f, 8f, 2f)
                        verticalLineTo(1f)
                        close()
                        moveTo(1.20937f, 4.58108f)
                        curveTo(0.8187f, 4.1906f, 0.8186f, 3.5573f, 1.2092f, 3.1667f)
                        curveTo(1.5996f, 2.7764f, 2.2325f, 2.7762f, 2.623f, 3.1664f)
                        lineTo(3.33037f, 3.87308f)
                        curveTo(3.7211f, 4.2635f, 3.7214f, 4.8968f, 3.331f, 5.2875f)
                        curveTo(2.9405f, 5.6782f, 2.3072f, 5.6784f, 1.9165f, 5.2879f)
                        lineTo(1.20937f, 4.58108f)
                        close()
                        moveTo(14.6662f, 5.28975f)
                        curveTo(14.2761f, 4.8988f, 14.2767f, 4.2657f, 14.6675f, 3.8755f)
                        lineTo(15.375f, 3.169f)
                        curveTo(15.7659f, 2.7786f, 16.3994f, 2.7791f, 16.7897f, 3.1702f)
                        curveTo(17.1798f, 3.5612f, 17.1792f, 4.1943f, 16.7885f, 4.5845f)
                        lineTo(16.081f, 5.291f)
                        curveTo(15.69f, 5.6814f, 15.0565f, 5.6809f, 14.6662f, 5.2897f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1f
                )
            }.build().also { flashOn = it }
        }

    /**
     * Two black paths on a 24 viewport, a house shape from x 1 to 15 and a building block from x
     * 10 to 23 with a window cut at x 17 to 19, y 7 to 9.
     */
    val homeWorkIcon: ImageVector
        get() {
            homeWork?.let { return it }
            return ImageVector.Builder(
                "HomeWork", 24f.dp, 24f.dp, 24f, 24f).apply {
                // The group has identity transforms and no clip, so it only nests the two paths;
                // clearGroup after them closes it before build.
                addGroup(
                    name = "",
                    rotate = 0.0f,
                    pivotX = 0.0f,
                    pivotY = 0.0f,
                    scaleX = 1.0f,
                    scaleY = 1.0f,
                    translationX = 0.0f,
                    translationY = 0.0f,
                    clipPathData = emptyList()
                )
                addPath(
                    pathData = PathData {
                        moveTo(8.17f, 5.7f)
                        lineTo(1f, 10.48f)
                        verticalLineTo(21f)
                        horizontalLineTo(6f)
                        verticalLineTo(13f)
                        horizontalLineTo(10f)
                        verticalLineTo(21f)
                        horizontalLineTo(15f)
                        verticalLineTo(10.25f)
                        lineTo(8.17f, 5.7f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(10f, 3f)
                        verticalLineTo(4.51f)
                        lineTo(12f, 5.84f)
                        lineTo(13.73f, 7f)
                        horizontalLineTo(15f)
                        verticalLineTo(7.85f)
                        lineTo(17f, 9.19f)
                        verticalLineTo(11f)
                        horizontalLineTo(19f)
                        verticalLineTo(13f)
                        horizontalLineTo(17f)
                        verticalLineTo(15f)
                        horizontalLineTo(19f)
                        verticalLineTo(17f)
                        horizontalLineTo(17f)
                        verticalLineTo(21f)
                        horizontalLineTo(23f)
                        verticalLineTo(3f)
                        horizontalLineTo(10f)
                        close()
                        moveTo(19f, 9f)
                        horizontalLineTo(17f)
                        verticalLineTo(7f)
                        horizontalLineTo(19f)
                        verticalLineTo(9f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                clearGroup()
            }.build().also { homeWork = it }
        }

    /**
     * EvenOdd makes the first subpath, the strip from x 8.05 to 11.67, a hole in the folded shape
     * that the second subpath draws.
     */
    val mapIcon: ImageVector
        get() {
            map?.let { return it }
            return ImageVector.Builder(
                "Map", 20f.dp, 20f.dp, 20f, 20f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(8.05f, 13.5528f)
                        lineTo(11.6666f, 15.9487f)
                        verticalLineTo(6.4471f)
                        lineTo(8.05f, 4.0512f)
                        verticalLineTo(13.5528f)
                        close()
                        moveTo(12.5f, 4.9999f)
                        lineTo(7.6657f, 1.7974f)
                        curveTo(7.3924f, 1.6164f, 7.0383f, 1.6124f, 6.761f, 1.7873f)
                        lineTo(2.0554f, 4.7547f)
                        curveTo(1.8134f, 4.9074f, 1.6666f, 5.1735f, 1.6666f, 5.4596f)
                        verticalLineTo(17.4989f)
                        curveTo(1.6666f, 18.1858f, 2.451f, 18.5778f, 3.0003f, 18.1654f)
                        lineTo(7.2166f, 14.9999f)
                        lineTo(12.0617f, 18.2096f)
                        curveTo(12.3295f, 18.387f, 12.6753f, 18.3947f, 12.9507f, 18.2295f)
                        lineTo(17.9287f, 15.2427f)
                        curveTo(18.1797f, 15.0921f, 18.3333f, 14.8208f, 18.3333f, 14.5281f)
                        verticalLineTo(2.4526f)
                        curveTo(18.3333f, 1.7748f, 17.5672f, 1.3805f, 17.0156f, 1.7745f)
                        lineTo(12.5f, 4.9999f)
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { map = it }
        }


    /**
     * Three dark paths on a 24 viewport: the hook of the question mark, a dot below it, and a
     * circle of radius 11 with one of radius 9 about 12, 12, which EvenOdd turns into a ring 2
     * units wide.
     */
    val questionOutlineIcon: ImageVector
        get() {
            questionOutline?.let { return it }
            return ImageVector.Builder(
                "QuestionOutline", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(8.5364f, 9.2312f)
                        curveTo(8.9377f, 7.6261f, 10.3799f, 6.5f, 12.0345f, 6.5f)
                        lineTo(12.2668f, 6.5f)
                        curveTo(13.7392f, 6.5f, 15.0332f, 7.476f, 15.4376f, 8.8917f)
                        curveTo(15.8736f, 10.4176f, 15.161f, 12.0375f, 13.7416f, 12.7472f)
                        lineTo(12.4472f, 13.3944f)
                        curveTo(11.9532f, 13.6414f, 11.3526f, 13.4412f, 11.1056f, 12.9472f)
                        curveTo(10.8586f, 12.4532f, 11.0588f, 11.8526f, 11.5528f, 11.6056f)
                        lineTo(12.8472f, 10.9584f)
                        curveTo(13.4057f, 10.6791f, 13.6862f, 10.0416f, 13.5146f, 9.4412f)
                        curveTo(13.3554f, 8.8841f, 12.8462f, 8.5f, 12.2668f, 8.5f)
                        lineTo(12.0345f, 8.5f)
                        curveTo(11.2977f, 8.5f, 10.6554f, 9.0015f, 10.4767f, 9.7163f)
                        lineTo(10.4701f, 9.7425f)
                        curveTo(10.3362f, 10.2783f, 9.7933f, 10.6041f, 9.2575f, 10.4701f)
                        curveTo(8.7217f, 10.3362f, 8.3959f, 9.7933f, 8.5299f, 9.2575f)
                        lineTo(8.5364f, 9.2312f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF18181B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(12f, 15f)
                        curveTo(11.1716f, 15f, 10.5f, 15.6716f, 10.5f, 16.5f)
                        curveTo(10.5f, 17.3284f, 11.1716f, 18f, 12f, 18f)
                        lineTo(12.01f, 18f)
                        curveTo(12.8384f, 18f, 13.51f, 17.3284f, 13.51f, 16.5f)
                        curveTo(13.51f, 15.6716f, 12.8384f, 15f, 12.01f, 15f)
                        lineTo(12f, 15f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF18181B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(1f, 12f)
                        curveTo(1f, 5.9249f, 5.9249f, 1f, 12f, 1f)
                        curveTo(18.0751f, 1f, 23f, 5.9249f, 23f, 12f)
                        curveTo(23f, 18.0751f, 18.0751f, 23f, 12f, 23f)
                        curveTo(5.9249f, 23f, 1f, 18.0751f, 1f, 12f)
                        close()
                        moveTo(12f, 3f)
                        curveTo(7.0294f, 3f, 3f, 7.0294f, 3f, 12f)
                        curveTo(3f, 16.9706f, 7.0294f, 21f, 12f, 21f)
                        curveTo(16.9706f, 21f, 21f, 16.9706f, 21f, 12f)
                        curveTo(21f, 7.0294f, 16.9706f, 3f, 12f, 3f)
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFF18181B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { questionOutline = it }
        }

    /**
     * Three bars of rising height, all ending at y 22: x 2 to 7 from y 12, x 9 to 14 from y 7, and
     * x 16 to 21 from y 2. Only the tallest is EvenOdd with an inner rectangle from x 17.5 to
     * 19.5, so it is drawn hollow while the other two are solid.
     */
    val signal2Icon: ImageVector
        get() {
            signal2?.let { return it }
            return ImageVector.Builder(
                "Signal 2", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(16f, 3f)
                        curveTo(16f, 2.4477f, 16.4477f, 2f, 17f, 2f)
                        horizontalLineTo(20f)
                        curveTo(20.5523f, 2f, 21f, 2.4477f, 21f, 3f)
                        verticalLineTo(21f)
                        curveTo(21f, 21.5523f, 20.5523f, 22f, 20f, 22f)
                        horizontalLineTo(17f)
                        curveTo(16.4477f, 22f, 16f, 21.5523f, 16f, 21f)
                        verticalLineTo(3f)
                        close()
                        moveTo(19.5f, 20.5f)
                        horizontalLineTo(17.5f)
                        verticalLineTo(3.5f)
                        horizontalLineTo(19.5f)
                        verticalLineTo(20.5f)
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFF18181B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(9f, 8f)
                        curveTo(9f, 7.4477f, 9.4477f, 7f, 10f, 7f)
                        horizontalLineTo(13f)
                        curveTo(13.5523f, 7f, 14f, 7.4477f, 14f, 8f)
                        verticalLineTo(21f)
                        curveTo(14f, 21.5523f, 13.5523f, 22f, 13f, 22f)
                        horizontalLineTo(10f)
                        curveTo(9.4477f, 22f, 9f, 21.5523f, 9f, 21f)
                        verticalLineTo(8f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF18181B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
                addPath(
                    pathData = PathData {
                        moveTo(2f, 13f)
                        curveTo(2f, 12.4477f, 2.4477f, 12f, 3f, 12f)
                        horizontalLineTo(6f)
                        curveTo(6.5523f, 12f, 7f, 12.4477f, 7f, 13f)
                        verticalLineTo(21f)
                        curveTo(7f, 21.5523f, 6.5523f, 22f, 6f, 22f)
                        horizontalLineTo(3f)
                        curveTo(2.4477f, 22f, 2f, 21.5523f, 2f, 21f)
                        verticalLineTo(13f)
                        close()
                    },
                    pathFillType = PathFillType.NonZero,
                    fill = SolidColor(Color(0xFF18181B)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { signal2 = it }
        }

    /**
     * A 24 by 25 vehicle outline in one EvenOdd path: the inner subpaths, the region starting at
     * 19.15, 8.69 and two circles of radius 1 at 7, 18.5 and 16, 18.5, are cut out of the body.
     */
    val trackIcon: ImageVector
        get() {
            track?.let { return it }
            return ImageVector.Builder(
                "Track", 24.0f.dp, 25.0f.dp, 24.0f, 25.0f).apply {
                addPath(
                    pathData = PathData {
                        moveTo(3.4965f, 19f)
                        curveTo(3.1681f, 18.9997f, 2.843f, 18.9346f, 2.5398f, 18.8086f)
                        curveTo(2.2366f, 18.6825f, 1.9612f, 18.498f, 1.7293f, 18.2654f)
                        curveTo(1.4974f, 18.0329f, 1.3137f, 17.7569f, 1.1885f, 17.4533f)
                        curveTo(1.0634f, 17.1497f, 0.9993f, 16.8244f, 1f, 16.496f)
                        verticalLineTo(15.5f)
                        curveTo(1f, 14.9477f, 1.4477f, 14.5f, 2f, 14.5f)
                        horizontalLineTo(5f)
                        curveTo(5.5523f, 14.5f, 6f, 14.0523f, 6f, 13.5f)
                        curveTo(6f, 12.9477f, 5.5523f, 12.5f, 5f, 12.5f)
                        horizontalLineTo(2f)
                        curveTo(1.4477f, 12.5f, 1f, 12.0523f, 1f, 11.5f)
                        curveTo(1f, 10.9477f, 1.4477f, 10.5f, 2f, 10.5f)
                        horizontalLineTo(7f)
                        curveTo(7.5523f, 10.5f, 8f, 10.0523f, 8f, 9.5f)
                        curveTo(8f, 8.9477f, 7.5523f, 8.5f, 7f, 8.5f)
                        horizontalLineTo(2f)
                        curveTo(1.4477f, 8.5f, 1f, 8.0523f, 1f, 7.5f)
                        verticalLineTo(6.504f)
                        curveTo(1f, 5.122f, 2.116f, 4f, 3.4965f, 4f)
                        horizontalLineTo(14.0035f)
                        curveTo(14.3319f, 4.0003f, 14.657f, 4.0654f, 14.9602f, 4.1914f)
                        curveTo(15.2634f, 4.3175f, 15.5389f, 4.502f, 15.7707f, 4.7346f)
                        curveTo(16.0026f, 4.9671f, 16.1863f, 5.2431f, 16.3115f, 5.5467f)
                        curveTo(16.4366f, 5.8503f, 16.5007f, 6.1756f, 16.5f, 6.504f)
                        verticalLineTo(7f)
                        horizontalLineTo(19.5f)
                        curveTo(19.6466f, 7.0001f, 19.7913f, 7.0323f, 19.9241f, 7.0945f)
                        curveTo(20.0568f, 7.1568f, 20.1742f, 7.2474f, 20.268f, 7.36f)
                        lineTo(22.768f, 10.36f)
                        curveTo(22.9178f, 10.5396f, 22.9999f, 10.7661f, 23f, 11f)
                        verticalLineTo(16.4985f)
                        curveTo(23.0002f, 16.8269f, 22.9357f, 17.1521f, 22.8102f, 17.4556f)
                        curveTo(22.6847f, 17.759f, 22.5006f, 18.0348f, 22.2685f, 18.2671f)
                        curveTo(22.0364f, 18.4994f, 21.7608f, 18.6837f, 21.4574f, 18.8094f)
                        curveTo(21.1541f, 18.9352f, 20.8289f, 18.9999f, 20.5005f, 19f)
                        horizontalLineTo(18.9585f)
                        curveTo(18.7205f, 20.4189f, 17.4865f, 21.5f, 16f, 21.5f)
                        curveTo(14.5135f, 21.5f, 13.2795f, 20.4189f, 13.0415f, 19f)
                        horizontalLineTo(9.9585f)
                        curveTo(9.7205f, 20.4189f, 8.4865f, 21.5f, 7f, 21.5f)
                        curveTo(5.5135f, 21.5f, 4.2795f, 20.4189f, 4.0415f, 19f)
                        horizontalLineTo(3.4965f)
                        close()
                        moveTo(19.1501f, 8.6876f)
                        curveTo(19.0552f, 8.569f, 18.9116f, 8.5f, 18.7597f, 8.5f)
                        horizontalLineTo(16.5f)
                        curveTo(16.2239f, 8.5f, 16f, 8.7239f, 16f, 9f)
                        verticalLineTo(13.5f)
                        curveTo(16f, 14.0523f, 16.4547f, 14.4872f, 16.9899f, 14.6234f)
                        curveTo(18.2743f, 14.9504f, 19.3104f, 15.8989f, 19.7592f, 17.1298f)
                        curveTo(19.8373f, 17.3442f, 20.0334f, 17.5f, 20.2616f, 17.5f)
                        horizontalLineTo(20.5f)
                        curveTo(20.7761f, 17.5f, 21f, 17.2761f, 21f, 17f)
                        verticalLineTo(11.1754f)
                        curveTo(21f, 11.0619f, 20.9614f, 10.9517f, 20.8904f, 10.863f)
                        lineTo(19.1501f, 8.6876f)
                        close()
                        moveTo(7f, 19.5f)
                        curveTo(7.5523f, 19.5f, 8f, 19.0523f, 8f, 18.5f)
                        curveTo(8f, 17.9477f, 7.5523f, 17.5f, 7f, 17.5f)
                        curveTo(6.4477f, 17.5f, 6f, 17.9477f, 6f, 18.5f)
                        curveTo(6f, 19.0523f, 6.4477f, 19.5f, 7f, 19.5f)
                        close()
                        moveTo(17f, 18.5f)
                        curveTo(17f, 19.0523f, 16.5523f, 19.5f, 16f, 19.5f)
                        curveTo(15.4477f, 19.5f, 15f, 19.0523f, 15f, 18.5f)
                        curveTo(15f, 17.9477f, 15.4477f, 17.5f, 16f, 17.5f)
                        curveTo(16.5523f, 17.5f, 17f, 17.9477f, 17f, 18.5f)
                        close()
                    },
                    pathFillType = PathFillType.EvenOdd,
                    fill = SolidColor(Color(0xFF000000)),
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f
                )
            }.build().also { track = it }
        }


    /**
     * Parses a hex colour into an ARGB int. "#RGB" and "#ARGB" repeat each digit, "#RRGGBB" gets
     * full alpha, and "#AARRGGBB" is taken as is. Any other length after a leading '#' quietly
     * returns opaque black 0xFF000000, a string without '#' throws, and a non-hex digit makes
     * toLong throw NumberFormatException.
     */
    fun parseHexColor(hex: String): Int {
        return if (hex.startsWith("#")) {
            when (hex.length) {
                // Multiplying a digit by 0x11 repeats it: "#F80" gives 0xF80, red 0xF * 0x110000 =
                // 0xFF0000, green 8 * 0x1100 = 0x8800, blue 0, so 0xFFFF8800.
                4 -> {
                    // The string starts with '#', so indexOf returns 0 and the substring holds
                    // every digit after it.
                    hex.substring(hex.indexOf('#') + 1).toLong(16).toInt().let { value ->
                    0xFF000000.toInt() or
                            ((value shr 8 and 0xF) * 0x110000) or
                            ((value shr 4 and 0xF) * 0x1100) or
                            ((value shr 0 and 0xF) * 0x11) }
                }
                // Here the top digit is alpha: "#8F00" yields 0x88FF0000, and digit F gives
                // 0xFF000000, which overflows into a negative Int, as every opaque ARGB int does.
                5 -> {
                    hex.substring(hex.indexOf('#') + 1).toLong(16).toInt().let { value ->
                            ((value shr 12 and 0xF) * 0x11000000) or
                            ((value shr 8 and 0xF) * 0x110000) or
                            ((value shr 4 and 0xF) * 0x1100) or
                            ((value shr 0 and 0xF) * 0x11) }
                }
                // toLong then toInt keeps the low 32 bits, so "#336699" becomes 0x336699 and the
                // OR adds the FF alpha, giving 0xFF336699.
                7 -> {0xFF000000.toInt() or hex.substring(hex.indexOf('#') + 1).toLong(16).toInt()}
                // "#80FF0000" is larger than Int.MAX_VALUE as a number, which is why it goes
                // through Long before toInt wraps it to the negative ARGB int 0x80FF0000.
                9 -> {hex.substring(hex.indexOf('#') + 1).toLong(16).toInt()}
                else -> {0xFF000000.toInt()}
            }
        } else {
            throw IllegalArgumentException("Invalid color value $hex")
        }
    }

    /**
     * Gives the same result as parseHexColor for every input, branch for branch; each copy has to
     * be changed on its own.
     */
    fun parseHexColorLegacy(hex: String): Int {
        return if (hex.startsWith("#")) {
            when (hex.length) {
                4 -> {
                    hex.substring(hex.indexOf('#') + 1).toLong(16).toInt().let { value ->
                    0xFF000000.toInt() or
                            ((value shr 8 and 0xF) * 0x110000) or
                            ((value shr 4 and 0xF) * 0x1100) or
                            ((value shr 0 and 0xF) * 0x11) }
                }
                5 -> {
                    hex.substring(hex.indexOf('#') + 1).toLong(16).toInt().let { value ->
                            ((value shr 12 and 0xF) * 0x11000000) or
                            ((value shr 8 and 0xF) * 0x110000) or
                            ((value shr 4 and 0xF) * 0x1100) or
                            ((value shr 0 and 0xF) * 0x11) }
                }
                7 -> {0xFF000000.toInt() or hex.substring(hex.indexOf('#') + 1).toLong(16).toInt()}
                9 -> {hex.substring(hex.indexOf('#') + 1).toLong(16).toInt()}
                else -> {0xFF000000.toInt()}
            }
        } else {
            throw IllegalArgumentException("Invalid color value $hex")
        }
    }

    /**
     * A null value gives 0f, so a missing dimension becomes zero; text that toFloat cannot read
     * throws NumberFormatException.
     */
    fun parseDimension(value: String?, density2: Density): Float {
        if (value == null) return 0f
        if (value.endsWith("")) {
            return (value.removeSuffix("")).toFloat()
        } else if (value.endsWith("")) {
            return with(density2) { (value.removeSuffix(""))
                .toFloat().dp.toPx() }
        }
        throw IllegalStateException("value should ends with dp or px")
    }

    /**
     * Performs the same steps as parseDimension, with the density parameter named differently.
     */
    fun parseDimensionValue(value: String?, density: Density): Float {
        if (value == null) return 0f
        if (value.endsWith("")) {
            return (value.removeSuffix("")).toFloat()
        } else if (value.endsWith("")) {
            return (with(density) { (value.removeSuffix(""))
                .toFloat().dp.toPx() })
        }
        throw IllegalStateException("value should ends with dp or px")
    }


    /**
     * Reverses writeEncryptedKeyset's encryption: reads an EncryptedKeyset proto, decrypts it with
     * masterKeyAead and the associated data used when it was written, and returns a handle. An
     * empty ciphertext, a wrong key or aad (thrown by decrypt), a keyset without keys or an
     * unreadable decrypted keyset all end in GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class, IOException::class)
    fun readEncryptedKeyset(keysetReader: KeysetSource, masterKeyAead: Aead, aad: ByteArray): KeysetHandle {
        // The source's inputStream is cast to ByteArrayInputStream, so any other stream type ends
        // in ClassCastException; use closes it after parsing either way. The stream must hold the
        // binary proto, and a malformed one throws InvalidProtocolBufferException, an IOException,
        // since this parse is outside the try below.
        val encryptedKeyset: EncryptedKeyset
        (keysetReader.inputStream as ByteArrayInputStream).use { inputStream ->
            encryptedKeyset = EncryptedKeyset.parseFrom(inputStream, ExtensionRegistryLite.getEmptyRegistry())
        }
        // Checked before decrypting, so an empty record is reported as an empty keyset rather than
        // as a decryption failure.
        if (encryptedKeyset.encryptedKeyset.isEmpty) {
            throw GeneralSecurityException("empty keyset")
        }
        val keyset: Keyset
        try {
            val decryptedKeyset = masterKeyAead.decrypt(encryptedKeyset.encryptedKeyset.toByteArray(), aad)
            keyset = Keyset.parseFrom(decryptedKeyset, ExtensionRegistryLite.getEmptyRegistry())
            // A keyset that decrypts but holds zero keys is rejected with the same message as an
            // empty ciphertext.
            if (keyset == null || keyset.keyCount <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("invalid keyset, corrupted key material")
        }
        return KeysetHandle.fromKeyset(keyset)
    }

    /**
     * Parses a tile mode name into its int constant.
     *
     * @param value Tile mode name.
     * @return Tile mode constant.
     */
    fun parseTileMode(
        value: String,
    ): Int {
        // Matching is exact and case-sensitive, so "Clamp" or "repeat" throw; the names map to 0,
        // 1 and 2 in the order clamp, repeated, mirror.
        return when (value) {
            "clamp" -> 0
            "repeated" -> 1
            "mirror" -> 2
            else -> {
                throw IllegalStateException("unknown tileMode: $value")
            }
        }
    }

    /**
     * Same mapping and same error as parseTileMode; an empty string also throws.
     */
    fun parseTileModeAlt(value: String): Int {
        return when (value) {
            "clamp" -> 0
            "repeated" -> 1
            "mirror" -> 2
            else -> {
                throw IllegalStateException("unknown tileMode: $value")
            }
        }
    }
}
