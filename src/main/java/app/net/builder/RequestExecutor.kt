/*
 * Gathers unrelated static helpers in the companion of an abstract base class whose instances
 * carry an integer kind: integer rounding and index checks, lenient string formatting, secure
 * random bytes, camera frame conversion to JPEG bytes or bitmaps, font variation settings, HTTP
 * header reads, a route QR sheet flow, and Compose-style rendering functions. Apart from the
 * mutable cachedFlag field, the helpers keep no state between calls, so they can be called in any
 * order. The QR flow starts in openWarehouseQr, which either shows a matching cached RouteInfo
 * through showQrSheet or issues a creation request; buildRouteInfo assembles a RouteInfo from a
 * CreateQr response, the same type showQrSheet displays. Each render function must run inside a
 * composition. It opens a restart group on the composer, renders or skips, closes the group, and
 * stores a restart block that re-invokes it with the same arguments.
 */
package app.net.builder

import adapters.SheetController
import adapters.SourceAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.os.Build
import android.util.Rational
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.camera.core.ImageProcessingUtil
import androidx.compose.animation.core.Animations
import animation.VisibilityAnimations
import annotations.AnnotationSet
import app.veltavel.CashOrderSyncer
import app.departure.SuspendTask
import banners.NoticeBanner
import camera.CameraFrame
import cards.CardModifiers
import cards.DecisionPanel
import clipping.Clipping
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.j5_2
import common.Checks
import app.checkout.model.DeliveryHeader
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import components.Buttons
import components.Sheets
import components.TextBlocks
import composition.EffectScopes
import composition.NodeComposer
import composition.NodeUpdater
import composition.SlotDefaults
import confirm.ConfirmContent
import confirm.ConfirmRestart
import containers.ListenerHolder
import shapes.Shapes
import decoration.Decorations
import courier.network.entities.DefectRejectReasonItemResponse
import deliveries.DeliveryRepository
import density.DensityInfo
import density.LinearFontScale
import dialogs.Dialogs
import digests.DigestEngine
import dismiss.DismissAction
import drbg.DrbgSecureRandom
import easing.Easings
import easing.Specs
import effects.Shadows
import encoding.QrEncoder
import errors.ImageErrors
import exif.ExifBuilder
import exif.ExifData
import exif.ExifDirectories
import exif.ExifOutputStream
import failures.IllegalCallError
import app.font.FontFamily2
import fonts.FontPaints
import fonts.VariationSetting
import fontsets.Fonts
import formatters.SettingFormatter
import gestures.DescendantWalker
import gestures.GestureElement
import http.ContentTypeValue
import http.HeaderBuilder
import http.HttpMessageView
import iconspecs.IconSpec
import imaging.EncodeException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import declarations.ClassInfo
import declarations.ValueParameterNode
import lambdas.LambdaFactory
import androidx.compose.foundation.layout.Arrangement as Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutFacade
import layout.WeightModifier
import layouterrors.LayoutErrors
import layouthelpers.LayoutHelpers
import lists.ListJoiner
import localization.Texts
import members.MemberScopeInfo
import androidx.compose.ui.Alignment.Companion as Alignments
import modifiers.EmptyModifier
import modifiers.Modifiers
import modifiers.ViewModifier
import nodes.NodeOps
import officeerrors.OfficeErrorHandler
import offices.OfficeRequest
import orderparams.OrderSheetParams
import orders.OrderSheetModel
import parsing.ContentTypes
import pooling.PoolingEntry
import providers.ProviderConfig
import providers.ProviderRegistry
import qr.QrService
import qrerrors.QrErrorHandler
import qrflow.QrCreateRequest
import qrflow.QrCreateResult
import app.delivery.CreateQr
import app.delivery.Payload
import route.RouteInfo
import qrpayload.QrAction
import qrpayload.QrPayload
import qrpayload.QrPayloadParams
import qrrequests.QrRequestType
import qrsheet.QrSheetContent
import qrstore.QrStore
import random.DrbgProvider
import app.request3.RequestType
import reserve.ReserveAction
import reserve.ReserveCallbacks
import reserve.ReserveRestart
import reserve.ReserveState
import reservemodel.ReserveScreen
import reservestrings.ReserveStrings
import resolution.DeclarationUtils
import responses.ResponseMessage
import ripple.NoRippleModifier
import app.cart.model.DefectRejectReasonItem
import app.cart.model.LoadOperation
import app.cart.model.RoutePoint
import ru.wb.quatalio.R
import scaling.ScaleConverters
import scopes.ScopeInfo
import screens.DialogHost
import screens.Requests
import sheetcontent.SheetContent
import sheethandlers.SheetHandler
import sheetheader.SheetHeader
import androidx.compose.material3.ShapeDefaults
import strings.ArrivalStrings
import strings.CommonStrings
import strings.QrMessages
import strings.QrTitles
import strings.RouteLabels
import styling.TextStyleElement
import symbols.CallableInfo
import symbols.DeclarationKind
import tasks.IconRestart
import tasks.TaskScope
import textinput.TextInputValue
import textstyle.SelectionRanges
import textstyle.TextAppearance
import texts.ResourceTexts
import app.platform.Dimens
import theme.ThemeKeys
import theme.Palette
import theme.TypeScale
import themes.Theme
import time.Clocks
import transforms.LabelTransform
import tree.ChoiceNode
import tree.TreeNode
import typechecks.TypeChecks
import types.TypeRef
import weights.FontWeights
import androidx.compose.material.icons.Icons
import widgets.ReserveHeaderContent
import widgets.ReserveRulesContent
import widgets.ReserveTrailingContent
import widgets.RestartLambda
import widgets.SheetCloseAction
import java.io.ByteArrayOutputStream
import java.math.RoundingMode
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Base type whose subclasses supply items and a label; the kind passed to the constructor decides
 * whether toString shows the label or the default object text.
 */
abstract class RequestExecutor(@JvmField val kind: Int) {
    /**
     * Subclasses return their item list; nothing in this class reads it.
     */
    abstract fun getItems(): List<Any?>

    /**
     * Text that toString returns for instances whose kind is 26.
     */
    abstract fun getLabel(): String

    override fun toString(): String {
        // Only kind 26 swaps in getLabel(); every other kind falls back to the default
        // class-name-and-hash text of Any.toString.
        return when (kind) {
            26 -> getLabel()
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        @JvmStatic
        fun divideRoundingCeiling(i: Int, i2: Int): Int {
            val mode = RoundingMode.CEILING
            // Checked before the division so the message is explicit; JVM integer division would
            // throw the same exception type.
            if (i2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Kotlin Int division truncates toward zero, so the remainder below carries the sign
            // of i, and a nonzero remainder means the exact quotient was cut off.
            var quotient = i / i2
            val remainder = i - i2 * quotient
            if (remainder != 0) {
                // +1 or -1 depending on the sign of the exact result
                val signum = ((i xor i2) shr 31) or 1
                val increment = when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        Checks.checkRoundingUnnecessary(remainder == 0)
                        false
                    }
                    RoundingMode.DOWN -> false
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.UP -> true
                    // Ceiling rounds up only when the exact result is positive. Trace 7 / 2:
                    // quotient 3, remainder 1, signum +1, so the result becomes 4. Trace -7 / 2:
                    // quotient -3, remainder -1, signum -1, so no increment and -3 is kept, which
                    // is the ceiling of -3.5.
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        // Compares the remainder's distance from zero with its distance to the
                        // next whole divisor; a positive value means the fraction is past one
                        // half.
                        val halfComparison = absRemainder - (Math.abs(i2) - absRemainder)
                        if (halfComparison == 0) {
                            false
                        } else {
                            halfComparison > 0
                        }
                    }
                    else -> throw AssertionError()
                }
                if (increment) {
                    // Moves the truncated quotient one step away from zero in the direction of the
                    // exact result's sign.
                    quotient += signum
                }
            }
            return quotient
        }

        @JvmStatic
        fun describeNode(b1: TreeNode, i: Int): String {
            val child = b1.childAt(i)
            if (child is ChoiceNode) {
                // Joins the option values with " | " between a prefix of the child's name plus "("
                // and a closing ")", so options a and b under name n come out as n(a | b), each
                // value first passed through LabelTransform(26).
                return child.options.values.joinToString(
                    " | ",
                    b1.header.names.nameAt(i) + "(",
                    ")",
                    transform = LabelTransform(26)
                )
            }
            return child.value().toString()
        }

