/*
 * Gathers stateless helpers and Jetpack Compose screens behind one class, whose kind picks which
 * Play services API client buildClient constructs. The plain helpers check and format values,
 * parse content types, compare grid neighbours, mask bytes, synthesize typefaces and build
 * accessibility, method-signature and invoke-descriptor data. A few of them call each other:
 * formatApproxMoney wraps formatMoney, pollUntilReady uses isUnsetOrZero, and applyItemInfo uses
 * isHorizontal. The composables from WebContent to VatSelector share one protocol: open a restart
 * group, merge the caller's changed bits with the composer's own comparisons into a dirty mask,
 * and skip when every slot reads unchanged. Otherwise they read remembered slots in a fixed order,
 * rebuild a cached lambda only when its inputs changed, and register a restart block. WebContent
 * drives WebViewInner and WebContentFrame, and ProvideState relies on rememberContentHolder.
 */
package helpers

import accessibility.NodeInfo
import accessinfo.ItemInfos
import actiondata.ActionRecord
import actions.Action
import app.label.ActionType
import actions.CodePayload
import actions.LinkPayload
import actions.NoPayload
import actions.UndefinedPayload
import amounts.Amount
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import animation.Reveal
import annotations.AnnotationSets
import arrows.ExpandArrow
import async.Delays
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.Scope
import balance.Client
import bindings.WebViewBinder
import android.database.Cursor
import callbacks.Invoker
import colors.Palette
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.j5_2
import common.Base
import app.connectivity.ApiCompat
import currencies.Currencies
import android.os.Parcel
import app.cart.model.VerificationStatus
import descriptors.CallableKind
import descriptors.Modality
import descriptors.SourceElements
import descriptors.TypeParameter
import descriptors.Visibilities
import di.DiScope
import diagnostics.Checks
import dialogbody.DialogBody
import dialogs.Dialogs
import drawing.Clips
import effects.HolderDisposer
import failures.AppException
import faults.Faults
import flags.BinaryFlag
import fonts.FontSpec
import fonts.Weight
import kotlinx.datetime.LocalDate.Formats
import functions.FunctionClass
import functions.InvokeDescriptor
import geometry.PackedPoint
import androidx.compose.ui.geometry.Rect
import gmsapi.ApiClient
import gmsapi.ApiFailure
import app.play.connection.ConnectionCallbacks
import gmsapi.ConnectionFailureListener
import gmsapi.NoOptions
import gmsapi.ResolvableFailure
import gmscallbacks.CallbackAdapter
import gmsinternal.ClientSettings
import gmsmodule.ModuleClient
import gmsservice.ServiceClient
import gmsservice.TelemetryOptions
import graphics.Shapes
import grid.CellGrid
import grid.Neighbours
import groups.GroupEnds
import headers.HeaderParser
import holders.ContentHolder
import icons.Glyphs
import images.ImageStore
import imagetypes.ImageFolder
import impl.ValueParameter
import indication.Indications
import injection.Injection
import interop.ViewHosts
import kinds.DelegatedKind
import kinds.InheritedKind
import kinds.SyntheticKind
import labels.Label
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicies
import layout.BoxScopeImpl
import layout.ColumnPolicies
import layout.LayoutOps
import layout.Sizing
import loading.UrlLoader
import measure.Scales
import members.MemberScope
import mime.HeaderValue
import androidx.compose.foundation.content.MediaType
import app.zentador.Currency
import names.Identifier
import androidx.compose.ui.node.ComposeUiNode as NodeSetters
import pickeractions.OpenPicker
import pickeractions.SelectValue
import pickerdata.PickerSource
import pickerenv.PickerApplier
import pickerenv.PickerCallbacks
import pickerstate.PickerModel
import plurals.CountPlurals
import pointer.PointerChange
import pointer.PointerChanges
import androidx.compose.ui.input.pointer.PointerEvent
import pointer.PointerPass
import pointer.PointerScope
import providers.ProviderRestart
import providers.SelectWithoutVat
import providers.VatOptions
import rates.VatRate
import resources.Strings
import ru.wb.quatalio.R
import runtime.ComposeOps
import runtime.Marker
import runtime.Markers
import runtime.MutableCell
import androidx.compose.runtime.MutableState as MutableValue
import runtime.ProvidableLocal
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Updater
import saveable.Saveables
import scopes.PickerRestart
import scopes.RowRestart
import scopes.VatSelectorRestart
import androidx.compose.ui.semantics.CollectionInfo
import semantics.Keys
import semantics.Node
import shadows.Shadows
import shapes.Corners
import sheets.DialogRestart
import sheets.ToggleExpanded
import signatures.TypeNames
import signin.SignInOptions
import signinclient.SignInClient
import strings.CommonStrings
import strings.FormatStrings
import subtitles.TransportSubtitle
import support.Shared
import systembars.BarColorEffect
import targets.PickerTarget
import telemetry.TelemetryClient
import tasks.TaskSource
import app.platform.Dimens
import app.platform.ThemeSetup
import transport.TransportInfo
import transportactions.TransportActions
import transportui.TransportClick
import typography.TypeScale
import types.Variance
import ui.Aligns
import ui.EmptyMod
import ui.Materializer
import ui.Mod
import unnamed.ContentLambda
import v4.AndroidLocals
import validation.ErrorDetails
import validation.ErrorResult
import validation.FlaggedValue
import vatstrings.VatStrings
import vatui.ExpandedState
import vatui.WithoutVatLabel
import viewutil.ViewReleaser
import webhost.WebHost
import webpage.WebState
import webrequests.WebRequest
import webrequests.WebRequestState
import webui.NavigatorCallback
import webui.WebController
import webui.WebPageRestart
import webui.WebViewRestart
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max

/**
 * kind is read only by buildClient: 0, 1, 3 and 4 build clients, 2 throws, and any other value
 * ends in UnsupportedOperationException.
 */
class UiHelpers(@JvmField val kind: Int) {

