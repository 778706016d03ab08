/*
 * Builds and renders Compose UI pieces, converts network requests and responses between two
 * representations, inspects the composition slot table, and supplies small byte, collection,
 * reflection and formatting helpers. The composable methods share one pattern: they open a restart
 * group, fold per-parameter change bits into a mask, skip their body when the mask shows nothing
 * changed, and keep derived objects in remembered slots. They end by giving the restart scope a
 * block built from their original arguments. The network helpers are separate from the UI path:
 * one copies URL, method and headers into a RequestBuilder, the other lowercases response header
 * names and wraps the body channel. The remaining helpers keep no state and can be called in any
 * order.
 */
package app.cargo2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import gates.GateParams
import app.navigation3.Screen
import resources.asFormattedValue
import resources.asResourceValue
import screens.*
import strings.FormatKey
import strings.StringKey
import tree.TreeNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.ViewModel

import arrays.ArrayUtils

import callbacks.DismissLambda

import checks.Checks

import app.http.request.RequestBuilder

import collections.CollectionUtils
import kotlin.collections.EmptyList
import collections.MapUtils

import content.ContentNode

import graphics.ColorValue
import core.Errors

import dialogs.Dialogs

import failures.StateFailures

import faq.AnnotatedItem

import fonts.FontFamilies
import fonts.FontFamilySpec
import fonts.FontStyleSpec
import fonts.FontWeightSpec

import foundation.TextDragObserver
import foundation.TextRenderer

import functions.OneArgFunction

import handles.SelectionHandles

import http.RequestMethod
import http.Urls

import input.PointerInputModifier

import intmaps.GroupOffset

import io.ktor.utils.io.ByteReadChannel

import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Locale
import java.util.Objects

import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdaFactory

import app.ui.shell.ClickAction

import mappings.WhenMappings

import messages.Messages

import network.HeadersHolder
import network.HttpResponseResult
import network.NetworkRequest

import palette.ColorScheme

import resources.StringResources

import responses.RawResponse

import runtime.ComposeAnchor
import runtime.ComposeKeyHolder
import androidx.compose.runtime.Composer
import runtime.KeyKind
import runtime.SlotTable

import app.ui.screens.ParamLambda

import selection.HandleDragObserver
import selection.HandlePositionProvider
import selection.OffsetProvider
import selection.SelectionManager

import slots.ComposeNode
import slots.SlotWriter

import slottrace.GroupTraceCollector

import style.ResolvedDirection
import style.TextDecorationSpec

import stylespecs.TextStyleSpecs

import text.LinkElement
import text.LinkRange
import text.ParagraphInfo
import text.ParagraphSearch
import text.SpanStyleDefault
import text.TextBuilder
import text.TextRangeKt

import textstyles.TextStyleSpec

import theme.RecomposeLambda
import theme.ThemeLocals

import tracing.TraceCollector

import typescale.Typography

import filters.Modifier2

import units.DistanceUnit

import unnamed.RuntimeFailures

import valuelists.ValueList

import values.DisplayKind
import values.ValueHolder

import app.ui.PointerInputWrapper
import app.ui.ScaffoldLambda

import windows.PopupConfig

/**
 * Serves as a static holder; the shown methods keep nothing between calls except what the Compose
 * runtime stores in remembered slots.
 */
object CargoPlanIcons {

    @JvmField
    var reflectField: Field? = null

    @JvmField
    var debugEnabled = false

    @JvmField
    var defaultResolver: ContentNode? = null

