/*
 * Runs one of several unrelated one-argument callbacks, chosen by kind, behind the single function
 * type (Any?) -> Any?. Each branch of invoke casts the four captured values and the call's
 * argument to the types that kind expects: a byte buffer, a measured line, a list scope, an
 * animation scope, a frame time, a context, a token or an encoder target. The kinds read channel
 * chunks, sum pager line sizes, fill lazy lists, start text input, build web views, step
 * animations and scrolls, start sign-in and encode XML. Kinds without a branch, 4 among them, fall
 * through to the XML encoding branch.
 */
package app.net

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.account.AccountStore
import app.activity.findActivity
import app.anim.AnimScope
import app.anim.AnimState
import app.anim.Animator
import app.anim.InfiniteClock
import app.anim.RunningAnimation
import app.anim.durationScale
import app.anim.updateFrom
import app.auth.AuthLauncher
import app.authflow.SuccessHandler
import app.authui.FailureHandler
import app.bridge.BridgeCallback
import app.choice.RatingChoice
import app.classnames.classNameOf
import app.composable.ComposableBlock
import app.credentials.CredentialStore
import app.detailrows.ActionsContent
import app.detailrows.ListRowContent
import app.details.DetailsActions
import app.details.DetailsState
import app.effects.SetEntryDisposable
import app.errors.socketTimeoutError
import app.feedback.FeedbackRepository
import app.hidden.HiddenPage
import app.input.ImeConfig
import app.input.InputService
import app.input.InputSession
import app.input.TextValue
import app.io.SourceChannel
import app.keyed.IndexedKey
import app.keys.KeyLambda
import app.lazylist.ListScope
import app.listui.ListCallbacks
import app.measure.MeasuredLine
import app.navigation.AppNavigator
import app.orders.HeaderContent
import app.orders.ListContentType
import app.orders.OrderRowContent
import app.orders.RequestContentType
import app.orders.RequestListSingletons
import app.orders.RequestRowContent
import app.orders.SubmitFeedbackTask
import app.pager.PagerLayoutState
import app.paging.PagingKeyLambda
import app.pagingdata.PagedItems
import app.rating.RatingState
import app.reflect.capturedClassOf
import app.http.request.RequestData
import app.requests.RequestsActions
import app.requests.RequestsState
import app.routes.FeedbackRoute
import app.rows.RowListener
import app.rows.RowModel
import app.runtime.MutableValue
import app.runtime.ValueState
import app.scripts.ScriptBridge
import app.scroll.ScrollAxis
import app.scroll.ScrollLogic
import app.scroll.ScrollSession
import app.scroll.isNegligible
import app.scrollstop.StopCondition
import app.sections.SectionContent
import app.serial.ValueSerializer
import app.style.RowStyle
import app.summary.SummaryContent
import app.textedit.EditCommandCallback
import app.textfield.InputDisposable
import app.textfield.TextFieldState
import app.web.PageBridge
import app.web.PageChromeClient
import app.web.PageClient
import app.web.PageDownloadListener
import app.web.loadPage
import app.xml.DeclarationMode
import app.xml.NamespacedSerializer
import app.xml.writeXmlDeclaration
import app.xmlcodec.DeclaredName
import app.xmlcodec.ElementEncoder
import app.xmlcodec.EncoderContext
import app.xmlcodec.EncoderTarget
import app.xmlcodec.XmlCodec
import app.xmldesc.DefaultNamespace
import app.xmldesc.RootDescriptor
import app.xmlwriter.XmlOutput
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import javax.xml.namespace.QName
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// The rest of the R8-merged ChannelTask (ChannelTask.kt keeps kind 4, the rows of the violation card
// of app/ui7/ReportSections): kinds 0-3 and 5-14, the default and the kind-1 constructor, moved
// unchanged, out of the build.
/**
 * One-argument callback whose behaviour is selected by [kind]; the four captured
 * values are interpreted differently by each kind.
 */