    /** Creates the API client for the configured [kind]. */
    fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks?,
        failureListener: ConnectionFailureListener?,
    ): ApiClient {
        // The outer when handles the sign-in and cast-error kinds, and its else branch switches
        // again for the three ServiceClient kinds, so a kind outside 0 to 4 reaches the inner else
        // and throws.
        when (kind) {
            1 -> {
                // The cast only checks the type: a non-null value of another type throws
                // ClassCastException, and the options are not passed to the client.
                options as SignInOptions?
                val sessionId = settings.sessionId as Int?
                val bundle = Bundle()
                // The requested account is stored as null, and every extra except the session id
                // is a constant.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null)
                // The session id key is written only when settings supplies one, so a null id
                // leaves the key absent instead of storing a default.
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)
                }
                // The remaining extras switch off offline access, ID tokens, forced refresh and
                // token waiting, leave server client id, hosted domain and log session id null,
                // and switch prompt mode for auth codes on.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)
                // This is the only branch that passes the raw callbacks and failure listener
                // through without casting them.
                return SignInClient(context, looper, settings, bundle, callbacks, failureListener)
            }
            // Kind 2 always fails, throwing whatever Shared.castError builds from the options.
            2 -> throw Shared.castError(options)
            else -> {
                // For kinds 0, 3 and 4 both listeners must be CallbackAdapter instances or null,
                // otherwise these casts throw ClassCastException before any client is built.
                val connected = callbacks as CallbackAdapter?
                val failed = failureListener as CallbackAdapter?
                val client: ServiceClient
                when (kind) {
                    0 -> {
                        // Options must be NoOptions or null; the value is checked but not used.
                        options as NoOptions?
                        client = DefaultServiceClient(context, looper, settings, connected, failed)
                    }
                    3 -> {
                        // Only the telemetry kind forwards its options to the client it builds.
                        val telemetryOptions = options as TelemetryOptions?
                        client = TelemetryClient(context, looper, settings, telemetryOptions, connected, failed)
                    }
                    // Kind 4 passes the fixed value 300 to ModuleClient together with the settings
                    // and adapters.
                    4 -> {
                        options as NoOptions?
                        client = ModuleClient(context, looper, 300, settings, connected, failed)
                    }
                    else -> throw UnsupportedOperationException("buildClient must be implemented")
                }
                // Each successful call returns a newly constructed client; nothing is cached
                // between calls.
                return client
            }
        }
    }

    companion object {

        /** Returns the view's parent, falling back to a disjoint parent stored as a tag. */
        @JvmStatic
        fun findParent(view: View): ViewParent? {
            val parent = view.parent
            // A view in a normal hierarchy is answered from view.parent; the tag is consulted only
            // when that is null.
            if (parent != null) {
                return parent
            }
            // The tag under R.id.view_tree_disjoint_parent lets a view name a parent outside the
            // normal tree; a tag that is not a ViewParent is ignored and null is returned.
            val tag = view.getTag(R.id.view_tree_disjoint_parent)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

        /**
         * Maps the two-valued flag to "0" or "1" and keeps null as null, so callers can leave the
         * value out.
         */
        @JvmStatic
        fun toBinaryCode(flag: BinaryFlag?): String? = when (flag) {
            null -> null
            BinaryFlag.OFF -> "0"
            BinaryFlag.ON -> "1"
        }

        @JvmStatic
        fun containsFlaggedValue(result: ErrorResult?): Boolean {
            // A null result or null errors map gives false; otherwise the answer is true as soon
            // as any entry's value is a FlaggedValue.
            val errors = result?.errors ?: return false
            return errors.any { it.value is FlaggedValue }
        }

        @JvmStatic
        fun isNotVerified(status: VerificationStatus): Boolean = when (status) {
            // UNVERIFIED, MISSING and DENIED count as not verified; every other status returns
            // false.
            VerificationStatus.UNVERIFIED,
            VerificationStatus.MISSING,
            VerificationStatus.DENIED -> true
            else -> false
        }

        /**
         * -1 is the sentinel for an unset Long; every other value, 0 included, counts as set here.
         */
        @JvmStatic
        fun isUnset(value: Long?): Boolean = value == null || value == -1L

        /**
         * pollUntilReady uses this, so both -1 and 0 mean the amount is not ready yet.
         */
        @JvmStatic
        fun isUnsetOrZero(value: Long?): Boolean = isUnset(value) || value == 0L

        /** Label for a parcel's position among the parcels of the same group. */
        @JvmStatic
        fun buildBoxesLabel(parcel: Parcel, previous: List<Parcel>, current: List<Parcel>): Label? {
            // A parcel without a group code gets no label.
            val group = parcel.groupCode ?: return null
            // Position is one-based and counts only earlier parcels of the same group: two
            // matching parcels in previous make this parcel number 3.
            val position = previous.count { it.groupCode == group } + 1
            // The total is counted in current, so this parcel adds to it only if it is in that
            // list; otherwise total can be 0 and the plural branch is taken.
            val total = current.count { it.groupCode == group }
            // A group holding exactly one parcel shows only its group code, without numbering.
            if (total == 1) {
                return FormatStrings.Custom.format(group)
            }
            // The plural form is chosen by total and receives group, position and total as
            // strings: group A, position 3, total 4 gives arguments A, 3, 4 with quantity 4.
            return CountPlurals.BoxesCount.quantity(arrayOf(group, position.toString(), total.toString()), total)
        }

        /** Compares the cell at (x, y) with each of its eight neighbours. */
        @JvmStatic
        fun sameNeighbours(grid: CellGrid, x: Int, y: Int): Neighbours {
            // Neighbour coordinates are not clamped; positions off the grid are left to
            // isSameCell, which reports them as different.
            val right = x + 1
            val bottom = y + 1
            val left = x - 1
            val top = y - 1
            // Arguments go in the order top-left, top-right, left, top, right, bottom-left,
            // bottom, bottom-right, so reordering Neighbours' parameters would mismatch them.
            return Neighbours(
                isSameCell(grid, x, y, left, top), isSameCell(grid, x, y, right, top), isSameCell(grid, x, y, left, y),
                isSameCell(grid, x, y, x, top), isSameCell(grid, x, y, right, y), isSameCell(grid, x, y, left, bottom),
                isSameCell(grid, x, y, x, bottom), isSameCell(grid, x, y, right, bottom),
            )
        }

        /** Cells outside the grid count as different. */
        @JvmStatic
        fun isSameCell(grid: CellGrid, x: Int, y: Int, otherX: Int, otherY: Int): Boolean =
            runCatching { grid.cellAt(otherX, otherY) == grid.cellAt(x, y) }.getOrDefault(false)

        /**
         * The inverse of isUnset: null becomes the -1 sentinel.
         */
        @JvmStatic
        fun orMinusOne(value: Long?): Long = value ?: -1L

        /**
         * Null becomes 0; unlike Long values there is no separate sentinel for a missing Int.
         */
        @JvmStatic
        fun orZero(value: Int?): Int = value ?: 0

        /**
         * Parses a Content-Type style string: blank input means any type, and malformed input
         * throws AppException carrying the original string.
         */
        @JvmStatic
        fun parseContentType(value: String): MediaType {
            if (value.isBlank()) {
                return MediaType.ANY
            }
            // Only the last header value is used when the string holds several, and its parameters
            // go into the result as they are; an empty parse result makes last() throw
            // NoSuchElementException.
            val header = HeaderParser.parse(value).last() as HeaderValue
            val content = header.value
            val params = header.params
            val slash = content.indexOf('/')
            // Without a slash only a bare "*" is accepted, as any type; "text" on its own throws.
            if (slash == -1) {
                if (content.trim() != "*") {
                    throw AppException(value)
                }
                return MediaType.ANY
            }
            // Type and subtype are trimmed, so "text / html" parses like "text/html", while inner
            // spaces such as "te xt/html" are rejected below.
            val type = content.substring(0, slash).trim()
            if (type.length == 0) {
                throw AppException(value)
            }
            val subtype = content.substring(slash + 1).trim()
            if (type.contains(' ') || subtype.contains(' ')) {
                throw AppException(value)
            }
            // An empty subtype as in "text/" or a second slash as in "a/b/c" is rejected;
            // "text/html; charset=utf-8" yields type text, subtype html and the header's
            // parameters.
            if (subtype.length == 0 || subtype.contains('/')) {
                throw AppException(value)
            }
            return MediaType(type, params, subtype)
        }

        /** Adds an empty animator spanning the longest animation so the set lasts that long. */
        @JvmStatic
        fun playTogetherWithTotalDuration(set: AnimatorSet, animators: ArrayList<Animator>) {
            // The caller's list is changed: the filler is inserted at index 0 before the whole
            // list is handed to playTogether.
            val size = animators.size
            var total = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                // Each animator ends at its start delay plus its duration, and the largest end
                // sets the total: (duration 300, delay 100) and (500, 0) give max(400, 500) = 500.
                total = max(total, animator.duration + startDelay)
            }
            // Animating 0 to 0 changes nothing visible; the filler only stretches the set to the
            // total. An empty list gives a filler of duration 0.
            val filler: Animator = ValueAnimator.ofInt(0, 0)
            filler.duration = total
            animators.add(0, filler)
            set.playTogether(animators)
        }

        /** Sets collection item info for a selectable node inside a collection. */
        @JvmStatic
        fun applyItemInfo(node: Node, info: NodeInfo) {
            // Only nodes without existing item info are processed; a node that already has
            // ITEM_INFO goes to Checks.fail() instead of being overwritten.
            if (node.config().entries.get(Keys.ITEM_INFO) == null) {
                val parent = node.parent()
                if (parent != null) {
                    // Item info is set only when the parent is marked as a collection and its
                    // collection info, if any, has non-negative row and column counts.
                    if (parent.config().entries.get(Keys.COLLECTION) != null) {
                        val collectionInfo = parent.config().entries.get(Keys.COLLECTION_INFO) as CollectionInfo?
                        if (collectionInfo == null || collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0) {
                            // Only nodes carrying a SELECTED entry get item info, and the index
                            // counts selectable siblings only.
                            if (node.config().entries.contains(Keys.SELECTED)) {
                                val selectable = ArrayList<Node>()
                                val children = Node.childrenOf(4, parent)
                                var index = 0
                                for (i in 0 until children.size) {
                                    val child = children[i] as Node
                                    if (child.config().entries.contains(Keys.SELECTED)) {
                                        selectable.add(child)
                                        // A sibling raises the index only if it is selectable and
                                        // placed strictly earlier: with place orders 0, 1 and 2
                                        // and this node at 2, the index is 2.
                                        if (child.layout.placeOrder() < node.layout.placeOrder()) {
                                            index++
                                        }
                                    }
                                }
                                if (!selectable.isEmpty()) {
                                    // Orientation comes from how the selectable siblings spread
                                    // out: horizontal puts the index in the column, vertical in
                                    // the row, each with span 1.
                                    val horizontal = isHorizontal(selectable)
                                    // Index 2 in a horizontal group gives row 0, column 2; in a
                                    // vertical group it gives row 2, column 0.
                                    val row = if (horizontal) 0 else index
                                    val column = if (horizontal) index else 0
                                    val selected = node.config().entries.get(Keys.SELECTED)
                                    // A SELECTED entry whose value is null is reported as not
                                    // selected.
                                    info.setItemInfo(ItemInfos.obtain((selected ?: false) as Boolean, row, 1, column, 1))
                                }
                            }
                        }
                    }
                }
                // Every path that reaches here, including all the skipped cases above, returns
                // without touching info.
                return
            }
            Checks.fail()
        }

        @JvmStatic
        fun setResultOrFailure(status: Status, result: Any?, source: TaskSource) {
            // A value of a at or below zero completes the task source with the result; otherwise
            // the result is not used.
            if (status.a <= 0) {
                source.setResult(result)
                return
            }
            // Whether c is set picks the failure type, ResolvableFailure when it is and ApiFailure
            // when it is null; the failure goes to the source's task, not through setResult.
            val failure = if (status.c != null) ResolvableFailure(status) else ApiFailure(status)
            source.task.setFailure(failure)
        }

        /** Applies fake bold/italic when the loaded font lacks the requested weight or style. */
        @JvmStatic
        fun synthesizeTypeface(flags: Int, typeface: Any?, font: FontSpec, weight: Weight, style: Int): Any? {
            // A value that is not a Typeface is returned unchanged, so other font representations
            // pass straight through.
            if (typeface !is Typeface) {
                return typeface
            }
            // Bit 1 of flags allows weight synthesis, which happens only when a weight at or above
            // BOLD_THRESHOLD is requested from a font whose own weight is below it; a request
            // under the threshold never triggers it.
            val synthesizeWeight = (flags and 1) != 0 && font.weight() != weight &&
                weight.compareTo(Weight.BOLD_THRESHOLD) >= 0 && font.weight().value < Weight.BOLD_THRESHOLD.value
            // Bit 2 allows style synthesis whenever the requested style differs from the font's
            // style; style 1 is treated as italic below.
            val synthesizeStyle = (flags and 2) != 0 && style != font.style()
            // When neither synthesis applies, the original typeface is returned without creating a
            // new one.
            if (!synthesizeStyle && !synthesizeWeight) {
                return typeface
            }
            // Below API 28 Typeface.create takes only a style constant, so weight synthesis can
            // only produce plain bold.
            if (Build.VERSION.SDK_INT < 28) {
                // Italic is asked for only when style synthesis is on and style 1 was requested;
                // any other requested style maps to NORMAL or BOLD.
                val italic = synthesizeStyle && style == 1
                // Flags 3 with weight due and style 1 requested gives BOLD_ITALIC; weight alone
                // gives BOLD, italic alone ITALIC.
                val target = when {
                    italic && synthesizeWeight -> Typeface.BOLD_ITALIC
                    synthesizeWeight -> Typeface.BOLD
                    italic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                }
                return Typeface.create(typeface, target)
            }
            // From API 28 the exact weight is passed: the requested one when synthesising weight,
            // else the font's own; italic follows the same rule for style.
            val finalWeight = if (synthesizeWeight) weight.value else font.weight().value
            val italic = if (synthesizeStyle) style == 1 else font.style() == 1
            return ApiCompat.createTypeface(typeface, finalWeight, italic)
        }

        @JvmStatic
        fun toAction(record: ActionRecord): Action {
            val id = record.id
            // Each action type maps to one payload; missing code or link fields become empty
            // strings, so a LINK record without data still yields LinkPayload("", "", "").
            val payload = when (record.type) {
                ActionType.NONE -> NoPayload
                ActionType.CODE -> CodePayload(record.code ?: "")
                ActionType.LINK -> LinkPayload(record.linkUrl ?: "", record.linkTitle ?: "", record.linkText ?: "")
                // The when has no else branch, so as an expression it must stay exhaustive over
                // ActionType, and a new type needs its own case here.
                ActionType.UNDEFINED -> UndefinedPayload
            }
            return Action(id, payload)
        }

        /** XORs every byte reachable from the cursor with the repeating key. */
        @JvmStatic
        fun toggleMask(cursor: Cursor, key: ByteArray) {
            // keyIndex lives outside the loop, so the key keeps cycling across segments instead of
            // restarting at each one.
            val keyLength = key.size
            var keyIndex = 0
            do {
                // Each pass works on the current segment, data from start up to end; a segment
                // with null data is skipped without advancing the key.
                val data = cursor.data
                var i = cursor.start
                val end = cursor.end
                if (data != null) {
                    while (i < end) {
                        // The modulo runs before each use so the index wraps; an empty key divides
                        // by zero and throws ArithmeticException as soon as any byte is visited.
                        keyIndex %= keyLength
                        // XOR with the same key and alignment undoes itself, so running this twice
                        // over the same bytes restores them.
                        data[i] = (data[i].toInt() xor key[keyIndex].toInt()).toByte()
                        i++
                        keyIndex++
                    }
                }
                // Throws IllegalStateException "no more bytes" when the offset equals the buffer
                // size; a null buffer throws NullPointerException.
                check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
                // The next seek starts at 0 when offset is -1, otherwise just past the current
                // segment, and the loop ends once seek returns -1.
                val offset = cursor.offset
            } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
        }

        @JvmStatic
        fun WebContent(state: WebState, composer: UiComposer, changed: Int) {
            // Each composable here opens a restart group with a fixed key and must close it with
            // endRestartGroup on every path it returns through.
            composer.startRestartGroup(-537531190)
            // The mask gives each parameter a three-bit slot starting at bit 1: 4 marks it
            // changed, 2 unchanged, and bits the caller already set are kept by the or.
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
            // (dirty and 3) == 2 means state reads unchanged and bit 0, which forces a run, is
            // clear; only then may the body be skipped.
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val host: WebHost = state.host
                // The request is read through ComposeOps.collectState and must be a
                // WebRequestState, otherwise the cast throws ClassCastException.
                val request = ComposeOps.collectState((host.source as androidx.room.y_2).a, composer).value as WebRequestState
                composer.startReplaceGroup(-46896667)
                // Only a WebRequest shows a web view, but the replace group opens either way, so
                // the group structure matches for every request state.
                if (request is WebRequest) {
                    // Remembered slots are read in order, the scope, then the start callback, then
                    // the error callback, because each rememberedValue call consumes the next
                    // slot; reordering them would mix up the cached values.
                    var remembered = composer.rememberedValue()
                    // Markers.EMPTY marks a slot never written, that is the first composition, so
                    // the scope is created once and kept for the life of this group.
                    if (remembered === Markers.EMPTY) {
                        remembered = ComposeOps.rememberScope(composer)
                        composer.updateRememberedValue(remembered)
                    }
                    val scope = remembered as Scope
                    composer.startReplaceGroup(-46892052)
                    // The start callback is rebuilt when the host or scope instance changes;
                    // otherwise the same lambda is reused and WebViewInner sees onStart as
                    // unchanged.
                    val startChanged = composer.changedInstance(host) or composer.changedInstance(scope)
                    var start = composer.rememberedValue()
                    if (startChanged || start === Markers.EMPTY) {
                        // The two NavigatorCallback instances differ only in their last argument:
                        // the one built with 0 becomes onStart, the one with 1 onError.
                        start = NavigatorCallback(host, scope, 0)
                        composer.updateRememberedValue(start)
                    }
                    val onStart = start as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-46880873)
                    val errorChanged = composer.changedInstance(host) or composer.changedInstance(scope)
                    var error = composer.rememberedValue()
                    if (errorChanged || error === Markers.EMPTY) {
                        error = NavigatorCallback(host, scope, 1)
                        composer.updateRememberedValue(error)
                    }
                    val onError = error as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // Passing 0 as changed leaves every slot open, so WebViewInner compares its
                    // arguments itself.
                    WebViewInner(request, onStart, onError, composer, 0)
                }
                composer.endReplaceGroup()
                // The frame runs for every request state, and dirty and 0xe forwards only the bits
                // of state's slot.
                WebContentFrame(state, composer, dirty and 0xe)
            }
            // The restart block re-runs just this function with the same state and the original
            // changed bits; WebContentFrame uses the same class with 0 as last argument.
            composer.endRestartGroup()?.block = WebPageRestart(state, changed, 1)
        }

        @JvmStatic
        fun WebViewInner(
            request: WebRequest,
            onStart: (Any?) -> Unit,
            onError: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-680173393)
            // Slots: request in bits 1 to 3 (4 or 2), onStart in 4 to 6 (32 or 16), onError in 7
            // to 9 (256 or 128); the request is compared by equality, the lambdas by instance.
            val base = changed or (if (composer.changed(request)) 4 else 2) or
                (if (composer.changedInstance(onStart)) 32 else 16)
            val dirty = (if (composer.changedInstance(onError)) 256 else 128) or base
            // 0x93 picks bit 0 plus the low bit of each slot, and 146 means all three slots read
            // unchanged with nothing forcing a run.
            if ((dirty and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(AndroidLocals.CONTEXT) as Context
                composer.startReplaceGroup(-886634403)
                val requestBits = dirty and 0xe
                var created = composer.rememberedValue()
                // A WebView is created on the first composition and whenever the request slot
                // reads changed (4), so a different request gets a fresh view.
                if (requestBits == 4 || created === Markers.EMPTY) {
                    // A failing constructor is reported through onError and null is remembered, so
                    // creation is not retried until the request changes.
                    created = try {
                        WebView(context)
                    } catch (e: Exception) {
                        onError(AppException("Could not create webview. ${e.message}", e))
                        null
                    }
                    composer.updateRememberedValue(created)
                }
                val webView = created as WebView?
                composer.endReplaceGroup()
                // Without a view the function returns early, still closing its restart group and
                // registering WebViewRestart with last argument 0, where the normal exit uses 1.
                if (webView == null) {
                    composer.endRestartGroup()?.block = WebViewRestart(request, onStart, onError, changed, 0)
                    return
                }
                composer.startReplaceGroup(-886625158)
                // The binder is rebuilt when the view instance, the request (4), onStart (32) or
                // onError (256) changed, so it captures the current callbacks.
                val bindChanged = composer.changedInstance(webView) or (requestBits == 4) or
                    ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var bind = composer.rememberedValue()
                if (bindChanged || bind === Markers.EMPTY) {
                    val binder = WebViewBinder(webView, request, onStart, onError, 10)
                    composer.updateRememberedValue(binder)
                    bind = binder
                }
                val factory = bind as Function1<Any?, Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-886615567)
                // The release callback depends on no argument, so it is created once and reused
                // for the whole life of this group.
                var release = composer.rememberedValue()
                if (release === Markers.EMPTY) {
                    release = ViewReleaser(5)
                    composer.updateRememberedValue(release)
                }
                val onRelease = release as Function1<Any?, Any?>
                composer.endReplaceGroup()
                // ViewHosts.host gets the binder as view factory and ViewReleaser as release
                // callback; the trailing numbers are its own changed and default masks.
                ViewHosts.host(factory, EmptyMod.INSTANCE, null, onRelease, null, composer, 3072, 20)
                val url = request.url
                composer.startReplaceGroup(-886602930)
                // The loader depends only on the view and the request, so new callbacks alone do
                // not rebuild it.
                val loadChanged = composer.changedInstance(webView) or (requestBits == 4)
                var load = composer.rememberedValue()
                if (loadChanged || load === Markers.EMPTY) {
                    load = UrlLoader(webView, request, null, 18)
                    composer.updateRememberedValue(load)
                }
                val loader = load as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // The effect is given the view and the URL along with the loader, so a new view or
                // URL brings a new run.
                ComposeOps.launchKeyedEffect(webView, url, loader, composer)
            }
            composer.endRestartGroup()?.block = WebViewRestart(request, onStart, onError, changed, 1)
        }

        @JvmStatic
        fun AlertSheet(
            changed: Int,
            composer: UiComposer,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            enabled: Boolean,
        ) {
            composer.startRestartGroup(505348241)
            // onConfirm takes slot bits 1 to 3, onDismiss 4 to 6 and enabled 7 to 9; the callbacks
            // compare by instance, enabled by value.
            val dirty = (if (composer.changedInstance(onConfirm)) 4 else 2) or changed or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or (if (composer.changedBool(enabled)) 256 else 128)
            // The body runs when bit 0 forces it or any slot fails to read unchanged; otherwise
            // the group is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var close = composer.rememberedValue()
                // The close action is rebuilt only when onDismiss's slot reads changed (32), so it
                // always calls the latest dismiss callback.
                if ((dirty and 0x70) == 32 || close === Markers.EMPTY) {
                    close = Invoker(24, onDismiss)
                    composer.updateRememberedValue(close)
                }
                // Dialogs.show gets the remembered close action and a content lambda holding
                // onDismiss, onConfirm and enabled.
                Dialogs.show(
                    true,
                    close as () -> Unit,
                    ComposableLambdas.of(320511527, true, DialogBody(onDismiss, onConfirm, enabled, 7), composer),
                    composer,
                    390,
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = DialogRestart(onConfirm, onDismiss, enabled, changed)
        }

        @JvmStatic
        fun TransportRow(
            modifier: Mod,
            info: TransportInfo,
            actions: TransportActions,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(2030884597)
            // Each slot is compared only when the caller left it at 0; bits the caller already
            // supplied in changed are taken as they are.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(info)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(actions)) 256 else 128)
            }
            // The body runs when forced or when any of modifier, info and actions does not read
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var click = composer.rememberedValue()
                // The click handler depends only on actions and is rebuilt when its slot reads
                // changed (256).
                if ((dirty and 0x380) == 256 || click === Markers.EMPTY) {
                    click = TransportClick(actions, 3)
                    composer.updateRememberedValue(click)
                }
                // The row takes the resolved MyTransport string as title and a subtitle lambda
                // built from info; only the modifier's slot bits are forwarded.
                ListRows.row(
                    modifier, click as () -> Unit, null, false, Strings.resolve(CommonStrings.MyTransport, composer, 6),
                    null, null, false, null, null, 0.0f, false, 0.0f, false, null, false, false, 0.0f,
                    ComposableLambdas.of(622647332, true, TransportSubtitle(18, info), composer),
                    composer, dirty and 0xe, 100663296, 262124,
                )
            } else {
                composer.skipToGroupEnd()
            }
            // RowRestart gets the original changed bits rather than dirty, so a restart derives
            // the comparisons again.
            composer.endRestartGroup()?.block = RowRestart(changed, 20, modifier, info, actions)
        }

        @JvmStatic
        fun PickerField(
            title: String,
            value: String,
            model: PickerModel,
            source: PickerSource,
            callbacks: PickerCallbacks,
            onValue: ((Any?) -> Unit)?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1206993907)
            // Slots: title bits 1 to 3, value 4 to 6, model 7 to 9, source 10 to 12, callbacks 19
            // to 21 and onValue 22 to 24; 0x36000 and 0x6000000 fill the remaining slots with
            // fixed bits.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(model)) 256 else 128)
            }
            var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(source)) 2048 else 1024) else dirty) or 0x36000
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(callbacks)) 1048576 else 524288)
            }
            // Bit 0x80 of defaults means the caller omitted onValue: its slot is set outright and
            // onValueChange resolves to null inside the defaults block.
            val onValueDefault = defaults and 0x80
            var onValueChange = onValue
            if (onValueDefault != 0) {
                dirty2 = dirty2 or 0xc00000
            } else if ((0xc00000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(onValue)) 8388608 else 4194304)
            }
            val flags = dirty2 or 0x6000000
            // 0x2492493 keeps bit 0 and the low bit of all nine slots; equality with 38347922
            // means each slot reads unchanged and nothing forces a run, and only then is the body
            // skipped.
            if (composer.shouldExecute(flags and 1, (0x2492493 and flags) != 38347922)) {
                composer.startDefaults()
                // An omitted onValue resolves to null here, unless the call was forced and the
                // stored defaults are still valid.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else if (onValueDefault != 0) {
                    onValueChange = null
                }
                composer.endDefaults()
                // The picker target comes from the composer's applier, which must be a
                // PickerApplier; any other applier throws ClassCastException here.
                val target: PickerTarget = (composer.applier as PickerApplier).target
                // selection and pending are two separate slots, both starting as null state and
                // never reset by argument changes; the opener and the selector share them.
                var first = composer.rememberedValue()
                if (first === Markers.EMPTY) {
                    first = ComposeOps.mutableState(null)
                    composer.updateRememberedValue(first)
                }
                val selection = first as MutableValue
                var second = composer.rememberedValue()
                if (second === Markers.EMPTY) {
                    second = ComposeOps.mutableState(null)
                    composer.updateRememberedValue(second)
                }
                val pending = second as MutableValue
                val titleBits = flags and 0xe
                val valueBits = flags and 0x70
                val modelBits = (flags and 0x380) xor 0x180
                // Title, value, model and source decide both cached actions, and model is compared
                // through the composer only when its slot bits leave the answer open.
                val baseChanged = (titleBits == 4) or (valueBits == 32) or
                    (modelBits > 256 && composer.changed(model) || (flags and 0x180) == 256) or composer.changedInstance(source)
                val bits4 = flags and 0xe000
                val bits5 = flags and 0x70000
                // The opener also depends on the fixed-filled slots and the target instance, so a
                // new target rebuilds the opener but not the selector.
                val withTarget = baseChanged or (bits4 == 16384) or (bits5 == 131072) or composer.changedInstance(target)
                val callbacksBits = flags and 0x380000
                // A change to callbacks (slot value 1048576) rebuilds both the opener and the
                // selector.
                val openChanged = (callbacksBits == 1048576) or withTarget
                var open = composer.rememberedValue()
                if (openChanged || open === Markers.EMPTY) {
                    val opener = OpenPicker(title, value, model, selection, pending, source, target, callbacks)
                    composer.updateRememberedValue(opener)
                    open = opener
                }
                val onOpen = open as () -> Unit
                val selectChanged = (titleBits == 4) or (valueBits == 32) or
                    (modelBits > 256 && composer.changed(model) || (flags and 0x180) == 256) or composer.changedInstance(source) or
                    (bits4 == 16384) or (bits5 == 131072) or (callbacksBits == 1048576)
                var select = composer.rememberedValue()
                if (selectChanged || select === Markers.EMPTY) {
                    val selector = SelectValue(title, value, model, source, callbacks, selection, pending)
                    composer.updateRememberedValue(selector)
                    select = selector
                }
                val onSelect = select as (Any?) -> Unit
                // flags shr 3 moves the value slot, 0x70, down to 0xe for Base.field's first
                // parameter, and shifting by 12 moves onValue's slot, 0x1c00000, to 0x1c00,
                // matching its fourth position there.
                val shifted = flags shr 12
                Base.field(
                    value, onOpen, onSelect, onValueChange, composer,
                    ((flags shr 3) and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000),
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block captures onValueChange as resolved by the defaults, together with
            // the original changed and defaults masks.
            composer.endRestartGroup()?.block =
                PickerRestart(title, value, model, source, callbacks, onValueChange, changed, defaults, 3)
        }

        @JvmStatic
        fun ProvideState(
            modifier: Mod,
            local: ProvidableLocal,
            content: ComposableBlock,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-714464401)
            // modifier uses bits 1 to 3 and local 4 to 6; each is compared only when the caller
            // left its slot empty.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(local)) 32 else 16)
            }
            val indicationBits = changed and 0x180
            // The indication slot, bits 7 to 9, is filled from Indications.DEFAULT rather than
            // from an argument, so it reads changed only if that object's identity changes.
            val indication = Indications.DEFAULT
            if (indicationBits == 0) {
                dirty = dirty or (if (composer.changedInstance(indication)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // 0x493 covers bit 0 and the low bits of four slots; 1170 means all four read
            // unchanged, and the group is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The cell is created once with a structural policy and kept across
                // recompositions; ContentLambda receives it as state.
                var cell = composer.rememberedValue()
                if (cell === Markers.EMPTY) {
                    val created = MutableCell(null, Marker.STRUCTURAL)
                    composer.updateRememberedValue(created)
                    cell = created
                }
                val state = cell as MutableValue
                // (dirty shr 6) and 0xe moves the indication slot, 0x380, down to bits 1 to 3, the
                // slot rememberContentHolder reads for its first parameter.
                val holder = rememberContentHolder(indication, composer, (dirty shr 6) and 0xe)
                // Content inside sees the holder through local; the lambda captures modifier, the
                // cell, content and the holder.
                ComposeOps.provide(
                    local.provides(holder),
                    ComposableLambdas.of(274270255, true, ContentLambda(modifier, state, content, holder), composer),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = ProviderRestart(changed, 22, modifier, local, content)
        }

        /** Keeps system bar colours in sync with the current theme. */
        @JvmStatic
        fun WebContentFrame(state: WebState, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-301794026)
            // Skips only when state reads unchanged and nothing forces a run, the same test
            // WebContent uses.
            if ((((if (composer.changedInstance(state)) 4 else 2) or changed) and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The host's controller must be a WebController, otherwise the cast throws
                // ClassCastException.
                val controller = state.host.controller as WebController
                val dark = Modifiers.isDarkTheme(composer)
                composer.startReplaceGroup(178920688)
                // The effect is rebuilt when the controller instance or the dark-theme flag
                // changes, so the bar colours follow the current pair.
                val effectChanged = composer.changedInstance(controller) or composer.changedBool(dark)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === Markers.EMPTY) {
                    effect = BarColorEffect(3, controller, null, dark)
                    composer.updateRememberedValue(effect)
                }
                val block = effect as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // dark is passed with the block, and the block itself is rebuilt above whenever
                // dark changes.
                ComposeOps.launchEffect(composer, block, dark)
            }
            // WebPageRestart with last argument 0 re-runs this function, while WebContent
            // registers the same class with 1.
            composer.endRestartGroup()?.block = WebPageRestart(state, changed, 0)
        }

        /** Shows the stored image with a remove badge, or a placeholder that picks a new one. */
        @JvmStatic
        fun PhotoPicker(
            modifier: Mod,
            imageKey: String?,
            onPick: () -> Unit,
            onRemove: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            val center = Aligns.CENTER
            composer.startRestartGroup(-1137056603)
            // The modifier's slot is fixed at 6 and never compared; imageKey, onPick and onRemove
            // take slots 4 to 6, 7 to 9 and 10 to 12.
            val dirty = changed or 6 or (if (composer.changed(imageKey)) 32 else 16) or
                (if (composer.changedInstance(onPick)) 256 else 128) or (if (composer.changedInstance(onRemove)) 2048 else 1024)
            val usedModifier: Mod
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The image store comes from the current injection scope and is fetched again only
                // when that scope changes.
                val scope: DiScope = Injection.currentScope(composer)
                var image: ByteArray? = null
                val scopeChanged = composer.changed(null) or composer.changed(scope)
                var store = composer.rememberedValue()
                if (scopeChanged || store === Markers.EMPTY) {
                    store = scope.get(ImageStore::class, null, null)
                    composer.updateRememberedValue(store)
                }
                val imageStore = store as ImageStore
                var loaded = composer.rememberedValue()
                // Bytes are loaded on the first composition and whenever imageKey's slot reads
                // changed (32); a null key remembers null and shows the placeholder. Loading runs
                // during composition.
                if ((dirty and 0x70) == 32 || loaded === Markers.EMPTY) {
                    if (imageKey != null) {
                        image = imageStore.load(imageKey, ImageFolder.IMAGES)
                    }
                    composer.updateRememberedValue(image)
                    loaded = image
                }
                val bytes = loaded as ByteArray?
                val topStart = Aligns.TOP_START
                // Each layout node here follows one sequence: start the node, create it when
                // inserting or reuse it otherwise, then set policy, locals, compound hash and
                // modifier; every startNode needs a matching end.
                val outerPolicy = BoxPolicies.of(topStart, false)
                val outerHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentCompositionLocalMap
                val empty = EmptyMod.INSTANCE
                val outerModifier = Materializer.materialize(composer, empty)
                val factory = NodeSetters.FACTORY
                // On the first composition the node is created from the factory; later
                // compositions reuse it, and Updater.set writes only values that differ.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SET_POLICY
                Updater.set(composer, setPolicy, outerPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                Updater.set(composer, setLocals, outerLocals)
                val setHash = NodeSetters.SET_HASH
                Updater.set(composer, setHash, outerHash)
                val applyHash = NodeSetters.APPLY_HASH
                Updater.update(composer, applyHash)
                val setModifier = NodeSetters.SET_MODIFIER
                Updater.set(composer, setModifier, outerModifier)
                // The image and placeholder branches use different replace-group keys, so
                // switching between them replaces the subtree instead of updating it in place.
                if (bytes != null) {
                    composer.startReplaceGroup(-692069947)
                    val imagePolicy = BoxPolicies.of(topStart, false)
                    val imageHash = composer.compoundKeyHash.hashCode()
                    val imageLocals = composer.currentCompositionLocalMap
                    val imageModifier = Materializer.materialize(composer, empty)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setPolicy, imagePolicy)
                    Updater.set(composer, setLocals, imageLocals)
                    Shared.setCompositeHash(imageHash, composer, setHash, composer, applyHash)
                    Updater.set(composer, setModifier, imageModifier)
                    // The image is a 100 by 100 square, backed and clipped with large rounded
                    // corners in the theme's image background, and scaled with CROP to fill it.
                    val side = 100f
                    val sized = Sizing.size(empty, side, side)
                    val colors = ThemeSetup.localColors
                    val background = (composer.consume(colors) as Palette).imageBackground()
                    val corner = Dimens.cornerLarge
                    Widgets.image(
                        Clips.clip(Modifiers.background(sized, background, Corners.rounded(corner)), Corners.rounded(corner)),
                        bytes, Scales.CROP, 0.0f, composer, 384,
                    )
                    val shift = Dimens.spacingSmall
                    // The badge is offset by spacingSmall right and upward, aligned to the top end
                    // of the box, padded by 4 and clipped to a circle before it gets its click.
                    val shifted = LayoutOps.offset(empty, shift, -shift)
                    val topEnd = Aligns.TOP_END
                    val boxScope = BoxScopeImpl.INSTANCE
                    val padded = LayoutOps.padAll(boxScope.align(shifted, topEnd), 4f)
                    val circle = Corners.CIRCLE
                    val clipped = Clips.clip(padded, circle)
                    var removeClick = composer.rememberedValue()
                    // The remove click is rebuilt only when onRemove's slot reads changed (2048).
                    if ((dirty and 0x1c00) == 2048 || removeClick === Markers.EMPTY) {
                        removeClick = Invoker(22, onRemove)
                        composer.updateRememberedValue(removeClick)
                    }
                    val badgeModifier = Modifiers.clickable(clipped, false, null, null, removeClick as () -> Unit, 15)
                    val badgePolicy = BoxPolicies.of(topStart, false)
                    val badgeHash = composer.compoundKeyHash.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeMaterialized = Materializer.materialize(composer, badgeModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setPolicy, badgePolicy)
                    Updater.set(composer, setLocals, badgeLocals)
                    Shared.setCompositeHash(badgeHash, composer, setHash, composer, applyHash)
                    Updater.set(composer, setModifier, badgeMaterialized)
                    // A 22 by 22 circle in the badge background colour is centred under the badge
                    // icon.
                    LayoutOps.box(
                        composer,
                        boxScope.align(
                            Modifiers.background(Sizing.square(empty, 22f), (composer.consume(colors) as Palette).badgeBackground(), circle),
                            center,
                        ),
                    )
                    Widgets.icon(
                        null, j4_2.A(), (composer.consume(colors) as Palette).badgeIcon(), 0.0f, null, 0.0f, 0L, 0.0f,
                        null, null, false, false, false, null, null, 0.0f, composer, 0, 196608, 32761,
                    )
                    // The nodes and replace group opened in this branch are closed through
                    // GroupEnds.close, while the placeholder branch closes its own with endNode
                    // and endReplaceGroup.
                    GroupEnds.close(composer, true, true, false)
                } else {
                    composer.startReplaceGroup(-690413183)
                    val side = 100f
                    val sized = Sizing.size(empty, side, side)
                    val colors = ThemeSetup.localColors
                    val background = (composer.consume(colors) as Palette).placeholderBackground()
                    val corner = Dimens.cornerLarge
                    // The placeholder is the same 100 by 100 rounded square with the placeholder
                    // background, and a tap anywhere on it calls onPick directly.
                    val pickArea = Modifiers.clickable(
                        Clips.clip(Modifiers.background(sized, background, Corners.rounded(corner)), Corners.rounded(corner)),
                        false, null, null, onPick, 15,
                    )
                    val placeholderPolicy = BoxPolicies.of(center, false)
                    val placeholderHash = composer.compoundKeyHash.hashCode()
                    val placeholderLocals = composer.currentCompositionLocalMap
                    val placeholderModifier = Materializer.materialize(composer, pickArea)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, setPolicy, placeholderPolicy)
                    Updater.set(composer, setLocals, placeholderLocals)
                    Shared.setCompositeHash(placeholderHash, composer, setHash, composer, applyHash)
                    Updater.set(composer, setModifier, placeholderModifier)
                    Widgets.icon(
                        null, Glyphs.placeholder(), (composer.consume(colors) as Palette).placeholderIcon(), 0.0f, null,
                        0.0f, 0L, 0.0f, null, null, false, false, false, null, null, 0.0f, composer, 0, 0, 65529,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                // Closes the outer box opened before the branch, so each branch must leave its
                // inner groups closed.
                composer.endNode()
                // The restart block captures usedModifier, not the argument: the empty modifier
                // after a run, the caller's when skipped.
                usedModifier = empty
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            composer.endRestartGroup()?.block = ContentLambda(usedModifier, imageKey, onPick, onRemove, changed, 21)
        }

        /** VAT choice; rates whose code contains "no_nds" are offered as the separate "without VAT" option. */
        @JvmStatic
        fun VatSelector(
            selected: String?,
            rates: List<*>,
            onSelect: (Any?) -> Unit,
            enabled: Boolean,
            onRetry: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(852259843)
            // Slots: selected bits 1 to 3, rates 4 to 6, onSelect 7 to 9, enabled 10 to 12 and
            // onRetry 13 to 15.
            val dirty = changed or (if (composer.changed(selected)) 4 else 2) or (if (composer.changedInstance(rates)) 32 else 16) or
                (if (composer.changedInstance(onSelect)) 256 else 128) or (if (composer.changedBool(enabled)) 2048 else 1024) or
                (if (composer.changedInstance(onRetry)) 16384 else 8192)
            // 0x2493 keeps bit 0 and the low bit of all five slots, and 9362 means all five read
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // An empty rate list shows a warning with an update button instead of the
                // selector.
                val empty = rates.isEmpty()
                val emptyMod = EmptyMod.INSTANCE
                if (!empty) {
                    composer.startReplaceGroup(2122701296)
                    val keys = arrayOf<Any?>()
                    var init = composer.rememberedValue()
                    // The initial-state factory is rebuilt when selected changes (4), and
                    // rememberSaved then decides whether the saved state is kept.
                    if ((dirty and 0xe) == 4 || init === Markers.EMPTY) {
                        init = ExpandedState(selected, 0)
                        composer.updateRememberedValue(init)
                    }
                    val expanded = Saveables.rememberSaved(keys, init as () -> Any?, composer, 0) as MutableValue
                    // Only the first rate whose code contains no_nds becomes the separate
                    // without-VAT row; the match is case-sensitive, and null rates or codes never
                    // match.
                    val withoutVat = rates.firstOrNull { (it as VatRate?)?.code?.contains("no_nds", false) == true } as VatRate?
                    val ratesChanged = composer.changed(rates)
                    var filtered = composer.rememberedValue()
                    // The option list drops every no_nds rate and is recomputed only when rates
                    // changes: codes vat_20, no_nds, vat_10 give options vat_20 and vat_10. Null
                    // entries stay in the list.
                    if (ratesChanged || filtered === Markers.EMPTY) {
                        val kept = ArrayList<Any?>()
                        filtered = kept
                        for (rate in rates) {
                            val code = (rate as VatRate?)?.code
                            if (code != null && code.contains("no_nds", false)) {
                                continue
                            }
                            kept.add(rate)
                        }
                        composer.updateRememberedValue(filtered)
                    }
                    val options = filtered as List<*>
                    val paddingH = Dimens.paddingHorizontal
                    val headerModifier = LayoutOps.padSymmetric(emptyMod, paddingH, 0.0f, 2)
                    val header = Strings.resolve(VatStrings.VAT, composer, 6)
                    val headerStyle = (composer.consume(ThemeSetup.localTypography) as TypeScale).body
                    // enabled's slot, 0x1c00, shifted right by 6 becomes 0x70, bits 4 to 6, and is
                    // passed in Widgets.cell's mask arguments.
                    val enabledBits = (dirty shr 6) and 0x70
                    Widgets.cell(
                        header, headerStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f,
                        0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                        0.0f, headerModifier, null, null, enabled, composer, 0, 0, 0, 0, enabledBits, 2147483644, 895,
                    )
                    val rowBase = Shared.spacedFill(emptyMod, 8f, composer, emptyMod, 1.0f)
                    val expandedChanged = composer.changed(expanded)
                    val selectBits = dirty and 0x380
                    // The toggle is rebuilt when the expanded state or onSelect (256) changes.
                    val toggleChanged = expandedChanged or (selectBits == 256)
                    var toggle = composer.rememberedValue()
                    if (toggleChanged || toggle === Markers.EMPTY) {
                        toggle = ToggleExpanded(expanded, onSelect, 5)
                        composer.updateRememberedValue(toggle)
                    }
                    // Clicking the with-VAT row runs ToggleExpanded with expanded and onSelect,
                    // and its trailing arrow reflects expanded and enabled.
                    val clickableRow = Modifiers.clickable(rowBase, false, null, null, toggle as () -> Unit, 15)
                    val paddingV = Dimens.paddingVertical
                    val rowModifier = LayoutOps.padAxes(clickableRow, paddingH, paddingV)
                    val withVat = Strings.resolve(VatStrings.WithNDS, composer, 6)
                    val arrow = ComposableLambdas.of(1288824727, true, ExpandArrow(expanded, enabled, 2), composer)
                    // rowBits sets 6 in the first slot, so the row text is never compared.
                    val rowBits = enabledBits or 6
                    Widgets.cell(
                        withVat, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f,
                        0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f,
                        0.0f, rowModifier, null, arrow, enabled, composer, 0, 0, 0, 0, rowBits, 2147483646, 383,
                    )
                    Widgets.divider(LayoutOps.padSymmetric(Sizing.fillWidth(emptyMod, 1.0f), paddingH, 0.0f, 2), false, 0L, composer, 0, 6)
                    // The without-VAT row appears only when such a rate exists; its
                    // SelectWithoutVat click is rebuilt when expanded, onSelect or the matched
                    // rate changes.
                    if (withoutVat != null) {
                        composer.startReplaceGroup(2124025895)
                        val fullWidth = Sizing.fillWidth(emptyMod, 1.0f)
                        val pickChanged = composer.changed(expanded) or (selectBits == 256) or composer.changedInstance(withoutVat)
                        var pick = composer.rememberedValue()
                        if (pickChanged || pick === Markers.EMPTY) {
                            pick = SelectWithoutVat(expanded, onSelect, withoutVat, 2)
                            composer.updateRememberedValue(pick)
                        }
                        val pickModifier = LayoutOps.padAxes(
                            Modifiers.clickable(fullWidth, false, null, null, pick as () -> Unit, 15), paddingH, paddingV,
                        )
                        Widgets.cell(
                            Strings.resolve(VatStrings.WithoutNDS, composer, 6), null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L,
                            0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L,
                            null, null, false, false, 0.0f, null, 0.0f, 0.0f, pickModifier, null,
                            ComposableLambdas.of(-1266502669, true, WithoutVatLabel(selected, withoutVat, enabled), composer),
                            enabled, composer, 0, 0, 0, 0, rowBits, 2147483646, 383,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An empty replace group with its own key keeps the no-match case a
                        // separate group from the row branch.
                        composer.startReplaceGroup(2124766175)
                        composer.endReplaceGroup()
                    }
                    // The option list is revealed only while expanded holds true; a non-Boolean
                    // value would make the cast throw.
                    Reveal.show(
                        expanded.value as Boolean, null, null, null, null,
                        ComposableLambdas.of(-1250149625, true, VatOptions(1, options, onSelect, selected, enabled), composer),
                        composer, 196608, 30,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2121539602)
                    // The warning box is full width, horizontally padded, with the warning
                    // background in medium rounded corners.
                    val base = LayoutOps.padSymmetric(Sizing.fillWidth(emptyMod, 1.0f), Dimens.paddingHorizontal, 0.0f, 2)
                    val colors = ThemeSetup.localColors
                    val warning = LayoutOps.padAll(
                        Modifiers.background(base, (composer.consume(colors) as Palette).warningBackground(), Corners.rounded(Dimens.cornerMedium)),
                        Dimens.paddingVertical,
                    )
                    // A column with top arrangement and start alignment stacks the message above
                    // the update button.
                    val columnPolicy = ColumnPolicies.of(Arrangement.Top, Aligns.START, composer, 0)
                    val hash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composer, warning)
                    val factory = NodeSetters.FACTORY
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, NodeSetters.SET_POLICY, columnPolicy)
                    Updater.set(composer, NodeSetters.SET_LOCALS, locals)
                    Updater.set(composer, NodeSetters.SET_HASH, hash)
                    Updater.update(composer, NodeSetters.APPLY_HASH)
                    Updater.set(composer, NodeSetters.SET_MODIFIER, materialized)
                    // The message cell shows the partial-load text with a refresh hint under it,
                    // centred in the warning text colour.
                    Widgets.cell(
                        Strings.resolve(VatStrings.DataPartiallyLoaded, composer, 6), null, 0L, 0L, 0, 0, 0, false, null,
                        Strings.resolve(VatStrings.PleaseRefreshPage, composer, 6), null, 0L, 0L, 0, 0, 0, false, null, j5_2.t(), 20f,
                        (composer.consume(colors) as Palette).warningText(), Aligns.CENTER_H, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false,
                        false, 0.0f, null, Dimens.spacingSmall, 0.0f, null, null, null, false, composer, 0, 0, 390, 0, 0, 2139618302,
                        2015,
                    )
                    // onRetry's slot, 0xe000, shifted right by 9 lands at 0x70, the second slot,
                    // matching its position as the button's second argument.
                    Widgets.button(
                        Strings.resolve(CommonStrings.Update, composer, 6), onRetry,
                        LayoutOps.padSides(emptyMod, Dimens.spacingMedium, 0.0f, 0.0f, 0.0f, 14), null,
                        null, 0, 0.0f, null, 0.0f, null, 0.0f, 0.0f, false, false, false, composer, (dirty shr 9) and 0x70, 0, 32760,
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block captures all five arguments with the original changed bits.
            composer.endRestartGroup()?.block = VatSelectorRestart(selected, rates, onSelect, enabled, onRetry, changed)
        }

        /** Suspends until a main-pass event whose changes all count as pressed, then returns its first change. */
        @JvmStatic
        suspend fun awaitMainResult(scope: PointerScope): Any? {
            while (true) {
                // Only main-pass events are checked; waiting goes on until one has a bit of 0x42
                // set in its flags and all its changes are pressed.
                val event = scope.awaitEvent(PointerPass.Main) as PointerEvent
                if ((event.flags and 0x42) != 0) {
                    val changes = event.changes as List<*>
                    // An event with no changes passes all() and then fails on changes[0] with
                    // IndexOutOfBoundsException.
                    if (changes.all { PointerChanges.isPressed(it as PointerChange) }) {
                        // Only the first change is returned even when several pointers are down;
                        // otherwise the loop never returns and ends only through cancellation or
                        // an error.
                        return changes[0]
                    }
                }
            }
        }

        /**
         * Builds the name, then the parameter type names joined without separators inside
         * parentheses, then the return type name: two parameters give name(AB)C, with A, B and C
         * from TypeNames.of.
         */
        @JvmStatic
        fun methodSignature(method: Method): String =
            method.name +
                method.parameterTypes.joinToString(separator = "") { TypeNames.of(it) }
                    .let { "($it)" } +
                TypeNames.of(method.returnType)

        /**
         * Prefixes formatMoney's grouped ruble string with a tilde and a space, e.g. ~ 1 234.50 ₽
         * for a raw value of 1234.50.
         */
        @JvmStatic
        fun formatApproxMoney(value: Double, currency: Currency): String =
            "~ ${formatMoney(value, currency)}"

        /** Inserts a space before every group of three digits counted from the right. */
        @JvmStatic
        fun formatWithSpaces(value: Long): String {
            // Characters are counted from the left, and a space goes before one when the
            // characters left, itself included, are a multiple of three.
            val s = value.toString()
            val result = StringBuilder()
            var digitsSince = 0
            // For 1234567 the spaces go before 2 and 5, giving 1 234 567; the first character
            // never gets a space.
            for (c in s) {
                digitsSince++
                if (digitsSince > (if (value < 0) 2 else 1) && (s.length - digitsSince + 1) % 3 == 0) {
                    // For negative values the threshold is 2 so the minus sign never gets a space:
                    // -1234 becomes -1 234, and 123 stays 123.
                    result.append(' ')
                }
                result.append(c)
            }
            return result.toString()
        }

        @JvmStatic
        fun formatRubles(value: Double, currency: Currency): String {
            // The currency goes to Currencies.check, but the text always ends in the ruble sign
            // whatever the currency.
            Currencies.check(currency)
            // Two decimals and no grouping: 1234.5 becomes 1234.50 ₽.
            return Formats.format("%.2f \u20bd", value)
        }

        @JvmStatic
        fun formatMoney(value: Double, currency: Currency): String {
            // The last three characters of the two-decimal string, separator and cents, are copied
            // as they are.
            val raw = Formats.format("%.2f", value)
            val cents = raw.substring(raw.length - 3)
            val out = StringBuilder(cents)
            val len = raw.length
            var grouped = 0
            // Walks left from before the separator and puts a space before every fourth digit;
            // non-digits such as a minus are copied without counting. 1234567.89 gives 1 234
            // 567.89, -1234.50 gives -1 234.50.
            var i = len - 4
            while (i >= 0) {
                val c = raw[i]
                if (Character.isDigit(c)) {
                    if (grouped == 3) {
                        out.insert(0, " ")
                        grouped = 0
                    }
                    grouped++
                }
                out.insert(0, c)
                i--
            }
            val grouped3 = out.toString()
            Currencies.check(currency)
            // The ruble sign is appended after a space whatever the currency argument.
            return grouped3 + " \u20bd"
        }

        @JvmStatic
        fun formatRublesNullable(value: Double?, currency: Currency): String {
            // A null value is formatted as 0.00 ₽ rather than left blank.
            Currencies.check(currency)
            return Formats.format("%.2f \u20bd", value ?: 0.0)
        }

        @JvmStatic
        fun rememberContentHolder(block: ComposableBlock, composer: UiComposer, changed: Int): ContentHolder {
            // The caller's bits for block decide first: slot 4 forces a new holder, slot 2 or 6
            // keeps the old one, and only slot 0 falls back to composer.changed(block).
            val blockChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(block) || (changed and 6) == 4
            var remembered = composer.rememberedValue()
            if (blockChanged || remembered === Markers.EMPTY) {
                remembered = ContentHolder(block)
                composer.updateRememberedValue(remembered)
            }
            val holder = remembered as ContentHolder
            // Each new holder gets a new disposer, and the holder is passed with it to
            // disposableEffect.
            val holderChanged = composer.changed(holder)
            var disposer = composer.rememberedValue()
            if (holderChanged || disposer === Markers.EMPTY) {
                disposer = HolderDisposer(13, holder)
                composer.updateRememberedValue(disposer)
            }
            ComposeOps.disposableEffect(holder, disposer as Function1<Any?, Any?>, composer)
            return holder
        }

        /** Height-limited sheet background with rounded top corners. */
        @JvmStatic
        fun sheetModifier(composer: UiComposer, modifier: Mod): Mod {
            // Height is capped at sheetMaxHeight first, then a shadow with rounded 24 top corners
            // and square bottom corners, the sheet background as a rectangle, and padding of 8 are
            // wrapped on in that order.
            val limited = Sizing.limitHeight(modifier, Dimens.sheetMaxHeight)
            val corner = 24f
            return LayoutOps.padAll(
                Modifiers.background(
                    Shadows.shadow(limited, Corners.roundedCorners(corner, corner, 0.0f, 0.0f, 12), 0.0f, composer, 2),
                    (composer.consume(ThemeSetup.localColors) as Palette).sheetBackground(),
                    Shapes.RECTANGLE,
                ),
                8f,
            )
        }

        /** True when the nodes spread further horizontally than vertically. */
        @JvmStatic
        fun isHorizontal(nodes: ArrayList<Node>): Boolean {
            // Fewer than two nodes always count as horizontal, since the method then returns true
            // without measuring.
            if (nodes.size >= 2) {
                val deltas: List<PackedPoint>
                if (nodes.size <= 1) {
                    deltas = emptyList()
                } else {
                    // Each entry holds the absolute x and y distance between consecutive nodes'
                    // origins, packed as float bit patterns with x in the high 32 bits and y in
                    // the low 32.
                    val collected = ArrayList<PackedPoint>()
                    var previous = nodes[0]
                    val last = nodes.size - 1
                    var i = 0
                    while (i < last) {
                        i++
                        val current = nodes[i]
                        // The origin is a packed Long too, x in its high half and y in its low
                        // half, decoded with Float.fromBits.
                        val dx = abs(
                            Float.fromBits((previous.bounds().origin() shr 32).toInt()) -
                                Float.fromBits((current.bounds().origin() shr 32).toInt()),
                        )
                        val dy = abs(
                            Float.fromBits((previous.bounds().origin() and 0xffffffffL).toInt()) -
                                Float.fromBits((current.bounds().origin() and 0xffffffffL).toInt()),
                        )
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        collected.add(PackedPoint(packed))
                        previous = current
                    }
                    deltas = collected
                }
                val total: Long
                // A single delta is used as is; longer lists are folded from the left with
                // PackedPoint.combine, and the empty check guards the fold through Faults.raise.
                if (deltas.size == 1) {
                    total = deltas.first().packed
                } else {
                    if (deltas.isEmpty()) {
                        Faults.raise("Empty collection can't be reduced.")
                    }
                    var acc = deltas.first()
                    for (i in 1 until deltas.size) {
                        acc = PackedPoint(PackedPoint.combine(acc.packed, deltas[i].packed))
                    }
                    total = acc.packed
                }
                val spreadX = Float.fromBits((total shr 32).toInt())
                // True only when the combined y is strictly below the combined x; equal values, or
                // NaN on either side, give false.
                if (!(Float.fromBits((total and 0xffffffffL).toInt()) < spreadX)) {
                    return false
                }
            }
            return true
        }

        /**
         * Edges are inclusive on all four sides, so a point on the right or bottom border is
         * inside; a rect with left greater than right contains nothing.
         */
        @JvmStatic
        fun containsPoint(rect: Rect, x: Float, y: Float): Boolean =
            x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

        /** Builds the abstract invoke descriptor of a function class from its leading IN type parameters. */
        @JvmStatic
        fun createInvokeDescriptor(functionClass: FunctionClass, isSuspend: Boolean): InvokeDescriptor {
            // The last type parameter supplies the return type, so a class without type parameters
            // makes last() throw NoSuchElementException.
            val typeParameters = functionClass.declaredParameters
            val descriptor = InvokeDescriptor(functionClass, null, CallableKind.DECLARATION, isSuspend)
            val receiver = functionClass.thisAsReceiver()
            // Value parameters come from the leading IN type parameters and stop at the first that
            // is not IN: parameters P1 in, P2 in, R out give invoke(p1, p2) returning R.
            val valueParameters = typeParameters
                .takeWhile { (it as TypeParameter).variance() == Variance.IN_VARIANCE }
                .withIndex()
                .map { (index, parameter) ->
                    val typeParameter = parameter as TypeParameter
                    val typeName = typeParameter.getName().asString()
                    // T becomes instance and E receiver; any other name is lower-cased with
                    // Locale.ROOT, so the result does not depend on the device locale.
                    val name = when (typeName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> typeName.lowercase(Locale.ROOT)
                    }
                    // Indices count from 0 among the kept parameters, and each parameter's type is
                    // its type parameter's default type.
                    ValueParameter(
                        descriptor, null, index, AnnotationSets.EMPTY, Identifier.of(name), typeParameter.defaultType(),
                        false, false, false, null, SourceElements.NONE,
                    )
                }
            val returnType = (typeParameters.last() as TypeParameter).defaultType()
            // The descriptor gets the class as dispatch receiver, no extension receiver, no type
            // parameters or context receivers of its own, and is abstract and public.
            descriptor.initialize(
                null, receiver, emptyList(), emptyList(), valueParameters, returnType, Modality.ABSTRACT, Visibilities.PUBLIC,
            )
            // Marks the parameter names as generated rather than declared.
            descriptor.hasSynthesizedNames = true
            return descriptor
        }

        @JvmStatic
        fun currentThreadId(): Long {
            // Thread.id is the JVM's thread identifier, not the operating system's thread id.
            return Thread.currentThread().id
        }

        @JvmStatic
        fun collectInheritedNames(scope: MemberScope, names: HashSet<Any?>) {
            // The walk goes up through parents only while the descriptor kind is inherited,
            // delegated or synthetic; any other kind, or no descriptor, stops it.
            val kind = scope.getDescriptor()?.kind()
            if (kind == InheritedKind || kind == DelegatedKind || kind is SyntheticKind) {
                val parent = scope.getDescriptor()?.parent
                if (parent != null) {
                    // Recursing before addAll puts ancestor names in first, and duplicates
                    // collapse because names is a set.
                    collectInheritedNames(parent, names)
                }
            }
            names.addAll(scope.names())
        }

        @JvmStatic
        fun firstErrorText(result: ErrorResult?): String {
            // Returns the message of the first ErrorDetails entry with a non-null message,
            // skipping entries whose message is null; no match or a null result gives an empty
            // string.
            return result?.errors?.firstNotNullOfOrNull { entry ->
                when (val cause = entry.value) {
                    is ErrorDetails -> cause.error.message
                    else -> null
                }
            } ?: ""
        }

        /** Re-fetches every 10 seconds, up to [maxAttempts] times, while the amount is unset or zero. */
        @JvmStatic
        suspend fun pollUntilReady(client: Client, maxAttempts: Int): Long {
            // A null amount, or a null value inside it, is read as 0, which isUnsetOrZero treats
            // as not ready.
            var amount = (client.fetch() as Amount?)?.value ?: 0L
            var attempt = 0
            // The first fetch comes before any delay and each retry waits 10 seconds first, so
            // maxAttempts 3 means at most four fetches and 30 seconds of waiting; 0 or less
            // returns the first result.
            while (isUnsetOrZero(amount) && attempt < maxAttempts) {
                Delays.delay(10000L)
                amount = (client.fetch() as Amount?)?.value ?: 0L
                // The early return agrees with the loop condition, so a ready amount ends polling
                // either way.
                if (!isUnsetOrZero(amount)) {
                    return amount
                }
                attempt++
            }
            // If no attempt gives a ready amount, the last value, 0 or -1, is returned rather than
            // an error.
            return amount
        }
    }
}