        @JvmStatic
        fun channelFromConfig(factory: Channel.Factory, config: io.ktor.websocket.b_2): Channel<Any?> {
            val capacity = config.a
            // An unbounded capacity wins before the overflow policy is looked at, so any policy
            // with Int.MAX_VALUE gives a plain unlimited channel.
            if (capacity == Int.MAX_VALUE) {
                return Channel(Int.MAX_VALUE)
            }
            val overflow = config.b
            if (overflow == io.ktor.websocket.c_2.SUSPEND) {
                return Channel(capacity, BufferOverflow.SUSPEND)
            }
            if (overflow == io.ktor.websocket.c_2.CLOSE) {
                // The CLOSE policy maps to the library's own a_2 channel type built with the same
                // capacity.
                return io.ktor.websocket.a_2(capacity)
            }
            // Any overflow policy other than SUSPEND or CLOSE, with a bounded capacity, is
            // rejected.
            throw IllegalStateException("Unsupported channel config.")
        }

        @JvmStatic
        fun secureRandomBytes(i: Int): ByteArray {
            var sr: SecureRandom?
            try {
                sr = SecureRandom.getInstanceStrong()
            } catch (e: NoSuchAlgorithmException) {
                Checks.logError("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException")
                sr = null
            }
            try {
                if (sr == null) {
                    sr = SecureRandom.getInstance("SHA1PRNG")
                }
                val digest = DigestEngine()
                digest.buffer = null
                ProviderRegistry.current.get() as ProviderConfig
                // Thirty-two bytes drawn from the base generator become the seed material handed
                // to DrbgProvider together with the digest engine.
                val bytes = ByteArray(32)
                sr.nextBytes(bytes)
                val entropySource = SourceAdapter(4, sr)
                // sr is only replaced once the whole DRBG chain has been built, so any failure
                // before this assignment leaves the plain base generator in place.
                sr = DrbgSecureRandom(sr, SourceAdapter(3, entropySource), DrbgProvider(digest, bytes, false))
            } catch (e: NoSuchAlgorithmException) {
                Checks.logError("EncryptUtil", "NoSuchAlgorithmException")
            } catch (e: Throwable) {
                // keep the plain generator when the DRBG cannot be set up
            }
            if (sr == null) {
                // Reached only when both getInstanceStrong and SHA1PRNG failed; callers then get
                // zero bytes rather than an exception.
                return ByteArray(0)
            }
            val res = ByteArray(i)
            sr.nextBytes(res)
            return res
        }

        @JvmStatic
        fun secureRandomHex(i: Int): String {
            // Generates i random bytes and hands them to ByteUtils.bytesToHex; when generation
            // falls back to the empty array, that is what gets converted.
            return ByteUtils.bytesToHex(secureRandomBytes(i))
        }

        @JvmStatic
        fun findSuperclassScope(classInfo: ClassInfo): ScopeInfo? {
            var superclass: ClassInfo? = null
            for (supertype in classInfo.defaultType().typeConstructor().supertypes()) {
                // The root Any type is skipped so that it never counts as a real superclass.
                if (TypeChecks.isAnyType(supertype)) {
                    continue
                }
                val declaration = supertype.typeConstructor().declaration()
                // Interfaces and other declaration kinds are passed over; the first class or enum
                // class supertype found ends the loop.
                if (DeclarationUtils.isKind(declaration, DeclarationKind.CLASS) ||
                    DeclarationUtils.isKind(declaration, DeclarationKind.ENUM_CLASS)
                ) {
                    superclass = declaration as ClassInfo
                    break
                }
            }
            if (superclass == null) {
                return null
            }
            val scope: MemberScopeInfo = superclass.memberScope()
            val lazyScope = scope as? ScopeInfo
            if (lazyScope == null) {
                // When the direct superclass's scope is of a different kind, the search repeats
                // one level higher. It stops at the first class whose supertypes are only Any or
                // non-class declarations.
                return findSuperclassScope(superclass)
            }
            return lazyScope
        }

