/*
 * Implements a single one-argument function object whose behaviour is chosen by the integer
 * `state` given at construction, with up to three captured values that each branch casts to the
 * types it expects. Each call to `invoke` reads the captured values for its branch, casts the
 * argument `p1` and then does one job. These jobs include emitting thresholded positions, drawing
 * clipped or selected content, rewriting sync items, building an HTTP response, configuring a PDF
 * view, registering list items, and running text-editing commands. The object holds no mutable
 * state of its own. Any state shared between calls lives in the captured references, such as
 * `Ref.BooleanRef` or `MutableValue`, that a branch writes to. The caller must pair `state` with
 * captured values of the matching types, because a mismatch fails only at the cast inside
 * `invoke`.
 */
package app.ui

import app.actions.ScreenRouter
import app.add.AddHandler
import app.add.AddState
import app.alignment.Aligner
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState.Scope
import app.async.ScopeHolder
import app.basket.BasketState
import app.basket.SearchHolder
import app.cache.FileSource
import app.cache.UndeliveredHandler
import app.channel.ByteChannelWrapper
import app.channels.BufferedQueue
import app.channels.ResultSink
import app.codec.Codec
import app.compose.ComposableBlock
import app.content.ContentHolder
import app.context.Ctx
import app.core.Builder
import app.drawnode.ContentDrawer
import app.drawscope.FillMode
import app.drawscope.PaintScope
import app.drawutil.DrawContexts
import app.editing.EditorValue
import app.editing.InsertText
import app.editing.Listener
import androidx.compose.foundation.text.TextDelegate
import app.errors.Unsupported
import app.events.Base
import app.favorites.FavoriteState
import app.filter.gate.FilterGate
import app.focus.FocusInfo
import focus.ResourceHandle
import androidx.compose.ui.geometry.Size
import app.gestures.Axis
import app.graphics.ColorValue
import app.graphics.ShadowSpec
import app.history.Node
import app.http.HeaderMap
import app.http.ProtocolVersion
import app.http.Status
import app.info.Info
import app.info.InfoHandler
import app.items.IndexedItemLambda
import app.items.ItemLambda
import app.items.ScreenContentLambda
import app.keyboard.ScrollableStateHolder
import app.keyboard.ScrollableStateHolderImpl
import app.lambdas.EditOp
import app.lambdas.HeaderLambda
import app.lambdas.IndexedItems
import app.lambdas.ItemTypeLambda
import app.lambdas.ItemsSource
import app.ui7.SampleActionLambda
import app.lambdas.SampleBoxes
import app.layout.Paddings
import app.listhelpers.IndexHolder
import app.lists.ListContentType
import app.listscope.ScopeHost
import org.maplibre.geojson.Geometry
import app.measure.MeasureHost
import app.measure.PlacedChild
import app.measure.Placer
import app.media.Content
import app.model.StateHolder
import app.net.ClientConfig
import app.pager.Item
import app.pdfcache.CacheConfig
import app.pdfcache.CacheMode
import app.workers.ContinuationBlock
import app.refs.ChannelRef
import app.surface.SurfaceRenderer
import androidx.collection.internal.Lock
import app.response.AdapterAttribute
import app.response.ResponseData
import app.route3.RouteData
import app.screen.first.Flags
import app.screen.first.ImeDoneEvent
import app.screen.second.KeyboardDoneEvent
import app.screen.second.Option
import app.selection.EditorState
import app.semantics.ActionPair
import app.semantics.Key
import kotlinx.io.Sink
import app.state.SnapshotSource
import app.store.UserRoutePointsSnapshotStore
import app.streams.StreamReader
import app.shipment2.SyncStatus
import app.syncdata.SyncItem
import app.textfield.ActionScope
import app.textfield.EditAction
import app.textfield.EditorHolder
import app.textfield.LayoutHolder
import android.text.style.StyleSpan
import app.textlayout.StyledRange
import app.textlayout.TextSpanRange
import app.textstyle.Decoration
import app.textstyle.UnspecifiedForeground
import app.time.Timestamp
import app.values.MutableValue
import app.widgets.CaptureLambda2
import app.widgets.DraggableHolder
import app.widgets.ScrollSource
import app.flow4.SuspendWorker
import com.rajat.pdfviewer.PdfRendererView
import io.ktor.utils.io.ByteReadChannel
import wb.navikit.navigation.NavigationCallback
import wb.navikit.navigation.RouteSelection
import wb.navikit.navigation.internal.NavigationManager
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Every instance is fixed at construction: `state` selects a branch in `invoke`, and
 * `captured1`..`captured3` hold that branch's inputs in the order the branch reads them. Values
 * not covered by branches 0 through 28 fall into the text-editing branch.
 */
class DispatchingLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val state: Int
) : Function1<Any?, Any?> {

    /**
     * Selects branch 15, the header lookup. The content goes in slot 1, the single-value fallback
     * in slot 2 and the list fallback in slot 3.
     */
    constructor(
        scrollStateProvider: Content,
        paddingValuesProvider: (String) -> String?,
        layoutRef: (String) -> List<String>?
    ) : this(scrollStateProvider, paddingValuesProvider, layoutRef, 15)

    /**
     * Selects branch 9, which builds the response. The slots are filled with `latch`, `lock` and
     * `head` in that order.
     */
    constructor(
        latch: Ctx,
        lock: Lock,
        content: Content,
        head: Timestamp
    ) : this(latch, lock, head, 9)

    /**
     * Selects branch 21. The callback is stored in slot 3, after the two strings, so branch 21
     * reads `captured3` as the callback and `captured1`/`captured2` as its arguments.
     */
    constructor(
        invalidParamsCallback: Function2<Any?, Any?, Any?>,
        versionRequested: String,
        raw: String
    ) : this(versionRequested, raw, invalidParamsCallback, 21)

    /**
     * Returns `Unit` from every side-effect branch. Branch 3 returns a mapped list or null, branch
     * 9 a response or null, branch 14 a new store, branch 15 a header string and branch 27 a
     * possibly replaced range.
     */
    override fun invoke(p1: Any?): Any? {
        // A `state` outside 0..28 reaches the `else` editing branch, so its captured values must
        // then be an `EditAction`, an `EditorHolder` and a `BooleanRef`.
        when (state) {
            0 -> {
                // Either threshold may be null; only the presence pattern of the two decides which
                // pair is emitted.
                val currentThreshold = captured1 as Long?
                val thresholdConfig = captured2 as Long?
                val emitCallback = captured3 as Function2<Any?, Any?, Any?>
                
                // The argument must be a non-null `Long`, or the cast throws.
                val targetPosition = p1 as Long
                
                // Emits a pair (first, second) through the callback, where second is null unless a
                // single threshold applies. With currentThreshold = 100, thresholdConfig = null
                // and target 150, the call is emit(100, 150). Target 50 gives emit(50, null).
                when {
                    // When both thresholds are null, or both are set, the threshold is ignored and
                    // the raw position is emitted alone.
                    currentThreshold == null && thresholdConfig == null || currentThreshold != null && thresholdConfig != null -> {
                        emitCallback.invoke(targetPosition, null)
                    }
                    // Only reached when exactly one threshold is set. If that one is
                    // `thresholdConfig`, `currentThreshold` is null here and control falls to
                    // `else`.
                    currentThreshold != null && targetPosition >= currentThreshold -> {
                        // The threshold becomes the first value and the actual position is passed
                        // as the second.
                        emitCallback.invoke(currentThreshold, targetPosition)
                    }
                    else -> {
                        emitCallback.invoke(targetPosition, null)
                    }
                }
                // No return value is used by callers of this branch.
                return Unit
            }
            // Starts an asynchronous page load for the given float and runs `completion` once the
            // launched job finishes.
            1 -> {
                // The scope that owns the launched job; its cancellation also ends the load.
                val scope = captured1 as ScopeHolder
                // The page source is shared by the loader and by the completion handler.
                val source = captured2 as PageSource
                // Invoked through `PageCompletion` after the job completes.
                val completion = captured3 as Function0<Any?>
                // The float argument is passed straight into the loader block.
                val floatValue = p1 as Float
                // The trailing 3 is passed through to `Scope.launch` unchanged, together with the
                // two nulls. The completion handler is attached to the returned job, so it runs
                // after the loader whether the loader ends normally or not.
                Scope.launch(scope, null, null, PageLoader(source, floatValue, null), 3)
                    .invokeOnCompletion(PageCompletion(source, completion, 1))
                // Returns immediately; the load continues in the background.
                return Unit
            }
            // Draws the content clipped horizontally to a window around the aligned viewport,
            // widened on each side by a focus radius and held inside the canvas.
            2 -> {
                // The supplier of the current viewport size, read on each draw.
                val scrollableStateRef = captured1 as ScrollSource
                // Start and end padding are resolved against the layout direction below, so they
                // swap sides in right-to-left layouts.
                val paddingValues = captured2 as Paddings
                // The aligner places the viewport inside the padded span.
                val alignment = captured3 as Aligner
                // Provides pixel conversion, the draw scope and `drawContent`.
                val scope = p1 as ContentDrawer
                // Packed sizes keep the width in the high 32 bits and the height in the low 32 bits.
                val viewportPackedSize = (scrollableStateRef.get() as Size).packed
                // Width is decoded from the high half of the packed size.
                val viewportWidth = Float.fromBits((viewportPackedSize shr 32).toInt())
                
                // A zero or negative width means the viewport is not yet measured, so the content
                // is drawn without a clip.
                if (viewportWidth > 0f) {
                    // The clip extends this far beyond each side of the viewport.
                    val focusRadiusPx = scope.toPx(Dimens.DEFAULT)
                    val canvasSize = scope.drawScope
                    val startPaddingPx = scope.toPx(paddingValues.start(scope.layoutDirection))
                    val endPaddingPx = scope.toPx(paddingValues.end(scope.layoutDirection))
                    val paddingOffset = startPaddingPx
                    // The width available between the paddings. For a canvas 400 wide with 16 px
                    // padding on each side, this is 368.
                    val paddingSpan = Float.fromBits((canvasSize.size() shr 32).toInt()) - startPaddingPx - endPaddingPx
                    
                    // Both sizes are rounded to ints for the aligner. The result is the viewport's
                    // start offset within the padded span.
                    val alignedCoverageSize = alignment.align(Geometry.roundToInt(viewportWidth), Geometry.roundToInt(paddingSpan), scope.layoutDirection)
                    val halfWidth = viewportWidth / 2f
                    // The viewport centre. With start padding 16, an aligner result of 84 and a
                    // width of 200, the centre is 16 + 84 + 100 = 200.
                    val centerOffset = paddingOffset + alignedCoverageSize + halfWidth
                    
                    // Continuing the example with a radius of 8, the left edge is 200 - 100 - 8 =
                    // 92. It is raised to 0 if negative.
                    val clipLeft = centerOffset - halfWidth - focusRadiusPx
                    val clipStart = if (clipLeft < 0f) 0f else clipLeft
                    
                    // The right edge is 308 in the example, lowered to the canvas width if it
                    // overshoots.
                    val clipRight = centerOffset + halfWidth + focusRadiusPx
                    val canvasWidth = Float.fromBits((canvasSize.size() shr 32).toInt())
                    val clipEnd = if (clipRight > canvasWidth) canvasWidth else clipRight
                    
                    // Height comes from the low 32 bits of the same packed size.
                    val viewportHeight = Float.fromBits((viewportPackedSize and 0xffffffffL).toInt())
                    // The vertical clip spans half the viewport height above and below the current
                    // origin.
                    val clipTop = -viewportHeight / 2f
                    val clipBottom = viewportHeight / 2f
                    
                    val drawContext = canvasSize.drawContext
                    // The current size is captured so that `DrawContexts.restore` can put both the
                    // size and the canvas state back.
                    val savedSize = drawContext.currentSize()
                    // Saved before clipping so that the clip applies only to this draw.
                    drawContext.canvas().save()
                    
                    try {
                        (drawContext.transform as CanvasTransform).clipRect(clipStart, clipTop, clipEnd, clipBottom, 0)
                        scope.drawContent()
                    } finally {
                        // Runs in `finally`, so the canvas is restored even if `drawContent`
                        // throws; otherwise the clip would leak into later drawing.
                        DrawContexts.restore(drawContext, savedSize)
                    }
                } else {
                    // No viewport width: content is drawn unclipped.
                    scope.drawContent()
                }
                return Unit
            }
            // Maps a list of sync items, converting at most one matching item to `SYNC_WAITING`.
            // The captured flag records that a conversion has happened.
            3 -> {
                // The flag is shared with the creator, so once any call has converted an item, no
                // later call converts another until the creator resets it.
                val flagsRef = captured1 as Ref.BooleanRef
                // The group id an item must have to be converted; it is also written into the new
                // item.
                val mergeSearchId = captured2 as String
                // The text that must equal the second part of the item code.
                val note = captured3 as String
                // A null list yields null.
                val items = p1 as List<SyncItem>?
                return items?.map { item ->
                    val idParts = item.code.split("_", "-")
                    // The flag is tested first, so every item after the first conversion is kept
                    // unchanged. A match needs: the matching group, a code that splits on "_" or
                    // "-" into exactly two parts with the second equal to `note`, and the status
                    // `SCAN_WAITING`. With note "77", the code "A12_77" matches and "A_12_77" does
                    // not.
                    if (flagsRef.element || item.groupId != mergeSearchId || idParts.size != 2 || idParts[1] != note || item.status != SyncStatus.SCAN_WAITING) {
                        item
                    } else {
                        // Set before the new item is built, so the rest of this map and any later
                        // call skip conversion.
                        flagsRef.element = true
                        // The code is passed for both code arguments, and the status moves to
                        // `SYNC_WAITING`.
                        SyncItem(item.id, mergeSearchId, item.code, item.code, SyncStatus.SYNC_WAITING)
                    }
                }
            }
            // Stores an action under `Key.DEFAULT` in the sink, labelled by `holderId`. The action
            // wraps the scope and the session.
            4 -> {
                val holderId = captured1 as String
                val scope = captured2 as ScopeHolder
                val holderRef = captured3 as Session
                val sink = p1 as Sink
                // The wrapper carries the scope and session; this branch only stores it and does
                // not run it.
                val command = ActionWrapper(scope, holderRef)
                // Any value previously set under `Key.DEFAULT` in this sink is replaced.
                sink.set(Key.DEFAULT, ActionPair(holderId, command))
                return Unit
            }
            // Places a child offset along the drag axis by the drag state's offset.
            5 -> {
                val origin = captured1 as MeasureHost
                val replacement = captured2 as DraggableHolder
                val payload = captured3 as PlacedChild
                val scope = p1 as Placer
                // In a lookahead pass the offset is the anchor position of the target value, which
                // is where the drag will settle. In the main pass it is the live offset, which
                // `requireOffset` demands to be available.
                val offset = if (origin.isLookahead()) {
                    replacement.dragState.anchors().positionOf(replacement.dragState.targetValue.value)
                } else {
                    replacement.dragState.requireOffset()
                }
                // Only the axis that matches the orientation receives the offset; the other stays
                // 0.
                val xOffset = if (replacement.orientation == Axis.Horizontal) offset else 0f
                val yOffset = if (replacement.orientation == Axis.Vertical) offset else 0f
                // `isPlacing` is true only around the `place` call and reset right after it.
                scope.isPlacing = true
                // Offsets are rounded to whole pixels. The last argument, 0f, is passed as the
                // layer value.
                scope.place(payload, Geometry.roundToInt(xOffset), Geometry.roundToInt(yOffset), 0f)
                scope.isPlacing = false
                return Unit
            }
            // Runs when the channel completes. It reports the cause, closes the channel with it,
            // then hands every still-buffered element to the undelivered handler.
            6 -> {
                val interceptor = captured1 as CaptureLambda
                val callback = captured2 as ChannelRef
                val quota = captured3 as UndeliveredHandler
                // Null means normal completion; a throwable is the failure or cancellation cause.
                val signal = p1 as Throwable?
                interceptor.invoke(signal)
                val channel = callback.channel as BufferedQueue
                // Closing first stops new elements from arriving, so the drain loop below can
                // finish.
                channel.closeWith(signal, false)
                // Drains with `poll` until `ResultSink.valueOrNull` yields null. Each drained
                // element is passed to the handler together with the same cause.
                while (true) {
                    val msg = ResultSink.valueOrNull(channel.poll()) ?: break
                    quota.invoke(msg, signal)
                }
                return Unit
            }
            // Handles the IME action when the flags enable it: it releases the shared handle and
            // sends `ImeDoneEvent`.
            7 -> {
                val stateRef = captured1 as Flags
                val sharedStateRef = captured2 as ResourceHandle
                val base = captured3 as Base?
                p1 as ActionScope
                // When the flags are disabled, nothing is released or sent.
                if (stateRef.enabled) {
                    ResourceHandle.release(sharedStateRef)
                    // A null `base` skips the event, but the handle is still released.
                    base?.send(ImeDoneEvent)
                }
                return Unit
            }
            // Keyboard-done handling: when the option is enabled, it dismisses the scroll state
            // holder if there is one and sends `KeyboardDoneEvent`.
            8 -> {
                val resetFlag = captured1 as Option
                val scrollState = captured2 as ScrollableStateHolder?
                val base = captured3 as Base?
                p1 as ActionScope
                // With the option off, the call does nothing.
                if (resetFlag.enabled) {
                    // The holder is cast to its implementation to reach `dismiss`, so another
                    // implementation would fail the cast.
                    if (scrollState != null) {
                        (scrollState as ScrollableStateHolderImpl).dismiss()
                    }
                    base?.send(KeyboardDoneEvent)
                }
                return Unit
            }
            // Turns an opened `HttpURLConnection` into a `ResponseData` holding status, lowercased
            // headers and a body channel.
            9 -> {
                val latch = captured1 as Ctx
                val lock = captured2 as Lock
                val head = captured3 as Timestamp
                val conn = p1 as HttpURLConnection
                // Reading the response code makes the connection complete the request if it has
                // not already done so.
                val status = conn.responseCode
                val reason = conn.responseMessage
                // The server's reason phrase wins. Without one, the status table is consulted, and
                // only an unknown code gets the literal "Unknown Status Code".
                val description = if (reason != null) {
                    Status(status, reason)
                } else {
                    Status.byCode[status] ?: Status(status, "Unknown Status Code")
                }
                // The body is read from a stream unless this check matches, in which case it is
                // the empty channel.
                val body = if (setOf<Int>().contains(status)) {
                    ByteReadChannel.Empty
                } else {
                    // Despite its name, this value holds whichever stream is readable.
                    // `HttpURLConnection` throws `IOException` from `getInputStream` for error
                    // responses, so the catch falls back to the error stream.
                    val errorStream = try {
                        // Already-buffered streams are reused; others are wrapped with an
                        // 8192-byte buffer.
                        conn.inputStream?.let { it as? BufferedInputStream ?: BufferedInputStream(it, 8192) }
                    } catch (e: IOException) {
                        conn.errorStream?.let { it as? BufferedInputStream ?: BufferedInputStream(it, 8192) }
                    }
                    // When neither stream is available, the body is empty rather than null.
                    errorStream?.let { stream -> ByteChannelWrapper(StreamReader(stream), latch) } ?: ByteReadChannel.Empty
                }
                
                // `HttpURLConnection` lists the status line under a null key.
                val rawHeaders = conn.headerFields
                // Null keys become "" and every name is lowercased with the default locale. If two
                // names differ only in case, the later entry replaces the earlier one.
                val lowerCaseHeaders = rawHeaders.mapKeys { entry ->
                    entry.key?.lowercase(Locale.getDefault()) ?: ""
                }
                // Removes the entry that came from the null status-line key, along with any other
                // blank names.
                val filteredHeaders = lowerCaseHeaders.filter { !it.key.isBlank() }
                
                val headers = HeaderMap(filteredHeaders, true)
                // A response is built only when the lock carries no adapter attribute. Otherwise
                // `Unsupported.fail()` runs and the branch returns null if `fail` returns.
                return if (lock.attributes.getOrNull(AdapterAttribute.key) == null) {
                    // The `head` timestamp and the `latch` context are passed into the response
                    // with the default protocol version.
                    ResponseData(description, head, headers, ProtocolVersion.DEFAULT, body, latch)
                } else {
                    Unsupported.fail()
                    null
                }
            }
            // Configures a PDF view for a local file: it picks cache settings from the mode,
            // derives a cache key, then starts loading on the view's scope.
            10 -> {
                val pdfView = captured1 as PdfRendererView
                val cacheMode = captured2 as CacheMode
                // An explicit cache id; when null, the key is derived from the file path.
                val customId = captured3 as String?
                val pdfFile = p1 as File
                // `MINIMIZE_CACHE` keeps disk caching and the bitmap pool but preloads 1 page
                // instead of 5 and drops the tile grid. `DISABLE_CACHE` turns everything off.
                val cacheConfig = when (cacheMode) {
                    CacheMode.MAXIMIZE_PERFORMANCE -> CacheConfig(
                        enableDiskCache = true,
                        enableBitmapPool = true,
                        preloadNextPages = 5,
                        enableTileGridCache = true,
                        enableResourceTracking = true
                    )
                    CacheMode.MINIMIZE_CACHE -> CacheConfig(
                        enableDiskCache = true,
                        enableBitmapPool = true,
                        preloadNextPages = 1,
                        enableTileGridCache = false,
                        enableResourceTracking = true
                    )
                    CacheMode.DISABLE_CACHE -> CacheConfig(
                        enableDiskCache = false,
                        enableBitmapPool = false,
                        preloadNextPages = 0,
                        enableTileGridCache = false,
                        enableResourceTracking = false
                    )
                }
                
                // A file source is created only when disk caching is off. With the table above,
                // that happens only for `DISABLE_CACHE`.
                val fileProvider = if (cacheConfig.enableDiskCache) {
                    null
                } else {
                    FileSource(pdfFile, 1)
                }
                
                // The mode is stored on the view before loading starts.
                pdfView.cacheStrategy = cacheMode
                
                // The derived key is a prefix followed by the SHA-256 digest of the UTF-8 absolute
                // path, with each byte turned to text by `ScreenRouter(15)`. Equal paths therefore
                // give equal keys.
                val cachePrefix = customId ?: run {
                    val absolutePath = pdfFile.absolutePath
                    // The match is case-sensitive, because `ignoreCase` is false.
                    val host = if (absolutePath.startsWith("http", false)) "url_" else "file_"
                    val bytes = MessageDigest.getInstance("SHA-256").digest(absolutePath.toByteArray(Charsets.UTF_8))
                    host + bytes.joinToString("", transform = ScreenRouter(15))
                }
                
                // Loading runs in the view's own scope, which receives the file, view, key, mode
                // and optional file source.
                Scope.launch(pdfView.scope, null, null, ContinuationBlock(pdfFile, pdfView, cachePrefix, cacheMode, fileProvider, null, 2), 3)
                return Unit
            }
            // Adds one lazy item per list element. Each item's content is built by an item lambda
            // capturing the list, the filter and the click handler.
            11 -> {
                val items = captured1 as List<*>
                val filter = captured2 as FilterGate
                val onClick = captured3 as Function1<Any?, Any?>
                val columnScope = p1 as ScopeHost
                // The item count is taken from the list size at this call; later changes to the
                // list need another registration.
                columnScope.items(items.size, itemContent = ComposableBlock(ScreenContentLambda(items, filter, onClick, 0), true, -694129462))
                return Unit
            }
            // Adds one item per element, with a content type derived from the list and an indexed
            // item lambda.
            12 -> {
                val items = captured1 as List<*>
                val onClick = captured2 as Base
                val filter = captured3 as ContentHolder
                val column = p1 as ScopeHost
                // The list is passed twice to the item lambda, and the key argument is null.
                column.items(items.size, null, ListContentType(items, 1), ComposableBlock(IndexedItemLambda(items, onClick, items, filter, 0), true, 2039820996))
                return Unit
            }
            // Adds one item per element with keys, content types and a header/footer-aware item
            // lambda.
            13 -> {
                val items = captured1 as List<*>
                val header = captured2 as Function1<Any?, Any?>
                val footer = captured3 as Function1<Any?, Any?>
                val columnScope = p1 as ScopeHost
                // Keys come from `CaptureLambda2` over the list, so item identity follows the key
                // values rather than positions.
                columnScope.items(items.size, CaptureLambda2(13, IndexHolder(14), items), ListContentType(items, 9), ComposableBlock(ItemLambda(items, header, footer, 3), true, 802480018))
                return Unit
            }
            // Builds a route-points snapshot store for the given domain and user.
            14 -> {
                val domain = captured1 as String
                val userId = captured2 as String
                val ctx = captured3 as SnapshotSource
                // Any previous store passed in is ignored; a new store is always returned.
                p1 as UserRoutePointsSnapshotStore?
                return UserRoutePointsSnapshotStore(ctx.routes, ctx.points, domain, userId)
            }
            // Answers a header value by name. Each case turns a missing value into "" and joins
            // multiple values with ";".
            15 -> {
                val zip = captured1 as Content
                val gzip = captured2 as Function1<Any?, Any?>
                val deflate = captured3 as Function1<Any?, Any?>
                val name = p1 as String
                // Names are compared exactly, including case.
                return when (name) {
                    "Content-Length" -> zip.contentLength()?.toString() ?: ""
                    "Content-Type" -> zip.contentType()?.toString() ?: ""
                    "User-Agent" -> {
                        // The content's own header is used first, then the single-value fallback,
                        // then the constant "ktor-client".
                        zip.headers()["User-Agent"] ?: gzip.invoke("User-Agent") as String? ?: "ktor-client"
                    }
                    else -> {
                        (zip.headers().getAll(name) ?: deflate.invoke(name) as List<*>? ?: emptyList<Any?>()).joinToString(";")
                    }
                }
            }
            // Adds one item per element for a sheet, passing the toggle callback and the optional
            // int into the indexed item lambda.
            16 -> {
                val items = captured1 as List<*>
                val toggleFilter = captured2 as Function1<Any?, Any?>
                val adapter = captured3 as Int?
                val sheetScope = p1 as ScopeHost
                sheetScope.items(items.size, null, ListContentType(items, 11), ComposableBlock(IndexedItemLambda(items, toggleFilter, items, adapter, 1), true, 2039820996))
                return Unit
            }
            // Updates two flags from the focus state on every focus change.
            17 -> {
                val target = captured1 as AddState
                val enabledRef = captured2 as MutableValue<Boolean>
                val resetFlag = captured3 as MutableValue<Boolean>
                val focusModifier = p1 as FocusInfo
                // Mirrors whether focus is currently engaged.
                enabledRef.value = focusModifier.isEngaged()
                // True only when focus has left and there are no options. With focus gone and an
                // empty option list it becomes true; with one option it stays false.
                resetFlag.value = !focusModifier.isEngaged() && target.options.isEmpty()
                return Unit
            }
            // Adds one item per current option, each built with the scroll holder and the add
            // handler.
            18 -> {
                val target = captured1 as AddState
                val scrollState = captured2 as ScrollableStateHolder
                val adapter = captured3 as AddHandler
                val column = p1 as ScopeHost
                // The options are read once, so the count and the content lambda see the same
                // list.
                val options = target.options
                column.items(options.size, null, ListContentType(options, 13), ComposableBlock(ItemLambda(options, scrollState, adapter, 5), true, 802480018))
                return Unit
            }
            // Shows three placeholder items while loading and the real items otherwise.
            19 -> {
                val target = captured1 as Info
                val items = captured2 as List<*>
                val handler = captured3 as InfoHandler
                val popupScope = p1 as ScopeHost
                // While loading, the captured item list is not used at all.
                if (target.loading) {
                    popupScope.items(3, itemContent = SampleBoxes.placeholder)
                } else {
                    val keySource = SampleActionLambda(19)
                    // Real items get keys from the captured key source, a content type and an item
                    // lambda bound to the info and its handler.
                    popupScope.items(items.size, CaptureLambda2(21, keySource, items), ListContentType(items, 23), ComposableBlock(ItemLambda(items, target, handler, 8), true, 2039820996))
                }
                return Unit
            }
            // Records the chosen route and dispatches a route selection when routes are known.
            20 -> {
                val callback = captured1 as NavigationCallback
                val selectedItem = captured2 as MutableValue<RouteData?>
                val items = captured3 as MutableValue<List<*>>
                val destination = p1 as RouteData
                // The selection is stored before the emptiness check, so it is recorded even when
                // no dispatch happens.
                selectedItem.value = destination
                // With an empty route list, no selection is dispatched.
                if (items.value.isNotEmpty()) {
                    (callback as NavigationManager).dispatch(RouteSelection(items.value, destination.id))
                }
                return Unit
            }
            // Forwards the two captured strings to the callback; the boolean argument is only
            // type-checked.
            21 -> {
                val invalidParamsCallback = captured3 as Function2<Any?, Any?, Any?>
                val versionRequested = captured1 as String
                val raw = captured2 as String
                p1 as Boolean
                invalidParamsCallback.invoke(versionRequested, raw)
                return Unit
            }
            // Adds as many items as the pager item reports through `count()`. Each is drawn by a
            // content lambda capturing the item, the event base and the holder.
            22 -> {
                val item = captured1 as Item
                val base = captured2 as Base
                val holder = captured3 as StateHolder
                val listScope = p1 as ScopeHost
                val quantity = item.count()
                val listener = ScreenContentLambda(item, base, holder, 2)
                listScope.items(quantity, itemContent = ComposableBlock(listener, true, -96512513))
                return Unit
            }
            // Adds one item per basket entry, with keys, content types and an indexed item lambda.
            23 -> {
                val state = captured1 as BasketState
                val emission = captured2 as ResourceHandle
                val scrollState = captured3 as SearchHolder
                val lazyScope = p1 as ScopeHost
                // Read once, so the count and the lambdas share one list snapshot.
                val items = state.items
                lazyScope.items(items.size, IndexedItems(0, ItemsSource(10), items), ItemTypeLambda(items, 3), ComposableBlock(IndexedItemLambda(items, emission, scrollState, state, 3), true, 2039820996))
                return Unit
            }
            // Adds a single header item and then one item per favorite.
            24 -> {
                val items = captured1 as List<*>
                val state = captured2 as FavoriteState
                val holder = captured3 as Function2<Any?, Any?, Any?>
                val menuScope = p1 as ScopeHost
                // The header is added first, so it precedes every list item in the list.
                menuScope.item(content = ComposableBlock(HeaderLambda(0, state), true, -1229913651))
                menuScope.items(items.size, IndexedItems(2, ItemsSource(14), items), ItemTypeLambda(items, 8), ComposableBlock(ItemLambda(items, state, holder, 13), true, 2039820996))
                return Unit
            }
            // Creates a renderer from the client config, reports it to the callback, then installs
            // a worker around it as the builder's result.
            25 -> {
                val onFileComplete = captured2 as Function1<Any?, Any?>
                val config = captured1 as ClientConfig
                val providerCallback = captured3 as MutableValue<*>
                val builder = p1 as Builder
                val impl = SurfaceRenderer(config)
                // The callback receives the renderer before the builder's result is set.
                onFileComplete.invoke(impl)
                // This replaces any earlier `result` on the builder.
                builder.result = SuspendWorker(impl, providerCallback, null)
                return Unit
            }
            // Draws a text field: first one selection highlight, then the text paragraphs, clipped
            // when the text overflows.
            26 -> {
                val holder = captured1 as LayoutHolder
                val field = captured2 as EditorValue
                val layout = captured3 as TextDelegate
                val scope = p1 as PaintScope
                // Without a computed layout, nothing is drawn.
                val result = holder.layout() ?: return Unit
                
                val canvas = scope.drawContext().canvas()
                // Both ranges are packed start/end pairs tested with `TextSpanRange` helpers.
                val start = (holder.selectionStart.value as TextSpanRange).packed
                val end = (holder.selectionEnd.value as TextSpanRange).packed
                val measured = result.layout
                val paragraphs = measured.paragraphs
                val style = measured.input
                val paint = holder.paint
                val color = holder.color
                
                // Only one highlight is drawn, chosen in this order: the first non-collapsed range
                // among `selectionStart`, `selectionEnd` and the field selection.
                if (!TextSpanRange.isCollapsed(start)) {
                    paint.setColor(color)
                    // Offsets are mapped through the delegate before building the highlight path.
                    val begin = layout.offsetToPixel(TextSpanRange.min(start))
                    val finish = layout.offsetToPixel(TextSpanRange.max(start))
                    // An empty mapped range draws no path.
                    if (begin != finish) canvas.drawPath(measured.getPathForRange(begin, finish), paint)
                } else if (!TextSpanRange.isCollapsed(end)) {
                    // 16 marks an unspecified color
                    val baseColor = style.style.color().let { val v = ColorValue(it); if (it == 16L) null else v }.let { if (it != null) it.value else ColorValue.DEFAULT }
                    // The alpha is scaled to 20% of the base alpha: an opaque colour gives 0.2,
                    // and 0.5 gives 0.1.
                    paint.setColor(ColorValue.withAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2f))
                    val begin = layout.offsetToPixel(TextSpanRange.min(end))
                    val finish = layout.offsetToPixel(TextSpanRange.max(end))
                    if (begin != finish) canvas.drawPath(measured.getPathForRange(begin, finish), paint)
                } else if (!TextSpanRange.isCollapsed(field.selection)) {
                    paint.setColor(color)
                    val selection = field.selection
                    val begin = layout.offsetToPixel(TextSpanRange.min(selection))
                    val finish = layout.offsetToPixel(TextSpanRange.max(selection))
                    if (begin != finish) canvas.drawPath(measured.getPathForRange(begin, finish), paint)
                }
                
                // Clipping applies only when the text draws outside its bounds and the overflow
                // mode is not 3.
                val clip = measured.hasVisualOverflow() && style.overflow != 3
                if (clip) {
                    val canvasSize = measured.size
                    // the layout size packs two ints; the clip rect needs the same values packed as floats
                    val floatSize = ((canvasSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                        (0xffffffffL and (canvasSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong())
                    // For a 300 by 40 layout, the packed int pair (300, 40) becomes the packed
                    // float pair (300f, 40f), so the rect spans from the origin to that size.
                    val rect = Geometry.rectOf(0L, floatSize)
                    // Saved only when clipping, which is why the restore below also checks `clip`.
                    canvas.save()
                    canvas.clipRect(rect)
                }
                
                val spanStyle = style.style.spanStyle
                // Missing span attributes get neutral defaults, so painting receives non-null
                // values.
                val decoration = spanStyle.textDecoration ?: Decoration.NONE
                val foreground = spanStyle.foreground
                val safeShadow = spanStyle.shadow ?: ShadowSpec.NONE
                val drawStyle = spanStyle.drawStyle ?: FillMode
                
                try {
                    // A brush foreground paints with its brush and alpha; otherwise a plain colour
                    // is used.
                    val shader = foreground.brush()
                    if (shader != null) {
                        // An unspecified foreground is painted at full alpha.
                        paragraphs.paint(canvas, shader, if (foreground !== UnspecifiedForeground) foreground.alpha() else 1f, safeShadow, decoration, drawStyle)
                    } else {
                        val brushColor = if (foreground !== UnspecifiedForeground) foreground.color() else ColorValue.DEFAULT
                        paragraphs.paint(canvas, brushColor, safeShadow, decoration, drawStyle)
                    }
                } finally {
                    // Runs even if painting throws, so the clip does not leak to later drawing.
                    if (clip) canvas.restore()
                }
                return Unit
            }
            // Maps styled ranges one at a time. A `StyleSpan` range that comes right after the
            // element equal to `target`, and that covers exactly target's start and end, is
            // replaced.
            27 -> {
                val state = captured1 as Ref.BooleanRef
                val target = captured2 as StyledRange
                val pivot = captured3 as StyleSpan?
                val current = p1 as StyledRange
                // `state.element` records whether the previous element equalled the target.
                val normalized = if (state.element) {
                    val item = current.item
                    val end = current.end
                    val start = current.start
                    if (item is StyleSpan && start == target.start && end == target.end) {
                        // The replacement keeps the range and uses `pivot`, or a new default
                        // `StyleSpan` when `pivot` is null.
                        StyledRange(pivot ?: StyleSpan(), start, end)
                    } else {
                        current
                    }
                } else {
                    current
                }
                // Updated after the decision, so it affects only the next element. For [target,
                // span over the same range], the second element is replaced.
                state.element = target == current
                return normalized
            }
            // Applies edit commands to the codec's value, then notifies the listener and the frame
            // callback of the result.
            28 -> {
                val canvas = captured1 as Codec
                val frame = captured2 as Function1<Any?, Any?>
                val selectionRef = captured3 as Ref.ObjectRef<*>
                val components = p1 as List<*>
                // The listener is read from the shared ref on each call, so it can be swapped
                // between calls.
                val target = selectionRef.element as Listener?
                val reassembled = canvas.applyCommands(components)
                // The listener is called first, with null as its first argument; a null listener
                // is skipped.
                target?.onValueChanged(null, reassembled)
                // The frame callback always receives the result, even when there is no listener.
                frame.invoke(reassembled)
                return Unit
            }
            else -> {
                // Runs one keyboard editing action on the editor state. Actions that need a
                // manager, such as delete, insert, clipboard and undo, go through the holder.
                val action = captured1 as EditAction
                val manager = captured2 as EditorHolder
                // Written only by `NEW_LINE` and `TAB` in single-line mode, to report whether the
                // key was consumed.
                val resultHolder = captured3 as Ref.BooleanRef
                val temp = p1 as EditorState
                when (action) {
                    // A collapsed caret moves one character. A selection collapses to its visual
                    // left edge: its minimum in left-to-right text and its maximum in
                    // right-to-left text.
                    EditAction.LEFT_CHAR -> {
                        // Horizontal moves clear the column hint; the vertical moves below leave
                        // it as it is.
                        temp.columnHint.value = null
                        // Empty text leaves the selection unchanged.
                        if (temp.text.plain.length > 0) {
                            if (TextSpanRange.isCollapsed(temp.selection)) temp.moveCursorLeft() else {
                                val selection = temp.selection
                                if (temp.isLeftToRight()) TextSpanRange.min(selection).also { temp.setSelection(it, it) } else TextSpanRange.max(selection).also { temp.setSelection(it, it) }
                            }
                        }
                        return Unit
                    }
                    // The mirror of `LEFT_CHAR`: a selection collapses to its visual right edge.
                    EditAction.RIGHT_CHAR -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) {
                            if (TextSpanRange.isCollapsed(temp.selection)) temp.moveCursorRight() else {
                                val selection = temp.selection
                                if (temp.isLeftToRight()) TextSpanRange.max(selection).also { temp.setSelection(it, it) } else TextSpanRange.min(selection).also { temp.setSelection(it, it) }
                            }
                        }
                        return Unit
                    }
                    // Moves to a word boundary on the visual left, which is the previous word in
                    // left-to-right text and the next word in right-to-left text.
                    EditAction.LEFT_WORD -> {
                        temp.columnHint.value = null
                        val text = temp.text.plain
                        if (text.length > 0) {
                            if (temp.isLeftToRight()) {
                                temp.columnHint.value = null
                                // A null offset means there is no boundary, and the caret stays
                                // where it is.
                                temp.prevWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            } else {
                                temp.columnHint.value = null
                                temp.nextWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            }
                        }
                        return Unit
                    }
                    // Moves to a word boundary on the visual right, with next and previous swapped
                    // for right-to-left text.
                    EditAction.RIGHT_WORD -> {
                        temp.columnHint.value = null
                        val text = temp.text.plain
                        if (text.length > 0) {
                            if (temp.isLeftToRight()) {
                                temp.columnHint.value = null
                                temp.nextWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            } else {
                                temp.columnHint.value = null
                                temp.prevWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            }
                        }
                        return Unit
                    }
                    // Paragraph moves are delegated entirely to the state and leave the hint as it
                    // is.
                    EditAction.PREV_PARAGRAPH -> {
                        temp.moveToPrevParagraph()
                        return Unit
                    }
                    EditAction.NEXT_PARAGRAPH -> {
                        temp.moveToNextParagraph()
                        return Unit
                    }
                    // HOME moves to offset 0 of the whole text, not to the start of the current
                    // line.
                    EditAction.HOME -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) temp.setSelection(0, 0)
                        return Unit
                    }
                    // END moves to the text length, which is the end of the whole text.
                    EditAction.END -> {
                        temp.columnHint.value = null
                        val text = temp.text
                        if (text.plain.length > 0) {
                            temp.setSelection(text.plain.length, text.plain.length)
                        }
                        return Unit
                    }
                    // Each delete asks the state for commands of one `EditOp` kind. When it
                    // returns null, nothing is applied.
                    EditAction.DELETE_PREV_CHAR -> {
                        temp.deleteCommands(EditOp(22))?.let { manager.apply(it) }
                        return Unit
                    }
                    EditAction.DELETE_NEXT_CHAR -> {
                        temp.deleteCommands(EditOp(23))?.let { manager.apply(it) }
                        return Unit
                    }
                    EditAction.DELETE_PREV_WORD -> {
                        temp.deleteCommands(EditOp(24))?.let { manager.apply(it) }
                        return Unit
                    }
                    EditAction.DELETE_NEXT_WORD -> {
                        temp.deleteCommands(EditOp(25))?.let { manager.apply(it) }
                        return Unit
                    }
                    EditAction.DELETE_FROM_LINE_START -> {
                        temp.deleteCommands(EditOp(26))?.let { manager.apply(it) }
                        return Unit
                    }
                    EditAction.DELETE_TO_LINE_END -> {
                        temp.deleteCommands(EditOp(27))?.let { manager.apply(it) }
                        return Unit
                    }
                    // Multi-line fields insert a newline. Single-line fields run the keyboard
                    // action for the configured IME action and store whether it was handled.
                    EditAction.NEW_LINE -> {
                        if (!manager.singleLine) {
                            val list = listOf(InsertText("\n", 1))
                            manager.apply(list)
                        } else {
                            val flag = manager.fieldState.actionRunner.owner.keyboardActions.perform(manager.imeAction)
                            resultHolder.element = flag
                        }
                        return Unit
                    }
                    // A single-line field does not insert a tab and reports the key as not
                    // consumed.
                    EditAction.TAB -> {
                        if (!manager.singleLine) {
                            val list = listOf(InsertText("\t", 1))
                            manager.apply(list)
                        } else {
                            resultHolder.element = false
                        }
                        return Unit
                    }
                    // Vertical moves need a layout result. If none exists, the caret does not
                    // move.
                    EditAction.UP -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutResult?.let { layout ->
                                val off = temp.lineMoveOffset(layout, -1)
                                temp.setSelection(off, off)
                            }
                        }
                        return Unit
                    }
                    // The mirror of `UP`, moving one line down.
                    EditAction.DOWN -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutResult?.let { layout ->
                                val off = temp.lineMoveOffset(layout, 1)
                                temp.setSelection(off, off)
                            }
                        }
                        return Unit
                    }
                    // Page moves use the layout holder rather than the layout result, and they do
                    // nothing when the holder is absent.
                    EditAction.PAGE_UP -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutHolder?.let { layout ->
                                val off = temp.pageMoveOffset(layout, -1)
                                temp.setSelection(off, off)
                            }
                        }
                        return Unit
                    }
                    // Moves one page down.
                    EditAction.PAGE_DOWN -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutHolder?.let { layout ->
                                val off = temp.pageMoveOffset(layout, 1)
                                temp.setSelection(off, off)
                            }
                        }
                        return Unit
                    }
                    // Selects from 0 to the text length; empty text keeps its selection.
                    EditAction.SELECT_ALL -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) temp.setSelection(0, temp.text.plain.length)
                        return Unit
                    }
                    // Line moves are delegated to the state.
                    EditAction.LINE_START -> {
                        temp.moveToLineStart()
                        return Unit
                    }
                    EditAction.LINE_END -> {
                        temp.moveToLineEnd()
                        return Unit
                    }
                    // In left-to-right text the line start is on the left; in right-to-left text
                    // the line end is.
                    EditAction.LINE_LEFT -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) {
                            if (temp.isLeftToRight()) temp.moveToLineStart() else temp.moveToLineEnd()
                        }
                        return Unit
                    }
                    // The mirror of `LINE_LEFT`.
                    EditAction.LINE_RIGHT -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) {
                            if (temp.isLeftToRight()) temp.moveToLineEnd() else temp.moveToLineStart()
                        }
                        return Unit
                    }
                    // Each `SELECT_*` action moves the caret like its plain counterpart and then
                    // calls `selectMovement`.
                    EditAction.SELECT_LEFT_CHAR -> {
                        temp.moveCursorLeft()
                        temp.selectMovement()
                        return Unit
                    }
                    EditAction.SELECT_RIGHT_CHAR -> {
                        temp.moveCursorRight()
                        temp.selectMovement()
                        return Unit
                    }
                    // The same boundary logic as `LEFT_WORD`, followed by `selectMovement`.
                    EditAction.SELECT_LEFT_WORD -> {
                        temp.columnHint.value = null
                        val text = temp.text
                        if (text.plain.length > 0) {
                            if (temp.isLeftToRight()) {
                                temp.columnHint.value = null
                                temp.prevWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            } else {
                                temp.columnHint.value = null
                                temp.nextWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            }
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    // The same boundary logic as `RIGHT_WORD`, followed by `selectMovement`.
                    EditAction.SELECT_RIGHT_WORD -> {
                        temp.columnHint.value = null
                        val text = temp.text
                        if (text.plain.length > 0) {
                            if (temp.isLeftToRight()) {
                                temp.columnHint.value = null
                                temp.nextWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            } else {
                                temp.columnHint.value = null
                                temp.prevWordOffset()?.let { val off = it.toInt(); temp.setSelection(off, off) }
                            }
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    // Paragraph moves followed by `selectMovement`.
                    EditAction.SELECT_PREV_PARAGRAPH -> {
                        temp.moveToPrevParagraph()
                        temp.selectMovement()
                        return Unit
                    }
                    EditAction.SELECT_NEXT_PARAGRAPH -> {
                        temp.moveToNextParagraph()
                        temp.selectMovement()
                        return Unit
                    }
                    // Line start and end moves followed by `selectMovement`.
                    EditAction.SELECT_LINE_START -> {
                        temp.moveToLineStart()
                        temp.selectMovement()
                        return Unit
                    }
                    EditAction.SELECT_LINE_END -> {
                        temp.moveToLineEnd()
                        temp.selectMovement()
                        return Unit
                    }
                    // The visual line-edge logic of `LINE_LEFT`, followed by `selectMovement`.
                    EditAction.SELECT_LINE_LEFT -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) {
                            if (temp.isLeftToRight()) temp.moveToLineStart() else temp.moveToLineEnd()
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    // The visual line-edge logic of `LINE_RIGHT`, followed by `selectMovement`.
                    EditAction.SELECT_LINE_RIGHT -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) {
                            if (temp.isLeftToRight()) temp.moveToLineEnd() else temp.moveToLineStart()
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    // A vertical move followed by `selectMovement`; `selectMovement` still runs
                    // when there is no layout.
                    EditAction.SELECT_UP -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutResult?.let { layout ->
                                val off = temp.lineMoveOffset(layout, -1)
                                temp.setSelection(off, off)
                            }
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    EditAction.SELECT_DOWN -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutResult?.let { layout ->
                                val off = temp.lineMoveOffset(layout, 1)
                                temp.setSelection(off, off)
                            }
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    // A page move followed by `selectMovement`.
                    EditAction.SELECT_PAGE_UP -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutHolder?.let { layout ->
                                val off = temp.pageMoveOffset(layout, -1)
                                temp.setSelection(off, off)
                            }
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    EditAction.SELECT_PAGE_DOWN -> {
                        if (temp.text.plain.length > 0) {
                            temp.layoutHolder?.let { layout ->
                                val off = temp.pageMoveOffset(layout, 1)
                                temp.setSelection(off, off)
                            }
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    // Moves to the start of the text and calls `selectMovement`.
                    EditAction.SELECT_HOME -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) temp.setSelection(0, 0)
                        temp.selectMovement()
                        return Unit
                    }
                    // Moves to the end of the text and calls `selectMovement`.
                    EditAction.SELECT_END -> {
                        temp.columnHint.value = null
                        val text = temp.text
                        if (text.plain.length > 0) {
                            temp.setSelection(text.plain.length, text.plain.length)
                        }
                        temp.selectMovement()
                        return Unit
                    }
                    // Collapses any selection without moving past its end.
                    EditAction.DESELECT -> {
                        temp.columnHint.value = null
                        if (temp.text.plain.length > 0) {
                            // collapse the selection onto its end, kept in the low 32 bits
                            val selectionEnd = (temp.selection and 0xffffffffL).toInt()
                            temp.setSelection(selectionEnd, selectionEnd)
                        }
                        return Unit
                    }
                    // Clipboard actions are delegated to the selection manager; `copy` receives
                    // false.
                    EditAction.COPY -> {
                        manager.selectionManager.copy(false)
                        return Unit
                    }
                    EditAction.PASTE -> {
                        manager.selectionManager.paste()
                        return Unit
                    }
                    EditAction.CUT -> {
                        manager.selectionManager.cut()
                        return Unit
                    }
                    // Records the current value first, then pops one history step, moves it to the
                    // redo stack and emits the value now on top.
                    EditAction.UNDO -> {
                        val undoManager = manager.undoHistory
                        if (undoManager != null) {
                            // Recording the current text and selection first keeps unsaved edits
                            // in the history before stepping back.
                            undoManager.record(temp.value.copy(temp.text, temp.selection))
                        }
                        val historyManager = manager.undoHistory
                        if (historyManager != null) {
                            var redoStackItem: EditorValue? = null
                            val redo = historyManager.undoTop
                            // The undo stack must have at least two nodes. When the top has no
                            // `next`, nothing is undone and nothing is emitted.
                            if (redo != null) {
                                val undoNode = redo.next as Node?
                                if (undoNode != null) {
                                    historyManager.undoTop = undoNode
                                    // The size total drops by the popped value's text length.
                                    historyManager.totalSize -= (redo.value as EditorValue).text.plain.length
                                    val state = redo.value as EditorValue
                                    // The popped value becomes the new redo top. With undo stack
                                    // C→B→A, the undo top becomes B, the redo top becomes C, and B
                                    // is emitted.
                                    historyManager.redoTop = Node(historyManager.redoTop, state, false, 21)
                                    redoStackItem = undoNode.value as EditorValue
                                }
                            }
                            if (redoStackItem != null) {
                                // Only the value that is now current is sent to `onValueChange`.
                                manager.onValueChange.invoke(redoStackItem)
                            }
                        }
                        return Unit
                    }
                    // Pops the redo top, pushes it back onto the undo stack, adds its length to
                    // the total and emits it.
                    EditAction.REDO -> {
                        val undoManager = manager.undoHistory
                        if (undoManager != null) {
                            var redoItem: EditorValue? = null
                            val undo = undoManager.redoTop
                            // An empty redo stack makes this a no-op.
                            if (undo != null) {
                                undoManager.redoTop = undo.next as Node?
                                val state = undo.value as EditorValue
                                undoManager.undoTop = Node(undoManager.undoTop, state, false, 21)
                                // This mirrors the subtraction in `UNDO`, so an undo followed by a
                                // redo leaves the total unchanged.
                                undoManager.totalSize = state.text.plain.length + undoManager.totalSize
                                redoItem = undo.value as EditorValue
                            }
                            if (redoItem != null) {
                                manager.onValueChange.invoke(redoItem)
                            }
                        }
                        return Unit
                    }
                    // The character-palette action is accepted and does nothing.
                    EditAction.CHARACTER_PALETTE -> {
                        return Unit
                    }
                    // The centre action is accepted and does nothing.
                    EditAction.CENTER -> {
                        return Unit
                    }
                }
            }
        }
    }
}