@Suppress("UNCHECKED_CAST")
class ChannelTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind-1 task with the index as first and the sizes as second, the reverse of this
     * constructor's order, so kind 1 reads first as the counter; the Int argument is dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        sizes: ArrayList<Int>?,
        index: Ref.IntRef,
        items: List<*>,
        unused: Int,
        state: PagerLayoutState,
    ) : this(index, sizes, items, state, 1)

    /**
     * A captured value or argument of the wrong type for the kind throws ClassCastException here.
     * Kinds 2 and 7 return a disposable, 9 and 10 return the web view, and every other kind
     * returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // Reads one chunk from the channel into the buffer and records the byte count.
                val lastRead = first as Ref.IntRef
                val channel: ReadableByteChannel = second as SourceChannel
                val request = third as RequestData
                val context = fourth as CoroutineContext
                val buffer = o as ByteBuffer
                // The count from read is -1 at the end of the stream, as ReadableByteChannel
                // defines it, and it is stored as is.
                val read = try {
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    // If the job is cancelled, its cancellation exception replaces the read error.
                    // runCatching turns a context without a job, or an active job whose
                    // getCancellationException throws, into null, so the original error is used
                    // instead.
                    val cancellation = runCatching { context.job.getCancellationException() }.getOrNull()
                    val error = cancellation ?: cause
                    // Socket timeouts are wrapped together with the request, so the error names
                    // what was being fetched; any other error is rethrown unchanged.
                    throw if (error is SocketTimeoutException) socketTimeoutError(request, error) else error
                }
                lastRead.element = read
                Unit
            }
            1 -> {
                // Sums the main-axis sizes of one measured line.
                val sizes = second as MutableList<Any?>?
                val index = first as Ref.IntRef
                val items = third as List<*>
                val state = fourth as PagerLayoutState
                val line = o as MeasuredLine
                val lineSizes = line.sizes
                // With no sizes the loop never runs and a total of 0 is still added.
                val count = lineSizes?.count() ?: 0
                var total = 0
                for (i in 0 until count) {
                    // The axis is read again for each item, so the state's current axis decides
                    // every size.
                    val axis = state.axis
                    val current = line.sizes
                    var packed = 0L
                    val extent: Long
                    if (axis == ScrollAxis.Vertical) {
                        if (current != null) {
                            packed = current.packedSize(i)
                        }
                        // Each packed size holds two 32-bit halves. Vertical lines take the low
                        // half and horizontal lines the high half; for example, packed
                        // 0x00000064000000C8 gives 200 vertically and 100 horizontally.
                        extent = packed and 0xffffffffL
                    } else {
                        if (current != null) {
                            packed = current.packedSize(i)
                        }
                        extent = packed shr 32
                    }
                    total += extent.toInt()
                }
                // With a null list the total is computed and then dropped.
                sizes?.add(total)
                // The counter stops once it reaches the number of items, so extra lines do not
                // push it past the end.
                if (index.element != items.size) {
                    index.element++
                }
                Unit
            }
            // Registers the key as active and returns a disposable that holds both sets and the
            // state. A key already in the set leaves it unchanged, and the argument is ignored.
            2 -> {
                val active = first as MutableSet<Any?>
                val removed = third as MutableSet<Any?>
                val state = fourth as MutableValue
                val key = second
                active.add(key)
                SetEntryDisposable(active, key, removed, state)
            }
            3 -> {
                val items = first as PagedItems?
                val callbacks = second as ListCallbacks
                val rowModel = third as RowModel
                val rowListener = fourth as RowListener
                val scope = o as ListScope
                // Null paged items give zero rows, and each row's key comes from the paged items.
                val count = items?.itemCount() ?: 0
                val key = PagingKeyLambda(12, items)
                val content = OrderRowContent(items, callbacks, rowModel, rowListener, 0)
                scope.items(count, key = key, itemContent = ComposableBlock(content, true, 170653866))
                Unit
            }
            5 -> {
                val state = first as RequestsState
                val pending = second as ArrayList<*>
                val reviewing = third as ArrayList<*>
                val actions = fourth as RequestsActions
                val scope = o as ListScope
                // While loading, only the title and three placeholder rows are shown and neither
                // request section appears.
                val loading = state.isLoading
                if (loading) {
                    scope.item(key = "loading_title", content = RequestListSingletons.loadingTitle)
                    scope.items(3, itemContent = RequestListSingletons.loadingRows)
                } else if (!pending.isEmpty()) {
                    val header = SectionContent(26, pending)
                    scope.item(key = "requires_response_title", content = ComposableBlock(header, true, 1474744005))
                    val keyOf = KeyLambda(27)
                    val size = pending.size
                    val key = IndexedKey(17, keyOf, pending)
                    val contentType = RequestContentType(pending, 0)
                    val row = RequestRowContent(pending, actions, 0)
                    scope.items(size, key, contentType, ComposableBlock(row, true, 802480018))
                }
                // The loading check is repeated because the branch above only keeps the pending
                // section out. The header here gets both lists, and the row content's index, 0 or
                // 1, tells the two sections apart.
                if (!loading && !reviewing.isEmpty()) {
                    val header = HeaderContent(8, pending, reviewing)
                    scope.item(key = "under_review_title", content = ComposableBlock(header, true, -181648969))
                    val keyOf = KeyLambda(28)
                    val size = reviewing.size
                    val key = IndexedKey(18, keyOf, reviewing)
                    val contentType = RequestContentType(reviewing, 1)
                    val row = RequestRowContent(reviewing, actions, 1)
                    scope.items(size, key, contentType, ComposableBlock(row, true, 802480018))
                }
                Unit
            }
            6 -> {
                val state = first as RatingState
                val navigator = second as AppNavigator
                val scope = third as CoroutineScope
                val repository = fourth as FeedbackRepository
                val choice = o as RatingChoice
                val prompt = state.prompt
                // Feedback is submitted only when a prompt exists, and it is launched in the scope
                // so the navigation below does not wait for it.
                if (prompt != null) {
                    scope.launch(block = SubmitFeedbackTask(repository, prompt, null, 0))
                }
                // The navigation happens for every choice, with the prompt's id or null when there
                // is no prompt.
                navigator.navigate(FeedbackRoute(choice, prompt?.id))
                Unit
            }
            7 -> {
                // Starts a text input session when the field has focus.
                val field = first as TextFieldState
                val service = second as InputService
                val value = third as TextValue
                val imeConfig = fourth as ImeConfig
                if (field.hasFocus()) {
                    val processor = field.processor
                    val onValueChange = field.onValueChange
                    val onImeAction = field.onImeAction
                    // The session holder is made before the edit callback and filled only after
                    // startInput returns, so the callback can reach the session it belongs to.
                    val sessionRef = kotlin.jvm.internal.z_2(0)
                    val onEdit = EditCommandCallback(processor, onValueChange, sessionRef, 28)
                    val platform = service.platform
                    platform.startInput(value, imeConfig, onEdit, onImeAction)
                    val session = InputSession(service, platform)
                    // The new session is recorded both in the service and in the field. Without
                    // focus none of this happens, but a disposable is still returned.
                    service.currentSession.set(session)
                    sessionRef.a = session
                    field.inputSession = session
                }
                InputDisposable()
            }
            8 -> {
                val rows = first as List<*>
                val rowStyle = second as RowStyle
                val selectedStyle = third as RowStyle
                val onClick = fourth as Function1<Any?, Any?>
                val scope = o as ListScope
                val size = rows.size
                val contentType = ListContentType(rows, 22)
                val row = ListRowContent(rows, rowStyle, selectedStyle, onClick, 4)
                // No key is passed, so rows are identified by their position in the list.
                scope.items(size, null, contentType, ComposableBlock(row, true, 802480018))
                Unit
            }
            9 -> {
                val onBack = first as gp.a_2
                val onFileChooser = second as gp.q_2
                val downloads = third as MutableValue
                val url = fourth as String
                val context = o as Context
                // Builds a new web view that fills its parent (-1 is MATCH_PARENT). It allows zoom
                // without the built-in controls, allows file access, DOM storage and script-opened
                // windows, and exposes the bridge as AndroidInterface.
                val view = WebView(context)
                view.settings.javaScriptEnabled = true
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view.settings.setSupportZoom(true)
                view.settings.builtInZoomControls = false
                view.settings.loadWithOverviewMode = false
                view.settings.allowFileAccess = true
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.settings.javaScriptCanOpenWindowsAutomatically = true
                view.webViewClient = PageClient(view, onBack, 0)
                view.webChromeClient = PageChromeClient(onFileChooser)
                view.addJavascriptInterface(PageBridge(), "AndroidInterface")
                view.setDownloadListener(PageDownloadListener(view, downloads))
                // The page loads only after the clients, the bridge and the download listener are
                // set, so the first load already goes through them.
                loadPage(view, url)
                view
            }
            10 -> {
                // Configures an invisible 1x1 web view used only for its script bridge.
                val view = first as WebView
                val page = second as HiddenPage
                val onMessage = third as Function1<Any?, Any?>
                val onResult = fourth as Function1<Any?, Any?>
                val url = page.url
                // The same callback is given to the script bridge and to the page client, so both
                // report through onResult.
                val callback = BridgeCallback(18, onResult)
                view.layoutParams = ViewGroup.LayoutParams(1, 1)
                view.clipToOutline = true
                view.visibility = View.GONE
                view.isFocusable = false
                view.isFocusableInTouchMode = false
                view.clearFocus()
                val settings = view.settings
                settings.javaScriptEnabled = true
                settings.allowFileAccess = false
                settings.allowContentAccess = false
                settings.setSupportMultipleWindows(false)
                view.addJavascriptInterface(ScriptBridge(onMessage, callback), "AndroidInterface")
                // The web view is passed in rather than created, and it is returned so the caller
                // can place it.
                view.webViewClient = PageClient(url, callback, 1)
                view
            }
            11 -> {
                // Clamps the animated value to its bounds and stops the animation when clamping applied.
                val animator = first as Animator
                val state = second as AnimState
                val onFrame = third as Function1<Any?, Any?>?
                val clamped = fourth as Ref.BooleanRef
                val scope = o as AnimScope
                // The scope's latest frame is copied into the animator's state first, so the
                // bounds check sees the current value.
                updateFrom(scope, animator.state)
                val current = scope.valueState
                val bounded = Animator.clampToBounds(animator, current.value)
                // For example, with bounds 0 to 100 a value of 120 is written back as 100 to both
                // states. onFrame then runs, the animation is cancelled and the flag tells the
                // caller clamping happened. A value inside the bounds only triggers onFrame.
                if (bounded != current.value) {
                    animator.state.valueState.value = bounded
                    state.valueState.value = bounded
                    onFrame?.invoke(animator)
                    scope.cancel()
                    clamped.element = true
                } else {
                    onFrame?.invoke(animator)
                }
                Unit
            }
            12 -> {
                // Advances every running animation to the current frame, scaled by the duration scale.
                val playTimeOverride = first as MutableValue
                val clock = second as InfiniteClock
                val scale = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTime = o as Long
                val overrideState = playTimeOverride.value as ValueState?
                val time = if (overrideState != null) (overrideState.value as Number).toLong() else frameTime
                val startTime = clock.startTime
                val animations = clock.animations
                var i = 0
                // On the first frame, when startTime is still Long.MIN_VALUE, or when the duration
                // scale has changed, the clock restarts from this frame time. Every animation is
                // then marked to restart and the new scale is stored.
                if (startTime == Long.MIN_VALUE || scale.element != durationScale(scope.coroutineContext)) {
                    clock.startTime = frameTime
                    val content = animations.content
                    val size = animations.size
                    for (j in 0 until size) {
                        (content[j] as RunningAnimation).restartPending = true
                    }
                    scale.element = durationScale(scope.coroutineContext)
                }
                val currentScale = scale.element
                // A scale of 0 jumps each animation to its target and marks it to restart;
                // isRunning is not touched on this path.
                if (currentScale == 0.0f) {
                    val content = animations.content
                    val size = animations.size
                    while (i < size) {
                        val animation = content[i] as RunningAnimation
                        val target = animation.spec.targetValue
                        animation.valueState.value = target
                        animation.restartPending = true
                        i++
                    }
                } else {
                    // For example, a start time of 1000, a time of 1600 and a scale of 2 give a
                    // play time of 300.
                    val playTime = ((time - clock.startTime) / currentScale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (j in 0 until size) {
                        val animation = content[j] as RunningAnimation
                        if (!animation.finished) {
                            animation.running.state.value = false
                            if (animation.restartPending) {
                                animation.restartPending = false
                                // A restarting animation takes the current play time as its
                                // offset, so its elapsed time begins at 0.
                                animation.startOffset = playTime
                            }
                            val elapsed = playTime - animation.startOffset
                            val value = animation.spec.valueAt(elapsed)
                            animation.valueState.value = value
                            animation.finished = animation.spec.isFinishedAt(elapsed)
                        }
                        if (!animation.finished) {
                            allFinished = false
                        }
                    }
                    // The clock keeps running while at least one animation is unfinished.
                    clock.isRunning.value = !allFinished
                }
                Unit
            }
            13 -> {
                val launcher = first as AuthLauncher
                val context = second as Context
                val account = third as AccountStore
                val credentials = fourth as CredentialStore
                val token = o as String
                // The sign-in is started from the activity found for the context. The token is
                // handed to both the success and the failure handler.
                launcher.start(
                    findActivity(context),
                    com.google.android.gms.internal.measurement.i4_2(
                        16,
                        SuccessHandler(account, token, credentials, 18),
                        FailureHandler(2, credentials, token),
                    ),
                )
                Unit
            }
            14 -> {
                // Applies the animated scroll delta and stops when it is not fully consumed or the condition holds.
                val consumed = first as Ref.FloatRef
                val logic = second as ScrollLogic
                val session = third as ScrollSession
                val shouldStop = fourth as StopCondition
                val scope = o as AnimScope
                // The delta is the animated value minus what has already been scrolled. For
                // example, a value of 30 with 20 consumed gives a delta of 10.
                val delta = (scope.valueState.value as Number).toFloat() - consumed.element
                if (!isNegligible(delta)) {
                    // If scrollBy uses only 4 of that 10, the remaining 6 is not negligible, so
                    // the animation is cancelled and consumed is left at 20.
                    if (!isNegligible(delta - logic.scrollBy(session, delta))) {
                        scope.cancel()
                        return Unit
                    }
                    consumed.element += delta
                }
                // The stop condition is checked after each step on the total consumed so far, even
                // when the delta was too small to scroll.
                if (shouldStop.invoke(consumed.element) as Boolean) {
                    scope.cancel()
                }
                Unit
            }
            else -> {
                // Writes the value as an XML document, emitting the declaration at the top level.
                val serializer = first as ValueSerializer
                val xml = second as XmlCodec
                val writer = third as XmlOutput
                val target = o as EncoderTarget
                val module = xml.module
                val config = target.config
                val indent = config.indentString
                val version = config.xmlVersion
                // The indent is set before anything is written, so the declaration and the
                // elements share it.
                writer.setIndent(indent)
                // Only a write at depth 0 emits a declaration, so nested encodes do not repeat it.
                // Minimal and Charset pass different values, and None and Auto write nothing here.
                if (writer.nesting.depth == 0) {
                    when (config.declarationMode) {
                        DeclarationMode.Minimal -> writeXmlDeclaration(writer, version.text(), 6)
                        DeclarationMode.Charset -> writeXmlDeclaration(writer, version.text(), 4)
                        DeclarationMode.None, DeclarationMode.Auto -> {}
                    }
                }
                val descriptor = serializer.descriptor
                // The name comes from the descriptor's captured class when it has one, and from
                // the descriptor's serialName otherwise.
                val serialName = capturedClassOf(descriptor)?.let { classNameOf(it) } ?: descriptor.serialName
                // A NamespacedSerializer supplies its own XML name, and the policy turns the pair
                // into a qualified name under the default namespace.
                val declared = DeclaredName(serialName, (serializer as? NamespacedSerializer)?.xmlName(), false)
                val name: QName = config.policy.toQName(declared, DefaultNamespace)
                val rootName = XmlCodec.rootName(target, serializer.descriptor, null, name)
                val root = RootDescriptor(target, serializer.descriptor, rootName).element(0)
                val context = EncoderContext(module, config, writer)
                // The value written is the fourth captured value; the call's argument only
                // supplies the target and its configuration.
                ElementEncoder(context, root, -1, null).encodeValue(fourth, serializer)
                // The writer is finished once the root element has been encoded.
                writer.finish(false)
                Unit
            }
        }
    }
}