        @JvmStatic
        fun listenerHolder(view: View): ListenerHolder {
            var tag = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (tag == null) {
                tag = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, tag)
            }
            return tag
        }

        @JvmStatic
        fun rotateRational(rotation: Int, rational: Rational?): Rational? {
            // A quarter or three-quarter turn swaps the two parts, so 4/3 becomes 3/4. Any other
            // rotation returns a new Rational with the same parts.
            return if (rotation != 90 && rotation != 270) {
                Rational(rational!!.numerator, rational!!.denominator)
            } else {
                // In the swapping branch a null input is passed straight through as null.
                if (rational == null) return rational
                Rational(rational.denominator, rational.numerator)
            }
        }

        @JvmStatic
        fun isJpegFormat(i: Int): Boolean {
            // True only for the two format codes 256 and 4101, the same pair that createBitmap
            // routes to byte-array decoding.
            return i == 256 || i == 4101
        }

        @JvmStatic
        fun withLocale(context: Context, s1: String): Context {
            var f2: Context = context.createConfigurationContext(
                Configuration(context.getResources().getConfiguration())
                    .apply { setLocale(Locale.forLanguageTag(s1)) })
            return f2
        }

        @JvmStatic
        fun ceilLog2(i: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (i > 0) {
                when (mode) {
                    RoundingMode.UNNECESSARY ->
                        Checks.checkRoundingUnnecessary((i > 0) and (((i - 1) and i) == 0))
                    RoundingMode.DOWN, RoundingMode.FLOOR -> {
                    }
                    RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(i - 1)
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val leadingZeros = Integer.numberOfLeadingZeros(i)
                        // compares against the largest power of sqrt(2) below the next power of two
                        return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - i) ushr 31)
                    }
                    else -> throw AssertionError()
                }
                // Floor of log2: for i = 8, numberOfLeadingZeros is 28, so the result is 31 - 28 =
                // 3. For i = 1 the result is 0.
                return 31 - Integer.numberOfLeadingZeros(i)
            }
            // Zero and negative inputs reach this throw whatever the rounding mode is.
            throw IllegalArgumentException("x ($i) must be > 0")
        }

        @JvmStatic
        fun withTextStyle(o: ViewModifier, style: String, start: TextAppearance, end: Long): ViewModifier {
            // Appends a TextStyleElement built from the style string, the end value and the start
            // appearance to the modifier chain, keeping o's existing elements ahead of it.
            return Modifiers.chain(o, TextStyleElement(style, end, start))
        }

        @JvmStatic
        fun applyFontVariation(typeface: Typeface?, y: FontFamily2, context: Context): Typeface? {
            val map = y.fonts
            if (typeface == null) {
                return null
            }
            if (map.isEmpty()) {
                return typeface
            }
            val cache = FontPaints.cache
            // A Paint is created only when the cache holds none; afterwards the stored instance is
            // reused, so its state must be reset before each use.
            var paint: Paint? = cache.get()
            if (paint == null) {
                paint = Paint()
                cache.set(paint)
            }
            // Clearing previous variation settings first keeps axes from an earlier call from
            // leaking into this typeface.
            paint.fontVariationSettings = null
            paint.setTypeface(typeface)
            val density = fontScaleSettings(context)
            val systemFontWeightAdjustment: Int = FontWeights.adjustment(context)
            var settings: String
            if (systemFontWeightAdjustment == 0) {
                // With no system weight adjustment, the whole axis list is formatted by ListJoiner
                // using a SettingFormatter built from the current density and font-scale
                // information.
                settings = ListJoiner.join(map, null, SettingFormatter(density), 31)
            } else {
                val size = map.size
                settings = ""
                var fontWeightApplied = false
                for (i in 0 until size) {
                    val setting = map[i] as VariationSetting
                    val value: Float
                    if (setting.axisName() == "wght") {
                        // The adjusted weight is clamped to 1..1000, so a wght of 900 with an
                        // adjustment of 300 becomes 1000.
                        value = Numbers.clamp(setting.value() + systemFontWeightAdjustment, 1.0f, 1000.0f)
                        fontWeightApplied = true
                    } else {
                        value = setting.value()
                    }
                    if (i != 0) {
                        settings = settings.plus(",")
                    }
                    // Builds entries of the form 'axis' value separated by commas; Float values
                    // print with a decimal point, for example 'wdth' 100.0.
                    settings = settings + "'" + setting.axisName() + "' " + value
                }
                if (!fontWeightApplied) {
                    val appliedFontWeight: Float = Numbers.clamp(
                        systemFontWeightAdjustment + 400.0f,
                        1.0f,
                        1000.0f
                    )
                    // When no wght axis was present, one is appended from the default 400 plus the
                    // adjustment. With axes [wdth 100] and an adjustment of 300, the string
                    // becomes 'wdth' 100.0,'wght' 700.0.
                    settings = (if (!map.isEmpty()) settings.plus(",") else settings) + "'wght' " + appliedFontWeight
                }
            }
            paint.setFontVariationSettings(settings)
            // The paint builds a new typeface from the variation settings; that derived typeface
            // is returned, not the input one.
            return paint.getTypeface()
        }

        @JvmStatic
        fun storeArg(o: ArgStack, arg: Int, value: Any?) {
            // Writes one argument of the topmost frame. Its arguments occupy the last argCount
            // slots below slotTop, so with slotTop 10 and argCount 3 the base is 7, and arg 1
            // lands in slot 8. frameCount must be at least 1.
            o.slots[o.slotTop - o.frames[o.frameCount - 1].argCount + arg] = value
        }

        @JvmStatic
        fun storeTwoArgs(o: ArgStack, arg1: Int, value1: Any?, arg2: Int, value2: Any?) {
            // Same base as storeArg; both values are written relative to it, in the order given.
            val base = o.slotTop - o.frames[o.frameCount - 1].argCount
            val slots = o.slots
            slots[arg1 + base] = value1
            slots[base + arg2] = value2
        }

        @JvmStatic
        fun storeThreeArgs(
            o: ArgStack,
            value1: Any?,
            value2: Any?,
            value3: Any?
        ) {
            // Fills the first three argument slots of the topmost frame in order, so that frame is
            // expected to have at least three arguments.
            val base = o.slotTop - o.frames[o.frameCount - 1].argCount
            val slots = o.slots
            slots[base] = value1
            slots[base + 1] = value2
            slots[base + 2] = value3
        }

        @JvmStatic
        suspend fun openWarehouseQr(a1: String, b1: String, e1: QrService, d3: QrStore, c1: LoadOperation) {
            val actionName = actionName(c1)
            val details = d3.loadRouteDetails()
            val points = details?.points
            // The route point is looked up by id a1 only when both the details and their point
            // list exist; otherwise null is passed on to the result handler.
            val point: RoutePoint? = if (details != null && points != null) {
                points.items.firstOrNull { it.id == a1 }
            } else {
                null
            }
            var cached: RouteInfo? = d3.loadCachedRoute()
            // All three keys must match the request. A cached route for the same point but a
            // different action, say LOAD versus UNLOAD, is discarded.
            if (cached != null && cached.warehouseId == b1 && cached.pointId == a1 && cached.actionName == actionName) {
                // A matching cache entry whose token fails validation is treated as absent, so a
                // fresh QR is requested.
                if (!QrPayload.isValid(cached.token)) {
                    cached = null
                }
            } else {
                cached = null
            }
            if (cached != null) {
                showQrSheet(cached)
                return
            }
            Requests.execute(
                QrRequestType.CREATE_QR,
                QrCreateRequest(e1, b1, a1, c1, null, 1),
                QrErrorHandler(2, null, 9),
                QrCreateResult(b1, a1, actionName, c1, point, d3, null)
            )
        }

        @JvmStatic
        fun showQrSheet(r: RouteInfo) {
            val actionName = r.actionName
            val token = r.token
            val createdAt = r.createdAt
            // Only the two action strings produced by actionName for LOAD and UNLOAD are accepted;
            // the UNSPECIFIED string and any other text fall into the data-missing error.
            val action: QrAction? = if (actionName == "ROUTE_POINT_ACTION_LOAD") {
                QrAction.ROUTE_POINT_ACTION_LOAD
            } else if (actionName == "ROUTE_POINT_ACTION_UNLOAD") {
                QrAction.ROUTE_POINT_ACTION_UNLOAD
            } else {
                null
            }
            if (action == null) {
                val title = ResourceTexts.get(QrMessages.QrErrorTitle)
                Dialogs.showError(12, null, ResourceTexts.get(QrMessages.QrGeneralDataMissing), title, null)
                return
            }
            // A creation time of zero or less skips QR encoding entirely and ends in the general
            // error dialog below.
            if (createdAt > 0L) {
                if (QrPayload.isValid(token)) {
                    // The token and creation time are encoded together with the warehouse, point
                    // and action into the QR content shown in the sheet.
                    val qrContent = QrEncoder.encode(
                        token,
                        createdAt,
                        QrPayloadParams(null, null, null, null, null, null, null, r.warehouseId, r.pointId, action, 127)
                    )
                    val warehouseId = r.warehouseId
                    val pointId = r.pointId
                    val now = Clocks.system.currentMillis()
                    // The current time is appended to the sheet tag, so each call yields a
                    // distinct tag even for the same warehouse, point and action.
                    val tag = "WarehouseDynamicQrBS_${warehouseId}_${pointId}_${actionName}_$now"
                    // Loading uses the load title; unloading uses the unload-return title.
                    val title = when (action) {
                        QrAction.ROUTE_POINT_ACTION_LOAD -> QrTitles.LoadTitle
                        QrAction.ROUTE_POINT_ACTION_UNLOAD -> QrTitles.UnloadReturnTitle
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Dialogs.showSheet(
                        tag,
                        QrSheetContent(title, r.title, r.officeName, qrContent, r.link, r.amount),
                        SheetHandler(2, null, 19)
                    )
                    return
                }
            }
            val title = ResourceTexts.get(QrMessages.QrErrorTitle)
            Dialogs.showError(12, null, ResourceTexts.get(QrMessages.QrErrorMessage), title, null)
        }

        @JvmStatic
        fun actionName(l0: LoadOperation): String {
            // Maps a load operation to the action string used for caching and for the sheet: LOAD
            // and UNLOAD get their own strings, and every other value maps to the UNSPECIFIED
            // string.
            return when (l0) {
                LoadOperation.LOAD -> "ROUTE_POINT_ACTION_LOAD"
                LoadOperation.UNLOAD -> "ROUTE_POINT_ACTION_UNLOAD"
                else -> "ROUTE_POINT_ACTION_UNSPECIFIED"
            }
        }

        @JvmStatic
        fun toExtractedText(w: TextInputValue): ExtractedText {
            val android = ExtractedText();
            val text = w.content.text;
            android.text = text;
            android.startOffset = 0;
            android.partialEndOffset = text.length;
            // A partial start offset of -1 tells the input method that the text field holds the
            // entire content, not a partial update.
            android.partialStartOffset = -1;
            val selection = w.selection;
            android.selectionStart = SelectionRanges.selectionStart(selection);
            android.selectionEnd = SelectionRanges.selectionEnd(selection);
            // The single-line flag is set only when the text contains no newline; empty text
            // counts as single line.
            android.flags = if (!w.content.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0;
            return android;
        }

        @JvmStatic
        fun mapDefectInfo(u: DefectRejectReasonItemResponse): DefectRejectReasonItem {
            return DefectRejectReasonItem(
                u.id ?: "DEFECT_REJECT_REASON_UNKNOWN",
                u.uuid ?: "",
                u.reason ?: "",
                u.priority ?: Int.MAX_VALUE
            );
        }

        @JvmStatic
        fun buildRouteInfo(
            c: CreateQr,
            title: String,
            description: String,
            icon: String,
            type: LoadOperation,
            dto: RoutePoint?,
            point: RouteInfo?
        ): RouteInfo {
            var label: Payload? = c.payload
            // The payload is discarded only when all three identifiers are empty; with any one of
            // them set it is kept, and empty fields are filled individually below.
            if (label!!.warehouseId.length <= 0 && label.pointId.length <= 0 && label.actionName.length <= 0) {
                label = null
            }
            val info: Payload = label ?: Payload(title, description, icon)
            val token = c.token
            val tokenValue = token.value
            val createdAt = token.createdAt
            // Per-field fallback: a payload with an empty warehouseId but a set pointId takes the
            // warehouse id from title and keeps its own point id.
            val warehouseId = if (info.warehouseId.length == 0) title else info.warehouseId
            val pointId = if (info.pointId.length == 0) description else info.pointId
            val actionName = if (info.actionName.length == 0) icon else info.actionName
            // Takes the first non-empty name among the response's office name and the office's own
            // name; when both are empty or missing, the existing route's office name, possibly
            // null, is used.
            val officeName = c.officeName?.takeIf { it.length > 0 }
                ?: c.office.name?.takeIf { it.length > 0 }
                ?: point?.officeName
            val pointTitle = point?.title
            val link = point?.link ?: dto?.location?.link

            // A positive amount on the existing route wins. Otherwise the count is the number of
            // cargo items whose action equals type. For example, with amount 0 and cargo [LOAD,
            // UNLOAD, LOAD] and type LOAD, loads is 2; with no route point it is 0.
            val loads: Int =
                point?.amount?.takeIf { it > 0 }
                    ?: (dto?.cargo ?: emptyList()).count { it.action == type }

            return RouteInfo(tokenValue, createdAt, warehouseId, pointId, actionName, officeName, pointTitle, link, loads)
        }

        @JvmStatic
        suspend fun updateDeliveryOffices(l: DeliveryRepository, a: CashOrderSyncer, j: DeliveryHeader, ad: Boolean?) {
            Requests.execute(
                RequestType.UPDATE_DELIVERY_OFFICES,
                OfficeRequest(l, j, null, 22),
                OfficeErrorHandler(2, null, 6),
                SuspendTask(ad, l, j, a, null, 20)
            )
        }

        @JvmStatic
        @Throws(EncodeException::class)
        fun encodeJpeg(frame: CameraFrame, rect: Rect?, quality: Int, rotation: Int): ByteArray? {
            if (frame.getFormat() == 35) {
                val yPlane = frame.planes()[0]
                val uPlane = frame.planes()[1]
                val vPlane = frame.planes()[2]
                val yBuffer = yPlane.buffer()
                val uBuffer = uPlane.buffer()
                val vBuffer = vPlane.buffer()
                // Rewinding all three buffers makes the copy start at the first pixel even if the
                // buffers were read before.
                yBuffer.rewind()
                uBuffer.rewind()
                vBuffer.rewind()
                val ySize = yBuffer.remaining()
                val width = frame.width()
                // The array holds the luma bytes plus width times height over two chroma bytes.
                // For 640x480 with a 307200-byte Y buffer, that is 307200 + 153600 bytes.
                val nv21 = ByteArray(frame.height() * width / 2 + ySize)
                var position = 0
                for (row in 0 until frame.height()) {
                    yBuffer.get(nv21, position, frame.width())
                    position += frame.width()
                    val rowEnd = yBuffer.position() - frame.width()
                    // Skips the row padding: after reading width bytes the position is moved to
                    // the start of the next row, one rowStride after the current row start. With
                    // width 640 and rowStride 704, row 1 is read from 704. The jump is capped at
                    // the buffer end, since the last row may lack padding.
                    yBuffer.position(Math.min(ySize, yPlane.rowStride() + rowEnd))
                }
                val chromaHeight = frame.height() / 2
                val chromaWidth = frame.width() / 2
                val vRowStride = vPlane.rowStride()
                val uRowStride = uPlane.rowStride()
                val vPixelStride = vPlane.pixelStride()
                val uPixelStride = uPlane.pixelStride()
                val vRow = ByteArray(vRowStride)
                val uRow = ByteArray(uRowStride)
                // interleave the chroma planes in NV21 (V before U) order
                for (row in 0 until chromaHeight) {
                    // Each chroma row is read whole, stride padding included, but the last row may
                    // be shorter than the stride, hence the cap at the bytes remaining.
                    vBuffer.get(vRow, 0, Math.min(vRowStride, vBuffer.remaining()))
                    uBuffer.get(uRow, 0, Math.min(uRowStride, uBuffer.remaining()))
                    var vIndex = 0
                    var uIndex = 0
                    // Writes one V byte and then one U byte per chroma sample, stepping through
                    // each row by its pixel stride. With a pixel stride of 2, bytes 0, 2, 4 and so
                    // on of each row are used.
                    for (col in 0 until chromaWidth) {
                        val next = position + 1
                        nv21[position] = vRow[vIndex]
                        position += 2
                        nv21[next] = uRow[uIndex]
                        vIndex += vPixelStride
                        uIndex += uPixelStride
                    }
                }
                val imageWidth = frame.width()
                val imageHeight = frame.height()
                val yuvImage = YuvImage(nv21, 17, imageWidth, imageHeight, null)
                val stream = ByteArrayOutputStream()
                val exif = ExifBuilder()
                val orientation = 1.toString()
                val directories = exif.directories
                // Baseline tags are written first; frame info may overwrite them, and
                // setOrientation after it sets the rotation last, so the passed rotation decides
                // the final orientation.
                exif.setAttribute("Orientation", directories, orientation)
                exif.setAttribute("XResolution", directories, "72/1")
                exif.setAttribute("YResolution", directories, "72/1")
                exif.setAttribute("ResolutionUnit", directories, 2.toString())
                exif.setAttribute("YCbCrPositioning", directories, 1.toString())
                exif.setAttribute("Make", directories, Build.MANUFACTURER)
                exif.setAttribute("Model", directories, Build.MODEL)
                if (frame.frameInfo() != null) {
                    frame.frameInfo()?.populateExif(exif)
                }
                exif.setOrientation(rotation)
                exif.setAttribute("ImageWidth", directories, frame.width().toString())
                exif.setAttribute("ImageLength", directories, frame.height().toString())
                val attributes = Collections.list(ExifDirectories(exif))
                // Extra Exif defaults are added only when the directory at index 1 already holds
                // entries; the setDefault calls are meant to supply these tags only where the
                // directory lacks them.
                if (!(attributes[1] as Map<*, *>).isEmpty()) {
                    exif.setDefault("ExposureProgram", 0.toString(), attributes)
                    exif.setDefault("ExifVersion", "0230", attributes)
                    exif.setDefault("ComponentsConfiguration", ExifData.COMPONENTS_CONFIGURATION, attributes)
                    exif.setDefault("MeteringMode", 0.toString(), attributes)
                    exif.setDefault("LightSource", 0.toString(), attributes)
                    exif.setDefault("FlashpixVersion", "0100", attributes)
                    exif.setDefault("FocalPlaneResolutionUnit", 2.toString(), attributes)
                    exif.setDefault("FileSource", 3.toString(), attributes)
                    exif.setDefault("SceneType", 1.toString(), attributes)
                    exif.setDefault("CustomRendered", 0.toString(), attributes)
                    exif.setDefault("SceneCaptureType", 0.toString(), attributes)
                    exif.setDefault("Contrast", 0.toString(), attributes)
                    exif.setDefault("Saturation", 0.toString(), attributes)
                    exif.setDefault("Sharpness", 0.toString(), attributes)
                }
                // The GPS reference defaults are likewise added only when the directory at index 2
                // is not empty.
                if (!(attributes[2] as Map<*, *>).isEmpty()) {
                    exif.setDefault("GPSVersionID", "2300", attributes)
                    exif.setDefault("GPSSpeedRef", "K", attributes)
                    exif.setDefault("GPSTrackRef", "T", attributes)
                    exif.setDefault("GPSImgDirectionRef", "T", attributes)
                    exif.setDefault("GPSDestBearingRef", "T", attributes)
                    exif.setDefault("GPSDestDistanceRef", "K", attributes)
                }
                val byteOrder = exif.byteOrder
                val exifData = ExifData(byteOrder, attributes)
                // JPEG output is written through the Exif stream so the header built above lands
                // in the same byte stream that is returned.
                val exifStream = ExifOutputStream(stream, exifData)
                val cropRect: Rect
                // Without a crop rectangle the full frame is encoded.
                if (rect == null) {
                    val fullWidth = frame.width()
                    val fullHeight = frame.height()
                    cropRect = Rect(0, 0, fullWidth, fullHeight)
                } else {
                    cropRect = rect
                }
                // A false result from compressToJpeg is turned into an EncodeException, so a
                // successful return always carries the stream contents.
                if (!yuvImage.compressToJpeg(cropRect, quality, exifStream)) {
                    throw EncodeException("YuvImage failed to encode jpeg.")
                }
                return stream.toByteArray()
            }
            ImageErrors.incorrectFormat(frame.getFormat(), "Incorrect image format of the input image proxy: ")
            return null
        }

        @JvmStatic
        fun fontScaleSettings(context: Context): DensityInfo {
            val fontScale = context.getResources().getConfiguration().fontScale
            return DensityInfo(
                context.getResources().getDisplayMetrics().density,
                fontScale,
                ScaleConverters.forScale(fontScale) ?: LinearFontScale(fontScale)
            )
        }

        @JvmStatic
        fun renderConfirmDialog(
            i: Int,
            composer: NodeComposer,
            a: () -> Unit,
            a1: () -> Unit,
            z: Boolean,
            z1: Boolean
        ) {
            composer.beginRestartGroup(-528281875)
            val dirty = (if (composer.changedInstance(a)) 4 else 2) or i or
                (if (composer.changedInstance(a1)) 32 else 16) or
                (if (composer.changedBoolean(z)) 256 else 128) or
                (if (composer.changedBoolean(z1)) 2048 else 1024)
            // 0x493 keeps bit 0 plus the unchanged bit of each argument, and 1170 means all four
            // are unchanged with bit 0 clear. Only then may rendering be skipped; any single
            // changed argument forces it.
            if (composer.shouldRender(dirty and 1, (dirty and 0x493) != 1170)) {
                val invalid = (dirty and 0xe) == 4
                var dismiss = composer.rememberedValue()
                // The dismiss action is rebuilt when a changed or when the slot has never been
                // filled; otherwise the remembered instance is reused so the host sees a stable
                // callback.
                if (invalid || dismiss === SlotDefaults.EMPTY) {
                    dismiss = DismissAction(1, a)
                    composer.updateRememberedValue(dismiss)
                }
                DialogHost.show(
                    true,
                    dismiss as () -> Unit,
                    LambdaFactory.remember(-713118589, true, ConfirmContent(z1, a1, z, a), composer),
                    composer,
                    390
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.finishRestartGroup()
            if (scope != null) {
                // Registers the block that recomposition calls to re-run this function with the
                // same arguments, including the incoming change bits.
                scope.block = ConfirmRestart(a, a1, z, z1, i, 2)
            }
        }

        @JvmStatic
        fun renderOrderSheet(
            v7: SheetController,
            e: OrderSheetModel,
            d0: OrderSheetParams,
            composer: NodeComposer,
            i1: Int
        ) {
            composer.beginRestartGroup(1856419433)
            var dirty: Int
            // When the caller left bits 1-2 of i1 empty, v7 is compared here: 4 means changed, 2
            // unchanged. Bits 16 and 32 do the same for e below.
            if ((i1 and 6) == 0) {
                dirty = i1 or (if (composer.changed(v7)) 4 else 2)
            } else {
                dirty = i1
            }
            if ((i1 and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(e)) 32 else 16)
            }
            // 0x13 selects bit 0 and the two unchanged bits; 18 means both v7 and e are unchanged
            // and bit 0 is clear, the only case in which rendering is skipped.
            if (composer.shouldRender(dirty and 1, (dirty and 0x13) != 18)) {
                var scopeValue = composer.rememberedValue()
                val empty = SlotDefaults.EMPTY
                // The task scope is created only on the first composition and then reused from the
                // slot, so coroutines launched from the sheet share one scope across
                // recompositions.
                if (scopeValue === empty) {
                    scopeValue = EffectScopes.create(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val taskScope = scopeValue as TaskScope
                // The close action is rebuilt when v7 or e changed, or when the scope instance
                // differs from the one it was built with.
                val invalid = ((dirty and 0xe) == 4) or composer.changedInstance(taskScope) or ((dirty and 0x70) == 32)
                var closeAction = composer.rememberedValue()
                if (invalid || closeAction === empty) {
                    closeAction = SheetCloseAction(taskScope, v7, e, 2)
                    composer.updateRememberedValue(closeAction)
                }
                Sheets.render(
                    null, closeAction as () -> Unit, null, false, null, null, null, false,
                    LambdaFactory.remember(671813119, true, SheetContent(taskScope, v7, e, 11), composer), null, 0.0f,
                    false, 16, false, null, false, false, 0.0f,
                    LambdaFactory.remember(-1005415272, true, SheetHeader(e, 12), composer), composer, 100663296,
                    100663680, 257789
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.finishRestartGroup()
            if (scope != null) {
                // d0 is not compared for changes but is passed along so a restart reuses the same
                // parameters.
                scope.block = RestartLambda(i1, 23, v7, e, d0)
            }
        }

        @JvmStatic
        fun renderIcon(i: Int, composer: NodeComposer) {
            composer.beginRestartGroup(-30648552)
            if (composer.shouldRender(i and 1, i != 0)) {
                Icons.drawIcon(IconSpec(32571903), null, composer, 0, 2)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.finishRestartGroup()
            if (scope != null) {
                scope.block = IconRestart(i, 16)
            }
        }

        @JvmStatic
        fun renderReserveCard(state: ReserveState, callbacks: ReserveCallbacks, composer: NodeComposer, changed: Int) {
            val loading = state.isLoading
            val start = Alignments.start
            composer.beginRestartGroup(-208572230)
            // The state change bit is 4 or 2 and the callbacks change bit 32 or 16; skipping
            // happens only when both are unchanged, because 0x13 then equals 18.
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(callbacks)) 32 else 16)
            if (composer.shouldRender(dirty and 1, (dirty and 0x13) != 18)) {
                val empty = EmptyModifier.INSTANCE
                val cardModifier = CardModifiers.elevated(0.0f, 6, 7, 0L, composer, empty)
                val centerHorizontally = Alignments.centerHorizontally
                val top = Arrangements.top
                val columnPolicy = ColumnPolicies.create(top, centerHorizontally, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = Modifiers.materialize(composer, cardModifier)
                val factory = NodeOps.nodeFactory
                // Every layout node here follows the same order: start a reusable node, create it
                // on first insertion or reuse the existing one, then set measure policy,
                // composition locals, key hash and modifier. Changing the order would make later
                // nodes read stale updater state.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdater.set(composer, setPolicy, columnPolicy)
                val setLocals = NodeOps.setLocals
                NodeUpdater.set(composer, setLocals, locals)
                val setHash = NodeOps.setHash
                NodeUpdater.set(composer, setHash, hash)
                val hashHook = NodeOps.hashHook
                NodeUpdater.hook(composer, hashHook)
                val setModifier = NodeOps.setModifier
                NodeUpdater.set(composer, setModifier, materialized)
                val headerText = Texts.resolve(ReserveStrings.ReserveProposed, composer, 6)
                val headerStyle = Theme.typography(composer).title
                composer.beginReplaceGroup(2052425078)
                composer.closeGroup(false)
                val subtitleStyle = Theme.typography(composer).subtitle
                val headerModifier = LayoutFacade.height(LayoutFacade.fillMaxWidth(empty, 1.0f), Dimens.headerHeight)
                val spaceS = Dimens.spaceS
                TextBlocks.render(
                    headerText, headerStyle, 0L, 0L, 3, 0, 0, false, null, null, subtitleStyle, 0L, 0L, 3, 0, 0, false,
                    null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, LayoutFacade.symmetricDefault(headerModifier, spaceS, 0.0f, 2),
                    LambdaFactory.remember(290269995, true, ReserveHeaderContent(state, 28), composer),
                    LambdaFactory.remember(-281162431, true, ReserveTrailingContent(state, callbacks), composer),
                    false, composer, 0, 0, 0, 805306368, 6, 2147464172, 1151
                )
                val routeNumber = state.routeNumber
                // The two branches use consecutive group keys, so appearing or disappearing of the
                // route number replaces its group instead of shifting the groups that follow.
                if (routeNumber == null) {
                    composer.beginReplaceGroup(2053703115)
                    composer.closeGroup(false)
                } else {
                    composer.beginReplaceGroup(2053703116)
                    // The label is upper-cased with the root locale so the result does not depend
                    // on the device language.
                    val routeLabel = Texts.format(RouteLabels.RouteNumber, arrayOf(routeNumber)).uppercase(Locale.ROOT)
                    TextBlocks.render(
                        routeLabel, Theme.typography(composer).caption, 0L, Theme.palette(composer).accentText(), 0, 0,
                        0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false,
                        false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
                        LayoutFacade.symmetric(
                            Decorations.background(empty, Theme.palette(composer).surface(), Shapes.rounded(100)),
                            Dimens.spaceSm,
                            Dimens.spaceXs
                        ), null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919
                    )
                    composer.closeGroup(false)
                }
                if (state.showDecision) {
                    composer.beginReplaceGroup(2054343452)
                    // While loading, the decision area shows a 62-high placeholder row holding two
                    // empty text blocks of widths 75 and 300, both given the loading flag true.
                    if (loading) {
                        composer.beginReplaceGroup(2054369306)
                        val placeholderModifier = LayoutFacade.symmetricDefault(
                            LayoutFacade.height(
                                Decorations.background(
                                    Modifiers.withFraction(
                                        LayoutFacade.all(LayoutFacade.fillMaxWidth(empty, 1.0f), Dimens.spaceM),
                                        1.0f
                                    ),
                                    Theme.palette(composer).surface(),
                                    Shapes.rounded(20)
                                ),
                                62
                            ),
                            Dimens.spaceL,
                            0.0f,
                            2
                        )
                        val rowPolicy = ColumnPolicies.create(Arrangements.center, start, composer, 6)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowModifier = Modifiers.materialize(composer, placeholderModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy)
                        NodeUpdater.set(composer, setLocals, rowLocals)
                        LayoutHelpers.updateHash(rowHash, composer, setHash, composer, hashHook)
                        NodeUpdater.set(composer, setModifier, rowModifier)
                        TextBlocks.render(
                            "", null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null,
                            0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                            null, 0.0f, 0.0f, LayoutFacade.width(empty, 75), null, null, true, composer, 6, 0, 0, 100663296,
                            48, 2147483646, 895
                        )
                        TextBlocks.render(
                            "", Theme.typography(composer).hint, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0,
                            0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null,
                            null, false, false, 0.0f, null, 0.0f, 0.0f, LayoutFacade.width(empty, 300), null, null, true,
                            composer, 6, 0, 0, 100663296, 48, 2147483644, 895
                        )
                        // Closes the placeholder row node first, then its replace group.
                        composer.closeGroup(true)
                        composer.closeGroup(false)
                    } else {
                        composer.beginReplaceGroup(2055332972)
                        // When not loading, the decision panel shows the state's decision title
                        // and subtitle under the make-decision string.
                        DecisionPanel.render(
                            Modifiers.withFraction(LayoutFacade.all(LayoutFacade.fillMaxWidth(empty, 1.0f), Dimens.spaceM), 1.0f),
                            state.decisionTitle,
                            state.decisionSubtitle,
                            ReserveStrings.MakeDecision,
                            composer,
                            24576,
                            8
                        )
                        composer.closeGroup(false)
                    }
                    composer.closeGroup(false)
                } else {
                    composer.beginReplaceGroup(2055726145)
                    // Without a decision area, a vertical space of spaceL keeps the gap above the
                    // weighted box.
                    LayoutHelpers.verticalSpace(empty, Dimens.spaceL, composer, false)
                    composer.closeGroup(false)
                }
                if (!(1.0f > 0.0)) {
                    LayoutErrors.invalid("invalid weight; must be greater than zero")
                }
                // The weight of 1 makes the box take the remaining height of the card column, so
                // the footer keeps its natural height below it.
                val weight = WeightModifier(1.0f, true)
                val boxPolicy = BoxPolicies.create(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentLocals()
                val boxModifier = Modifiers.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, boxPolicy)
                NodeUpdater.set(composer, setLocals, boxLocals)
                LayoutHelpers.updateHash(boxHash, composer, setHash, composer, hashHook)
                NodeUpdater.set(composer, setModifier, boxModifier)
                // The content column scrolls vertically inside the box, is padded on three sides
                // by spaceM, clipped to rounded corners, filled with the surface colour and
                // animated when its size changes.
                val scrolled = Decorations.verticalScroll(
                    LayoutFacade.fillMaxWidth(empty, 1.0f),
                    Decorations.rememberScroll(composer),
                    null,
                    14
                )
                val spaceM = Dimens.spaceM
                val padded = LayoutFacade.sides(scrolled, spaceM, 0, spaceM, spaceM)
                val radiusM = Dimens.radiusM
                val clipped = Clipping.clip(padded, Shapes.rounded(radiusM))
                val surface = Theme.palette(composer).surface()
                val rectangle = ShapeDefaults.RECTANGLE
                val filled = Decorations.background(clipped, surface, rectangle)
                val spaceL = Dimens.spaceL
                val animated = Animations.animateSize(LayoutFacade.all(filled, spaceL), null, 3)
                val contentPolicy = ColumnPolicies.create(top, start, composer, 0)
                val contentHash = composer.compoundKeyHash.hashCode()
                val contentLocals = composer.currentLocals()
                val contentModifier = Modifiers.materialize(composer, animated)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, contentPolicy)
                NodeUpdater.set(composer, setLocals, contentLocals)
                LayoutHelpers.updateHash(contentHash, composer, setHash, composer, hashHook)
                NodeUpdater.set(composer, setModifier, contentModifier)
                TextBlocks.render(
                    Texts.resolve(ReserveStrings.CargoCollected, composer, 6), Theme.typography(composer).body, 0L,
                    Theme.palette(composer).primaryText(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false,
                    null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, null, null, null, state.isLoading, composer, 0, 0, 0, 0, 0, 2147483636,
                    1023
                )
                composer.beginReplaceGroup(-350007235)
                val cargoName = state.cargoName
                // An empty cargo name is replaced by the shared unknown text; the replace group
                // around it keeps the slot layout the same in both cases.
                val cargoText = if (cargoName.length == 0) Texts.resolve(CommonStrings.Unknown, composer, 6) else cargoName
                composer.closeGroup(false)
                val cargoStyle = Theme.typography(composer).label
                val regularFont = Fonts.regular()
                val cargoLoading = state.isLoading
                val fullWidth = LayoutFacade.fillMaxWidth(empty, 1.0f)
                val rowHeight = Dimens.rowHeight
                TextBlocks.render(
                    cargoText, cargoStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    regularFont, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f,
                    LayoutFacade.sidesDefault(LayoutFacade.heightIn(fullWidth, 0.0f, rowHeight, 1), 0.0f, spaceM, 0.0f, 0.0f, 13),
                    null, null, cargoLoading, composer, 0, 0, 0, 0, 0, 2146959356, 895
                )
                // The tare count is converted to text and substituted into the tare-count string.
                val tareText = Texts.format(ReserveStrings.TareCount, arrayOf(state.tareCount.toString()))
                val tareStyle = Theme.typography(composer).label
                val defaultFont = Dialogs.defaultFont()
                val tareLoading = state.isLoading
                TextBlocks.render(
                    tareText, tareStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    defaultFont, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false,
                    0.0f, null, 0.0f, 0.0f, LayoutFacade.heightIn(LayoutFacade.fillMaxWidth(empty, 1.0f), 0.0f, rowHeight, 1), null,
                    null, tareLoading, composer, 0, 0, 0, 0, 0, 2146959356, 895
                )
                val infoTitle = Texts.resolve(ReserveStrings.CargoCollectedInfoTitle, composer, 6)
                val infoStyle = Theme.typography(composer).heading
                val infoSubtitle = Texts.resolve(ReserveStrings.CargoCollectedInfoSubtitle, composer, 6)
                val infoSubtitleColor: Long
                // The info block changes colours with loading state: its subtitle uses the surface
                // colour while loading and the primary text colour otherwise, and the background
                // switches between disabled and highlight surfaces.
                if (loading) {
                    composer.beginReplaceGroup(-349965420)
                    infoSubtitleColor = Theme.palette(composer).surface()
                    composer.closeGroup(false)
                } else {
                    composer.beginReplaceGroup(-349963849)
                    infoSubtitleColor = Theme.palette(composer).primaryText()
                    composer.closeGroup(false)
                }
                val infoFont = j5_2.t()
                val infoIconColor = Theme.palette(composer).secondaryText()
                val centerVertically = Alignments.centerVertically
                val infoLoading = state.isLoading
                val infoModifier = LayoutFacade.sidesDefault(LayoutFacade.fillMaxWidth(empty, 1.0f), 0.0f, spaceL, 0.0f, 0.0f, 13)
                val infoBackground: Long
                if (loading) {
                    composer.beginReplaceGroup(-349946892)
                    infoBackground = Theme.palette(composer).disabledSurface()
                    composer.closeGroup(false)
                } else {
                    composer.beginReplaceGroup(-349945065)
                    infoBackground = Theme.palette(composer).highlightSurface()
                    composer.closeGroup(false)
                }
                TextBlocks.render(
                    infoTitle, infoStyle, 0L, 0L, 0, 0, 0, false, null, infoSubtitle, null, 0L, infoSubtitleColor, 0,
                    0, 0, false, null, infoFont, 0.0f, infoIconColor, centerVertically, null, false, false, 0.0f, null,
                    0.0f, 0L, null, null, false, false, 0.0f, null, spaceM, 0.0f,
                    LayoutFacade.all(
                        Decorations.background(infoModifier, infoBackground, Shapes.rounded(radiusM)),
                        Dimens.spaceMl
                    ), null, null, infoLoading, composer, 0, 0, 384, 0, 0, 2140658684, 863
                )
                // Closes the scrolling content column and then the weighted box, so the footer
                // that follows becomes a sibling of the box inside the card.
                composer.closeGroup(true)
                composer.closeGroup(true)
                val radiusL = Dimens.radiusL
                // The footer spans the full width, has a shadow on its top edge with rounded top
                // corners, a surface background and spaceM padding; its children are spaced by
                // spaceS.
                val footerModifier = LayoutFacade.all(
                    LayoutFacade.fillMaxWidth(
                        Decorations.background(
                            Shadows.topShadow(empty, Shapes.rounded(radiusL, radiusL, 0.0f, 0.0f, 12), composer),
                            Theme.palette(composer).surface(),
                            rectangle
                        ),
                        1.0f
                    ),
                    spaceM
                )
                val footerPolicy = ColumnPolicies.create(Arrangements.spacedBy(spaceS), start, composer, 0)
                val footerHash = composer.compoundKeyHash.hashCode()
                val footerLocals = composer.currentLocals()
                val footerMaterialized = Modifiers.materialize(composer, footerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setPolicy, footerPolicy)
                NodeUpdater.set(composer, setLocals, footerLocals)
                LayoutHelpers.updateHash(footerHash, composer, setHash, composer, hashHook)
                NodeUpdater.set(composer, setModifier, footerMaterialized)
                val arriveText = Texts.resolve(ArrivalStrings.ArriveEarlier, composer, 6)
                val large = ButtonSize.Large
                val arriveLoading = state.isLoading
                val arriveModifier = LayoutFacade.fillMaxWidth(empty, 1.0f)
                val callbacksBits = dirty and 0x70
                // The button actions are rebuilt only when callbacks changed (bit 32) or their
                // slot is still empty; the codes 3, 4 and 5 passed to ReserveAction select the
                // action, which is decided in ReserveAction itself.
                val arriveInvalid = callbacksBits == 32
                var arriveAction = composer.rememberedValue()
                val emptySlot = SlotDefaults.EMPTY
                if (arriveInvalid || arriveAction === emptySlot) {
                    arriveAction = ReserveAction(callbacks, 3)
                    composer.updateRememberedValue(arriveAction)
                }
                Buttons.render(
                    arriveText, arriveAction as () -> Unit, null, 0, 0, 0, arriveModifier, null, null, 0.0f, null,
                    0.0f, false, null, large, 0.0f, false, arriveLoading, null, null, composer, 1572864, 24576, 1949628
                )
                val declineText = Texts.resolve(ReserveStrings.ReserveNotConfirm, composer, 6)
                val dangerStyle = ButtonStyle.SecondaryDanger
                val declineLoading = state.isLoading
                val declineModifier = LayoutFacade.fillMaxWidth(empty, 1.0f)
                val declineInvalid = callbacksBits == 32
                var declineAction = composer.rememberedValue()
                if (declineInvalid || declineAction === emptySlot) {
                    declineAction = ReserveAction(callbacks, 4)
                    composer.updateRememberedValue(declineAction)
                }
                Buttons.render(
                    declineText, declineAction as () -> Unit, null, 0, 0, 0, declineModifier, null, null, 0.0f, null,
                    0.0f, false, dangerStyle, large, 0.0f, false, declineLoading, null, null, composer, 1572864,
                    27648, 1941436
                )
                // Closes the footer node and then the card column; the notice banner below
                // therefore sits after the card, not inside it.
                composer.closeGroup(true)
                composer.closeGroup(true)
                val notice = state.notice
                // The null and non-null notice branches use keys that differ by one, so showing or
                // hiding the banner replaces just that group.
                if (notice == null) {
                    composer.beginReplaceGroup(1250711484)
                    composer.closeGroup(false)
                } else {
                    composer.beginReplaceGroup(1250711485)
                    val noticeModifier = LayoutFacade.fillMaxWidth(empty, 1.0f)
                    val noticeInvalid = callbacksBits == 32
                    var noticeAction = composer.rememberedValue()
                    if (noticeInvalid || noticeAction === emptySlot) {
                        noticeAction = ReserveAction(callbacks, 5)
                        composer.updateRememberedValue(noticeAction)
                    }
                    NoticeBanner.render(noticeModifier, notice, noticeAction as () -> Unit, composer, 6)
                    composer.closeGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.finishRestartGroup()
            if (scope != null) {
                // The final argument tells ReserveRestart which render function to re-invoke: 0
                // for the card here, 1 for the rules screen.
                scope.block = ReserveRestart(state, callbacks, changed, 0)
            }
        }

        @JvmStatic
        fun renderReserveRules(state: ReserveState, callbacks: ReserveCallbacks, composer: NodeComposer, changed: Int) {
            composer.beginRestartGroup(2125601615)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changed(callbacks)) 32 else 16)
            if (composer.shouldRender(dirty and 1, (dirty and 0x13) != 18)) {
                VisibilityAnimations.animatedVisibility(
                    state.screen == ReserveScreen.RESERVE_RULES,
                    null,
                    Specs.tween(400, 0, Easings.DEFAULT, 2),
                    null,
                    LambdaFactory.remember(-734897040, true, ReserveRulesContent(18, callbacks, state), composer),
                    composer,
                    24576,
                    10
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.finishRestartGroup()
            if (scope != null) {
                scope.block = ReserveRestart(state, callbacks, changed, 1)
            }
        }

        @JvmStatic
        fun renderTitleBadge(
            changed: Int,
            defaults: Int,
            composer: NodeComposer,
            s1: String,
            s2: String?,
            o: ViewModifier
        ) {
            composer.beginRestartGroup(-1808579250)
            val base = changed or (if (composer.changed(s1)) 4 else 2) or (if (composer.changed(o)) 32 else 16)
            val subtitleDefault = defaults and 4
            val dirty: Int
            var subtitle: String?
            if (subtitleDefault != 0) {
                // A defaulted subtitle is marked with both bits 256 and 128, so the skip check,
                // which masks only 128, reads it as unchanged.
                dirty = base or 0x180
                subtitle = s2
            } else {
                subtitle = s2
                dirty = base or (if (composer.changed(s2)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128; 146 means s1, o and s2 all
            // unchanged with bit 0 clear. A changed s2 sets 256 instead of 128, so the masked
            // value becomes 18 and the badge renders.
            if (composer.shouldRender(dirty and 1, (dirty and 0x93) != 146)) {
                if (subtitleDefault != 0) {
                    // The default is applied only inside the render branch; a skipped pass keeps
                    // the passed s2 for the restart block.
                    subtitle = null
                }
                val end = Alignments.end
                val columnPolicy = ColumnPolicies.create(Arrangements.top, end, composer, 48)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = Modifiers.materialize(composer, o)
                val factory = NodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, NodeOps.setPolicy, columnPolicy)
                NodeUpdater.set(composer, NodeOps.setLocals, locals)
                NodeUpdater.set(composer, NodeOps.setHash, hash)
                NodeUpdater.hook(composer, NodeOps.hashHook)
                NodeUpdater.set(composer, NodeOps.setModifier, materialized)
                val typeScaleKey = ThemeKeys.typeScale
                // Typography and palette are read from composition locals through the theme keys,
                // not through the Theme helpers used in the card.
                val headingStyle = (composer.consume(typeScaleKey) as TypeScale).heading
                val paletteKey = ThemeKeys.palette
                val textColor = (composer.consume(paletteKey) as Palette).onBadge()
                val badgeColor = (composer.consume(paletteKey) as Palette).badgeBackground()
                val badgeShape = Shapes.rounded(Dimens.radiusS)
                val empty = EmptyModifier.INSTANCE
                val badgeModifier = Decorations.background(empty, badgeColor, badgeShape)
                val spaceS = Dimens.spaceS
                TextBlocks.render(
                    s1, headingStyle, 0L, textColor, 0, 1, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null,
                    null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f,
                    null, 0.0f, 0.0f, LayoutFacade.symmetric(badgeModifier, Dimens.spaceM, spaceS), null, null, false,
                    composer, (dirty and 0xe) or 0x30000, 0, 0, 0, 0, 2147483604, 1919
                )
                if (subtitle == null) {
                    composer.beginReplaceGroup(-457882699)
                    composer.closeGroup(false)
                } else {
                    composer.beginReplaceGroup(-457882698)
                    TextBlocks.render(
                        subtitle, (composer.consume(typeScaleKey) as TypeScale).caption, 0L,
                        (composer.consume(paletteKey) as Palette).accentText(), 0, 1, 0, false, null, null, null, 0L,
                        0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null,
                        null, false, false, 0.0f, null, 0.0f, 0.0f,
                        LayoutFacade.sidesDefault(empty, 0.0f, Dimens.spaceXs, 0.0f, 0.0f, 13), null, null, false,
                        composer, 196608, 0, 0, 0, 0, 2147483604, 1919
                    )
                    composer.closeGroup(false)
                }
                composer.closeGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.finishRestartGroup()
            if (scope != null) {
                // Stores the possibly defaulted subtitle for restart together with the original
                // change and default bits.
                scope.block = RestartLambda(s1, o, subtitle, changed, defaults)
            }
        }

        // Replaces each "%s" with the next argument; leftover arguments are appended in brackets
        @JvmStatic
        fun lenientFormat(s1: String, vararg os: Any?): String {
            // Capacity guesses 16 characters per argument on top of the template so that short
            // values avoid regrowing the builder.
            val builder = StringBuilder(s1.length + os.size * 16)
            var i = 0
            var templateStart = 0
            // Stops at whichever runs out first, arguments or placeholders. lenientFormat("a %s b
            // %s", 1) gives "a 1 b %s", since the second placeholder has no argument.
            while (i < os.size) {
                val placeholderStart = s1.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(s1, templateStart, placeholderStart)
                builder.append(lenientToString(os[i]))
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(s1, templateStart, s1.length)
            // Unused arguments are appended after the template in brackets: lenientFormat("x %s",
            // 1, 2, 3) gives "x 1 [2, 3]".
            if (i < os.size) {
                var separator = " ["
                while (i < os.size) {
                    builder.append(separator)
                    builder.append(lenientToString(os[i]))
                    i++
                    separator = ", "
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun failUnexpectedCall() {
            throw IllegalCallError("This call should have never happened")
        }

        @JvmStatic
        fun lenientToString(o1: Any?): String {
            if (o1 == null) {
                return "null"
            }
            try {
                return o1.toString()
            } catch (e1: Exception) {
                val objectToString = o1.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o1))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e1
                    )
                return "<" + objectToString + " threw " + e1.javaClass.name + ">"
            }
        }

        @JvmStatic
        fun parseCacheControl(w: HttpMessageView): List<Any?> {
            val s2: String? = w.headers().get("Cache-Control")
            if (s2 != null) {
                val f2 = Numbers.parseDirectives(s2)
                if (f2 != null) {
                    return f2
                }
            }
            return emptyList()
        }

        @JvmStatic
        fun releasePoolingContainers(v: View) {
            val views = j4_2.K(DescendantWalker(v, null, 2))
            while (views.hasNext()) {
                val listeners = listenerHolder(views.next() as View).listeners
                for (i in listeners.lastIndex downTo 0) {
                    (listeners[i] as PoolingEntry).listener.release()
                }
            }
        }

        @JvmStatic
        fun checkElementIndex(i: Int, i2: Int) {
            if (i < 0 || i >= i2) {
                throw IndexOutOfBoundsException("index: $i, size: $i2")
            }
        }

        @JvmStatic
        fun checkPositionIndex(i: Int, i2: Int) {
            if (i < 0 || i > i2) {
                throw IndexOutOfBoundsException("index: $i, size: $i2")
            }
        }

        @JvmStatic
        fun checkRangeIndices(f: Int, f2: Int, k2: Int) {
            if (f < 0 || f2 > k2) {
                throw IndexOutOfBoundsException("fromIndex: $f, toIndex: $f2, size: $k2")
            } else if (f > f2) {
                throw IllegalArgumentException("fromIndex: $f > toIndex: $f2")
            }
        }

        @JvmStatic
        fun withNoRipple(o: ViewModifier): ViewModifier {
            // Appends a NoRippleModifier element to the chain; the existing modifiers stay ahead
            // of it.
            return Modifiers.chain(o, NoRippleModifier(8))
        }

        @JvmStatic
        fun withTapAction(o: ViewModifier, action: (() -> Unit)?): ViewModifier {
            // Appends a gesture element carrying the optional action; codes 13 here and 12 below
            // are handed to GestureElement, which decides what they mean.
            return Modifiers.chain(o, GestureElement(13, action))
        }

        @JvmStatic
        fun withPressAction(o: ViewModifier, action: () -> Unit): ViewModifier {
            return Modifiers.chain(o, GestureElement(12, action))
        }

        @JvmStatic
        fun parseContentLength(b: ResponseMessage): Long? {
            // A missing header and a value that does not parse as a Long, such as "12a", both give
            // null.
            return b.headers().get("Content-Length")?.toLongOrNull()
        }

        @JvmStatic
        fun parseContentType(w: HttpMessageView): ContentTypeValue? {
            // Returns null when the header is absent; otherwise the header text goes to
            // ContentTypes.parse.
            return w.headers().get("Content-Type")
                ?.let { ContentTypes.parse(it) }
        }

        @JvmStatic
        fun parseContentTypeFromBuilder(x: HeaderBuilder): ContentTypeValue? {
            // Reads the first Content-Type value from a header builder; an absent header gives
            // null.
            return x.headers().firstValue("Content-Type")
                ?.let { ContentTypes.parse(it) };
        }

        @JvmStatic
        fun setContentType(
            x: HeaderBuilder, g: ContentTypeValue
        ) {
            // Sets the Content-Type header on the builder to the value's string form.
            x.headers().setValue("Content-Type", g.toString());
        }

        @JvmStatic
        fun mergeAnnotatedParameters(
            list: ArrayList<*>,
            collection: Collection<*>,
            t: CallableInfo
        ): ArrayList<ValueParameterNode> {
            // zip stops at the shorter input, so surplus types or parameters are dropped from the
            // result without error.
            val pairs = list.zip(collection)
            val result = ArrayList<ValueParameterNode>(pairs.size)
            for (pair in pairs) {
                val type = pair.first as TypeRef
                val parameter = pair.second as ValueParameterNode
                val index = parameter.index
                val annotations: AnnotationSet = parameter.getAnnotations()
                val name = parameter.getName()
                val declaresDefault = parameter.declaresDefault()
                val isCrossinline = parameter.isCrossinline
                val isNoinline = parameter.isNoinline
                val varargType: TypeRef?
                if (parameter.varargType != null) {
                    varargType = DeclarationUtils.moduleOf(t).builtIns().elementTypeOf(type)
                } else {
                    varargType = null
                }
                val source = parameter.source()
                result.add(
                    ValueParameterNode(
                        t, null, index, annotations, name, type, declaresDefault, isCrossinline, isNoinline,
                        varargType, source
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun createBitmap(frame: CameraFrame): Bitmap? {
            val format = frame.getFormat()
            if (format != 1) {
                if (format != 35) {
                    if (format != 256 && format != 4101) {
                        ImageErrors.unsupportedFormat(
                            frame.getFormat(),
                            "Incorrect image format of the input image proxy: ",
                            ", only ImageFormat.YUV_420_888 and PixelFormat.RGBA_8888 are supported"
                        )
                    } else if (isJpegFormat(frame.getFormat())) {
                        val buffer = frame.planes()[0].buffer()
                        val capacity = buffer.capacity()
                        // The whole buffer capacity is copied after rewinding, not just the bytes
                        // remaining, so the decoder sees the plane from its first byte.
                        val bytes = ByteArray(capacity)
                        buffer.rewind()
                        buffer.get(bytes)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, capacity, null)
                        if (bitmap != null) {
                            return bitmap
                        }
                        // A failed decode is reported through ImageErrors, and the method then
                        // returns null below.
                        ImageErrors.decodeFailed("Decode jpeg byte array failed")
                    } else {
                        ImageErrors.incorrectFormat(frame.getFormat(), "Incorrect image format of the input image proxy: ")
                    }
                    return null
                }
                return ImageProcessingUtil.b(frame)
            }
            // The bitmap has the frame's exact size; passing the row stride lets the copy skip
            // padding at the end of each source row.
            val bitmap = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888)
            frame.planes()[0].buffer().rewind()
            ImageProcessingUtil.e(bitmap, frame.planes()[0].buffer(), frame.planes()[0].rowStride())
            return bitmap
        }

        // Multiplies a 16-byte block by x in GF(2^128)
        @JvmStatic
        fun gfDoubleBlock(bs1: ByteArray): ByteArray? {
            // Treats the 16 bytes as one big-endian 128-bit value and shifts it left by one bit.
            // When the top bit was set, the constant 0x87, the reduction term of the field
            // polynomial x^128 + x^7 + x^2 + x + 1, is xored into the last byte.
            if (bs1.size == 16) {
                val bs2 = ByteArray(16)
                for (i in 0 until 16) {
                    val shifted = ((bs1[i].toInt() shl 1) and 0xfe).toByte()
                    bs2[i] = shifted
                    if (i < 15) {
                        // Each byte takes the top bit of the next byte as its new lowest bit,
                        // carrying the shift across byte boundaries; the last byte has no
                        // successor and keeps a zero low bit.
                        bs2[i] = (((bs1[i + 1].toInt() shr 7) and 1) or shifted.toInt()).toByte()
                    }
                }
                val last = bs2[15]
                // The byte is sign-extended before the shift, so shr 7 gives all ones when the top
                // bit was set and zero otherwise. Masking with 0x87 then applies the reduction
                // only in the first case: input 0x80 followed by fifteen zero bytes gives fifteen
                // zero bytes followed by 0x87.
                bs2[15] = (((bs1[0].toInt() shr 7) and 0x87) xor last.toInt()).toByte()
                return bs2
            }
            // Inputs of any length other than 16 bytes are rejected.
            throw IllegalArgumentException("value must be a block.")
        }
    }
}