    /**
     * Appends each AnnotatedItem to one TextBuilder with a span style derived from its style
     * flags, and wraps items that carry a URL in a link range whose action is built from
     * onLinkClick and that URL. The result is rendered with the theme body style. flags holds a
     * change state per parameter: items in the 0x6 slot, onLinkClick in 0x30, modifier in 0x180
     * and boldAll in 0xc00. additionalFlags marks which optional parameters were left at their
     * defaults.
     */
    @JvmStatic
    fun renderAnnotatedStrings(
        flags: Int,
        additionalFlags: Int,
        composer: Composer,
        onLinkClick: OneArgFunction,
        items: List<*>,
        modifier: Modifier2?,
        boldAll: Boolean,
    ) {
        composer.startRestartGroup(11389601)
        // When the caller has not already settled the items state (both 0x6 bits clear), the
        // composer is asked whether the list instance differs from the last run: 4 records a
        // change, 2 records no change. The same rule repeats for each later parameter, shifted
        // three bits per slot.
        var changed = if ((flags and 6) == 0) {
            (if (composer.changedInstance(items)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            changed = changed or if (composer.changedInstance(onLinkClick)) 32 else 16
        }
        // Bit 4 of additionalFlags means no modifier was passed; its slot is then set to 0x180 so
        // it never forces a rerun, and the plain Modifier replaces it inside the body.
        val modifierDefault = additionalFlags and 4
        var currentModifier: Modifier2?
        if (modifierDefault != 0) {
            changed = changed or 0x180
            currentModifier = modifier
        } else if ((flags and 0x180) == 0) {
            currentModifier = modifier
            changed = changed or if (composer.changed(modifier)) 256 else 128
        } else {
            currentModifier = modifier
        }
        // Bit 8 of additionalFlags plays the same role for boldAll, which then becomes false
        // inside the body.
        val boldDefault = additionalFlags and 8
        var allBold = boldAll
        if (boldDefault != 0) {
            changed = changed or 0xc00
        } else if ((flags and 0xc00) == 0) {
            changed = changed or if (composer.changedBoolean(boldAll)) 2048 else 1024
        }
        // The body is skipped only when bit 0 is clear and each of the four slots has its 2-bit
        // set. Example: items unchanged (2), onLinkClick unchanged (16), modifier unchanged (128)
        // and boldAll unchanged (1024) sum to 1170, matching the masked value, so the composer
        // skips to the group end; a changed items list puts 4 in the first slot, the masked value
        // differs, and the text is rebuilt.
        if (composer.shouldExecute(changed and 1, (changed and 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier
            }
            if (boldDefault != 0) {
                allBold = false
            }
            // The three theme colors are read once per run and shared by every item, so a theme
            // change reaches all spans together.
            val colorsLocal = ThemeLocals.colors
            val defaultTextColor = (composer.consume(colorsLocal) as ColorScheme).textColor()
            val linkTextColor = (composer.consume(colorsLocal) as ColorScheme).linkColor()
            val codeBackground = (composer.consume(colorsLocal) as ColorScheme).codeBackground()
            // Two nested replace groups are opened here and closed in reverse order after the
            // loop: the outer one wraps the whole build, the inner one the per-item loop.
            composer.startReplaceGroup(-1939484559)
            val builder = TextBuilder()
            composer.startReplaceGroup(-1939483418)
            for (entry in items) {
                // Every element of items must be an AnnotatedItem; any other element makes this
                // cast throw.
                val item = entry as AnnotatedItem
                val url = item.url
                val text = item.text
                val style = item.style
                // Link items start with the link color and others with the default text color, but
                // a parsable style color overrides both; an unparsable one leaves the starting
                // color.
                var textColor = if (url == null) defaultTextColor else linkTextColor
                val colorHex = style.color
                val code = style.code
                if (colorHex != null) {
                    val parsed = parseHexColor(colorHex)
                    if (parsed != null) {
                        textColor = parsed.value
                    }
                }
                // Text is bold when boldAll is set or the item's own style asks for it; either
                // flag alone is enough.
                val fontWeight = if (!allBold && !style.bold) FontWeightSpec.Normal else FontWeightSpec.Bold
                val fontStyle = FontStyleSpec(if (style.italic) 1 else 0)
                // Code spans switch to the monospace family; other spans leave the family unset so
                // the body style decides.
                val fontFamily: FontFamilySpec? = if (code) FontFamilies.Monospace else null
                val backgroundHex = style.backgroundColor
                val parsedBackground = if (backgroundHex != null) parseHexColor(backgroundHex) else null
                // Background precedence is a parsable style background first, then the theme code
                // background for code spans, then Unspecified. For example, a code span with no
                // background hex gets codeBackground, while a code span with a valid hex gets the
                // parsed color.
                val background = parsedBackground?.value
                    ?: if (code) codeBackground else ColorValue.Unspecified
                val strikethrough = style.strikethrough
                val underline = style.underline
                val underlineDecoration = TextDecorationSpec.UNDERLINE
                val lineThrough = TextDecorationSpec.LINE_THROUGH
                val decoration: TextDecorationSpec? = when {
                    // With both flags set, the two decorations are merged by OR-ing their masks
                    // into one TextDecorationSpec, so the text is both underlined and struck
                    // through.
                    strikethrough && underline -> TextDecorationSpec(
                        (ArrayUtils.asList(arrayOf(underlineDecoration, lineThrough)) as List<*>).fold(
                            0
                        ) { acc, decorationEntry -> acc or (decorationEntry as TextDecorationSpec).mask }
                    )
                    strikethrough -> lineThrough
                    underline -> underlineDecoration
                    else -> null
                }
                val spanStyle = SpanStyleDefault(
                    textColor, 0L, fontWeight, fontStyle, null, fontFamily, null, 0L,
                    null, null, null, background, decoration, null, 59346,
                )

                // The plain branch opens and at once closes its own replace group, so each branch
                // leaves a group with a distinct key and the slot layout stays consistent when an
                // item gains or loses its URL between runs.
                if (url == null) {
                    composer.startReplaceGroup(1154150919)
                    composer.end(false)
                    val pushed = builder.pushStyle(spanStyle)
                    // pushStyle returns the index of the opened style; popping it in finally keeps
                    // the builder's open styles balanced even if append throws.
                    try {
                        builder.append(text)
                    } finally {
                        builder.pop(pushed)
                    }
                } else {
                    composer.startReplaceGroup(1154233875)
                    // The click action is rebuilt when onLinkClick's slot reports a change (32) or
                    // this item's URL differs from the last run. Otherwise it is reused from the
                    // remembered slot, so the link keeps the same action object across
                    // recompositions.
                    val invalid = ((changed and 0x70) == 32) or composer.changed(url)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = ClickAction(onLinkClick, url)
                        composer.updateRememberedValue(action)
                    }
                    val element = LinkElement(url, null, action as ClickAction)
                    // The range begins at the current text length, so it covers exactly the
                    // characters appended inside the try below; after 12 characters of earlier
                    // items, for example, the link starts at offset 12.
                    val start = builder.text.length
                    val range = LinkRange(element, start, 0, null, 12)
                    val ranges = builder.ranges
                    ranges.add(range)
                    builder.openRanges.add(range)
                    // outer is this link's index in ranges, later used to close the link once its
                    // text is in place.
                    val outer = ranges.size - 1
                    // The link range stays open while the styled text is appended inside it.
                    try {
                        val pushed = builder.pushStyle(spanStyle)
                        try {
                            builder.append(text)
                        } finally {
                            builder.pop(pushed)
                        }
                    } finally {
                        // The style is popped in the inner finally and the link in the outer one,
                        // so they close in the reverse of the order they were opened.
                        builder.pop(outer)
                    }
                    composer.end(false)
                }
            }
            // Closes the per-item loop group, then builds the annotated text and closes the outer
            // build group.
            composer.end(false)
            val annotatedText = builder.build()
            composer.end(false)
            // The modifier's change slot (0x380) is shifted right by three bits into the 0x70
            // slot, the position TextRenderer.render uses for its second parameter, so its
            // skipping sees the same change state.
            TextRenderer.render(
                annotatedText,
                currentModifier,
                (composer.consume(ThemeLocals.typography) as Typography).bodyStyle,
                null,
                0,
                false,
                0,
                0,
                null,
                composer,
                (changed shr 3) and 0x70,
                0,
                2040,
            )
        } else {
            composer.skipToGroupEnd()
        }
        // The restart scope gets a block holding the same items, callback, resolved modifier and
        // bold flag with the original flags, so recomposing this scope alone has its arguments at
        // hand.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ParamLambda(items, onLinkClick, currentModifier, allBold, flags, additionalFlags, 3)
        }
    }

    /**
     * Draws one selection handle, start or end, for the selection held by manager. It remembers a
     * drag observer and a position provider bound to the manager and handle side, and measures the
     * height of the text line holding the handle's character. It passes these to
     * SelectionHandles.drawHandle with a pointer-input modifier driven by the drag observer. The
     * change slots are isStartHandle 0xe, direction 0x70 and manager 0x380.
     */
    @JvmStatic
    fun renderSelectableText(
        isStartHandle: Boolean,
        direction: ResolvedDirection,
        manager: SelectionManager,
        composer: Composer,
        flags: Int,
    ) {
        composer.startRestartGroup(-1344558920)
        var changed = if ((flags and 6) == 0) {
            (if (composer.changedBoolean(isStartHandle)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x30) == 0) {
            // Direction is compared by its ordinal, so two directions count as equal exactly when
            // they are the same enum constant.
            changed = changed or if (composer.changedInt(direction.ordinal)) 32 else 16
        }
        if ((flags and 0x180) == 0) {
            changed = changed or if (composer.changedInstance(manager)) 256 else 128
        }
        // Skips only when bit 0 is clear and all three slots carry their 2-bit, for example 2 + 16
        // + 128 = 146.
        if (composer.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
            // A value of 4 in the isStartHandle slot means the handle side changed, which
            // invalidates both remembered objects below, as does any change of manager.
            val handleFlags = changed and 0xe
            val observerInvalid = (handleFlags == 4) or composer.changed(manager)
            // The observer, provider and handler are read from remembered slots in this fixed
            // order. Each rememberedValue call reads the next slot, so adding or reordering them
            // shifts which stored object each call returns.
            var observer = composer.rememberedValue()
            val empty = Composer.Empty
            if (observerInvalid || observer === empty) {
                observer = HandleDragObserver(manager, isStartHandle)
                composer.updateRememberedValue(observer)
            }
            val dragObserver = observer as TextDragObserver
            val providerInvalid = (handleFlags == 4) or composer.changedInstance(manager)
            var provider = composer.rememberedValue()
            if (providerInvalid || provider === empty) {
                provider = HandlePositionProvider(manager, isStartHandle)
                composer.updateRememberedValue(provider)
            }
            val positionProvider = provider as OffsetProvider
            val collapsed = TextRangeKt.isCollapsed(manager.currentValue().selection)
            // The selection packs its start in the high 32 bits and its end in the low 32 bits.
            val charIdx = (if (isStartHandle) {
                manager.currentValue().selection shr 32
            } else {
                manager.currentValue().selection and 0xffffffffL
            }).toInt()
            // lineHeight stays 0 whenever the manager has no state or layout, the index is
            // negative, the text is empty, or the character lies past the end of the clamped line.
            val state = manager.state
            var lineHeight = 0f
            if (state != null) {
                val layout = state.layoutResult()
                if (layout != null) {
                    val result = layout.result
                    if (charIdx >= 0) {
                        val layoutInput = result.input
                        val multiParagraph = result.multiParagraph
                        if (layoutInput.annotatedText.text.length != 0) {
                            val lineIdx = Math.min(
                                multiParagraph.lineForOffset(charIdx),
                                Math.min(multiParagraph.lineCount - 1, multiParagraph.lineLimit - 1),
                            )
                            if (charIdx <= multiParagraph.lineEnd(lineIdx, false)) {
                                multiParagraph.requireLineIndex(lineIdx)
                                val infos = multiParagraph.paragraphInfos
                                val info = infos[ParagraphSearch.findParagraphByLine(infos, lineIdx)] as ParagraphInfo
                                val paragraph = info.paragraph
                                val paraLine = lineIdx - info.startLine
                                val lines = paragraph.layout
                                lineHeight = lines.lineBottom(paraLine) - lines.lineTop(paraLine)
                            }
                        }
                    }
                }
            }
            // The pointer handler is keyed only on the drag observer instance, so it is rebuilt
            // exactly when a new observer was remembered above.
            val handlerInvalid = composer.changedInstance(dragObserver)
            var handler = composer.rememberedValue()
            if (handlerInvalid || handler === empty) {
                handler = PointerInputWrapper(8, dragObserver)
                composer.updateRememberedValue(handler)
            }
            // The caller's flags are shifted left three bits and masked with 0x3f0. This moves
            // isStartHandle's slot to 0x70 and direction's to 0x380, the positions of drawHandle's
            // second and third parameters, and drops the manager slot.
            SelectionHandles.drawHandle(
                positionProvider,
                isStartHandle,
                direction,
                collapsed,
                0L,
                lineHeight,
                PointerInputModifier.pointerInput(
                    androidx.compose.ui.Modifier,
                    dragObserver,
                    handler as PointerInputEventHandler,
                ),
                composer,
                (changed shl 3) and 0x3f0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeLambda(isStartHandle, direction, manager, flags, 29)
        }
    }

    /**
     * Shows dialogContent in a dialog configured from dismissible, forwarding dismiss requests to
     * onDismissRequest through a remembered wrapper. Only onDismissRequest (slot 0x30) is checked
     * against the composer; the other slots are taken from flags as passed.
     */
    @JvmStatic
    fun renderModalContent(
        dismissible: Boolean,
        onDismissRequest: Function0<Any?>,
        dialogContent: ComposableLambda,
        composer: Composer,
        flags: Int,
    ) {
        composer.startRestartGroup(1261051110)
        val changed = if ((flags and 0x30) == 0) {
            (if (composer.changedInstance(onDismissRequest)) 32 else 16) or flags
        } else {
            flags
        }
        if (composer.shouldExecute(changed and 1, (changed and 0x93) != 146)) {
            // The wrapper is rebuilt when onDismissRequest changed (slot value 32) or nothing is
            // stored yet, so the dialog keeps the same dismiss object while the caller's lambda
            // stays the same.
            val invalid = (changed and 0x70) == 32
            var onDismiss = composer.rememberedValue()
            if (invalid || onDismiss === Composer.Empty) {
                onDismiss = DismissLambda(23, onDismissRequest)
                composer.updateRememberedValue(onDismiss)
            }
            // dismissible is passed twice to PopupConfig, so those two options always share one
            // value. dialogContent is wrapped in a composable lambda created under a fixed key.
            Dialogs.show(
                onDismiss as Function0<Any?>,
                PopupConfig(4, dismissible, dismissible),
                ComposableLambdaFactory.create(-837654083, true, ScaffoldLambda(dialogContent, 6), composer),
                composer,
                384,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RecomposeLambda(dismissible, onDismissRequest, dialogContent, flags, 27)
        }
    }

    /**
     * Closes a resource that may be null. Null does nothing, and an IOException from close is
     * logged and swallowed, while any other exception still reaches the caller.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                ResponseParser.log("IOUtil", "closeSecure IOException")
            }
        }
    }

    /**
     * Copies a NetworkRequest's URL, method and headers into a new RequestBuilder. Method names
     * are matched exactly against the standard method values, reusing the shared constant on a
     * match; any other name, such as a custom verb, becomes a new RequestMethod carrying the raw
     * string.
     */
    @JvmStatic
    suspend fun toHttpRequest(request: NetworkRequest): RequestBuilder {
        val builder = RequestBuilder()
        Urls.takeFrom(builder.url, request.url)
        val methodName: String = request.method
        builder.method = when (methodName) {
            RequestMethod.GET.value -> RequestMethod.GET
            RequestMethod.POST.value -> RequestMethod.POST
            RequestMethod.PUT.value -> RequestMethod.PUT
            RequestMethod.PATCH.value -> RequestMethod.PATCH
            RequestMethod.DELETE.value -> RequestMethod.DELETE
            RequestMethod.HEAD.value -> RequestMethod.HEAD
            RequestMethod.OPTIONS.value -> RequestMethod.OPTIONS
            RequestMethod.TRACE.value -> RequestMethod.TRACE
            RequestMethod.CONNECT.value -> RequestMethod.CONNECT
            else -> RequestMethod(methodName)
        }
        // Each header name is appended with its whole list of values; appendAll takes the list
        // first and the name second.
        for (entry in request.headers.values.entries) {
            val key = entry.key as String
            val value = entry.value as List<*>
            builder.headers.appendAll(value, key)
        }
        return builder
    }

    /**
     * Builds an HttpResponseResult from a RawResponse, holding the status code, the request and
     * response timestamps, a header map with lowercased names and a body wrapping the channel from
     * ResponseParser.readBody. The raw response is kept as the last field.
     */
    @JvmStatic
    suspend fun toHttpResponse(response: RawResponse): HttpResponseResult {
        val code = response.status().value
        val requestTime = response.requestTime().timestamp
        val responseTime = response.responseTime().timestamp
        val rawHeaders = response.headers()
        val lowered = LinkedHashMap<String, List<*>>()
        for (entry in rawHeaders.entries()) {
            val key = entry.key as String
            val value = entry.value as List<*>
            // Names are lowercased with Locale.ROOT, so the result does not depend on the device
            // locale. Two names that differ only by case land on one key: the later entry's values
            // replace the earlier ones, while the key keeps the position where it was first
            // inserted.
            val lowerKey = key.lowercase(Locale.ROOT)
            lowered[lowerKey] = CollectionUtils.toList(value)
        }
        val headers = HeadersHolder(MapUtils.toMap(lowered))
        // readBody must return a ByteReadChannel; any other type makes this cast throw.
        val channel = ResponseParser.readBody(response) as ByteReadChannel
        val body = KtorNetworkResponseBody(channel)
        return HttpResponseResult(code, requestTime, responseTime, headers, body, response)
    }

    /** Walks from [group] up through its parents and records one trace entry per group. */
    @JvmStatic
    fun collectGroupTrace(writer: SlotWriter, slotIndex: Int?, group: Int, parentGroup: Int?): List<*> {
        // childData is the value recorded with the first entry: the given slot index or, when that
        // is null, the slot offset computed below.
        var childData: Any? = slotIndex
        // A closed writer or one with no groups yields an empty list without creating a trace
        // collector.
        if (!writer.closed && writer.size() != 0) {
            val trace: TraceCollector = GroupTraceCollector(writer)
            var current = group
            var parent: Int
            // Without an explicit parent, the writer's current parent is used; if that is
            // negative, the parent is looked up from the group table.
            if (parentGroup != null) {
                parent = parentGroup
            } else {
                parent = writer.parent
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, current)
                }
            }
            if (slotIndex == null) {
                // The child offset is how far the writer's current slot lies past the start of
                // this group's data, plus any extra offset recorded for the group. Example:
                // currentSlot 14, data starting at 10 and a recorded offset of 2 give 6.
                val offset = writer.currentSlot - writer.dataIndex(writer.groups, writer.address(current))
                val offsets = writer.slotOffsets
                val groupOffset = offsets?.get(current) as GroupOffset?
                val extra = groupOffset?.offset ?: 0
                childData = offset + extra
            }
            // Each group takes five ints in groups, so address*5 is its first field. When that
            // index lies past the array, the walk starts from the parent instead, shifting current
            // and parent up one level.
            val address = writer.address(current) * 5
            val groups = writer.groups
            var key: Int
            if (address < groups.size) {
                key = writer.groupKey(current)
            } else {
                val grandParent = if (parent >= 0) writer.parentOf(groups, parent) else parent
                key = writer.groupKey(parent)
                current = parent
                parent = grandParent
            }
            // Each pass records one edge for current and then moves one level up. The group's
            // anchor becomes childData for the parent's entry, so each frame carries the position
            // of the child it came from. The loop ends after the entry for a group whose parent is
            // negative.
            while (current >= 0) {
                val currentAddress = writer.address(current)
                // The node is attached only when bit 0x20000000 is set in the group's second
                // field; other groups record Composer.Empty in its place.
                trace.addEdge(
                    key,
                    if ((writer.groups[currentAddress * 5 + 1] and 0x20000000) != 0) {
                        writer.node(current)
                    } else {
                        Composer.Empty
                    },
                    writer.groupObjectKey(current),
                    childData,
                )
                childData = writer.anchor(current)
                if (parent >= 0) {
                    val grandParent = writer.parentOf(writer.groups, parent)
                    key = writer.groupKey(parent)
                    current = parent
                    parent = grandParent
                } else {
                    current = parent
                }
            }
            return trace.frames
        }
        return EmptyList.INSTANCE
    }

    /**
     * Accepts only 0 to 255: the shift leaves zero exactly for that range, and because shr keeps
     * the sign, any negative value fails too. An accepted value above 127 wraps to a negative
     * byte, so 200 becomes -56, while 256 gives false to checkArgument.
     */
    @JvmStatic
    fun toUnsignedByte(value: Long): Byte {
        Checks.checkArgument(value, value shr 8 == 0L, "out of range: %s")
        return value.toInt().toByte()
    }

    /**
     * Merges additions into collection without duplicates, in insertion order. Empty additions
     * return collection unchanged, even when it is null, and a null collection returns the
     * additions collection itself. An existing LinkedHashSet is changed in place and returned, so
     * the caller's set is modified; any other collection is first copied into a new LinkedHashSet,
     * leaving the original as it was.
     */
    @JvmStatic
    fun addAllDistinct(collection: Collection<Any?>?, additions: Collection<Any?>): Collection<Any?>? {
        if (additions.isEmpty()) {
            return collection
        }
        if (collection == null) {
            return additions
        }
        if (collection is LinkedHashSet<*>) {
            (collection as LinkedHashSet<Any?>).addAll(additions)
            return collection
        }
        val merged = LinkedHashSet<Any?>(collection)
        merged.addAll(additions)
        return merged
    }

    /**
     * Joins the arrays in argument order into one new array. The first pass compares the running
     * total with Int.MAX_VALUE before each addition, so the sum cannot wrap around; the second
     * pass copies each array at the offset where the earlier ones end. Sizes 3 and 2, for example,
     * place the second array at offset 3 of a 5-byte result, and no arrays give an empty one.
     */
    @JvmStatic
    fun concat(vararg arrays: ByteArray): ByteArray? {
        var total = 0
        for (array in arrays) {
            if (total > Int.MAX_VALUE - array.size) {
                Errors.illegalArgument("exceeded size limit")
                return null
            }
            total += array.size
        }
        val result = ByteArray(total)
        var position = 0
        for (array in arrays) {
            System.arraycopy(array, 0, result, position, array.size)
            position += array.size
        }
        return result
    }

    /**
     * An empty holder maps to the shared ValueList.EMPTY rather than a new list, so every empty
     * input yields that same instance.
     */
    @JvmStatic
    fun toValueList(holder: ValueHolder): ValueList {
        if (holder.values.size == 0) {
            return ValueList.EMPTY
        }
        return ValueList(Objects.requireNonNull(holder.values))
    }

    /**
     * Creates a ViewModel through the class's no-argument constructor. A missing constructor, or
     * an InstantiationException or IllegalAccessException from newInstance, is reported through
     * RuntimeFailures.raise with its cause. A constructor that exists but is not public is
     * reported through StateFailures.raise instead. The created object must be a ViewModel for the
     * cast to succeed.
     */
    @JvmStatic
    fun createInstance(modelClass: Class<*>): ViewModel? {
        val declaredConstructor = try {
            modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            RuntimeFailures.raise(Messages.withClass(modelClass, "Cannot create an instance of "), e)
            return null
        }
        if (Modifier.isPublic(declaredConstructor.modifiers)) {
            try {
                return declaredConstructor.newInstance() as ViewModel
            } catch (e: InstantiationException) {
                RuntimeFailures.raise(Messages.withClass(modelClass, "Cannot create an instance of "), e)
                return null
            } catch (e: IllegalAccessException) {
                RuntimeFailures.raise(Messages.withClass(modelClass, "Cannot create an instance of "), e)
                return null
            }
        }
        StateFailures.raise(Messages.withClass(modelClass, "Cannot create an instance of "))
        return null
    }

    /**
     * A null kind maps to -1 and, like any case number without a branch, falls back to the
     * standard style.
     */
    @JvmStatic
    fun resolveTextStyle(kind: DisplayKind?): TextStyleSpec {
        // Case numbers come from the generated enum mapping table.
        return when (if (kind == null) -1 else WhenMappings.displayKinds[kind.ordinal]) {
            1 -> TextStyleSpecs.primary
            2 -> TextStyleSpecs.standard
            3 -> TextStyleSpecs.secondary
            4 -> TextStyleSpecs.tertiary
            5 -> TextStyleSpecs.quaternary
            6 -> TextStyleSpecs.quinary
            else -> TextStyleSpecs.standard
        }
    }

    /** Searches the groups in [start, end) and their children for the reference group (key 206) holding [context]. */
    @JvmStatic
    fun findPlaceholderIndex(
        reader: ComposeNode,
        context: SlotTable,
        start: Int,
        end: Int,
    ): Int? {
        val groups = reader.groups
        var index = start
        while (index < end) {
            // The fourth of the group's five ints is added to its index to give groupEnd, the
            // index where scanning resumes. A group at index 10 whose fourth int is 4, for
            // example, resumes the scan at 14.
            val groupEnd = groups[index * 5 + 3] + index
            // A match needs an object key, key 206, the reference key kind, a ComposeKeyHolder in
            // the first slot whose observer is a ComposeAnchor, and an anchor context equal to
            // context. A failed cast just moves on.
            if (reader.hasObjectKey(index) && reader.groupKey(index) == 206 &&
                reader.objectKey(groups, index) == KeyKind.reference
            ) {
                val holder = reader.groupGet(index, 0) as? ComposeKeyHolder
                val anchor = holder?.observer as? ComposeAnchor
                if (anchor != null && anchor.context.equals(context)) return index
            }
            // Children are searched only for groups that report a mark, and a hit there returns at
            // once, so the result is the first match in depth-first order; unmarked subtrees are
            // skipped whole.
            if (reader.hasMark(index)) {
                findPlaceholderIndex(reader, context, index + 1, groupEnd)?.let { return it }
            }
            index = groupEnd
        }
        return null
    }

    /**
     * Formats a metre count for display. Null gives an empty string. Below 1000 the value is shown
     * in metres, otherwise in whole kilometres using integer division: 999 gives 999 metres, 1000
     * gives 1 kilometre, and 1999 still gives 1. Negative values fall into the metres branch. Each
     * branch opens its own replace group with a distinct key and closes it before returning.
     */
    @JvmStatic
    fun formatDistance(meters: Long?, composer: Composer): String {
        if (meters == null) {
            composer.startReplaceGroup(61022073)
            composer.end(false)
            return ""
        }
        if (meters < 1000L) {
            composer.startReplaceGroup(1110347989)
            val unit = StringResources.stringResource(DistanceUnit.Metres, composer, 6)
            val text = "$meters $unit"
            composer.end(false)
            return text
        }
        composer.startReplaceGroup(1110350082)
        val text = "${meters / 1000} " + StringResources.stringResource(DistanceUnit.Kilometres, composer, 6)
        composer.end(false)
        return text
    }

    /**
     * Maps the four listed constants to their same-named counterparts; a null receiver or any
     * constant not listed maps to DECLARATION.
     */
    fun tq.c0_2?.toDescriptorKind(): vp.c_2 =
        when (this) {
            tq.c0_2.DECLARATION -> vp.c_2.DECLARATION
            tq.c0_2.FAKE_OVERRIDE -> vp.c_2.FAKE_OVERRIDE
            tq.c0_2.DELEGATION -> vp.c_2.DELEGATION
            tq.c0_2.SYNTHESIZED -> vp.c_2.SYNTHESIZED
            else -> vp.c_2.DECLARATION
        }

    /**
     * Wraps each Screen as a TreeNode labelled with its toString, with an empty child list and a
     * block that builds the matching screen. The when has no else branch, so it must cover every
     * subtype, and adding a Screen subtype needs a new branch here before the code compiles.
     */
    fun Screen.toTreeNode(): TreeNode =
        when (this) {
            is Screen.Login -> TreeNode(this, toString(), emptyList()) { LoginScreen() }
            is Screen.Main -> TreeNode(this, toString(), emptyList()) { MainScreen() }
            is Screen.Gates -> TreeNode(this, toString(), emptyList()) { GatesScreen() }
            is Screen.GateDetails -> TreeNode(this, toString(), emptyList()) { GateDetailsScreen() }
            is Screen.Cargo -> TreeNode(this, toString(), emptyList()) { CargoScreen() }
            is Screen.CargoPlan -> TreeNode(this, toString(), emptyList()) { CargoPlanScreen() }
            is Screen.CargoDetails -> TreeNode(this, toString(), emptyList()) { CargoDetailsScreen() }
            is Screen.Scanner -> TreeNode(this, toString(), emptyList()) { ScannerScreen() }
            is Screen.Warehouse -> TreeNode(this, toString(), emptyList()) { WarehouseScreen() }
            is Screen.Shipments -> TreeNode(this, toString(), emptyList()) { ShipmentsScreen() }
            is Screen.ShipmentDetails -> TreeNode(this, toString(), emptyList()) { ShipmentDetailsScreen() }
            is Screen.Delivery -> TreeNode(this, toString(), emptyList()) { DeliveryScreen() }
            is Screen.DeliveryDetails -> TreeNode(this, toString(), emptyList()) { DeliveryDetailsScreen() }
            is Screen.History -> TreeNode(this, toString(), emptyList()) { HistoryScreen() }
            is Screen.Settings -> TreeNode(this, toString(), emptyList()) { SettingsScreen() }
            is Screen.Profile -> TreeNode(this, toString(), emptyList()) { ProfileScreen() }
            is Screen.Search -> TreeNode(this, toString(), emptyList()) { SearchScreen() }
            is Screen.Documents -> TreeNode(this, toString(), emptyList()) { DocumentsScreen() }
            is Screen.Photos -> TreeNode(this, toString(), emptyList()) { PhotosScreen() }
            is Screen.Notifications -> TreeNode(this, toString(), emptyList()) { NotificationsScreen() }
            is Screen.About -> TreeNode(this, toString(), emptyList()) { AboutScreen() }
            is Screen.Help -> TreeNode(this, toString(), emptyList()) { HelpScreen() }
            is Screen.Splash -> TreeNode(this, toString(), emptyList()) { SplashScreen() }
        }

    /**
     * Returns a display name for a gate. Null or blank input gives an empty string. Input already
     * containing the fixed literal or the localized gate word, both compared in lowercase, is
     * returned unchanged; anything else, such as a bare number, goes through the GateNumber
     * format.
     */
    @Composable
    fun String?.normalizeGateName(): String {
        val gateWord = StringKey.Gate.asResourceValue().lowercase()
        return when {
            this.isNullOrBlank() -> ""
            this.lowercase().contains("ворота") -> this
            this.lowercase().contains(gateWord) -> this
            else -> FormatKey.GateNumber.asFormattedValue(this)
        }
    }

    /**
     * Returns null unless b is false and the value from c() starts with start, is longer than it,
     * and continues with a character outside 'a'..'z'. With start "is", for example, "isOpen"
     * passes, while "island" and "is" return null. A non-null resourceNameFallback then wins,
     * giving e of the fallback followed by the remainder. With includeId false, the receiver
     * itself is returned.
     */
    fun yq.f_2.stripPrefixName(
        start: String,
        includeId: Boolean = true,
        resourceNameFallback: String? = null
    ): yq.f_2? {
        if (!this.b) {
            val value = c()
            if (value.startsWith(start) && value.length != start.length) {
                val nextChar = value[start.length]
                if (nextChar !in 'a'..'z') {
                    if (resourceNameFallback != null) {
                        return yq.f_2.e(resourceNameFallback + value.removePrefix(start))
                    }
                    if (!includeId) {
                        return this
                    }
                    var rest = value.removePrefix(start)
                    // The remainder is changed only when G accepts index 0. When G also accepts
                    // index 1, the run rewrite below applies; otherwise only an ASCII uppercase
                    // first character is lowercased.
                    if (rest.isNotEmpty() && ic.i_2.G(0, rest)) {
                        if (rest.length != 1 && ic.i_2.G(1, rest)) {
                            // Lowercase the leading run of capitals, keeping the last one when a lowercase letter follows
                            val firstNotUpper = rest.indices.firstOrNull { !ic.i_2.G(it, rest) }
                            rest = if (firstNotUpper != null) {
                                // firstNotUpper is at least 2 here, since indexes 0 and 1 both
                                // passed G, so end is at least 1 and the character just before
                                // firstNotUpper is kept as it was.
                                val end = firstNotUpper - 1
                                ic.i_2.T(rest.substring(0, end)) + rest.substring(end)
                            } else {
                                ic.i_2.T(rest)
                            }
                        } else {
                            val first = rest[0]
                            if (first in 'A'..'Z') {
                                rest = first.lowercaseChar() + rest.substring(1)
                            }
                        }
                    }
                    // e is applied to the adjusted remainder only when f accepts it; otherwise the
                    // method falls through to null.
                    if (yq.f_2.f(rest)) {
                        return yq.f_2.e(rest)
                    }
                }
            }
        }
        return null
    }

    /**
     * Keeps one GateParams per composition position and builds a new one only when any of the four
     * callbacks is not equal to its value from the previous run. Callers passing lambdas that
     * differ on each run therefore get a new instance each time.
     */
    @Composable
    fun rememberGateParams(
        warehouse: (String) -> Unit,
        gate: ((String) -> Unit)? = null,
        code: (() -> Unit)? = null,
        forwardItemKeysPriceDoneCodeMinusSaleItemInfo: ((String) -> Unit)? = null
    ): GateParams = remember(
        warehouse,
        gate,
        code,
        forwardItemKeysPriceDoneCodeMinusSaleItemInfo
    ) {
        GateParams(
            warehouse,
            gate,
            code,
            forwardItemKeysPriceDoneCodeMinusSaleItemInfo
        )
    }
}
