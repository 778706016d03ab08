/*
 * Collects unrelated static helpers in one object: a vector-drawable XML reader feeding a
 * VectorPainterBuilder, cached hand-built icons, DTO mappers, a reflective annotation walker, key
 * serialization, coroutine launchers, protobuf wire-format decoders and Compose UI functions. The
 * XML reader recurses through groups, sharing a stack of markers that tells it how many builder
 * groups to close, and resolves gradients through parseGradient and parseGradientStops. Protobuf
 * decoders write each result into one shared x4 holder and return the next read offset, so calls
 * chain offset to offset. Compose functions compute dirty bits from the composer, run or skip
 * their body, then register a restart lambda.
 */
package app.util5

import app.support.AppUtils
import app.coroutines.StateReadLambda
import app.ui.ActionLambda3
import app.ui.ActionWrapper
import app.ui.ColorSchemeKt
import app.ui.ComposableLambda2
import app.ui.ComposeBoxContent
import app.ui.ComposeDensityState
import app.ui.ComposeRememberFactory
import app.ui.ComposeValueState
import app.ui.PageSource
import app.ui.StyleDefaults
import app.ui.TextFieldStyle
import app.platform.AppTheme
import app.platform.RestartLambda
import app.departure.ChannelPumpLambda
import app.workers.WithLatestContinuation

import android.content.Context

import app.reflect.AnnotationTypes
import app.reflect.ReflectAnnotationSource

import `as`.ChunkedSequence
import `as`.FilterSequence
import `as`.SequenceIterator
import `as`.SequenceUtils

import b4.ButtonSize
import b4.ColorUtils
import b4.ColorValue
import b4.DrawScopeType
import b4.GradientBrush
import b4.LinearGradientShader
import b4.RadialGradientBrush
import b4.RadialGradientShader
import b4.ShaderBrushHolder
import b4.SolidColorBrush

import b50.AppColors

import crypto.keyset.AccessPolicy

import app.config2.ShipmentStore

import app.ui.compose.TextFieldKt

import bq.ReflectClassUtil

import app.route.ui.StringUtils2

import app.delivery.SellResult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import c2.CursorBrushSpec
import c2.KeyboardSpec
import layout.PaddingModifiers
import layout.SizeModifiers
import c2.TextLayoutSpec

import app.ui.button.ContentLambda

import crypto.proto.serialization.ProtocolErrors

import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.g6_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.n6
import com.google.android.gms.internal.measurement.r5
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.internal.measurement.x4
import com.google.android.gms.internal.measurement.y6_2
import com.google.crypto.tink.shaded.protobuf.n1_2

import app.net.headers.HashCombine

import app.input.BasicRule
import app.input.MaskType

import app.lambda.SheetContentLambda
import app.lambda.SheetStateLambda

import app.identity.ResultLambda

import dr.ClassLiteralValue

import androidx.compose.runtime.Composer
import app.state6.ComposerEmpty
import app.state6.ComposerEmpty2
import runtime.ComposerHelper
import app.state6.ComposerUpdater
import app.state6.CompositionLocal2
import app.state6.DerivedValue
import app.state6.MutableStateHolder
import app.state6.ScopeUpdate
import androidx.compose.runtime.State

import app.verify.documents.ArmeniaPhoneRule

import app.dispatch.FieldFocusHandler
import app.dispatch.FieldRestartLambda
import app.dispatch.RangeValue
import app.dispatch.ScrollableController
import app.dispatch.TextFieldInput
import app.dispatch.TextLayoutPolicy

import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.text.TextStyle

import app.model.Country

import app.coroutines3.ActionDispatcher
import app.coroutines3.ResolveUrlAction
import app.coroutines3.SuspendLambda2

import net.jalvovia.ChannelWriterLambda

import app.mode.ChildElementsBlock
import app.mode.DisplayMode
import app.mode.ElementFilter

import app.prefetch.LayoutMeasurable
import app.prefetch.ScaffoldLayout
import app.prefetch.ScrollEffect
import app.prefetch.ScrollEffects

import app.courier.model.LatestValue

import app.driver.model.ShipmentEntry
import app.driver.model.ShipmentList

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0

import gr.JvmPrimitiveTypes

import gv.XmlElement

import app.balance2.BalancePaymentDto

import app.delivery.util.CollectionsHelper

import i4.CloseSubpath
import i4.ContentNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
import i4.VectorDefaults
import i4.VectorPainterBuilder

import kotlin.ResultKt

import app.coroutines5.SheetHost

import app.cargo2.ResponseParser

import android.content.res.Resources

import `is`.ChannelDispatcher
import `is`.CoroutineLauncher
import `is`.CoroutineScope
import `is`.Dispatchers

import app.balance3.BalancePayment

import java.io.File
import java.io.IOException
import java.lang.annotation.Annotation
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays

import app.veltavel.ValueSource

import app.request3.RequestType

import shapes.Shapes

import app.datetime.DateTimeUtils

import text.NoTransformation
import text.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import app.typography.Typography

import app.items.SectionState
import app.items.TitleItem

import app.core3.Holder
import app.core3.KeyDataHolder
import app.core3.KeyManagerRegistry
import app.core3.KeyTypeId
import app.core3.KeysetHandleImpl
import app.core3.SerializationRegistry

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

import m90.SheetCallbacks

import androidx.compose.material3.TextKt
import app.map5.ValueProvider

import app.icons.Cards
import androidx.compose.foundation.interaction.InteractionSource

import androidx.compose.runtime.internal.ComposableLambda
import o3.ComposableLambdaFactory

import org.w3c.dom.Node

import app.protobuf.KeyDataProto

import pn0.ServiceLocator

import app.core.coroutines.BaseViewModel

import app.core7.Pair2
import app.core7.Unit

import reflection.AnnotationVisitor
import reflection.ArgumentVisitor

import so.ArrayUtils
import so.CollectionUtils
import kotlin.collections.EmptyList
import so.ListUtils

import app.builtins.StandardNames

import app.media2.ComposeHelpers

import t1.Visibility

import app.courier.ShipmentApi

import androidx.compose.ui.Alignment
import filters.LayoutModifiers
import filters.Modifier2
import androidx.compose.ui.Modifier

import u4.NodeFields

import app.common.state.FeatureGate

import unnamed.InputFieldRestart
import unnamed.LabelLambda
import unnamed.PathCommands
import unnamed.PlaceholderLambda
import unnamed.Preconditions
import unnamed.SupportingTextLambda
import unnamed.SyncValueEffect
import unnamed.TrailingIconLambda
import unnamed.ValueChangeLambda

import up.JavaToKotlinMap

import courier.network.entities.Reject
import courier.network.entities.SellResultRequest
import courier.network.entities.SoldPackage

import v4.LocalDensityKey

import vu.Errors

import app.repository.ShipmentCallback

import app.ui.modifier.ScrollBehavior
import app.ui.modifier.Scrolling

import coroutine.internal.CoroutineSingletons

import coroutines.Continuation
import coroutines.SuspendLambda

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollConfig

import y2.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import y2.WhenHelpers

import yq.ClassId
import yq.Name

object BalanceMapper {
    /**
     * Walks the element children of node and replays them into builder: group adds a builder group
     * and recurses, path adds a path built from its attributes, clip-path adds a clip group.
     * root.nodes serves as a stack of DisplayMode markers shared by every level of the recursion,
     * Real for each group and Virtual for each clip group, so that when a group ends, every clip
     * group opened inside it is closed as well. An unknown fillType, strokeLineCap or
     * strokeLineJoin value ends the current level at that element through return.
     */
    @JvmStatic
    fun parseVectorChildren(node: XmlElement, builder: VectorPainterBuilder, root: PathCommands) {
        @Suppress("UNCHECKED_CAST")
        val pathStack = root.nodes as MutableList<Any?>

        // Only children accepted by ElementFilter.vectorChildren reach the loop below.
        val iterator = SequenceIterator(
            FilterSequence(ChunkedSequence(ChildElementsBlock(node, null)), true, ElementFilter.vectorChildren)
        )
        while (iterator.hasNext()) {
            val child = iterator.next() as XmlElement

            // Matching is on nodeName, which in DOM includes any namespace prefix; children with
            // any other name fall through every branch and are ignored.
            when ((child.node as Node).nodeName) {
                "group" -> {
                    // Absent or blank attributes fall back to the identity transform, with zero
                    // rotation, pivot and translation and a scale of 1, so a bare group element
                    // changes nothing but still opens a builder group.
                    val groupName = getAndroidAttribute(child, "name") ?: ""
                    // A present but non-numeric value makes toFloat throw NumberFormatException
                    // out of the whole parse; the same holds for every numeric attribute read in
                    // this method.
                    val rotation = getAndroidAttribute(child, "rotation")?.toFloat() ?: 0.0f
                    val pivotX = getAndroidAttribute(child, "pivotX")?.toFloat() ?: 0.0f
                    val pivotY = getAndroidAttribute(child, "pivotY")?.toFloat() ?: 0.0f
                    val scaleX = getAndroidAttribute(child, "scaleX")?.toFloat() ?: 1.0f
                    val scaleY = getAndroidAttribute(child, "scaleY")?.toFloat() ?: 1.0f
                    val translateX = getAndroidAttribute(child, "translateX")?.toFloat() ?: 0.0f
                    val translateY = getAndroidAttribute(child, "translateY")?.toFloat() ?: 0.0f

                    VectorDefaults.defaultFillType
                    builder.addGroup(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, EmptyList.INSTANCE)

                    // Real marks where this group starts on the shared stack before recursing, so
                    // clip groups opened by its children sit above it.
                    pathStack.add(DisplayMode.Real)
                    // The recursion uses the same builder and root, so nesting in the XML becomes
                    // nesting of builder groups.
                    parseVectorChildren(child, builder, root)

                    // Pops the group together with any clip groups opened inside it
                    var modeToCheck: DisplayMode?
                    do {
                        // Example: a group holding two clip-path children leaves the stack as
                        // [..., Real, Virtual, Virtual]; the loop pops Virtual, Virtual, then Real
                        // and stops, calling clearGroup three times, once for each builder group
                        // opened at this level.
                        modeToCheck = ListUtils.removeLast(pathStack) as DisplayMode?
                        builder.clearGroup()
                    } while (modeToCheck == DisplayMode.Virtual)
                }

                "path" -> {
                    // pathData is handed to VectorDefaults.parsePathData as read, with no null
                    // check here, and the result becomes the command list passed last to
                    // builder.addPath.
                    val commands = VectorDefaults.parsePathData(getAndroidAttribute(child, "pathData"))

                    val fillTypeAttr: String? = getAndroidAttribute(child, "fillType")
                    // nonZero and a missing attribute both map to 0 and evenOdd to 1. Any other
                    // text reaches Preconditions.fail and then return, so later siblings at this
                    // level are not read; an enclosing call, if there is one, still pops its own
                    // group and carries on with its siblings.
                    val fillType = when (fillTypeAttr) {
                        null -> 0
                        "nonZero" -> 0
                        "evenOdd" -> 1
                        else -> {
                            Preconditions.fail("unknown fillType: " + fillTypeAttr)
                            return
                        }
                    }

                    val name = getAndroidAttribute(child, "name") ?: ""
                    // A plain fillColor wins; only when it is absent is a nested aapt:attr for
                    // fillColor looked up, and when that has no gradient either the fill brush
                    // stays null.
                    val fillColor = getAndroidAttribute(child, "fillColor")
                    val gradient: DrawScopeType?
                    if (fillColor != null) {
                        // AppUtils.parseColor turns the attribute text into an int colour, which
                        // ColorUtils.fromArgb converts for SolidColorBrush.
                        gradient = SolidColorBrush(ColorUtils.fromArgb(AppUtils.parseColor(fillColor)))
                    } else {
                        val aaptNode = findAaptAttribute(child, "fillColor")
                        gradient = if (aaptNode != null) parseGradient(aaptNode) else null
                    }

                    // Alphas default to 1.0f when absent, for the fill here and for the stroke
                    // below.
                    val fillAlpha = getAndroidAttribute(child, "fillAlpha")?.toFloat() ?: 1.0f

                    // Stroke colour follows the same rule as fill: plain strokeColor first, then
                    // an aapt:attr gradient, otherwise null.
                    val strokeColor = getAndroidAttribute(child, "strokeColor")
                    val strokeGradient: DrawScopeType?
                    if (strokeColor != null) {
                        strokeGradient = SolidColorBrush(ColorUtils.fromArgb(AppUtils.parseColor(strokeColor)))
                    } else {
                        val aaptNode = findAaptAttribute(child, "strokeColor")
                        strokeGradient = if (aaptNode != null) parseGradient(aaptNode) else null
                    }

                    val strokeAlpha = getAndroidAttribute(child, "strokeAlpha")?.toFloat() ?: 1.0f
                    // strokeWidth defaults to 1.0f and is passed to addPath even when no stroke
                    // brush was found.
                    val strokeWidth = getAndroidAttribute(child, "strokeWidth")?.toFloat() ?: 1.0f

                    val cap = getAndroidAttribute(child, "strokeLineCap")
                    // Caps map butt and a missing attribute to 0, round to 1 and square to 2;
                    // anything else ends this level as fillType does.
                    val lineCap = when (cap) {
                        null -> 0
                        "butt" -> 0
                        "round" -> 1
                        "square" -> 2
                        else -> {
                            Preconditions.fail("unknown strokeCap: " + cap)
                            return
                        }
                    }

                    val join = getAndroidAttribute(child, "strokeLineJoin")
                    // Join codes do not follow attribute order: miter and missing give 0, round 1,
                    // bevel 2.
                    val lineJoin = when (join) {
                        null -> 0
                        "miter" -> 0
                        "bevel" -> 2
                        "round" -> 1
                        else -> {
                            Preconditions.fail("unknown strokeJoin: " + join)
                            return
                        }
                    }

                    // The miter limit defaults to 1.0f when the attribute is absent or blank.
                    val strokeMiterLimit = getAndroidAttribute(child, "strokeMiterLimit")?.toFloat()
                        ?: 1.0f

                    // The trim defaults, start 0, end 1 and offset 0, keep the whole path; for
                    // example trimPathEnd 0.5 alone gives 0, 0.5 and 0.
                    val trimPathStart = getAndroidAttribute(child, "trimPathStart")?.toFloat() ?: 0.0f
                    val trimPathEnd = getAndroidAttribute(child, "trimPathEnd")?.toFloat() ?: 1.0f
                    val trimPathOffset = getAndroidAttribute(child, "trimPathOffset")?.toFloat()
                        ?: 0.0f

                    // Argument order differs from attribute order: alphas, width and miter limit
                    // first, then the three trim values, the three integer codes, both brushes,
                    // the name and finally the commands.
                    builder.addPath(
                        fillAlpha,
                        strokeAlpha,
                        strokeWidth,
                        strokeMiterLimit,
                        trimPathStart,
                        trimPathEnd,
                        trimPathOffset,
                        fillType,
                        lineCap,
                        lineJoin,
                        gradient,
                        strokeGradient,
                        name,
                        commands,
                    )
                }

                "clip-path" -> {
                    // A clip-path does not recurse: it opens a clip group in builder and pushes
                    // Virtual, so the pop loop of the enclosing group closes it when that group
                    // ends.
                    val clipName = getAndroidAttribute(child, "name") ?: ""
                    val clipData = VectorDefaults.parsePathData(getAndroidAttribute(child, "pathData"))

                    VectorPainterBuilder.addClipGroup(builder, clipName, clipData)
                    // Because the clip group stays open until the enclosing group ends, siblings
                    // added after this clip-path are added while it is still open.
                    pathStack.add(DisplayMode.Virtual)
                }
            }
        }
    }

    /**
     * Returns the first aapt:attr child whose name attribute equals the prefix bound to the
     * Android namespace, a colon and name; with prefix android and name fillColor it matches
     * name="android:fillColor". The prefix is looked up from node itself, and !! makes a document
     * where no prefix is bound to that namespace throw NullPointerException. Children in other
     * namespaces or with another local name are skipped, and null means no child matched.
     */
    @JvmStatic
    fun findAaptAttribute(node: XmlElement, name: String): XmlElement? {
        val valuePrefix =
            (node.node as Node).lookupPrefix("http://schemas.android.com/apk/res/android")!!

        var result: Any? = null
        val iterator = SequenceIterator(
            FilterSequence(ChunkedSequence(ChildElementsBlock(node, null)), true, ElementFilter.aaptChildren)
        )
        while (iterator.hasNext()) {
            val candidate = iterator.next()
            val element = candidate as XmlElement
            val namespaceURI: String = (element.node as Node).namespaceURI
            // Namespace and local name must both match, so an attr element from another namespace
            // is skipped even when its name attribute matches.
            if (namespaceURI != "http://schemas.android.com/aapt") {
                continue
            }
            val localName: String = (element.node as Node).localName
            if (localName != "attr") {
                continue
            }
            // The name attribute is read without a namespace and compared with the qualified form,
            // so android:fillColor matches while a bare fillColor does not.
            val attribute: String = element.element.getAttribute("name")
            if (attribute == "$valuePrefix:$name") {
                result = candidate
                break
            }
        }
        return result as XmlElement?
    }

    /**
     * Reads an attribute from the Android namespace by local name; missing and whitespace-only
     * values both come back as null, so the ?: default chosen by every caller applies in both
     * cases.
     */
    @JvmStatic
    fun getAndroidAttribute(node: XmlElement, name: String): String? {
        val property: String = node.element
            .getAttributeNS("http://schemas.android.com/apk/res/android", name)

        return property.takeIf { !StringUtils2.isBlank(it) }
    }

    /**
     * Builds the Book icon on the first call and caches it in bookIcon; later calls return that
     * same node. The first two paths each trace one rounded bar, the third the outer outline
     * followed by two further closed subpaths begun with moveTo.
     */
    @JvmStatic
    fun getBookIcon(): ContentNode {
        val cached = bookIcon
        if (cached != null) return cached

        // The four 24.0f values bound the coordinates used below, which all lie between 0 and 24;
        // the trailing 0L, 0, false and 224 repeat in every icon builder of this object.
        val b = VectorPainterBuilder("Book", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        val nodes = ArrayList<Any>(32)
        // First bar: from x 7 to 14 at y 6 to 8, each rounded end drawn as two cubic quarter turns
        // about 1 unit in radius.
        nodes.add(MoveTo(8.0f, 6.0f))
        nodes.add(CurveTo(7.4477f, 6.0f, 7.0f, 6.4477f, 7.0f, 7.0f))
        nodes.add(CurveTo(7.0f, 7.5523f, 7.4477f, 8.0f, 8.0f, 8.0f))
        nodes.add(HorizontalTo(13.0f))
        nodes.add(CurveTo(13.5523f, 8.0f, 14.0f, 7.5523f, 14.0f, 7.0f))
        nodes.add(CurveTo(14.0f, 6.4477f, 13.5523f, 6.0f, 13.0f, 6.0f))
        nodes.add(HorizontalTo(8.0f))
        // The same CloseSubpath.INSTANCE ends both bar paths.
        val close = CloseSubpath.INSTANCE
        nodes.add(close)
        VectorPainterBuilder.addPathWithDefaults(b, nodes, 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        val brush2 = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        val nodes2 = ArrayList<Any>(32)
        // The second bar sits 4 units lower and spans x 7 to 12, so it is 2 units shorter than the
        // first.
        nodes2.add(MoveTo(8.0f, 10.0f))
        nodes2.add(CurveTo(7.4477f, 10.0f, 7.0f, 10.4477f, 7.0f, 11.0f))
        nodes2.add(CurveTo(7.0f, 11.5523f, 7.4477f, 12.0f, 8.0f, 12.0f))
        nodes2.add(HorizontalTo(11.0f))
        nodes2.add(CurveTo(11.5523f, 12.0f, 12.0f, 11.5523f, 12.0f, 11.0f))
        nodes2.add(CurveTo(12.0f, 10.4477f, 11.5523f, 10.0f, 11.0f, 10.0f))
        nodes2.add(HorizontalTo(8.0f))
        nodes2.add(close)
        VectorPainterBuilder.addPathWithDefaults(b, nodes2, 0, brush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        val brush3 = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        // Third path: an outline starting at (5.5681, 1) near the top-left corner, closed, then
        // two more closed subpaths starting at (17.9558, 4.7482) and (5.109, 18.454).
        val path = ServiceLocator.startWithLine(5.5681f, 1.0f, 12.2413f, 1.0f)
        path.curveTo(13.0463f, 1.0f, 13.7106f, 1.0f, 14.2518f, 1.0442f)
        path.curveTo(14.8139f, 1.0901f, 15.3306f, 1.1887f, 15.816f, 1.436f)
        path.curveTo(16.1174f, 1.5896f, 16.3963f, 1.7798f, 16.647f, 2.0011f)
        path.curveTo(16.6627f, 2.0004f, 16.6785f, 2.0f, 16.6944f, 2.0f)
        path.lineTo(16.7365f, 2.0f)
        path.curveTo(16.9793f, 2.0f, 17.1591f, 1.9999f, 17.3196f, 2.0128f)
        path.curveTo(19.2765f, 2.1697f, 20.8303f, 3.7235f, 20.9872f, 5.6804f)
        path.curveTo(21.0001f, 5.8408f, 21.0f, 6.0207f, 21.0f, 6.2635f)
        path.lineTo(21.0f, 16.2413f)
        path.curveTo(21.0f, 17.0463f, 21.0f, 17.7106f, 20.9558f, 18.2518f)
        path.curveTo(20.9099f, 18.8139f, 20.8113f, 19.3306f, 20.564f, 19.816f)
        path.curveTo(20.1805f, 20.5686f, 19.5686f, 21.1805f, 18.816f, 21.564f)
        path.curveTo(18.3306f, 21.8113f, 17.8139f, 21.9099f, 17.2518f, 21.9558f)
        path.curveTo(16.7106f, 22.0f, 16.0463f, 22.0f, 15.2413f, 22.0f)
        path.horizontalLineTo(8.7587f)
        path.curveTo(7.9537f, 22.0f, 7.2894f, 22.0f, 6.7482f, 21.9558f)
        path.curveTo(6.1861f, 21.9099f, 5.6694f, 21.8113f, 5.184f, 21.564f)
        path.curveTo(4.4314f, 21.1805f, 3.8195f, 20.5686f, 3.436f, 19.816f)
        path.curveTo(3.2412f, 19.4337f, 3.1387f, 19.032f, 3.0815f, 18.6039f)
        path.curveTo(3.0576f, 18.4682f, 3.0417f, 18.3318f, 3.0306f, 18.195f)
        path.curveTo(3.0f, 17.8205f, 3.0f, 17.3657f, 3.0f, 16.8385f)
        path.lineTo(3.0f, 3.5681f)
        path.curveTo(3.0f, 3.3157f, 2.9999f, 3.0699f, 3.0169f, 2.8618f)
        path.curveTo(3.0356f, 2.6332f, 3.0797f, 2.3634f, 3.218f, 2.092f)
        path.curveTo(3.4097f, 1.7157f, 3.7157f, 1.4097f, 4.092f, 1.218f)
        path.curveTo(4.3634f, 1.0797f, 4.6332f, 1.0356f, 4.8618f, 1.0169f)
        path.curveTo(5.0699f, 0.9999f, 5.3157f, 1.0f, 5.5681f, 1.0f)
        path.close()
        path.moveTo(17.9558f, 4.7482f)
        path.curveTo(17.9407f, 4.5636f, 17.92f, 4.384f, 17.8902f, 4.2087f)
        path.curveTo(18.5029f, 4.5135f, 18.9361f, 5.1227f, 18.9936f, 5.8402f)
        path.curveTo(18.9992f, 5.9099f, 19.0f, 6.0024f, 19.0f, 6.3056f)
        path.verticalLineTo(16.2f)
        path.curveTo(19.0f, 17.0566f, 18.9992f, 17.6389f, 18.9624f, 18.089f)
        path.curveTo(18.9266f, 18.5274f, 18.8617f, 18.7516f, 18.782f, 18.908f)
        path.curveTo(18.5903f, 19.2843f, 18.2843f, 19.5903f, 17.908f, 19.782f)
        path.curveTo(17.7516f, 19.8617f, 17.5274f, 19.9266f, 17.089f, 19.9624f)
        path.curveTo(16.9586f, 19.9731f, 16.8173f, 19.9807f, 16.6613f, 19.9862f)
        path.curveTo(17.0301f, 19.6575f, 17.3371f, 19.2614f, 17.564f, 18.816f)
        path.curveTo(17.8113f, 18.3306f, 17.9099f, 17.8139f, 17.9558f, 17.2518f)
        path.curveTo(18.0f, 16.7106f, 18.0f, 16.0463f, 18.0f, 15.2413f)
        path.verticalLineTo(6.7587f)
        path.curveTo(18.0f, 5.9537f, 18.0f, 5.2894f, 17.9558f, 4.7482f)
        path.close()
        path.moveTo(5.109f, 18.454f)
        path.curveTo(5.0944f, 18.4254f, 5.0756f, 18.3795f, 5.0581f, 18.2933f)
        path.curveTo(5.0505f, 18.2308f, 5.0436f, 18.1629f, 5.0375f, 18.089f)
        path.curveTo(5.0008f, 17.6389f, 5.0f, 17.0566f, 5.0f, 16.2f)
        path.verticalLineTo(3.6f)
        path.curveTo(5.0f, 3.3035f, 5.0008f, 3.1412f, 5.0103f, 3.0246f)
        path.lineTo(5.0114f, 3.0115f)
        path.lineTo(5.0246f, 3.0103f)
        path.curveTo(5.1412f, 3.0008f, 5.3035f, 3.0f, 5.6f, 3.0f)
        path.horizontalLineTo(12.2f)
        path.curveTo(13.0566f, 3.0f, 13.6389f, 3.0008f, 14.089f, 3.0375f)
        path.curveTo(14.5274f, 3.0734f, 14.7516f, 3.1383f, 14.908f, 3.218f)
        path.curveTo(15.2843f, 3.4097f, 15.5903f, 3.7157f, 15.782f, 4.092f)
        path.curveTo(15.8617f, 4.2484f, 15.9266f, 4.4726f, 15.9624f, 4.911f)
        path.curveTo(15.9992f, 5.3611f, 16.0f, 5.9434f, 16.0f, 6.8f)
        path.verticalLineTo(15.2f)
        path.curveTo(16.0f, 16.0566f, 15.9992f, 16.6389f, 15.9624f, 17.089f)
        path.curveTo(15.9266f, 17.5274f, 15.8617f, 17.7516f, 15.782f, 17.908f)
        path.curveTo(15.5903f, 18.2843f, 15.2843f, 18.5903f, 14.908f, 18.782f)
        path.curveTo(14.7516f, 18.8617f, 14.5274f, 18.9266f, 14.089f, 18.9624f)
        path.curveTo(13.6389f, 18.9992f, 13.0566f, 19.0f, 12.2f, 19.0f)
        path.horizontalLineTo(7.2f)
        path.curveTo(6.6234f, 19.0f, 6.2512f, 18.9992f, 5.9678f, 18.9761f)
        path.curveTo(5.6962f, 18.9539f, 5.5954f, 18.9162f, 5.546f, 18.891f)
        path.curveTo(5.3579f, 18.7951f, 5.2049f, 18.6422f, 5.109f, 18.454f)
        path.close()
        // Of the three Book paths only this one, the one holding several closed subpaths, passes 1
        // as the third argument of addPathWithDefaults.
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        // also stores the built node in bookIcon before it is returned, so the next call takes the
        // early return at the top.
        return b.build().also { bookIcon = it }
    }

    /**
     * Public and mutable, so setting it back to null makes the next getBookIcon call build the
     * icon again.
     */
    @JvmField
    var bookIcon: ContentNode? = null

    /**
     * Builds, once, four corner brackets framing a 360 by 91 area with an open middle, and caches
     * them in cameraFrameIcon.
     */
    @JvmStatic
    fun getCameraFrameIcon(): ContentNode {
        val cached = cameraFrameIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("CameraFrame", 360.0f, 91.0f, 360.0f, 91.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4294967295L))
        // Top-left bracket: an outer quarter curve of radius 10.5 from (22.5, 10.5) to (33, 0), an
        // arm 3 units thick out to x 48 and an inner curve back; the HashCombine call appends the
        // remaining commands and closes it.
        val path = ServiceLocator.startAt(22.5f, 10.5f)
        path.curveTo(22.5f, 4.701f, 27.201f, 0.0f, 33.0f, 0.0f)
        path.horizontalLineTo(48.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineTo(33.0f)
        path.curveTo(28.858f, 3.0f, 25.5f, 6.358f, 25.5f, 10.5f)
        HashCombine.verticalHorizontalVerticalClose(path, 25.5f, 22.5f, 10.5f)
        // The top-right bracket mirrors the left one about x 180: its arm spans x 312 to 327 and
        // its vertical edge x 334.5 to 337.5.
        path.moveTo(312.0f, 0.0f)
        path.horizontalLineTo(327.0f)
        path.curveTo(332.799f, 0.0f, 337.5f, 4.701f, 337.5f, 10.5f)
        HashCombine.verticalHorizontalVertical(path, 25.5f, 334.5f, 10.5f)
        path.curveTo(334.5f, 6.358f, 331.142f, 3.0f, 327.0f, 3.0f)
        path.horizontalLineTo(312.0f)
        path.verticalLineTo(0.0f)
        path.close()
        // The bottom brackets mirror the top ones about y 45.5, with vertical arms from y 65.5 to
        // 80.5 and horizontal arms between y 88 and 91.
        path.moveTo(25.5f, 65.5f)
        path.verticalLineTo(80.5f)
        path.curveTo(25.5f, 84.642f, 28.858f, 88.0f, 33.0f, 88.0f)
        path.horizontalLineTo(48.0f)
        path.verticalLineTo(91.0f)
        path.horizontalLineTo(33.0f)
        path.curveTo(27.201f, 91.0f, 22.5f, 86.299f, 22.5f, 80.5f)
        path.verticalLineTo(65.5f)
        path.horizontalLineTo(25.5f)
        path.close()
        path.moveTo(337.5f, 65.5f)
        path.verticalLineTo(80.5f)
        path.curveTo(337.5f, 86.299f, 332.799f, 91.0f, 327.0f, 91.0f)
        path.horizontalLineTo(312.0f)
        path.verticalLineTo(88.0f)
        path.horizontalLineTo(327.0f)
        path.curveTo(331.142f, 88.0f, 334.5f, 84.642f, 334.5f, 80.5f)
        path.verticalLineTo(65.5f)
        path.horizontalLineTo(337.5f)
        path.close()
        // All four brackets are subpaths of one path, so a single call adds them with one brush.
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        return b.build().also { cameraFrameIcon = it }
    }

    @JvmField
    var cameraFrameIcon: ContentNode? = null

    /**
     * Builds, once, a 24 by 25 icon: a small bar, then one path whose outer outline is a wide lid
     * band above a narrower box, with the interiors of lid and box as inner subpaths; cached in
     * containerStrokeIcon.
     */
    @JvmStatic
    fun getContainerStrokeIcon(): ContentNode {
        val cached = containerStrokeIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("ContainerStroke", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        val nodes = ArrayList<Any>(32)
        // The bar spans x 9 to 15 and y 10.42 to 12.42; every y value in this icon carries the
        // same .4199 offset, shifting the drawing down inside the 25-unit height.
        nodes.add(MoveTo(10.0f, 10.4199f))
        nodes.add(CurveTo(9.4478f, 10.4199f, 9.0f, 10.8676f, 9.0f, 11.4199f))
        nodes.add(CurveTo(9.0f, 11.9722f, 9.4478f, 12.4199f, 10.0f, 12.4199f))
        nodes.add(HorizontalTo(14.0f))
        nodes.add(CurveTo(14.5523f, 12.4199f, 15.0f, 11.9722f, 15.0f, 11.4199f))
        nodes.add(CurveTo(15.0f, 10.8676f, 14.5523f, 10.4199f, 14.0f, 10.4199f))
        nodes.add(HorizontalTo(10.0f))
        nodes.add(CloseSubpath.INSTANCE)
        VectorPainterBuilder.addPathWithDefaults(b, nodes, 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        val brush2 = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        // Outer outline: the lid from x 1 to 23 between y 2.42 and about 8.41, stepping in to the
        // box from x 2 to 22, which reaches y 22.42.
        val path = HashCombine.startWithHorizontalLine(3.5681f, 2.4199f, 20.4319f)
        path.curveTo(20.6843f, 2.4199f, 20.9301f, 2.4199f, 21.1383f, 2.4369f)
        path.curveTo(21.3669f, 2.4555f, 21.6366f, 2.4996f, 21.908f, 2.6379f)
        path.curveTo(22.2843f, 2.8297f, 22.5903f, 3.1356f, 22.7821f, 3.512f)
        path.curveTo(22.9203f, 3.7834f, 22.9644f, 4.0531f, 22.9831f, 4.2817f)
        path.curveTo(23.0001f, 4.4898f, 23.0001f, 4.7355f, 23.0f, 4.9879f)
        path.lineTo(23.0f, 7.2599f)
        path.lineTo(23.0f, 7.2639f)
        path.curveTo(23.0001f, 7.2827f, 23.0004f, 7.3457f, 22.9954f, 7.407f)
        path.curveTo(22.9889f, 7.4855f, 22.9694f, 7.6441f, 22.8801f, 7.8193f)
        path.curveTo(22.7747f, 8.0263f, 22.6064f, 8.1946f, 22.3994f, 8.3f)
        path.curveTo(22.2334f, 8.3846f, 22.0822f, 8.4066f, 22.0f, 8.4141f)
        path.lineTo(22.0f, 19.8518f)
        path.curveTo(22.0001f, 20.1042f, 22.0001f, 20.35f, 21.9831f, 20.5582f)
        path.curveTo(21.9644f, 20.7867f, 21.9203f, 21.0565f, 21.782f, 21.3279f)
        path.curveTo(21.5903f, 21.7042f, 21.2843f, 22.0102f, 20.908f, 22.2019f)
        path.curveTo(20.6366f, 22.3402f, 20.3669f, 22.3843f, 20.1383f, 22.403f)
        path.curveTo(19.9301f, 22.42f, 19.6843f, 22.42f, 19.4319f, 22.4199f)
        path.horizontalLineTo(4.5682f)
        path.curveTo(4.3158f, 22.42f, 4.07f, 22.42f, 3.8618f, 22.403f)
        path.curveTo(3.6332f, 22.3843f, 3.3635f, 22.3402f, 3.0921f, 22.2019f)
        path.curveTo(2.7157f, 22.0102f, 2.4098f, 21.7042f, 2.218f, 21.3279f)
        path.curveTo(2.0797f, 21.0565f, 2.0357f, 20.7867f, 2.017f, 20.5582f)
        path.curveTo(2.0f, 20.35f, 2.0f, 20.1042f, 2.0f, 19.8518f)
        path.lineTo(2.0f, 8.4141f)
        path.curveTo(1.9179f, 8.4066f, 1.7667f, 8.3846f, 1.6006f, 8.3f)
        path.curveTo(1.3937f, 8.1946f, 1.2254f, 8.0263f, 1.1199f, 7.8193f)
        path.curveTo(1.0307f, 7.6441f, 1.0111f, 7.4856f, 1.0047f, 7.407f)
        path.curveTo(0.9997f, 7.3457f, 1.0f, 7.2826f, 1.0f, 7.2639f)
        path.lineTo(1.0f, 7.2599f)
        path.lineTo(1.0f, 4.988f)
        path.curveTo(1.0f, 4.7357f, 1.0f, 4.4899f, 1.017f, 4.2817f)
        path.curveTo(1.0357f, 4.0531f, 1.0797f, 3.7834f, 1.218f, 3.512f)
        path.curveTo(1.4098f, 3.1356f, 1.7157f, 2.8297f, 2.0921f, 2.6379f)
        path.curveTo(2.3635f, 2.4996f, 2.6332f, 2.4555f, 2.8618f, 2.4369f)
        path.curveTo(3.07f, 2.4199f, 3.3158f, 2.4199f, 3.5681f, 2.4199f)
        path.close()
        // Inner subpath for the lid interior, x 3 to 21 and y 4.42 to 6.42.
        path.moveTo(21.0f, 6.4199f)
        path.verticalLineTo(5.0199f)
        path.curveTo(21.0f, 4.7234f, 20.9993f, 4.5612f, 20.9897f, 4.4446f)
        path.lineTo(20.9886f, 4.4314f)
        path.lineTo(20.9754f, 4.4302f)
        path.curveTo(20.8588f, 4.4207f, 20.6966f, 4.4199f, 20.4f, 4.4199f)
        path.horizontalLineTo(3.6f)
        path.curveTo(3.3035f, 4.4199f, 3.1413f, 4.4207f, 3.0247f, 4.4302f)
        path.lineTo(3.0115f, 4.4314f)
        path.lineTo(3.0103f, 4.4446f)
        path.curveTo(3.0008f, 4.5612f, 3.0f, 4.7234f, 3.0f, 5.0199f)
        path.lineTo(3.0f, 6.4199f)
        path.lineTo(3.0033f, 6.4199f)
        path.horizontalLineTo(21.0f)
        path.close()
        // Inner subpath for the box interior, x 4 to 20 and y 8.42 to 20.42.
        path.moveTo(20.0f, 8.4199f)
        path.horizontalLineTo(4.0f)
        path.verticalLineTo(19.8199f)
        path.curveTo(4.0f, 20.1164f, 4.0008f, 20.2787f, 4.0103f, 20.3953f)
        path.lineTo(4.0115f, 20.4085f)
        path.lineTo(4.0247f, 20.4096f)
        path.curveTo(4.1413f, 20.4191f, 4.3035f, 20.4199f, 4.6f, 20.4199f)
        path.horizontalLineTo(19.4f)
        path.curveTo(19.6966f, 20.4199f, 19.8588f, 20.4191f, 19.9754f, 20.4096f)
        path.lineTo(19.9886f, 20.4085f)
        path.lineTo(19.9897f, 20.3953f)
        path.curveTo(19.9993f, 20.2787f, 20.0f, 20.1164f, 20.0f, 19.8199f)
        path.verticalLineTo(8.4199f)
        path.close()
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        return b.build().also { containerStrokeIcon = it }
    }

    @JvmField
    var containerStrokeIcon: ContentNode? = null

    /**
     * Builds, once, one path: an outer shape from x 1 to 23 with a raised tab from x 7 to 17, plus
     * closed subpaths for the tab opening, an upper panel, a lower panel and a small square;
     * cached in enteringJobExchangeIcon.
     */
    @JvmStatic
    fun getEnteringJobExchangeIcon(): ContentNode {
        val cached = enteringJobExchangeIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("EnteringJobExchange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        // PathCommands is constructed directly here rather than through a starter helper; its
        // gathered commands are read back through path.nodes when the path is added.
        val path = PathCommands(6, 0.toByte())
        path.moveTo(7.0f, 5.0f)
        path.lineTo(7.0f, 6.0f)
        path.horizontalLineTo(4.0f)
        path.curveTo(2.3431f, 6.0f, 1.0f, 7.3432f, 1.0f, 9.0f)
        path.lineTo(1.0f, 19.0f)
        path.curveTo(1.0f, 20.6569f, 2.3431f, 22.0f, 4.0f, 22.0f)
        path.lineTo(20.0f, 22.0f)
        path.curveTo(21.6569f, 22.0f, 23.0f, 20.6569f, 23.0f, 19.0f)
        path.lineTo(23.0f, 9.0f)
        path.curveTo(23.0f, 7.3432f, 21.6569f, 6.0f, 20.0f, 6.0f)
        path.lineTo(17.0f, 6.0f)
        path.verticalLineTo(5.0f)
        path.curveTo(17.0f, 3.3431f, 15.6569f, 2.0f, 14.0f, 2.0f)
        path.lineTo(10.0f, 2.0f)
        path.curveTo(8.3432f, 2.0f, 7.0f, 3.3431f, 7.0f, 5.0f)
        // ComposeHelpers.closeMoveLine appends several commands with the given coordinates in one
        // call, as the HashCombine and ServiceLocator helpers do further down.
        ComposeHelpers.closeMoveLine(path, 14.0f, 4.0f, 10.0f, 4.0f)
        path.curveTo(9.4477f, 4.0f, 9.0f, 4.4477f, 9.0f, 5.0f)
        path.verticalLineTo(6.0f)
        path.lineTo(15.0f, 6.0f)
        path.verticalLineTo(5.0f)
        path.curveTo(15.0f, 4.4477f, 14.5523f, 4.0f, 14.0f, 4.0f)
        path.close()
        path.moveTo(21.0f, 9.0f)
        path.curveTo(21.0f, 8.4477f, 20.5523f, 8.0f, 20.0f, 8.0f)
        path.lineTo(4.0f, 8.0f)
        path.curveTo(3.4477f, 8.0f, 3.0f, 8.4477f, 3.0f, 9.0f)
        path.lineTo(3.0f, 10.7648f)
        path.lineTo(9.0306f, 12.6494f)
        path.curveTo(9.1964f, 11.712f, 10.015f, 11.0f, 11.0f, 11.0f)
        path.lineTo(13.0f, 11.0f)
        path.curveTo(13.985f, 11.0f, 14.8036f, 11.712f, 14.9694f, 12.6494f)
        path.lineTo(21.0f, 10.7648f)
        path.verticalLineTo(9.0f)
        path.close()
        path.moveTo(21.0f, 12.8602f)
        path.lineTo(15.0f, 14.7352f)
        path.verticalLineTo(15.0f)
        path.curveTo(15.0f, 16.1046f, 14.1046f, 17.0f, 13.0f, 17.0f)
        path.lineTo(11.0f, 17.0f)
        path.curveTo(9.8954f, 17.0f, 9.0f, 16.1046f, 9.0f, 15.0f)
        path.verticalLineTo(14.7352f)
        path.lineTo(3.0f, 12.8602f)
        path.lineTo(3.0f, 19.0f)
        path.curveTo(3.0f, 19.5523f, 3.4477f, 20.0f, 4.0f, 20.0f)
        path.lineTo(20.0f, 20.0f)
        path.curveTo(20.5523f, 20.0f, 21.0f, 19.5523f, 21.0f, 19.0f)
        HashCombine.lineCloseMove(path, 21.0f, 12.8602f, 11.0f, 13.0f)
        path.lineTo(13.0f, 13.0f)
        path.lineTo(13.0f, 15.0f)
        // The last subpath is the square from (11, 13) to (13, 15), closed by the ServiceLocator
        // helper.
        ServiceLocator.lineLineClose(path, 11.0f, 15.0f, 11.0f, 13.0f)
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        return b.build().also { enteringJobExchangeIcon = it }
    }

    @JvmField
    var enteringJobExchangeIcon: ContentNode? = null

    /**
     * Builds, once, a single path wrapped in one group; the group opened by addGroup is closed by
     * clearGroup before build, the same pairing parseVectorChildren keeps. Cached in
     * flashOnStrokeIcon.
     */
    @JvmStatic
    fun getFlashOnStrokeIcon(): ContentNode {
        val cached = flashOnStrokeIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("FlashOnStroke", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        VectorDefaults.defaultFillType
        // The group carries identity transform values, no rotation, scale 1 and no translation, so
        // it does not move the path.
        b.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyList.INSTANCE)

        val brush = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        // One control point of the outer outline sits at (13.6095, -0.1927), slightly above the 0
        // to 24 space; the moveTo at (18.0915, 11) later starts the inner outline.
        val path = ServiceLocator.startAt(19.8092f, 9.0f)
        path.curveTo(20.6965f, 9.0f, 21.2187f, 9.9965f, 20.7136f, 10.7261f)
        path.lineTo(12.0044f, 23.306f)
        path.curveTo(11.3906f, 24.1926f, 10.0f, 23.7582f, 10.0f, 22.6798f)
        path.lineTo(10.0f, 15.0f)
        path.horizontalLineTo(5.1909f)
        path.curveTo(4.3036f, 15.0f, 3.7814f, 14.0034f, 4.2865f, 13.2738f)
        path.lineTo(12.9956f, 0.694f)
        path.curveTo(13.6095f, -0.1927f, 15.0f, 0.2417f, 15.0f, 1.3201f)
        ServiceLocator.lineLineClose(path, 15.0f, 9.0f, 19.8092f, 9.0f)
        path.moveTo(18.0915f, 11.0f)
        path.lineTo(14.1f, 11.0f)
        path.curveTo(13.4925f, 11.0f, 13.0f, 10.5075f, 13.0f, 9.9f)
        path.lineTo(13.0f, 4.2012f)
        path.lineTo(6.9086f, 13.0f)
        path.horizontalLineTo(10.9f)
        path.curveTo(11.5075f, 13.0f, 12.0f, 13.4924f, 12.0f, 14.1f)
        ServiceLocator.lineLineClose(path, 12.0f, 19.7987f, 18.0915f, 11.0f)
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        // clearGroup has to run before build so the group opened above is closed.
        b.clearGroup()
        return b.build().also { flashOnStrokeIcon = it }
    }

    @JvmField
    var flashOnStrokeIcon: ContentNode? = null

    /**
     * Builds, once, an 81 by 80 icon: a disc of radius 40, then a second path holding a radius-20
     * circle and a closed shape inside it; cached in iconViewIcon.
     */
    @JvmStatic
    fun getIconViewIcon(): ContentNode {
        val cached = iconViewIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("Iconview", 81.0f, 80.0f, 81.0f, 80.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4294177783L))
        val nodes = ArrayList<Any>(32)
        // Circle of radius 40 centred at (40.5, 40) made of four cubic quarter arcs; the control
        // offset 22.0914 is 40 × 0.5523, the usual cubic approximation of a quarter circle.
        nodes.add(MoveTo(80.5f, 40.0f))
        nodes.add(CurveTo(80.5f, 62.0914f, 62.5914f, 80.0f, 40.5f, 80.0f))
        nodes.add(CurveTo(18.4086f, 80.0f, 0.5f, 62.0914f, 0.5f, 40.0f))
        nodes.add(CurveTo(0.5f, 17.9086f, 18.4086f, 0.0f, 40.5f, 0.0f))
        nodes.add(CurveTo(62.5914f, 0.0f, 80.5f, 17.9086f, 80.5f, 40.0f))
        nodes.add(CloseSubpath.INSTANCE)
        // Both paths of this icon pass 1.0f at the two positions where every other icon except
        // RadioButtonOff passes 0.0f and 4.0f.
        VectorPainterBuilder.addPathWithDefaults(b, nodes, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 0, 1.0f, 14336)

        val brush2 = SolidColorBrush(ColorUtils.fromLong(4291085524L))
        // Second path: a radius-20 circle at the same centre, control offset 11.0457 = 20 ×
        // 0.5523, then a subpath from (40.5, 30) down to y 40 and out to about (47, 47).
        val path = ServiceLocator.startAt(40.5f, 60.0f)
        path.curveTo(51.5457f, 60.0f, 60.5f, 51.0457f, 60.5f, 40.0f)
        path.curveTo(60.5f, 28.9543f, 51.5457f, 20.0f, 40.5f, 20.0f)
        path.curveTo(29.4543f, 20.0f, 20.5f, 28.9543f, 20.5f, 40.0f)
        path.curveTo(20.5f, 51.0457f, 29.4543f, 60.0f, 40.5f, 60.0f)
        path.close()
        path.moveTo(40.5f, 30.0f)
        path.curveTo(39.3954f, 30.0f, 38.5f, 30.8954f, 38.5f, 32.0f)
        path.verticalLineTo(40.0f)
        path.curveTo(38.5f, 41.8885f, 39.3892f, 43.6669f, 40.9f, 44.8f)
        path.lineTo(44.5338f, 47.176f)
        path.curveTo(45.4147f, 47.7519f, 46.5913f, 47.5449f, 47.2227f, 46.703f)
        path.curveTo(47.9144f, 45.7807f, 47.6832f, 44.4659f, 46.7183f, 43.835f)
        path.lineTo(43.3f, 41.6f)
        path.curveTo(42.7964f, 41.2223f, 42.5f, 40.6295f, 42.5f, 40.0f)
        path.verticalLineTo(32.0f)
        path.curveTo(42.5f, 30.8954f, 41.6046f, 30.0f, 40.5f, 30.0f)
        path.close()
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush2, 1.0f, null, 1.0f, 1.0f, 0, 0, 1.0f, 14336)

        return b.build().also { iconViewIcon = it }
    }

    @JvmField
    var iconViewIcon: ContentNode? = null

    /**
     * Builds, once, two separate paths, each an arrow from near the middle towards a corner, (22,
     * 2.5) at top right and (2, 22.5) at bottom left; cached in maximizeIcon.
     */
    @JvmStatic
    fun getMaximizeIcon(): ContentNode {
        val cached = maximizeIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("Maximize", 24.0f, 25.0f, 24.0f, 25.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4289149693L))
        val path = ServiceLocator.startAt(13.2929f, 9.7928f)
        path.curveTo(12.9024f, 10.1833f, 12.9024f, 10.8165f, 13.2929f, 11.207f)
        path.curveTo(13.6834f, 11.5975f, 14.3166f, 11.5975f, 14.7071f, 11.207f)
        path.lineTo(20.0f, 5.9142f)
        path.lineTo(20.0f, 9.4999f)
        path.curveTo(20.0f, 10.0522f, 20.4477f, 10.4999f, 21.0f, 10.4999f)
        path.curveTo(21.5523f, 10.4999f, 22.0f, 10.0522f, 22.0f, 9.4999f)
        path.lineTo(22.0f, 3.5f)
        path.curveTo(22.0f, 2.9477f, 21.5522f, 2.5f, 21.0f, 2.5f)
        path.horizontalLineTo(15.0f)
        path.curveTo(14.4477f, 2.5f, 14.0f, 2.9477f, 14.0f, 3.5f)
        path.curveTo(14.0f, 4.0523f, 14.4477f, 4.5f, 15.0f, 4.5f)
        path.horizontalLineTo(18.5857f)
        path.lineTo(13.2929f, 9.7928f)
        path.close()
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        val brush2 = SolidColorBrush(ColorUtils.fromLong(4289149693L))
        // The second arrow is the first turned half a turn about (12, 12.5): the start point
        // (13.2929, 9.7928) maps to (24 - 13.2929, 25 - 9.7928) = (10.7071, 15.2072).
        val path2 = ServiceLocator.startAt(10.7071f, 15.207f)
        path2.curveTo(11.0976f, 14.8165f, 11.0976f, 14.1834f, 10.7071f, 13.7928f)
        path2.curveTo(10.3166f, 13.4023f, 9.6834f, 13.4023f, 9.2929f, 13.7928f)
        path2.lineTo(4.0f, 19.0857f)
        path2.lineTo(4.0f, 15.5f)
        path2.curveTo(4.0f, 14.9477f, 3.5523f, 14.5f, 3.0f, 14.5f)
        path2.curveTo(2.4477f, 14.5f, 2.0f, 14.9477f, 2.0f, 15.5f)
        path2.verticalLineTo(21.4999f)
        path2.curveTo(2.0f, 22.0522f, 2.4477f, 22.4999f, 3.0f, 22.4999f)
        path2.horizontalLineTo(9.0f)
        path2.curveTo(9.5523f, 22.4999f, 10.0f, 22.0522f, 10.0f, 21.4999f)
        path2.curveTo(10.0f, 20.9476f, 9.5523f, 20.4999f, 9.0f, 20.4999f)
        path2.horizontalLineTo(5.4142f)
        path2.lineTo(10.7071f, 15.207f)
        path2.close()
        VectorPainterBuilder.addPathWithDefaults(b, path2.nodes, 0, brush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        return b.build().also { maximizeIcon = it }
    }

    @JvmField
    var maximizeIcon: ContentNode? = null

    /**
     * Builds, once, a rounded page from x 2 to 17 with inner subpaths for an oval near (9.5, 7), a
     * rounded shape between y 11.7 and 16 and a bar from y 18 to 20, plus a separate strip from x
     * 18.46 to 22; cached in passportIcon.
     */
    @JvmStatic
    fun getPassportIcon(): ContentNode {
        val cached = passportIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("Passport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        val path = ServiceLocator.startAt(2.0f, 4.0f)
        path.curveTo(2.0f, 2.8954f, 2.8954f, 2.0f, 4.0f, 2.0f)
        path.horizontalLineTo(15.0f)
        path.curveTo(16.1046f, 2.0f, 17.0f, 2.8954f, 17.0f, 4.0f)
        path.verticalLineTo(20.0f)
        path.curveTo(17.0f, 21.1046f, 16.1046f, 22.0f, 15.0f, 22.0f)
        path.horizontalLineTo(4.0f)
        path.curveTo(2.8954f, 22.0f, 2.0f, 21.1046f, 2.0f, 20.0f)
        HashCombine.verticalCloseMove(path, 4.0f, 9.5f, 4.0f)
        path.curveTo(11.3333f, 4.0f, 11.9444f, 5.5531f, 11.9444f, 7.0769f)
        path.curveTo(11.9444f, 8.6008f, 10.8612f, 9.8462f, 9.5f, 9.8462f)
        path.curveTo(8.1388f, 9.8462f, 7.0556f, 8.6292f, 7.0556f, 7.0769f)
        path.curveTo(7.0556f, 5.5246f, 7.6667f, 4.0f, 9.5f, 4.0f)
        path.close()
        path.moveTo(13.7692f, 16.0f)
        path.curveTo(14.449f, 16.0f, 15.0f, 15.449f, 15.0f, 14.7692f)
        path.curveTo(14.9685f, 14.3015f, 14.7587f, 13.9389f, 14.455f, 13.5836f)
        path.curveTo(13.7624f, 12.773f, 12.1842f, 11.6923f, 9.5f, 11.6923f)
        path.curveTo(7.0505f, 11.6923f, 5.4182f, 12.7088f, 4.6441f, 13.5258f)
        path.curveTo(4.2762f, 13.9141f, 4.036f, 14.2338f, 4.0f, 14.7692f)
        path.curveTo(4.0f, 15.449f, 4.551f, 16.0f, 5.2308f, 16.0f)
        HashCombine.horizontalCloseMove(path, 13.7692f, 6.0f, 19.0f)
        path.curveTo(6.0f, 18.4477f, 6.4477f, 18.0f, 7.0f, 18.0f)
        path.horizontalLineTo(12.0f)
        path.curveTo(12.5523f, 18.0f, 13.0f, 18.4477f, 13.0f, 19.0f)
        path.curveTo(13.0f, 19.5523f, 12.5523f, 20.0f, 12.0f, 20.0f)
        path.horizontalLineTo(7.0f)
        path.curveTo(6.4477f, 20.0f, 6.0f, 19.5523f, 6.0f, 19.0f)
        path.close()
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        val brush2 = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        // Strip path: its left edge bulges from x 18.46 at the ends to 19 in the middle, matching
        // the rounded corners of the page beside it.
        val path2 = HashCombine.startWithHorizontalLine(18.4649f, 22.0f, 20.0f)
        path2.curveTo(21.1046f, 22.0f, 22.0f, 21.1046f, 22.0f, 20.0f)
        path2.verticalLineTo(4.0f)
        path2.curveTo(22.0f, 2.8954f, 21.1046f, 2.0f, 20.0f, 2.0f)
        path2.horizontalLineTo(18.4649f)
        path2.curveTo(18.8052f, 2.5884f, 19.0f, 3.2714f, 19.0f, 4.0f)
        path2.verticalLineTo(20.0f)
        path2.curveTo(19.0f, 20.7286f, 18.8052f, 21.4117f, 18.4649f, 22.0f)
        path2.close()
        VectorPainterBuilder.addPathWithDefaults(b, path2.nodes, 0, brush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        return b.build().also { passportIcon = it }
    }

    @JvmField
    var passportIcon: ContentNode? = null

    /**
     * Builds, once, a circle path given both a fill brush, from ARGB int 0, and a stroke brush;
     * cached in radioButtonOffIcon.
     */
    @JvmStatic
    fun getRadioButtonOffIcon(): ContentNode {
        val cached = radioButtonOffIcon
        if (cached != null) return cached

        val vector = VectorPainterBuilder("RadioButtonOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)

        val fill = SolidColorBrush(ColorUtils.fromArgb(0))
        val stroke = SolidColorBrush(ColorUtils.fromLong(4292927723L))

        val pathData = ArrayList<Any>(32)
        // Circle of radius 10 about (12, 12): the relative move goes to (2, 12), one large arc of
        // radius 10 reaches (22, 12) and a second returns to (2, 12).
        pathData.add(MoveTo(12.0f, 12.0f))
        pathData.add(RelativeMoveTo(-10.0f, 0.0f))
        pathData.add(RelativeArcTo(10.0f, 10.0f, 0.0f, true, true, 20.0f, 0.0f))
        pathData.add(RelativeArcTo(10.0f, 10.0f, 0.0f, true, true, -20.0f, 0.0f))

        // Only this icon passes a stroke brush where the others pass null, and 2.0f where the
        // others pass 0.0f or 1.0f.
        VectorPainterBuilder.addPathWithDefaults(vector, pathData, 0, fill, 1.0f, stroke, 1.0f, 2.0f, 0, 0, 4.0f, 14336)

        return vector.build().also { radioButtonOffIcon = it }
    }

    @JvmField
    var radioButtonOffIcon: ContentNode? = null

    /**
     * Sends a GET_SHIPMENT request for the first entry of the current ShipmentStore list unless
     * FeatureGate restricts that request type. Nothing is sent when the gate restricts it, the
     * list is null or empty, or the first entry has no url; later entries are never tried. In
     * continuation-passing form, COROUTINE_SUSPENDED from ResponseParser.execute is passed up so
     * the caller suspends, and every other outcome, including any finished execute result, becomes
     * Unit; results reach the caller through callback wrapped in ResultLambda.
     */
    @JvmStatic
    fun sendShipmentRequest(
        deliveryType: ShipmentApi,
        callback: ShipmentCallback,
        continuation: Continuation,
    ): Any? {
        FeatureGate.INSTANCE
        val requestType = RequestType.GET_SHIPMENT
        if (!FeatureGate.isRestricted(requestType)) {
            // state.value is read once, so a list published after this read is not seen by this
            // call.
            val availability = ShipmentStore.state.value as ShipmentList?
            if (availability != null) {
                val first = ListUtils.firstOrNull(availability.items as List<*>) as ShipmentEntry?
                if (first != null) {
                    val shipmentUrl = first.url
                    if (shipmentUrl != null) {
                        val result = ResponseParser.execute(
                            requestType,
                            ResolveUrlAction(deliveryType, shipmentUrl, null, 0),
                            SuspendLambda2(2, null, 0),
                            ResultLambda(callback, null, 26),
                            false,
                            0,
                            continuation,
                            48
                        )
                        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Builds, once, one path of three bars ending at y 20, the last one added explicitly from x 2
     * to 7 starting at y 14; cached in signal3Icon.
     */
    @JvmStatic
    fun getSignal3Icon(): ContentNode {
        val cached = signal3Icon
        if (cached != null) return cached

        val b = VectorPainterBuilder("Signal3", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        val path = HashCombine.startWithHorizontalVerticalHorizontal(21.0f, 4.0f, 16.0f, 20.0f, 21.0f)
        HashCombine.verticalCloseMoveHorizontal(path, 4.0f, 14.0f, 9.0f, 9.0f)
        HashCombine.verticalHorizontalVerticalClose(path, 20.0f, 14.0f, 9.0f)
        path.moveTo(7.0f, 14.0f)
        path.horizontalLineTo(2.0f)
        path.verticalLineTo(20.0f)
        path.horizontalLineTo(7.0f)
        path.verticalLineTo(14.0f)
        path.close()
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        return b.build().also { signal3Icon = it }
    }

    @JvmField
    var signal3Icon: ContentNode? = null

    /**
     * Builds, once, a 46 by 34 single-path icon whose outline holds three inner subpaths: a closed
     * shape between x 24 and 42 near the top and circles of radius 3 about (11, 27) and (39, 27);
     * cached in unionIcon.
     */
    @JvmStatic
    fun getUnionIcon(): ContentNode {
        val cached = unionIcon
        if (cached != null) return cached

        val b = VectorPainterBuilder("Union", 46.0f, 34.0f, 46.0f, 34.0f, 0L, 0, false, 224)

        val brush = SolidColorBrush(ColorUtils.fromLong(4278190080L))
        val path = ServiceLocator.startAt(39.0f, 34.0f)
        path.curveTo(42.866f, 34.0f, 46.0f, 30.866f, 46.0f, 27.0f)
        path.lineTo(46.0f, 18.337f)
        path.curveTo(46.0f, 17.209f, 46.001f, 16.356f, 45.823f, 15.525f)
        path.curveTo(45.666f, 14.791f, 45.407f, 14.083f, 45.053f, 13.422f)
        path.curveTo(44.651f, 12.672f, 44.1f, 12.022f, 43.372f, 11.161f)
        path.lineTo(37.255f, 3.933f)
        path.curveTo(36.342f, 2.852f, 35.652f, 2.036f, 34.787f, 1.434f)
        path.curveTo(34.025f, 0.903f, 33.176f, 0.509f, 32.278f, 0.27f)
        path.curveTo(31.26f, -0.001f, 30.191f, -0.001f, 28.776f, 0.0f)
        path.lineTo(25.136f, 0.0f)
        path.curveTo(24.631f, 0.0f, 24.14f, 0.0f, 23.723f, 0.034f)
        path.curveTo(23.266f, 0.071f, 22.727f, 0.16f, 22.184f, 0.436f)
        path.curveTo(21.431f, 0.82f, 20.819f, 1.432f, 20.436f, 2.184f)
        path.curveTo(20.159f, 2.727f, 20.071f, 3.267f, 20.034f, 3.724f)
        path.curveTo(20.0f, 4.14f, 20.0f, 4.632f, 20.0f, 5.136f)
        path.lineTo(20.0f, 24.0f)
        path.horizontalLineTo(17.326f)
        // The dips at x 4.674 to 17.326 and from x 32.674 are arcs of radius 7 about (11, 27) and
        // (39, 27): for example 11 - 4.674 = 6.326 and 27 - 24 = 3, and 6.326² + 3² ≈ 49.
        path.curveTo(16.203f, 21.635f, 13.792f, 20.0f, 11.0f, 20.0f)
        path.curveTo(8.208f, 20.0f, 5.797f, 21.635f, 4.674f, 24.0f)
        path.horizontalLineTo(3.0f)
        path.curveTo(1.343f, 24.0f, 0.0f, 25.343f, 0.0f, 27.0f)
        path.curveTo(0.0f, 28.657f, 1.343f, 30.0f, 3.0f, 30.0f)
        path.horizontalLineTo(4.674f)
        path.curveTo(5.797f, 32.365f, 8.208f, 34.0f, 11.0f, 34.0f)
        path.curveTo(13.792f, 34.0f, 16.203f, 32.365f, 17.326f, 30.0f)
        path.horizontalLineTo(32.674f)
        path.curveTo(33.797f, 32.365f, 36.208f, 34.0f, 39.0f, 34.0f)
        path.close()
        path.moveTo(28.548f, 4.0f)
        path.curveTo(30.292f, 4.0f, 30.801f, 4.016f, 31.248f, 4.135f)
        path.curveTo(31.696f, 4.255f, 32.121f, 4.452f, 32.502f, 4.717f)
        path.curveTo(32.882f, 4.981f, 33.222f, 5.359f, 34.349f, 6.691f)
        path.lineTo(37.149f, 10.0f)
        path.horizontalLineTo(33.0f)
        path.curveTo(31.895f, 10.0f, 31.0f, 10.896f, 31.0f, 12.0f)
        path.curveTo(31.0f, 13.105f, 31.895f, 14.0f, 33.0f, 14.0f)
        path.horizontalLineTo(40.533f)
        path.curveTo(41.164f, 14.751f, 41.374f, 15.025f, 41.526f, 15.31f)
        path.curveTo(41.703f, 15.641f, 41.833f, 15.995f, 41.912f, 16.361f)
        path.curveTo(41.99f, 16.727f, 42.0f, 17.131f, 42.0f, 18.517f)
        path.verticalLineTo(20.674f)
        path.curveTo(41.091f, 20.242f, 40.074f, 20.0f, 39.0f, 20.0f)
        path.curveTo(35.473f, 20.0f, 32.556f, 22.608f, 32.071f, 26.0f)
        path.horizontalLineTo(24.0f)
        path.verticalLineTo(5.2f)
        path.curveTo(24.0f, 4.607f, 24.002f, 4.283f, 24.021f, 4.049f)
        path.lineTo(24.023f, 4.023f)
        path.lineTo(24.049f, 4.021f)
        path.curveTo(24.282f, 4.002f, 24.607f, 4.0f, 25.2f, 4.0f)
        HashCombine.horizontalCloseMove(path, 28.548f, 39.0f, 24.0f)
        path.curveTo(40.657f, 24.0f, 42.0f, 25.343f, 42.0f, 27.0f)
        path.curveTo(42.0f, 28.657f, 40.657f, 30.0f, 39.0f, 30.0f)
        path.curveTo(37.343f, 30.0f, 36.0f, 28.657f, 36.0f, 27.0f)
        path.curveTo(36.0f, 25.343f, 37.343f, 24.0f, 39.0f, 24.0f)
        path.close()
        path.moveTo(14.0f, 27.0f)
        path.curveTo(14.0f, 25.343f, 12.657f, 24.0f, 11.0f, 24.0f)
        path.curveTo(9.343f, 24.0f, 8.0f, 25.343f, 8.0f, 27.0f)
        path.curveTo(8.0f, 28.657f, 9.343f, 30.0f, 11.0f, 30.0f)
        path.curveTo(12.657f, 30.0f, 14.0f, 28.657f, 14.0f, 27.0f)
        path.close()
        VectorPainterBuilder.addPathWithDefaults(b, path.nodes, 1, brush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336)

        return b.build().also { unionIcon = it }
    }

    @JvmField
    var unionIcon: ContentNode? = null

    @JvmField
    var reservedIcon: ContentNode? = null

    /**
     * Collects gradient stops as Pair2(offset, ColorValue) from the item children of node, keeping
     * document order. Items without a colour are dropped but still count for offset spacing, so
     * items [red, no colour, blue] give offsets 0 and 1. Only when no item yields a stop are
     * startColor, centerColor and endColor on node read, at offsets 0, 0.5 and 1.
     */
    @JvmStatic
    fun parseGradientStops(node: XmlElement): Array<Pair2> {
        var endColor: Int? = null
        // The item children are filtered again by ActionDispatcher(14) and collected into a list,
        // because the offset spacing needs the count up front.
        val items = SequenceUtils.toList(
            FilterSequence(
                FilterSequence(ChunkedSequence(ChildElementsBlock(node, null)), true, ElementFilter.itemChildren),
                true,
                ActionDispatcher(14)
            )
        )
        val stops = ArrayList<Pair2>()
        var index = 0
        for (element in items) {
            val nextIndex = index + 1
            // index goes negative only after Int overflow of the counter, in which case
            // CollectionsHelper.throwIndexOverflow is called.
            if (index < 0) {
                CollectionsHelper.throwIndexOverflow()
            }
            val item = element as XmlElement
            val position = index.toFloat()
            // With four items the divisor is 3, so indices 0 to 3 give 0, 0.333, 0.667 and 1; a
            // single item gives divisor 0, clamped to 1, so its offset is 0 instead of NaN from
            // 0/0.
            var divisor = items.size - 1
            if (divisor < 1) {
                divisor = 1
            }
            // Items without an explicit offset are spread evenly
            var offset = position / divisor
            // An explicit offset replaces the spaced value for that item only; the spacing of the
            // other items is unchanged.
            val offsetAttr = getAndroidAttribute(item, "offset")
            if (offsetAttr != null) {
                offset = offsetAttr.toFloat()
            }
            val colorAttr = getAndroidAttribute(item, "color")
            val stop: Pair2?
            if (colorAttr != null) {
                stop = Pair2(offset, ColorValue(ColorUtils.fromArgb(AppUtils.parseColor(colorAttr))))
            } else {
                stop = null
            }
            if (stop != null) {
                stops.add(stop)
            }
            index = nextIndex
        }
        // The fallback fills only missing colours: with just startColor and endColor the result is
        // two stops, at 0 and 1.
        if (stops.isEmpty()) {
            val startAttr = getAndroidAttribute(node, "startColor")
            val startColor: Int? = if (startAttr != null) AppUtils.parseColor(startAttr) else null
            val centerAttr = getAndroidAttribute(node, "centerColor")
            val centerColor: Int? = if (centerAttr != null) AppUtils.parseColor(centerAttr) else null
            val endAttr = getAndroidAttribute(node, "endColor")
            if (endAttr != null) {
                endColor = AppUtils.parseColor(endAttr)
            }
            if (startColor != null) {
                stops.add(Pair2(0.0f, ColorValue(ColorUtils.fromArgb(startColor))))
            }
            if (centerColor != null) {
                stops.add(Pair2(0.5f, ColorValue(ColorUtils.fromArgb(centerColor))))
            }
            if (endColor != null) {
                stops.add(Pair2(1.0f, ColorValue(ColorUtils.fromArgb(endColor))))
            }
        }
        // An empty array comes back when neither the items nor the three colour attributes give a
        // colour; parseGradient then builds empty colour and offset lists.
        return stops.toTypedArray()
    }

    /**
     * Finds the first gradient child of gmSrcNode and builds a brush from its type: sweep, radial
     * or linear. Null comes back when there is no gradient child, when type is missing or blank,
     * or when type is any other value. Colours and offsets are built in two passes over the same
     * stops, so colors[i] and offsets[i] always come from one stop.
     */
    @JvmStatic
    fun parseGradient(gmSrcNode: XmlElement): GradientBrush? {
        val iterator = SequenceIterator(
            FilterSequence(ChunkedSequence(ChildElementsBlock(gmSrcNode, null)), true, ElementFilter.gradientChildren)
        )
        // The loop stops at the first child named gradient; running out of children leaves found
        // null.
        var found: Any?
        do {
            if (!iterator.hasNext()) {
                found = null
                break
            }
            found = iterator.next()
            val nodeName = ((found as XmlElement).node as Node).nodeName
        } while (nodeName != "gradient")
        val node = found as XmlElement?
        if (node != null) {
            val type = getAndroidAttribute(node, "type")
            if (type != null) {
                when (type) {
                    "sweep" -> {
                        val stops = parseGradientStops(node)
                        val stopsCopy = Arrays.copyOf(stops, stops.size)
                        val centerX = getAndroidAttribute(node, "centerX")?.toFloat() ?: 0.0f
                        val centerY = getAndroidAttribute(node, "centerY")?.toFloat() ?: 0.0f
                        // centerX 0.5f and centerY 2.0f pack as 0x3F000000_40000000: the raw bits
                        // of x in the high 32 bits and of y in the low 32, with y masked so the
                        // sign extension of a negative y cannot overwrite x.
                        val center = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                        val colors = ArrayList<ColorValue>(stopsCopy.size)
                        for (stop in stopsCopy) {
                            colors.add(ColorValue((stop.second as ColorValue).value))
                        }
                        val offsets = ArrayList<Float>(stopsCopy.size)
                        for (stop in stopsCopy) {
                            offsets.add((stop.first as Number).toFloat())
                        }
                        // The sweep type gives RadialGradientBrush only a centre, colours and
                        // offsets; gradientRadius and tileMode are not read for it.
                        return RadialGradientBrush(center, colors, offsets)
                    }

                    "radial" -> {
                        val stops = parseGradientStops(node)
                        val stopsCopy = Arrays.copyOf(stops, stops.size)
                        val centerX = getAndroidAttribute(node, "centerX")?.toFloat() ?: 0.0f
                        val centerY = getAndroidAttribute(node, "centerY")?.toFloat() ?: 0.0f
                        val center = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                        // A missing gradientRadius gives radius 0.
                        val radius = getAndroidAttribute(node, "gradientRadius")?.toFloat() ?: 0.0f
                        val tileModeAttr = getAndroidAttribute(node, "tileMode")
                        // Without a tileMode attribute the mode is 0; otherwise
                        // AppUtils.parseTileMode maps the text.
                        val tileMode = if (tileModeAttr != null) AppUtils.parseTileMode(tileModeAttr) else 0
                        val colors = ArrayList<ColorValue>(stopsCopy.size)
                        for (stop in stopsCopy) {
                            colors.add(ColorValue((stop.second as ColorValue).value))
                        }
                        val offsets = ArrayList<Float>(stopsCopy.size)
                        for (stop in stopsCopy) {
                            offsets.add((stop.first as Number).toFloat())
                        }
                        return RadialGradientShader(colors, offsets, center, radius, tileMode)
                    }

                    "linear" -> {
                        val stops = parseGradientStops(node)
                        val stopsCopy = Arrays.copyOf(stops, stops.size)
                        val startX = getAndroidAttribute(node, "startX")?.toFloat() ?: 0.0f
                        val startY = getAndroidAttribute(node, "startY")?.toFloat() ?: 0.0f
                        // Start and end points pack like the centre above, x high and y low; the
                        // operands of end are written in the other order, which gives the same
                        // value.
                        val start = (java.lang.Float.floatToRawIntBits(startX).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(startY).toLong() and 0xffffffffL)
                        val endX = getAndroidAttribute(node, "endX")?.toFloat() ?: 0.0f
                        val endY = getAndroidAttribute(node, "endY")?.toFloat() ?: 0.0f
                        val end = (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or
                            (0xffffffffL and java.lang.Float.floatToRawIntBits(endY).toLong())
                        val tileModeAttr = getAndroidAttribute(node, "tileMode")
                        val tileMode = if (tileModeAttr != null) AppUtils.parseTileMode(tileModeAttr) else 0
                        val colors = ArrayList<ColorValue>(stopsCopy.size)
                        for (stop in stopsCopy) {
                            colors.add(ColorValue((stop.second as ColorValue).value))
                        }
                        val offsets = ArrayList<Float>(stopsCopy.size)
                        for (stop in stopsCopy) {
                            offsets.add((stop.first as Number).toFloat())
                        }
                        return LinearGradientShader(colors, offsets, start, end, tileMode)
                    }
                }
            }
        }
        return null
    }

    /**
     * Copies a SellResult into the network request: deviceId as it is, each reject into a Reject
     * with barcode and reason, each sold package into a SoldPackage with only its barcode; list
     * order is kept and empty lists stay empty.
     */
    @JvmStatic
    fun toModel(modifier: SellResult) = SellResultRequest(
        modifier.deviceId,
        modifier.rejects.map {
            Reject(
                it.barcode,
                it.reason
            )
        },
        modifier.soldPackages.map { SoldPackage(it.barcode) }
    )

    /**
     * Field-for-field copy of index, destination, documentDate and weightKg into DocumentEntryUi,
     * in that constructor order.
     */
    @JvmStatic
    fun toUiModel(modifier: DocumentEntry) = DocumentEntryUi(
        modifier.index,
        modifier.destination,
        modifier.documentDate,
        modifier.weightKg
    )

    /**
     * Returns null when the DTO id is null or 0; otherwise every nullable field gets a neutral
     * default, an empty string, 0.0 or 0, so BalancePayment receives no null for them. Both dates
     * are passed to DateTimeUtils.parse as they are, null included.
     */
    @JvmStatic
    fun mapToEntity(state: BalancePaymentDto): BalancePayment? {
        val id = state.id
        if (id == null || id == 0L) return null

        return BalancePayment(
            state.type ?: "",
            state.cost ?: 0.0,
            state.state ?: 0,
            state.priority ?: 0,
            state.note ?: "",
            state.weight ?: 0.0,
            id,
            DateTimeUtils.parse(state.createdAt),
            DateTimeUtils.parse(state.updatedAt)
        )
    }

    /**
     * Armenia alone gets ArmeniaPhoneRule; the eight other listed countries only require a
     * non-empty value. Any other Country reaches WhenHelpers.noWhenBranchMatched, and null is
     * returned if that call returns.
     */
    @JvmStatic
    fun getPhoneValidator(country: Country): MaskType? {
        return when (country) {
            Country.RUSSIA -> BasicRule.NOT_EMPTY
            Country.BELARUS -> BasicRule.NOT_EMPTY
            Country.ARMENIA -> ArmeniaPhoneRule(0)
            Country.KYRGYZSTAN -> BasicRule.NOT_EMPTY
            Country.TAJIKISTAN -> BasicRule.NOT_EMPTY
            Country.UZBEKISTAN -> BasicRule.NOT_EMPTY
            Country.AZERBAIJAN -> BasicRule.NOT_EMPTY
            Country.KAZAKHSTAN -> BasicRule.NOT_EMPTY
            Country.GEORGIA -> BasicRule.NOT_EMPTY
            else -> {
                WhenHelpers.noWhenBranchMatched()
                null
            }
        }
    }

    /**
     * Builds the path under the application files directory: name settings gives
     * filesDir/datastore/settings.preferences_pb. applicationContext is used, so a passed Activity
     * or Service context gives the same directory.
     */
    @JvmStatic
    fun preferencesDataStoreFile(context: Context, name: String): File {
        val fileName = name + ".preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/" + fileName)
    }

    /**
     * Reports one runtime annotation to visitor: its annotation class, obtained through n1_2,
     * becomes a ClassId for visitAnnotation together with a ReflectAnnotationSource wrapper. A
     * null ArgumentVisitor from visitAnnotation skips reading the arguments.
     */
    @JvmStatic
    fun processAnnotation(visitor: AnnotationVisitor, annotation: Annotation) {
        val annotationClass: Class<*> = n1_2.p(n1_2.i(annotation))
        val argumentVisitor = visitor.visitAnnotation(
            ReflectClassUtil.getClassId(annotationClass),
            ReflectAnnotationSource(annotation)
        )
        if (argumentVisitor != null) {
            processAnnotationArguments(argumentVisitor, annotation, annotationClass)
        }
    }

    /**
     * Reads every declared element method of annotationClass from annotation and reports each
     * value to visitor by kind: class literal, simple value, enum entry, nested annotation or
     * array. Nested annotations, alone or in arrays, recurse with their own visitor, and each
     * visitor obtained is finished with visitEnd. A value of any other non-array type throws
     * UnsupportedOperationException naming its class and value.
     */
    @JvmStatic
    fun processAnnotationArguments(visitor: ArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        val declaredMethods = annotationClass.declaredMethods
        for (method in declaredMethods) {
            val value: Any
            try {
                // invoke calls the element method on the annotation; IllegalAccessException skips
                // that element, while InvocationTargetException and other failures propagate.
                value = method.invoke(annotation)
            } catch (e: IllegalAccessException) {
                continue
            }
            // Elements are reported under their method name, so an element value() appears under
            // the identifier value.
            val name = Name.identifier(method.name)
            var valueClass: Class<*> = value.javaClass
            // A Class value is converted by toClassLiteral, so array dimensions and primitive
            // types are reported in the form that function builds.
            if (valueClass == Class::class.java) {
                visitor.visitClassLiteral(name, toClassLiteral(value as Class<*>))
            } else if (AnnotationTypes.simpleTypes.contains(valueClass)) {
                visitor.visit(name, value)
            } else {
                ReflectClassUtil.knownClasses
                // An enum value is reported as its enum ClassId plus the entry name.
                if (java.lang.Enum::class.java.isAssignableFrom(valueClass)) {
                    // Enum entries with bodies are anonymous subclasses of the enum
                    if (!valueClass.isEnum) {
                        valueClass = valueClass.enclosingClass
                    }
                    visitor.visitEnum(
                        name,
                        ReflectClassUtil.getClassId(valueClass),
                        Name.identifier((value as Enum<*>).name)
                    )
                } else if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    // An annotation value is an instance implementing its annotation interface, so
                    // the first interface of its class is taken as the annotation type.
                    val interfaces = valueClass.interfaces
                    val annotationType = ArrayUtils.first(interfaces) as Class<*>
                    val nested = visitor.visitAnnotation(ReflectClassUtil.getClassId(annotationType), name)
                    if (nested != null) {
                        processAnnotationArguments(nested, value as Annotation, annotationType)
                    }
                } else {
                    if (!valueClass.isArray) {
                        throw UnsupportedOperationException(
                            "Unsupported annotation argument value (" + valueClass + "): " + value
                        )
                    }
                    // A null array visitor skips the whole array; otherwise each element is
                    // visited according to the component type, and visitEnd closes the array
                    // visitor afterwards.
                    val arrayVisitor = visitor.visitArray(name)
                    if (arrayVisitor != null) {
                        val componentType = valueClass.componentType
                        if (componentType.isEnum) {
                            val enumClassId = ReflectClassUtil.getClassId(componentType)
                            for (element in value as Array<*>) {
                                arrayVisitor.visitEnum(enumClassId, Name.identifier((element as Enum<*>).name))
                            }
                        } else if (componentType == Class::class.java) {
                            for (element in value as Array<*>) {
                                arrayVisitor.visitClassLiteral(toClassLiteral(element as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                            for (element in value as Array<*>) {
                                // Each nested annotation in an array gets its own visitor from the
                                // array visitor, and a null one skips only that element.
                                val nested = arrayVisitor.visitAnnotation(ReflectClassUtil.getClassId(componentType))
                                if (nested != null) {
                                    processAnnotationArguments(nested, element as Annotation, componentType)
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                arrayVisitor.visit(element)
                            }
                        }
                        arrayVisitor.visitEnd()
                    }
                }
            }
        }
        // visitEnd runs after all elements, including when some were skipped for
        // IllegalAccessException.
        visitor.visitEnd()
    }

    /**
     * Strips array levels, counting them, and builds a ClassLiteralValue for the element type.
     * void maps to the Unit class id with the counted dimensions. A primitive element with at
     * least one array level becomes its primitive array type with one level fewer, so int[][]
     * gives the int array type and dimensions 1, while plain int gives the primitive type and 0.
     * Other classes use their ClassId, replaced by the JavaToKotlinMap mapping when it returns
     * one; for example String[][] gives dimensions 2.
     */
    @JvmStatic
    fun toClassLiteral(type: Class<*>): ClassLiteralValue {
        var current = type
        var dimensions = 0
        while (current.isArray) {
            dimensions++
            current = current.componentType
        }
        if (current.isPrimitive) {
            if (current == Void.TYPE) {
                val fqName = StandardNames.unitName.toSafe()
                // ClassId is split from the fully qualified name into its parent package and short
                // name.
                val classId = ClassId(fqName.parent(), fqName.unsafe.shortName())
                return ClassLiteralValue(classId, dimensions)
            }
            val primitiveType = JvmPrimitiveTypes.get(current.name).primitiveType()
            if (dimensions > 0) {
                val fqName = primitiveType.arrayTypeFqName()
                val classId = ClassId(fqName.parent(), fqName.unsafe.shortName())
                dimensions--
                return ClassLiteralValue(classId, dimensions)
            }
            val fqName = primitiveType.typeFqName()
            val classId = ClassId(fqName.parent(), fqName.unsafe.shortName())
            return ClassLiteralValue(classId, dimensions)
        }
        val classId = ReflectClassUtil.getClassId(current)
        JavaToKotlinMap.classPrefix
        val kotlinClassId = JavaToKotlinMap.mapJavaToKotlin(classId.asSingleFqName())
        return ClassLiteralValue(kotlinClassId ?: classId, dimensions)
    }

    /**
     * Serializes a key to the bytes of its KeyDataProto. A KeysetHandleImpl already holds that
     * proto and is written directly; any other key goes through the global SerializationRegistry,
     * whose result is read as a Holder wrapping the proto.
     */
    @JvmStatic
    fun toKeyDataBytes(key: AccessPolicy): ByteArray {
        if (key is KeysetHandleImpl) {
            return (key.serialization.value as KeyDataProto).toByteArray()
        }
        return ((SerializationRegistry.globalInstance.serializeKey(key) as Holder).value as KeyDataProto).toByteArray()
    }

    /**
     * Inverse of toKeyDataBytes: the bytes are parsed as KeyDataProto, an IOException becomes a
     * GeneralSecurityException, and the type URL selects a parser. If the global registry has no
     * parser for that URL the proto is kept in a KeysetHandleImpl, so toKeyDataBytes later returns
     * the same proto bytes; otherwise registry.parseKey builds the key.
     */
    @JvmStatic
    fun parseKey(serialized: ByteArray): AccessPolicy {
        val keyData: KeyDataProto
        try {
            keyData = KeyDataProto.parseFrom(serialized, com.google.crypto.tink.shaded.protobuf.n_2.a())
        } catch (e: IOException) {
            throw GeneralSecurityException("Failed to parse proto", e)
        }
        val registry = SerializationRegistry.globalInstance
        val typeUrlBytes = KeyDataHolder.toBytes(keyData.typeUrl())
        val serialization = Holder(0, keyData, typeUrlBytes)
        val parsers = registry.registryRef.get() as KeyManagerRegistry
        val typeId = KeyTypeId(Holder::class.java, typeUrlBytes)
        if (!parsers.parsers.containsKey(typeId)) {
            return KeysetHandleImpl(serialization)
        }
        return registry.parseKey(serialization)
    }

    /**
     * Creates two m_2 objects, launches ChannelPumpLambda in scope over connection and both of
     * them, and returns them as Pair2(input, output) without waiting for the launched job.
     * ActionLambda3 with tag 27 is attached through invokeOnCompletion and receives the same two
     * objects.
     */
    @JvmStatic
    fun openChannels(connection: io.ktor.utils.io.t_2, scope: CoroutineScope): Pair2 {
        val input = io.ktor.utils.io.m_2(true)
        val output = io.ktor.utils.io.m_2(true)
        CoroutineLauncher.launch(scope, null, null, ChannelPumpLambda(connection, input, output, null, 13), 3)
            .invokeOnCompletion(ActionLambda3(27, input, output))
        return Pair2(input, output)
    }

    /**
     * Launches ChannelWriterLambda over connection, writer and channel through
     * ChannelDispatcher.INSTANCE with Dispatchers.default, then attaches ActionLambda3 with tag
     * 28, writer and channel through invokeOnCompletion. Nothing is returned, so a caller cannot
     * wait for or cancel this launch from here.
     */
    @JvmStatic
    fun launchWriter(
        connection: io.ktor.utils.io.t_2,
        writer: io.ktor.utils.io.i0,
        channel: io.ktor.utils.io.m_2
    ) {
        val dispatcher = Dispatchers.default
        val block = ChannelWriterLambda(connection, writer, channel, null)
        CoroutineLauncher.launch(ChannelDispatcher.INSTANCE, dispatcher, null, block, 2)
            .invokeOnCompletion(ActionLambda3(28, writer, channel))
    }

    /**
     * Fetches a value from source and, when it is non-null, passes it to block, suspending as
     * needed; the result is Unit or COROUTINE_SUSPENDED. A WithLatestContinuation frame carries
     * the state between resumptions: label 0 fetches, label 1 resumes after the fetch, and label 2
     * resumes after block.
     */
    @JvmStatic
    fun withLatestValue(source: ValueSource, block: Function2<Any?, Any?, Any?>, continuation: Continuation): Any? {
        var action = block
        val frame: WithLatestContinuation
        // A set Int.MIN_VALUE bit in label marks a frame being resumed for this function: the bit
        // is cleared and the remaining label says where to continue. Any other continuation is
        // wrapped in a new frame starting at label 0.
        if (continuation is WithLatestContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = WithLatestContinuation(continuation)
        }
        var result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = frame.label
        val done = Unit.INSTANCE
        // Label 2 means block has already run: its result is checked for failure and Unit
        // returned. Labels other than 0, 1 and 2 report an illegal resume.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(result)
                    return done
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Label 1 resumes after source.fetch suspended: block is taken back from the frame and
            // result now holds the fetched value.
            action = frame.block as Function2<Any?, Any?, Any?>
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // Before fetching, block is saved in the frame and label set to 1, so a resume after
            // suspension lands in the branch above.
            frame.block = action as SuspendLambda
            frame.label = 1
            result = source.fetch(frame)
            if (result === suspended) {
                return suspended
            }
        }
        // A null fetched value skips block entirely; otherwise frame.block is cleared, label set
        // to 2 and block invoked with the value and the frame as its continuation.
        val latest = result as LatestValue?
        if (latest != null) {
            frame.block = null
            frame.label = 2
            if (action.invoke(latest, frame) === suspended) {
                return suspended
            }
        }
        return done
    }

    /**
     * Builds text field colours from the theme's AppColors on top of StyleDefaults.defaultStyle.
     * Bits 0x10 and 0x20 of mask choose the theme surface for the focused and unfocused
     * containers; without them, the two colour arguments are used as given. Disabled and error
     * containers always use the surface. Error states use textError for label, placeholder and
     * supporting text and negative for icons, while the error text stays textPrimary and the error
     * cursor iconPrimary.
     */
    @JvmStatic
    fun defaultTextFieldStyle(
        focusedContainer: Long,
        unfocusedContainer: Long,
        composer: Composer,
        mask: Int
    ): TextFieldStyle {
        val colorsLocal: CompositionLocal2 = AppTheme.localColors
        val focusedText = (composer.consume(colorsLocal) as AppColors).textPrimary()
        val unfocusedText = (composer.consume(colorsLocal) as AppColors).textPrimary()
        val disabledText = (composer.consume(colorsLocal) as AppColors).textDisabled()
        val errorText = (composer.consume(colorsLocal) as AppColors).textPrimary()
        val focusedContainerColor =
            if ((mask and 0x10) != 0) (composer.consume(colorsLocal) as AppColors).surface() else focusedContainer
        val unfocusedContainerColor =
            if ((mask and 0x20) != 0) (composer.consume(colorsLocal) as AppColors).surface() else unfocusedContainer
        val disabledContainer = (composer.consume(colorsLocal) as AppColors).surface()
        val errorContainer = (composer.consume(colorsLocal) as AppColors).surface()
        val cursor = (composer.consume(colorsLocal) as AppColors).iconPrimary()
        val errorCursor = (composer.consume(colorsLocal) as AppColors).iconPrimary()
        // Selection uses iconPrimary for the handles and the same colour at 0.4 alpha for the
        // highlight behind the selected text.
        val selectionColors = TextSelectionColors(
            (composer.consume(colorsLocal) as AppColors).iconPrimary(),
            ColorValue.withAlpha((composer.consume(colorsLocal) as AppColors).iconPrimary(), 0.4f)
        )
        val focusedLeadingIcon = (composer.consume(colorsLocal) as AppColors).iconPrimary()
        val unfocusedLeadingIcon = (composer.consume(colorsLocal) as AppColors).iconPrimary()
        val disabledLeadingIcon = (composer.consume(colorsLocal) as AppColors).iconDisabled()
        val errorLeadingIcon = (composer.consume(colorsLocal) as AppColors).negative()
        val focusedTrailingIcon = (composer.consume(colorsLocal) as AppColors).iconPrimary()
        val unfocusedTrailingIcon = (composer.consume(colorsLocal) as AppColors).iconPrimary()
        val disabledTrailingIcon = (composer.consume(colorsLocal) as AppColors).iconDisabled()
        val errorTrailingIcon = (composer.consume(colorsLocal) as AppColors).negative()
        val focusedLabel = (composer.consume(colorsLocal) as AppColors).accent()
        val unfocusedLabel = (composer.consume(colorsLocal) as AppColors).textSecondary()
        val disabledLabel = (composer.consume(colorsLocal) as AppColors).textDisabled()
        val errorLabel = (composer.consume(colorsLocal) as AppColors).textError()
        // unspecified fills each slot not set here, such as the focused placeholder, in the
        // positional order of copy.
        val unspecified = ColorValue.unspecified
        val unfocusedPlaceholder = (composer.consume(colorsLocal) as AppColors).textSecondary()
        val disabledPlaceholder = (composer.consume(colorsLocal) as AppColors).textDisabled()
        val errorPlaceholder = (composer.consume(colorsLocal) as AppColors).textError()
        val focusedSupporting = (composer.consume(colorsLocal) as AppColors).accent()
        val unfocusedSupporting = (composer.consume(colorsLocal) as AppColors).textSecondary()
        val disabledSupporting = (composer.consume(colorsLocal) as AppColors).textDisabled()
        val errorSupporting = (composer.consume(colorsLocal) as AppColors).textError()
        StyleDefaults.INSTANCE
        // copy takes its arguments by position, in groups of four: text, container, then cursor,
        // error cursor and selection, then four unspecified, leading icon, trailing icon, label,
        // placeholder, supporting, and eight unspecified at the end; moving any argument shifts
        // colours into the wrong slot.
        return StyleDefaults.defaultStyle(
            composer.consume(ColorSchemeKt.localColorScheme) as ComposeDensityState,
            composer.consume(LocalTextSelectionColors.local) as TextSelectionColors
        ).copy(
            focusedText, unfocusedText, disabledText, errorText,
            focusedContainerColor, unfocusedContainerColor, disabledContainer, errorContainer,
            cursor, errorCursor, selectionColors,
            unspecified, unspecified, unspecified, unspecified,
            focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon,
            focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon,
            focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
            unspecified, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
            focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting,
            unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified
        )
    }

    /**
     * Reads one protobuf varint as an Int starting at position, stores it in registers.a and
     * returns the offset just past it. A first byte with its high bit clear is the whole value, so
     * 0x08 gives 8 and returns position + 1; any other first byte continues in decodeVarint32Slow.
     * No bounds check is made, so reading past the end of the array throws
     * ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun decodeVarint32(bytes: ByteArray, position: Int, registers: x4): Int {
        val next = position + 1
        val first = bytes[position]
        if (first >= 0) {
            registers.a = first.toInt()
            return next
        }
        return decodeVarint32Slow(first.toInt(), bytes, next, registers)
    }

    /**
     * Continues a varint whose first byte had its continuation bit set, taking 7 bits per byte
     * with the lowest group first. Example: bytes 0xAC 0x02 give low 44, then 44 or (2 shl 7) =
     * 300, and the return is the offset past 0x02. Only five bytes contribute, the fifth shifted
     * by 28 so only its low 4 bits fit in the Int.
     */
    @JvmStatic
    fun decodeVarint32Slow(firstByte: Int, bytes: ByteArray, position: Int, registers: x4): Int {
        val byte1 = bytes[position]
        val afterFirst = position + 1
        val low = firstByte and 0x7f
        if (byte1 >= 0) {
            registers.a = low or (byte1.toInt() shl 7)
            return afterFirst
        }
        val value2 = low or ((byte1.toInt() and 0x7f) shl 7)
        val afterSecond = position + 2
        val byte2 = bytes[afterFirst]
        if (byte2 >= 0) {
            registers.a = value2 or (byte2.toInt() shl 14)
            return afterSecond
        }
        val value3 = value2 or ((byte2.toInt() and 0x7f) shl 14)
        val afterThird = position + 3
        val byte3 = bytes[afterSecond]
        if (byte3 >= 0) {
            registers.a = value3 or (byte3.toInt() shl 21)
            return afterThird
        }
        val value4 = value3 or ((byte3.toInt() and 0x7f) shl 21)
        var index = position + 4
        val byte4 = bytes[afterThird]
        if (byte4 >= 0) {
            registers.a = value4 or (byte4.toInt() shl 28)
            return index
        }
        // A negative int written as ten bytes ends here: the remaining bytes up to the first one
        // with its high bit clear are consumed without changing value5.
        val value5 = value4 or ((byte4.toInt() and 0x7f) shl 28)
        // Remaining bytes of an over-long varint are skipped
        var end: Int
        while (true) {
            end = index + 1
            if (bytes[index] >= 0) {
                break
            }
            index = end
        }
        registers.a = value5
        return end
    }

    /**
     * Reads a varint as a Long into registers.b, using the same 7-bit groups as decodeVarint32;
     * each continuation adds 7 to shift, and the loop reads on while the high bit of the last byte
     * is set.
     */
    @JvmStatic
    fun decodeVarint64(bytes: ByteArray, position: Int, registers: x4): Int {
        val first = bytes[position].toLong()
        val next = position + 1
        if (first >= 0L) {
            registers.b = first
            return next
        }
        var index = position + 2
        var current = bytes[next]
        // first is a sign-extended Long, so masking with 0x7f removes both the continuation bit
        // and the extension.
        var result = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
        var shift = 7
        while (current < 0) {
            current = bytes[index]
            shift += 7
            result = result or ((current.toInt() and 0x7f).toLong() shl shift)
            index++
        }
        registers.b = result
        return index
    }

    /**
     * Reads four bytes little-endian, position holding the lowest 8 bits: 01 02 00 00 gives 0x0201
     * = 513. Each byte is masked with 0xff to undo sign extension before shifting.
     */
    @JvmStatic
    fun decodeFixed32(position: Int, bytes: ByteArray): Int {
        val b0 = bytes[position].toInt() and 0xff
        val b1 = bytes[position + 1].toInt() and 0xff
        val b2 = bytes[position + 2].toInt() and 0xff
        return ((bytes[position + 3].toInt() and 0xff) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))
    }

    /**
     * Eight bytes little-endian into a Long, each masked with 0xffL before its shift of 8 times
     * its index.
     */
    @JvmStatic
    fun decodeFixed64(position: Int, bytes: ByteArray): Long {
        return (bytes[position].toLong() and 0xffL) or
            ((bytes[position + 1].toLong() and 0xffL) shl 8) or
            ((bytes[position + 2].toLong() and 0xffL) shl 16) or
            ((bytes[position + 3].toLong() and 0xffL) shl 24) or
            ((bytes[position + 4].toLong() and 0xffL) shl 32) or
            ((bytes[position + 5].toLong() and 0xffL) shl 40) or
            ((bytes[position + 6].toLong() and 0xffL) shl 48) or
            ((bytes[position + 7].toLong() and 0xffL) shl 56)
    }

    /**
     * Reads a length-prefixed string, decoding UTF-8 by hand into a char array, stores it in
     * registers.c and returns the offset after the string. Malformed or truncated sequences and
     * negative lengths reach ProtocolErrors.fail, after which 0 is returned. chars is sized to the
     * byte count, which always suffices because no sequence yields more chars than bytes; 4 bytes
     * yield 2 chars.
     */
    @JvmStatic
    fun decodeStringRequireUtf8(bytes: ByteArray, position: Int, registers: x4): Int {
        var index = decodeVarint32(bytes, position, registers)
        val length = registers.a
        if (length >= 0) {
            if (length == 0) {
                // A zero length stores the empty string and returns without reading further bytes.
                registers.c = ""
                return index
            }
            y6_2.a
            val bufferLength = bytes.size
            // One test covers three cases: a negative index or length sets the sign bit of their
            // or, and a length running past bufferLength makes the subtraction negative. Example:
            // size 10, index 8, length 5 gives 10 - 8 - 5 = -3, so the exception is thrown.
            if (((bufferLength - index - length) or (index or length)) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format("buffer length=%d, index=%d, size=%d", bufferLength, index, length)
                )
            }
            val limit = index + length
            val chars = CharArray(length)
            var charCount = 0
            // ASCII fast path
            while (index < limit) {
                val b = bytes[index]
                if (b < 0) {
                    break
                }
                index++
                chars[charCount] = b.toInt().toChar()
                charCount++
            }
            // General loop: a byte from 0 to 127 is copied and the run of such bytes after it is
            // copied inline; any other byte is a signed lead that selects the sequence length.
            while (index < limit) {
                val afterLead = index + 1
                val lead = bytes[index].toInt()
                if (lead >= 0) {
                    chars[charCount] = lead.toChar()
                    charCount++
                    index = afterLead
                    while (index < limit) {
                        val b = bytes[index]
                        if (b < 0) {
                            break
                        }
                        index++
                        chars[charCount] = b.toInt().toChar()
                        charCount++
                    }
                    continue
                }
                // Signed leads below -32, 0x80 to 0xDF, start two-byte sequences; those below -62,
                // which are the continuation bytes 0x80 to 0xBF and 0xC0 and 0xC1, fail, as does a
                // second byte for which d4_2.L returns true or one that would lie at or past
                // limit.
                if (lead < -32) {
                    if (afterLead < limit) {
                        val nextCount = charCount + 1
                        index += 2
                        val second = bytes[afterLead]
                        if (lead >= -62 && !d4_2.L(second)) {
                            // Example: C3 A9 gives (0xA9 and 0x3f) or ((0xC3 and 0x1f) shl 6) =
                            // 0x29 or 0xC0 = 0xE9.
                            chars[charCount] = ((second.toInt() and 0x3f) or ((lead and 0x1f) shl 6)).toChar()
                            charCount = nextCount
                            continue
                        }
                        ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                        return 0
                    }
                    ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                    return 0
                }
                // Leads -32 to -17, 0xE0 to 0xEF, start three-byte sequences and need two more
                // bytes before limit. After 0xE0 the second byte must be at least 0xA0, signed
                // -96, which excludes over-long forms; after 0xED it must be below 0xA0, which
                // excludes the UTF-16 surrogate range.
                if (lead < -16) {
                    if (afterLead < limit - 1) {
                        val nextCount = charCount + 1
                        val thirdIndex = index + 2
                        val second = bytes[afterLead]
                        index += 3
                        val third = bytes[thirdIndex]
                        if (!d4_2.L(second)) {
                            if (lead == -32) {
                                if (second < -96) {
                                    ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                                    return 0
                                }
                            }
                            if (lead == -19) {
                                if (second >= -96) {
                                    ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                                    return 0
                                }
                            }
                            if (!d4_2.L(third)) {
                                // Example: E2 82 AC gives ((0x82 and 0x3f) shl 6) or ((0xE2 and
                                // 0xf) shl 12) or (0xAC and 0x3f) = 0x80 or 0x2000 or 0x2C =
                                // 0x20AC.
                                chars[charCount] = (((second.toInt() and 0x3f) shl 6) or
                                    ((lead and 0xf) shl 12) or (third.toInt() and 0x3f)).toChar()
                                charCount = nextCount
                                continue
                            }
                        }
                        ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                        return 0
                    }
                    ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                    return 0
                }
                // Leads from -16 upwards, 0xF0 and above, start four-byte sequences needing three
                // more bytes before limit. The shift test on second + 112 + (lead shl 28) is zero
                // only for lead and second combinations giving a code point from 0x10000 to
                // 0x10FFFF, which rules out over-long forms and values past the Unicode range.
                if (afterLead < limit - 2) {
                    val second = bytes[afterLead]
                    val fourthIndex = index + 3
                    val third = bytes[index + 2]
                    index += 4
                    val fourth = bytes[fourthIndex]
                    if (!d4_2.L(second) && ((second + 112 + (lead shl 28)) shr 30) == 0 &&
                        !d4_2.L(third) && !d4_2.L(fourth)
                    ) {
                        val codePoint = ((second.toInt() and 0x3f) shl 12) or ((lead and 7) shl 18) or
                            ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
                        // Code points above 0xFFFF become a surrogate pair: 55232 is 0xD800 minus
                        // (0x10000 shr 10), so adding it to codePoint ushr 10 gives the high
                        // surrogate, and 56320, 0xDC00, plus the low 10 bits gives the low one.
                        // Example: U+1F600 yields 0xD83D and 0xDE00.
                        chars[charCount] = ((codePoint ushr 10) + 55232).toChar()
                        chars[charCount + 1] = ((codePoint and 0x3ff) + 56320).toChar()
                        charCount += 2
                        continue
                    }
                    ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                    return 0
                }
                ProtocolErrors.fail("Protocol message had invalid UTF-8.")
                return 0
            }
            // The String is built from the chars actually written, which for multi-byte text are
            // fewer than length; the returned offset is limit.
            registers.c = String(chars, 0, charCount)
            return limit
        }
        ProtocolErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
        return 0
    }

    /**
     * Reads a length-prefixed byte field and stores in registers.c either b5_2.c for length 0 or
     * the result of b5_2.e over the slice; the offset after the field is returned. The length is
     * checked against what remains of the whole array; a negative or too-large length reaches
     * ProtocolErrors.fail and 0 is returned.
     */
    @JvmStatic
    fun decodeBytes(bytes: ByteArray, position: Int, registers: x4): Int {
        val index = decodeVarint32(bytes, position, registers)
        val length = registers.a
        if (length >= 0) {
            if (length <= bytes.size - index) {
                if (length == 0) {
                    registers.c = b5_2.c
                    return index
                }
                registers.c = b5_2.e(bytes, index, length)
                return index + length
            }
            ProtocolErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
        } else {
            ProtocolErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
        }
        return 0
    }

    /**
     * Reads a length-prefixed embedded message into message by handing schema.h the range index to
     * end, where end may not pass limit. registers.d counts nesting: it is raised before schema.h
     * and lowered after, and a nesting depth reaching 100 fails. On success registers.c is set to
     * message and the offset after the message is returned.
     */
    @JvmStatic
    fun decodeMessageField(message: Any?, schema: n6, bytes: ByteArray, position: Int, limit: Int, registers: x4): Int {
        var index = position + 1
        // Inline path for a one-byte length; a negative first byte continues through
        // decodeVarint32Slow with index already past that byte.
        var length = bytes[position].toInt()
        if (length < 0) {
            index = decodeVarint32Slow(length, bytes, index, registers)
            length = registers.a
        }
        if (length >= 0 && length <= limit - index) {
            if (++registers.d < 100) {
                val end = index + length
                schema.h(message, bytes, index, end, registers)
                registers.d--
                registers.c = message
                return end
            }
            ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
        } else {
            ProtocolErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
        }
        return 0
    }

    /**
     * Group counterpart of decodeMessageField: there is no length prefix, so groupSchema.t
     * receives limit and endGroupTag and its returned offset is passed back. The same registers.d
     * depth count applies, and registers.c is set to message afterwards.
     */
    @JvmStatic
    fun decodeGroupField(
        message: Any?,
        schema: n6,
        bytes: ByteArray,
        position: Int,
        limit: Int,
        endGroupTag: Int,
        registers: x4
    ): Int {
        val groupSchema = schema as g6_2
        if (++registers.d < 100) {
            val end = groupSchema.t(message, bytes, position, limit, endGroupTag, registers)
            registers.d--
            registers.c = message
            return end
        }
        ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
        return 0
    }

    /**
     * Reads an unpacked repeated varint field: the value at position, then one more value each
     * time the next tag read equals tag. A different tag stops the loop and the offset before it
     * is returned, so the caller reads that tag again as the next field. Example with tag 8 and
     * bytes 01 08 02 10: values 1 and 2 are added to the list and the returned offset points at
     * 10.
     */
    @JvmStatic
    fun decodeVarint32List(tag: Int, bytes: ByteArray, position: Int, limit: Int, list: r5, registers: x4): Int {
        val intList = list as n5_2
        var index = decodeVarint32(bytes, position, registers)
        intList.e(registers.a)
        while (index < limit) {
            val next = decodeVarint32(bytes, index, registers)
            if (tag != registers.a) {
                break
            }
            index = decodeVarint32(bytes, next, registers)
            intList.e(registers.a)
        }
        return index
    }

    /**
     * Reads a packed repeated varint field: a length, then varints until that many bytes are used.
     * The last value must end exactly at end; a varint that runs past it leaves index beyond end
     * and reaches ProtocolErrors.fail. A length of 0 adds nothing and returns the offset right
     * after the length.
     */
    @JvmStatic
    fun decodePackedVarint32List(bytes: ByteArray, position: Int, list: r5, registers: x4): Int {
        val intList = list as n5_2
        var index = decodeVarint32(bytes, position, registers)
        val end = registers.a + index
        while (index < end) {
            index = decodeVarint32(bytes, index, registers)
            intList.e(registers.a)
        }
        if (index == end) {
            return index
        }
        ProtocolErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
        return 0
    }

    /**
     * Reads repeated embedded messages: each item comes from schema.b(), is filled by
     * decodeMessageField, passed to schema.f, recorded in registers.c and appended to list. Like
     * decodeVarint32List it stops at the first different tag and returns the offset before it.
     */
    @JvmStatic
    fun decodeMessageList(
        schema: n6,
        tag: Int,
        bytes: ByteArray,
        position: Int,
        limit: Int,
        list: r5,
        registers: x4
    ): Int {
        val item: m5_2 = schema.b()
        var index = decodeMessageField(item, schema, bytes, position, limit, registers)
        schema.f(item)
        registers.c = item
        list.add(item)
        while (index < limit) {
            val next = decodeVarint32(bytes, index, registers)
            if (tag != registers.a) {
                break
            }
            val nextItem: m5_2 = schema.b()
            index = decodeMessageField(nextItem, schema, bytes, next, limit, registers)
            schema.f(nextItem)
            registers.c = nextItem
            list.add(nextItem)
        }
        return index
    }

    /**
     * Stores a field that has no known schema entry in unknownFields under its full tag and
     * returns the offset after it. The low 3 bits of tag give the wire type: 0 a varint read as
     * Long, 1 a fixed 64-bit value, 5 a fixed 32-bit value, 2 length-delimited bytes, 3 a group
     * read recursively into a new set from r6_2.a(). Field number 0, where tag ushr 3 is 0, and
     * wire types 4, 6 and 7 fail with the invalid-tag message.
     */
    @JvmStatic
    fun decodeUnknownField(
        tag: Int,
        bytes: ByteArray,
        position: Int,
        limit: Int,
        unknownFields: r6_2,
        registers: x4
    ): Int {
        var index = position
        if ((tag ushr 3) != 0) {
            val wireType = tag and 7
            if (wireType == 0) {
                val end = decodeVarint64(bytes, index, registers)
                unknownFields.d(tag, registers.b)
                return end
            }
            if (wireType == 1) {
                unknownFields.d(tag, decodeFixed64(index, bytes))
                index += 8
                return index
            }
            if (wireType != 2) {
                if (wireType != 3) {
                    if (wireType == 5) {
                        unknownFields.d(tag, decodeFixed32(index, bytes))
                        index += 4
                        return index
                    }
                    ProtocolErrors.fail("Protocol message contained an invalid tag (zero).")
                } else {
                    // The end tag keeps the field number and swaps wire type 3 for 4: field 5
                    // starts with tag 43, 5 shl 3 or 3, and ends at tag 44.
                    val endGroupTag = (tag and 7.inv()) or 4
                    val group = r6_2.a()
                    // Groups share the registers.d depth counter with embedded messages, so a
                    // depth of 100 mixing both kinds fails.
                    if (++registers.d < 100) {
                        var nextTag = 0
                        while (index < limit) {
                            index = decodeVarint32(bytes, index, registers)
                            nextTag = registers.a
                            if (nextTag == endGroupTag) {
                                break
                            }
                            index = decodeUnknownField(nextTag, bytes, index, limit, group, registers)
                        }
                        registers.d--
                        if (index <= limit && nextTag == endGroupTag) {
                            unknownFields.d(tag, group)
                            return index
                        }
                        ProtocolErrors.fail("Failed to parse the message.")
                        return 0
                    }
                    ProtocolErrors.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
            } else {
                // Length-delimited payloads are copied with the same rules as decodeBytes,
                // including the check against the whole array rather than limit.
                val start = decodeVarint32(bytes, index, registers)
                val length = registers.a
                if (length >= 0) {
                    if (length <= bytes.size - start) {
                        if (length == 0) {
                            unknownFields.d(tag, b5_2.c)
                        } else {
                            unknownFields.d(tag, b5_2.e(bytes, start, length))
                        }
                        return start + length
                    }
                    ProtocolErrors.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                } else {
                    ProtocolErrors.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
                }
            }
        } else {
            ProtocolErrors.fail("Protocol message contained an invalid tag (zero).")
        }
        return 0
    }

    /**
     * Moves past one field without storing it, with the same wire-type cases as
     * decodeUnknownField. Varints are read through decodeVarint64 so that values of any width are
     * passed whole. Groups skip their nested fields recursively until the matching end tag; this
     * path does not change registers.d.
     */
    @JvmStatic
    fun skipField(tag: Int, bytes: ByteArray, position: Int, limit: Int, registers: x4): Int {
        var index = position
        if ((tag ushr 3) != 0) {
            val wireType = tag and 7
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                index += 4
                                return index
                            }
                            ProtocolErrors.fail("Protocol message contained an invalid tag (zero).")
                            return 0
                        }
                        val endGroupTag = (tag and 7.inv()) or 4
                        var nextTag = 0
                        while (index < limit) {
                            index = decodeVarint32(bytes, index, registers)
                            nextTag = registers.a
                            if (nextTag == endGroupTag) {
                                break
                            }
                            index = skipField(nextTag, bytes, index, limit, registers)
                        }
                        if (index <= limit && nextTag == endGroupTag) {
                            return index
                        }
                        ProtocolErrors.fail("Failed to parse the message.")
                        return 0
                    }
                    // decodeVarint32 runs first and sets registers.a, which the addition then
                    // reads, so the sum is the offset after the length plus the payload length.
                    return decodeVarint32(bytes, index, registers) + registers.a
                }
                index += 8
                return index
            }
            return decodeVarint64(bytes, index, registers)
        }
        ProtocolErrors.fail("Protocol message contained an invalid tag (zero).")
        return 0
    }

    /**
     * Shows a bottom sheet through SheetHost.bottomSheet with a remembered scope, sheet state,
     * dismiss action, content and drag handle. dirty starts as changed or 6, setting both low slot
     * bits for modifier so it is never compared; callbacks and viewModel are compared when their
     * slots in changed are clear. The body passes Modifier to the sheet and, after a run, the
     * restart lambda also receives Modifier, while after a skip it receives the modifier argument.
     */
    @JvmStatic
    fun SheetScreen(
        modifier: Modifier2,
        callbacks: SheetCallbacks,
        viewModel: BaseViewModel,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1561745362)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            // changedInstance compares callbacks by identity: 32 when it differs from the previous
            // composition, 16 when not.
            dirty = dirty or (if (composer.changedInstance(callbacks)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(viewModel)) 256 else 128)
        }
        val resultModifier: Modifier2
        // 146 is 0x92, the unchanged bit of each of the three slots; a slot reading changed, 4,
        // clears that bit, so any change or bit 0 of dirty makes the body run, and otherwise the
        // composer may skip it.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The coroutine scope is created once and then taken from the slot table on every
            // later composition; it is not rebuilt when arguments change.
            var scopeValue = composer.rememberedValue()
            val empty = ComposerEmpty2.empty
            if (scopeValue === empty) {
                scopeValue = ComposerHelper.createScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            val sheetState: PageSource = ComposeRememberFactory.rememberSheetState(6, 2, composer, true)
            // (dirty and 0x380) == 256 means the viewModel slot reads changed, so a new
            // SheetStateLambda for the new viewModel is remembered; otherwise the stored one is
            // reused.
            val viewModelChanged = if ((dirty and 0x380) == 256) 1 else 0
            var dismiss = composer.rememberedValue()
            if (viewModelChanged != 0 || dismiss === empty) {
                dismiss = SheetStateLambda(viewModel, 0)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<Any?>
            // Fixed integer keys give each remembered lambda a stable identity; the content closes
            // over scope, sheetState and viewModel, the drag handle over callbacks and viewModel.
            val content: ComposableLambda = ComposableLambdaFactory.remember(
                1492953490, true, SheetContentLambda(scope, sheetState, viewModel, 0), composer
            )
            val dragHandle: ComposableLambda = ComposableLambdaFactory.remember(
                1334209318, true, ContentLambda(2, callbacks, viewModel), composer
            )
            val companion = Modifier
            // The flags argument keeps only the modifier slot of dirty, (dirty and 0xe), and adds
            // fixed bits; 470 is a further integer passed through to bottomSheet.
            SheetHost.bottomSheet(
                companion, null, null, onDismiss, null, content, false, null, null, dragHandle, composer,
                (dirty and 0xe) or 0x30030000, 470
            )
            resultModifier = companion
        } else {
            composer.skipToGroupEnd()
            resultModifier = modifier
        }
        // A null result means no restart is registered; otherwise the lambda set here recomposes
        // this function with the stored arguments and the original changed value.
        val scopeUpdate: ScopeUpdate? = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposableLambda2(changed, 3, resultModifier, callbacks, viewModel)
        }
    }

    /**
     * Shows section inside Cards.card through a remembered ContentLambda keyed 223255130 that
     * closes over section and modifier. Only modifier and section feed dirty; enabled is neither
     * compared nor passed to the card content, only stored in the restart lambda.
     */
    @JvmStatic
    fun SectionCard(modifier: Modifier2, section: SectionState, enabled: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1288869205)
        var dirty: Int
        // When the modifier slot of changed is clear, the composer compares modifier and the slot
        // becomes 4 or 2; otherwise changed already carries what the caller knows.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(section)) 32 else 16)
        }
        // (dirty and 0x13) != 18 checks bit 0 and the unchanged bits of the first two slots; 18 is
        // 0x12, both slots unchanged.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            Cards.card(
                null, null, null,
                ComposableLambdaFactory.remember(223255130, true, ContentLambda(18, section, modifier), composer),
                composer, 3072, 7
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate: ScopeUpdate? = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = RestartLambda(modifier, section, enabled, changed, 10)
        }
    }

    /**
     * Lays out a text field core with ScaffoldLayout.layout, combining the caller's modifier,
     * focus, semantics, optional scrolling and the decorator of state into one chain. Ten
     * arguments are tracked in dirty and dirty1, and the constants false and true also take slots
     * through changedFlag. Four values are remembered and rebuilt only when their inputs change: a
     * derived value provider, a focus handler, a coroutine scope that is never rebuilt, and the
     * TextLayoutPolicy. A scroll controller exists only while scrollable is true, inside its own
     * replace group.
     */
    @JvmStatic
    fun ScrollableTextFieldCore(
        modifier: Modifier2,
        state: RangeValue,
        input: TextFieldInput,
        layoutSpec: TextLayoutSpec,
        scrollConfig: ScrollConfig,
        scrollable: Boolean,
        scrollBehavior: ScrollBehavior,
        cursorSpec: CursorBrushSpec,
        keyboardSpec: KeyboardSpec,
        onLayout: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        composer.startRestartGroup(708740370)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // With bit 0x200 of changed set the input is compared by identity, otherwise by
            // equality; either way its slot becomes 256 or 128.
            val inputChanged =
                if ((changed and 0x200) == 0) composer.changed(input) else composer.changedInstance(input)
            dirty = dirty or (if (inputChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(layoutSpec)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // The constants false and true occupy the slots at 0x6000 and 0x30000 and are compared
            // like arguments; the inputsDirty test below reads those slots again.
            dirty = dirty or (if (composer.changedFlag(false)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.changedFlag(true)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.changed(scrollConfig)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.changedFlag(scrollable)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(scrollBehavior)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.changed(cursorSpec)) 536870912 else 268435456)
        }
        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.changed(keyboardSpec)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.changedInstance(onLayout)) 32 else 16)
        }
        // 306783378 is 0x12492492, the unchanged bit of every 3-bit slot in dirty with bit 0
        // clear. The body runs when bit 0 is set, any slot of dirty is not plainly unchanged, or
        // either slot of dirty1 is not.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
            composer.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, skipToGroupEnd skips
            // the defaults group; this function computes no default values either way.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            // shifted moves dirty right by 3 so the state slot lands in bits 1 to 3; stateBits
            // keeps that slot and layoutBits adds the onLayout slot from dirty1.
            val shifted = dirty shr 3
            val stateBits = shifted and 0xe
            val layoutBits = stateBits or (dirty1 and 0x70)
            // rememberUpdatedState keeps the latest onLayout in a holder, so the derived value
            // below reads the current callback without being rebuilt when only the callback
            // changes.
            val onLayoutState: MutableStateHolder = ComposerHelper.rememberUpdatedState(onLayout, composer)
            // Rebuild test for one slot: a slot of 0 asks the composer whether state changed, a
            // slot of exactly 4 forces the rebuild, and 2 or 6 keeps the remembered value.
            // Example: stateBits 6 skips both tests, so the provider stored earlier is reused.
            val stateChanged =
                if (((((layoutBits and 0xe) xor 6) > 4) && composer.changed(state)) || (layoutBits and 6) == 4) 1 else 0
            var provider = composer.rememberedValue()
            val empty = ComposerEmpty2.empty
            if (stateChanged != 0 || provider === empty) {
                val stateClass = State::class.java
                val policy = ComposerEmpty.structuralPolicy
                // Two derived states chain: the first reads onLayout through its updated holder,
                // the second combines that with state, and the provider reads the second through
                // its value getter.
                val layoutResult: DerivedValue = ComposerHelper.derivedStateOf(policy, StateReadLambda(onLayoutState, 9))
                val derived: DerivedValue = ComposerHelper.derivedStateOf(policy, ActionWrapper(18, layoutResult, state))
                provider = ComposeValueState(0, 5, stateClass, derived, "value", "getValue()Ljava/lang/Object;")
                composer.updateRememberedValue(provider)
            }
            val valueProvider = provider as ValueProvider
            // focusBits pairs the state slot with the slot of the constant false, moved from bits
            // 13 to 15 down to 4 to 6; the focus handler is rebuilt when either slot reads changed
            // or, after asking the composer, turns out changed.
            val focusBits = stateBits or ((dirty shr 9) and 0x70)
            val focusChanged =
                (if (((((focusBits and 0xe) xor 6) > 4) && composer.changed(state)) || (focusBits and 6) == 4) 1 else 0) or
                    (if (((((focusBits and 0x70) xor 0x30) > 32) && composer.changedFlag(false)) || (focusBits and 0x30) == 32) 1 else 0)
            var focus = composer.rememberedValue()
            if (focusChanged != 0 || focus === empty) {
                focus = FieldFocusHandler(state)
                composer.updateRememberedValue(focus)
            }
            val focusHandler = focus as FieldFocusHandler
            // The scope is created once and reused for as long as this composition lives, whatever
            // the arguments.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = ComposerHelper.createScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            val graphics = composer.consume(LocalDensityKey.graphicsLocal) as ShaderBrushHolder
            // When the scroll-capture local is false the effect is ScrollEffects.none; when it is
            // true the effect is null.
            val scrollEffect: ScrollEffect? =
                if (!(composer.consume(LocalDensityKey.scrollCaptureLocal) as Boolean)) ScrollEffects.none else null
            // policyBits repacks slots so one pattern checks them all: the slots of dirty from
            // state through the constant true stay in place, the keyboardSpec slot of dirty1 moves
            // to 0x380000, and the cursorSpec slot moves from 0x30000000 down to 0xc00000.
            val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
            val stateDirty =
                ((((policyBits and 0x70) xor 0x30) > 32) && composer.changed(state)) || (policyBits and 0x30) == 32
            val inputsDirty =
                (((((policyBits and 0x380) xor 0x180) > 256) && composer.changed(input)) || (policyBits and 0x180) == 256) or
                    stateDirty or
                    (((((policyBits and 0x1c00) xor 0xc00) > 2048) && composer.changed(layoutSpec)) || (policyBits and 0xc00) == 2048) or
                    (((((0xe000 and policyBits) xor 0x6000) > 16384) && composer.changedFlag(false)) || (policyBits and 0x6000) == 16384) or
                    (((((0x70000 and policyBits) xor 0x30000) > 131072) && composer.changedFlag(true)) || (policyBits and 0x30000) == 131072) or
                    (((((policyBits and 0x380000) xor 0x180000) > 1048576) && composer.changed(keyboardSpec)) || (policyBits and 0x180000) == 1048576)
            // The TextLayoutPolicy is reused only when none of the tracked inputs reads changed
            // and the graphics local is unchanged; otherwise a new one is built and remembered.
            val anyDirty =
                (((((policyBits and 0x1c00000) xor 0xc00000) > 8388608) && composer.changed(cursorSpec)) || (policyBits and 0xc00000) == 8388608) or
                    inputsDirty or composer.changed(graphics)
            val cached = composer.rememberedValue()
            val measure: Any?
            if (!anyDirty && cached !== empty) {
                measure = cached
            } else {
                measure = TextLayoutPolicy(
                    state, layoutSpec, valueProvider, input, cursorSpec, keyboardSpec, scope, graphics, scrollEffect
                )
                composer.updateRememberedValue(measure)
            }
            val measurePolicy = measure as LayoutMeasurable
            val orientation = Orientation.Vertical
            val scrollModifier: Modifier2
            // The two replace groups with distinct keys keep the slot table aligned when
            // scrollable switches, so the remembered controller is not mistaken for another value.
            if (scrollable) {
                composer.startReplaceGroup(27281635)
                val controllerChanged =
                    if ((((stateBits xor 6) > 4) && composer.changed(state)) || (shifted and 6) == 4) 1 else 0
                var controller = composer.rememberedValue()
                if (controllerChanged != 0 || controller === empty) {
                    controller = ScrollableController(state)
                    composer.updateRememberedValue(controller)
                }
                // The controller is rebuilt only when state changes, by the same slot test applied
                // to shifted; its scrollable modifier uses state.scrollState with vertical
                // orientation.
                scrollModifier = ScaffoldLayout.scrollable(
                    controller as ScrollableController, state.scrollState, false, orientation
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(27577840)
                composer.end(false)
                scrollModifier = Modifier
            }
            // Modifier order: the caller's modifier, the focus and semantics modifiers of state,
            // focusable handling, the scroll modifier and the decorator's layout modifier, all
            // wrapped by Scrolling.scrollable; layout measures with measurePolicy and shows
            // state.decorationBox.
            ScaffoldLayout.layout(
                valueProvider,
                Scrolling.scrollable(
                    ScaffoldLayout.focusable(
                        modifier.then(state.focusModifier).then(state.semanticsModifier),
                        valueProvider, focusHandler, orientation, scrollable, false
                    ).then(scrollModifier).then(state.decorator.layoutModifier),
                    state, orientation, scrollBehavior, scrollable, false, scrollConfig, state.interactionSource, null
                ),
                state.decorationBox, measurePolicy, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate: ScopeUpdate? = composer.endRestartGroup()
        if (scopeUpdate != null) {
            // The restart lambda gets every argument plus the original changed and changed1, so a
            // recomposition starting here repeats this call as made.
            scopeUpdate.block = FieldRestartLambda(
                modifier, state, input, layoutSpec, scrollConfig, scrollable, scrollBehavior, cursorSpec,
                keyboardSpec, onLayout, changed, changed1
            )
        }
    }

    /**
     * Shows the string resource title.titleRes in the body typography and the theme textPrimary
     * colour, full width with a padding call given 8.0f in its second value. modifier, title and
     * highlighted are all compared, and highlighted is passed to TextKt.text as its second
     * argument.
     */
    @JvmStatic
    fun SectionTitle(modifier: Modifier2, title: TitleItem, highlighted: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(230281270)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedFlag(highlighted)) 256 else 128)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val paddedModifier = PaddingModifiers.padding(
                SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13
            )
            val text = Resources.stringResource(title.titleRes, composer, 0)
            val style: TextStyle = (composer.consume(AppTheme.localTypography) as Typography).body
            // (dirty shr 3) and 0x70 moves the highlighted slot from bits 7 to 9 down to bits 4 to
            // 6, the slot of the second argument it is passed as.
            TextKt.text(
                text, highlighted, paddedModifier, null,
                (composer.consume(AppTheme.localColors) as AppColors).textPrimary(),
                0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                (dirty shr 3) and 0x70, 0, 262120
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate: ScopeUpdate? = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = RestartLambda(modifier, title, highlighted, changed, 19)
        }
    }

    /**
     * Draws a text field with an optional supporting or error line under it, inside a column node
     * this function creates. defaultMask tells which arguments take defaults; when defaults apply,
     * shape becomes Shapes.rounded(20) whatever was passed. The field edits a remembered
     * TextFieldValue: SyncValueEffect keeps it in step with value, and ValueChangeLambda is built
     * with maxLength, onValueChange and that state. The caller's modifier goes on the column,
     * while the field gets full width and, when focused with showFocusBorder on, a 1-unit border.
     */
    @JvmStatic
    fun OutlinedInputField(
        value: String,
        onValueChange: Function1<Any?, Any?>,
        modifier: Modifier2?,
        enabled: Boolean,
        textStyle: TextStyle?,
        label: String?,
        placeholder: String?,
        trailingIcon: Function2<Any?, Any?, Any?>?,
        supportingText: String?,
        errorText: String?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        maxLines: Int,
        minLines: Int,
        maxLength: Int,
        interactionSource: InteractionSource?,
        shape: ButtonSize?,
        showFocusBorder: Boolean,
        colors: TextFieldStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaultMask: Int
    ) {
        composer.startRestartGroup(1297751875)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
        }
        // defaultMask bits used below: 4 modifier, 8 enabled, 0x40 label, 0x80 placeholder, 0x200
        // trailing icon, 0x400 supporting text, 0x800 error text, 0x1000 isError, 0x2000
        // transformation, 0x4000 keyboard options, 0x8000 actions, 0x10000 maxLines, 0x20000
        // minLines, 0x40000 maxLength, 0x200000 focus border and 0x400000 colors.
        val modifierDefault = defaultMask and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted argument has its slot marked static, 0x180 here, so it is never
            // compared.
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        // 0x6c00 marks the slots at 0xc00 and 0x6000 static without comparing anything; the slot
        // at 0x30000 gets its unchanged bit when changed leaves it open.
        var dirtyA = dirty or 0x6c00
        if ((changed and 0x30000) == 0) {
            dirtyA = 0x16c00 or dirty
        }
        val labelDefault = defaultMask and 0x40
        if (labelDefault != 0) {
            dirtyA = dirtyA or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirtyA = dirtyA or (if (composer.changed(label)) 1048576 else 524288)
        }
        val placeholderDefault = defaultMask and 0x80
        var currentPlaceholder = placeholder
        if (placeholderDefault != 0) {
            dirtyA = dirtyA or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirtyA = dirtyA or (if (composer.changed(placeholder)) 8388608 else 4194304)
        }
        var dirtyB = dirtyA or 0x6000000
        var currentTrailingIcon = trailingIcon
        if ((changed and 0x30000000) == 0) {
            val trailingBits: Int
            if ((defaultMask and 0x200) == 0) {
                // With the trailing icon defaulted its slot is fixed at unchanged, since the
                // default icon is built from value and onValueChange further down.
                trailingBits = if (composer.changedInstance(trailingIcon)) 536870912 else 268435456
            } else {
                trailingBits = 268435456
            }
            dirtyB = dirtyB or trailingBits
        }
        val supportingDefault = defaultMask and 0x400
        var currentSupporting = supportingText
        var dirtyC: Int
        if (supportingDefault != 0) {
            // dirtyC collects the slots held in changed1, starting with supportingText in the
            // lowest slot.
            dirtyC = changed1 or 6
        } else {
            dirtyC = changed1 or (if (composer.changed(supportingText)) 4 else 2)
        }
        val errorDefault = defaultMask and 0x800
        dirtyC = if (errorDefault != 0) dirtyC or 0x30 else dirtyC or (if (composer.changed(errorText)) 32 else 16)
        val isErrorDefault = defaultMask and 0x1000
        dirtyC = if (isErrorDefault != 0) dirtyC or 0x180 else dirtyC or (if (composer.changedFlag(isError)) 256 else 128)
        val transformationDefault = defaultMask and 0x2000
        dirtyC = if (transformationDefault != 0) {
            dirtyC or 0xc00
        } else {
            dirtyC or (if (composer.changed(visualTransformation)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirtyC = dirtyC or (if ((defaultMask and 0x4000) == 0 && composer.changed(keyboardOptions)) 16384 else 8192)
        }
        val actionsDefault = defaultMask and 0x8000
        dirtyC = if (actionsDefault != 0) {
            dirtyC or 0x30000
        } else {
            dirtyC or (if (composer.changed(keyboardActions)) 131072 else 65536)
        }
        val maxLinesDefault = defaultMask and 0x10000
        if (maxLinesDefault != 0) {
            dirtyC = dirtyC or 0x180000
        } else if ((changed1 and 0x180000) == 0) {
            dirtyC = dirtyC or (if (composer.changedInt(maxLines)) 1048576 else 524288)
        }
        val minLinesDefault = defaultMask and 0x20000
        if (minLinesDefault != 0) {
            dirtyC = dirtyC or 0xc00000
        } else if ((changed1 and 0xc00000) == 0) {
            // The test is inverted here but yields the same result: 8388608 when minLines changed,
            // 4194304 when not.
            dirtyC = dirtyC or (if (!composer.changedInt(minLines)) 4194304 else 8388608)
        }
        val maxLengthDefault = defaultMask and 0x40000
        if (maxLengthDefault != 0) {
            dirtyC = dirtyC or 0x6000000
        } else if ((changed1 and 0x6000000) == 0) {
            dirtyC = dirtyC or (if (composer.changedInt(maxLength)) 67108864 else 33554432)
        }
        var dirtyD = dirtyC or 0x30000000
        // dirtyE starts from changed2; a defaulted focus border sets it to 50, which is 0x32: the
        // low slot unchanged and the border slot static.
        var dirtyE = changed2 or 2
        val borderDefault = defaultMask and 0x200000
        if (borderDefault != 0) {
            dirtyE = 50
        } else if ((changed2 and 0x30) == 0) {
            dirtyE = dirtyE or (if (composer.changedFlag(showFocusBorder)) 32 else 16)
        }
        val dirtyF = dirtyE or (if ((defaultMask and 0x400000) == 0 && composer.changed(colors)) 256 else 128)

        var currentEnabled = enabled
        var currentIsError = isError
        var currentMaxLines = maxLines
        var currentMinLines = minLines
        var currentMaxLength = maxLength
        var currentShowBorder = showFocusBorder
        val resolvedActions: KeyboardActions?
        val resolvedTransformation: VisualTransformation?
        val resolvedOptions: KeyboardOptions?
        val resolvedStyle: TextStyle?
        val resolvedColors: TextFieldStyle?
        val resolvedErrorText: String?
        val resolvedLabel: String?
        val resolvedShape: ButtonSize?
        val resolvedInteraction: InteractionSource?
        if (composer.shouldExecute(
                dirtyB and 1,
                (dirtyB and 0x12492493) != 306783378 || (dirtyD and 0x12492493) != 306783378 || (dirtyF and 0x93) != 146
            )
        ) {
            composer.startDefaults()
            var borderModifier: Modifier2 = Modifier
            var effectiveDirty: Int
            var colorsDirty: Int
            // When the defaults group can be skipped every argument keeps its passed value, and
            // only the dirty masks are trimmed for the slots that were defaulted.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                dirtyD = if ((defaultMask and 0x4000) != 0) dirtyD and 0xe000.inv() else dirtyD
                colorsDirty = if ((defaultMask and 0x400000) != 0) dirtyF and 0x38e.inv() else dirtyF and 0xe.inv()
                resolvedLabel = label
                resolvedErrorText = errorText
                resolvedTransformation = visualTransformation
                resolvedInteraction = interactionSource
                resolvedShape = shape
                resolvedColors = colors
                effectiveDirty = if ((defaultMask and 0x200) != 0) dirtyB and 0x8ff8ffff.toInt() else dirtyB and 0x70000.inv()
                resolvedStyle = textStyle
                resolvedActions = keyboardActions
                resolvedOptions = keyboardOptions
            } else {
                // Defaults branch: each bit set in defaultMask swaps its argument for a default,
                // as assigned below.
                if (modifierDefault != 0) {
                    currentModifier = borderModifier
                }
                resolvedStyle = (composer.consume(AppTheme.localTypography) as Typography).input
                effectiveDirty = dirtyB and 0x70000.inv()
                resolvedLabel = if (labelDefault != 0) null else label
                if (placeholderDefault != 0) {
                    currentPlaceholder = null
                }
                // The default trailing icon exists only while value is non-empty, as a remembered
                // TrailingIconLambda holding onValueChange; the two replace groups keep the slot
                // table aligned when value switches between empty and non-empty.
                if ((defaultMask and 0x200) != 0) {
                    if (value.length > 0) {
                        composer.startReplaceGroup(-1969072244)
                        currentTrailingIcon = ComposableLambdaFactory.remember(
                            334243851, true, TrailingIconLambda(0, onValueChange), composer
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1968771142)
                        composer.end(false)
                        currentTrailingIcon = null
                    }
                    effectiveDirty = dirtyB and 0x8ff8ffff.toInt()
                }
                if (supportingDefault != 0) {
                    currentSupporting = null
                }
                resolvedErrorText = if (errorDefault != 0) null else errorText
                if (isErrorDefault != 0) {
                    currentIsError = false
                }
                // A defaulted transformation is NoTransformation.INSTANCE, and defaulted keyboard
                // actions are KeyboardActions.DEFAULT.
                resolvedTransformation = if (transformationDefault != 0) NoTransformation.INSTANCE else visualTransformation
                if ((defaultMask and 0x4000) != 0) {
                    resolvedOptions = KeyboardOptions.copy(TextFieldKt.defaultKeyboardOptions(), 0, 0, 125)
                    dirtyD = dirtyD and 0xe000.inv()
                } else {
                    resolvedOptions = keyboardOptions
                }
                resolvedActions = if (actionsDefault != 0) KeyboardActions.DEFAULT else keyboardActions
                if (maxLinesDefault != 0) {
                    currentMaxLines = 1
                }
                currentMinLines = if (minLinesDefault != 0) 1 else currentMinLines
                // A defaulted maxLength is Int.MAX_VALUE, so only the int range bounds the length
                // handed to ValueChangeLambda.
                currentMaxLength = if (maxLengthDefault != 0) Int.MAX_VALUE else currentMaxLength
                val remembered = composer.rememberedValue()
                // The interaction source comes from the slot table when one is stored there,
                // otherwise from ComposeHelpers.rememberInteractionSource; a passed
                // interactionSource is not used in this branch.
                resolvedInteraction = (if (remembered === ComposerEmpty2.empty) {
                    ComposeHelpers.rememberInteractionSource(composer)
                } else {
                    remembered
                }) as InteractionSource
                // The rounded shape is assigned to resolvedShape at the end of this branch whether
                // or not shape was passed.
                val roundedShape = Shapes.rounded(20)
                colorsDirty = dirtyF and 0xe.inv()
                if (borderDefault != 0) {
                    currentShowBorder = false
                }
                if ((defaultMask and 0x400000) != 0) {
                    // Int.MAX_VALUE sets bits 0x10 and 0x20 of the mask of defaultTextFieldStyle,
                    // so both container colours come from the theme surface and the two 0L
                    // arguments go unused.
                    resolvedColors = defaultTextFieldStyle(0L, 0L, composer, Int.MAX_VALUE)
                    colorsDirty = dirtyF and 0x38e.inv()
                } else {
                    resolvedColors = colors
                }
                // enabled is parameter 3 of the call, so 0x8 in defaultMask leaves it at its default, true.
                currentEnabled = if ((defaultMask and 8) != 0) true else enabled
                resolvedShape = roundedShape
            }
            composer.endDefaults()
            var textValue = composer.rememberedValue()
            val empty = ComposerEmpty2.empty
            // Created once, with the cursor collapsed at the end of the first value: value "abc"
            // gives the range 3 to 3. Later values do not rebuild this holder; SyncValueEffect
            // below updates it.
            if (textValue === empty) {
                val length = value.length
                textValue = ComposerHelper.mutableStateOf(TextFieldValue(value, 4, TextRangeKt.textRange(length, length)))
                composer.updateRememberedValue(textValue)
            }
            val fieldValueState = textValue as MutableStateHolder
            // (effectiveDirty and 0xe) == 4 means value changed, so a new effect closing over the
            // new value is remembered; launchedEffect is keyed on value and restarts with it.
            val valueChanged = if ((effectiveDirty and 0xe) == 4) 1 else 0
            var effect = composer.rememberedValue()
            if (valueChanged != 0 || effect === empty) {
                effect = SyncValueEffect(value, fieldValueState, null, 0)
                composer.updateRememberedValue(effect)
            }
            ComposerHelper.launchedEffect(composer, effect as Function2<Any?, Any?, Any?>, value)
            // The holder returned by j4_2.n is read as a Boolean for the border test and handed to
            // the label and placeholder lambdas.
            val focusedState: MutableStateHolder = j4_2.n(resolvedInteraction, composer, 6)
            val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.Start, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentCompositionLocalMap()
            val materialized = LayoutModifiers.materialize(composer, currentModifier)
            val constructor = NodeFields.constructor
            // startReusableNode begins the column node: a new node while inserting, otherwise the
            // existing one is reused; each ComposerUpdater call then updates one of its
            // properties, and composer.end(true) below closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposerUpdater.set(composer, NodeFields.setMeasurePolicy, columnPolicy)
            ComposerUpdater.set(composer, NodeFields.setResolvedLocals, locals)
            ComposerUpdater.set(composer, NodeFields.setCompositeKeyHash, keyHash)
            ComposerUpdater.reconcile(composer, NodeFields.applyOnDeferredRemoval)
            ComposerUpdater.set(composer, NodeFields.setModifier, materialized)
            val currentValue = fieldValueState.value as TextFieldValue
            // The change handler is rebuilt when the maxLength slot of dirtyD or the onValueChange
            // slot reads changed, since it closes over both.
            val lengthChanged =
                (if ((dirtyD and 0xe000000) == 67108864) 1 else 0) or (if ((effectiveDirty and 0x70) == 32) 1 else 0)
            var changeHandler = composer.rememberedValue()
            if (lengthChanged != 0 || changeHandler === empty) {
                changeHandler = ValueChangeLambda(currentMaxLength, onValueChange, fieldValueState, 0)
                composer.updateRememberedValue(changeHandler)
            }
            val onChange = changeHandler as Function1<Any?, Any?>
            // fieldModifier is taken from borderModifier before any border is added, so it is
            // plain full width; the border, when present, is joined to it by then below.
            val fieldModifier = SizeModifiers.fillMaxWidth(borderModifier, 1.0f)
            // The border shows only while showFocusBorder is on and the field is focused, in the
            // theme strokeFocused colour, 1 unit wide and following resolvedShape.
            if (currentShowBorder && (focusedState.value as Boolean)) {
                composer.startReplaceGroup(-273136643)
                val stroke = Scrolling.borderStroke((composer.consume(AppTheme.localColors) as AppColors).strokeFocused(), 1)
                borderModifier = Scrolling.border(borderModifier, stroke.width, stroke.brush, resolvedShape)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-273128383)
                composer.end(false)
            }
            val combinedModifier = fieldModifier.then(borderModifier)
            val labelContent: ComposableLambda?
            if (resolvedLabel == null) {
                composer.startReplaceGroup(123129219)
                composer.end(false)
                labelContent = null
            } else {
                composer.startReplaceGroup(123129220)
                labelContent = ComposableLambdaFactory.remember(
                    1617208192, true,
                    LabelLambda(currentEnabled, currentIsError, resolvedLabel, focusedState, fieldValueState, 0),
                    composer
                )
                composer.end(false)
            }
            val placeholderContent: ComposableLambda?
            if (currentPlaceholder == null) {
                composer.startReplaceGroup(123863268)
                composer.end(false)
                placeholderContent = null
            } else {
                composer.startReplaceGroup(123863269)
                val placeholderLambda =
                    PlaceholderLambda(resolvedLabel, currentPlaceholder, focusedState, fieldValueState, 0)
                placeholderContent = ComposableLambdaFactory.remember(432133023, true, placeholderLambda, composer)
                composer.end(false)
            }
            // The flag arguments for textField are put together from dirtyD shifted by 3 and by 6,
            // so its slots line up with the positions textField expects; 0x1b6 and 6 add fixed
            // bits.
            val shiftedBy3 = dirtyD shl 3
            val shiftedBy6 = dirtyD shl 6
            ComposeBoxContent.textField(
                currentValue, onChange, combinedModifier, currentEnabled, resolvedStyle, labelContent,
                placeholderContent, currentTrailingIcon, currentIsError, resolvedTransformation, resolvedOptions,
                resolvedActions, currentMaxLines, currentMinLines, resolvedInteraction, resolvedShape, resolvedColors,
                composer,
                effectiveDirty and 0x7e07fc00,
                (shiftedBy3 and 0x380000) or
                    ((shiftedBy3 and 0x1c00) or 0x1b6 or (shiftedBy3 and 0xe000) or (shiftedBy3 and 0x70000)) or
                    (shiftedBy6 and 0xe000000) or (shiftedBy6 and 0x70000000),
                6 or (colorsDirty and 0x380)
            )
            // The supporting line is animated in when supportingText or errorText is non-empty;
            // SupportingTextLambda receives both plus the enabled and error states.
            Visibility.animatedVisibility(
                (currentSupporting != null && currentSupporting.length != 0) ||
                    (resolvedErrorText != null && resolvedErrorText.length != 0),
                null, null, null,
                "Supporting text outline text field",
                null,
                ComposableLambdaFactory.remember(
                    1319534076, true,
                    SupportingTextLambda(currentSupporting, resolvedErrorText, currentEnabled, currentIsError),
                    composer
                ),
                composer, 1597440, 46
            )
            // end(true) closes the column node opened by startReusableNode.
            composer.end(true)
        } else {
            // On a skip every resolved value falls back to the argument passed, so the restart
            // lambda repeats the same call.
            composer.skipToGroupEnd()
            resolvedStyle = textStyle
            resolvedLabel = label
            resolvedErrorText = errorText
            resolvedInteraction = interactionSource
            resolvedShape = shape
            resolvedColors = colors
            resolvedTransformation = visualTransformation
            resolvedOptions = keyboardOptions
            resolvedActions = keyboardActions
        }
        val scopeUpdate: ScopeUpdate? = composer.endRestartGroup()
        if (scopeUpdate != null) {
            // The restart lambda receives the resolved values together with the original changed
            // masks and defaultMask; on a later run the defaults branch can therefore replace some
            // of them again.
            scopeUpdate.block = InputFieldRestart(
                value, onValueChange, currentModifier, currentEnabled, resolvedStyle, resolvedLabel,
                currentPlaceholder, currentTrailingIcon, currentSupporting, resolvedErrorText, currentIsError,
                resolvedTransformation, resolvedOptions, resolvedActions, currentMaxLines, currentMinLines,
                currentMaxLength, resolvedInteraction, resolvedShape, currentShowBorder, resolvedColors,
                changed, changed1, changed2, defaultMask
            )
        }
    }
}
