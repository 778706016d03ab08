/*
 * Gathers unrelated helpers on one object. The suspend functions switch online auto mode and send
 * a problem report: each checks RequestTracker for a request of its kind, calls a repository, then
 * updates SettingsCache or refreshes problems and reports through the callbacks it was given. The
 * composable helpers turn map icons into bitmaps, show an actions sheet, lay out a pager, and draw
 * a list row and a confirm bar. The last functions add a factory definition to a module's key map
 * and build the PDF viewer's appearance from theme attributes and an intent extra.
 */
package app.ui.icons2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import buttons.AppButton
import buttons.AppIconButton
import app.ui.button.ButtonSize
import app.ui.button.ButtonStyle
import cache.SettingsCache
import com.rajat.pdfviewer.PdfViewerActivity
import common.MapImage
import common.runRequest
import app.ui.icons.AppIcons
import imaging.drawableToBitmap
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import listdata.ListItemData
import listrows.ListItemRow
import mapicon.BitmapMapIcon
import mapicon.ComposableMapIcon
import mapicon.MapIcon
import mapicon.ResourceMapIcon
import modifiers.topShadow
import network.RequestResult
import online.OnlineRequest
import onlineauto.OnlineAutoRepository
import theme.ThemeColors
import problems.ProblemRequest
import reports.ProblemRepository
import requests.RequestTracker
import ru.wb.quatalio.R
import screen.ScreenActions
import session.ShiftStore
import settings.OnlineAutoSettings
import sheets.AppBottomSheet
import sheets.SheetContent
import sheets.SheetHeader
import shift.ProblemReason
import strings.asString
import text.UiText
import app.platform.Dimens
import theme.LocalAppColors

// The rest of UiHelpers (UiHelpers.kt holds the members the app calls): online-auto requests,
// map icons, sheets, pager and other helpers that R8 merged into one object. Out of the build:
// these wait on classes that no file of the tree holds, and no file calls them.
object UiHelpers {
    /**
     * Waits until no SET_ONLINE_AUTO_REQUESTS call is in flight, so an enable and a disable never
     * overlap. Exactly one of onSuccess or onError runs. On success this path clears
     * SettingsCache.onlineAutoSettings, so the next enable reads the settings again.
     */
    suspend fun disableOnlineAuto(
        repository: OnlineAutoRepository,
        onSuccess: suspend () -> Unit,
        onError: suspend (RequestResult.Failure) -> Unit,
    ) {
        RequestTracker.awaitIdle(OnlineRequest.SET_ONLINE_AUTO_REQUESTS)
        RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "disable: start" }
        // The repository call runs on Dispatchers.IO. withContext resumes on the caller's context,
        // so the logging and callbacks below run there.
        val result = withContext(Dispatchers.IO) { repository.disableOnlineAuto() }
        when (result) {
            is RequestResult.Success -> {
                // The cache is cleared before onSuccess runs. Anything the callback starts that
                // reads SettingsCache.onlineAutoSettings finds null, so the next enableOnlineAuto
                // fetches the settings from the repository.
                SettingsCache.onlineAutoSettings = null
                RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "disable: success" }
                onSuccess()
            }

            is RequestResult.Failure -> {
                RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "disable: error" }
                onError(result)
            }
        }
    }

    /**
     * Enables online auto for vehicleId once no SET_ONLINE_AUTO_REQUESTS call is in flight, then
     * calls exactly one of onSuccess or onError. The settings come from SettingsCache when present
     * and from the repository otherwise. If they already show auto enabled for the same vehicle,
     * no enable request is sent. Example: with cached settings enabled true and vehicleId 7, a
     * call with 7 ends in onSuccess with no request, while a call with 9 runs
     * repository.enableOnlineAuto(9).
     */
    suspend fun enableOnlineAuto(
        repository: OnlineAutoRepository,
        vehicleId: Long,
        onSuccess: suspend () -> Unit,
        onError: suspend (RequestResult.Failure) -> Unit,
    ) {
        RequestTracker.awaitIdle(OnlineRequest.SET_ONLINE_AUTO_REQUESTS)
        RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "enable: start" }
        val cached = SettingsCache.onlineAutoSettings
        // A cached value is wrapped in Success so that both sources go through the one when below.
        // A failed fetch goes straight to onError and never reaches the enable call.
        val current: RequestResult<OnlineAutoSettings> = if (cached != null) {
            RequestResult.Success(cached)
        } else {
            withContext(Dispatchers.IO) { repository.getOnlineAutoSettings() }
        }
        when (current) {
            is RequestResult.Success -> {
                val settings = current.data
                if (settings.enabled && settings.vehicleId == vehicleId) {
                    SettingsCache.onlineAutoSettings = settings
                    RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "enable: already enabled" }
                    onSuccess()
                    return
                }
                val result = withContext(Dispatchers.IO) { repository.enableOnlineAuto(vehicleId) }
                when (result) {
                    is RequestResult.Success -> {
                        // On success the cache is rebuilt locally from vehicleId, true and the old
                        // details instead of being fetched again. A later enable for the same
                        // vehicle therefore takes the early return above.
                        SettingsCache.onlineAutoSettings = OnlineAutoSettings(vehicleId, true, settings.details)
                        RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "enable: success" }
                        onSuccess()
                    }

                    is RequestResult.Failure -> {
                        RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "enable: error" }
                        onError(result)
                    }
                }
            }

            is RequestResult.Failure -> {
                RequestTracker.log(OnlineRequest.SET_ONLINE_AUTO_REQUESTS) { "enable: settings error" }
                onError(current)
            }
        }
    }

    /**
     * Sends a problem with the given reason and comment for the current shift. With no shift, a
     * null or empty comment, or a null reason, it calls onComplete and sends nothing. If a
     * REQUEST_SEND_PROBLEM request is already active, it returns without calling either callback.
     * Otherwise runRequest gets the send call, and its success handler refreshes problems for the
     * same shift before picking onComplete or onError from the refresh result.
     */
    suspend fun sendProblem(
        repository: ProblemRepository,
        comment: String?,
        reason: ProblemReason?,
        onComplete: suspend () -> Unit,
        onError: suspend (RequestResult.Failure) -> Unit,
    ) {
        val shift = ShiftStore.state.value
        if (shift == null) {
            onComplete()
        } else if (!comment.isNullOrEmpty() && reason != null) {
            if (!RequestTracker.isActive(ProblemRequest.REQUEST_SEND_PROBLEM)) {
                RequestTracker.log(ProblemRequest.REQUEST_SEND_PROBLEM) { "send problem: start" }
                runRequest(
                    request = { repository.sendProblem(shift, reason, comment) },
                    onError = { error -> onError(error) },
                    onSuccess = {
                        when (val refreshed = repository.refreshProblems(shift)) {
                            is RequestResult.Success -> onComplete()
                            is RequestResult.Failure -> onError(refreshed)
                        }
                    },
                )
            }
        } else {
            onComplete()
        }
    }

    fun copyPath(target: b4.k, source: b4.k) {
        target.n()
        b4.k.b(target, source)
    }

    @Composable
    fun MapIconImage(icon: MapIcon) {
        // key(icon.id) gives each icon id its own group, so the bitmap remembered below belongs to
        // that id and not to the position in the list.
        key(icon.id) {
            val context = LocalContext.current
            val compositionContext = rememberCompositionContext()
            // renderMapIcon runs once per id for as long as this stays in composition.
            // compositionContext is passed on so that a composable icon is composed as a child of
            // this composition.
            val bitmap = remember(icon.id) { renderMapIcon(icon, context, compositionContext).bitmap }
            MapImage(icon.id, bitmap)
        }
    }

    @Composable
    fun ActionsSheet(sheetState: a3.v7_2, actions: ScreenActions, isLoading: Boolean) {
        val scope = rememberCoroutineScope()
        // The dismiss lambda is remembered per actions instance, so the sheet receives the same
        // lambda across recompositions until actions changes.
        val onDismiss = remember(actions) { { actions.onDismiss() } }
        AppBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            header = { SheetHeader(scope, sheetState, actions) },
            content = { SheetContent(actions, isLoading) },
        )
    }

    /**
     * Builds a pager out of its state. Each piece is remembered against the inputs it reads: an
     * item provider derived from the page content, a measure policy, semantics, fling behaviour
     * and bring-into-view behaviour. The provider, the combined modifier, state.s and the measure
     * policy then go to g2.r_2.a.
     */
    @Composable
    fun PagerLayout(
        modifier: Modifier,
        state: h2.b0_2,
        contentPadding: PaddingValues,
        orientation: Orientation,
        flingBehavior: z1.f_2,
        userScrollEnabled: Boolean,
        overscrollEffect: w1.i_2,
        pageSpacing: Dp,
        pageSize: h2.g_2,
        pageNestedScrollConnection: NestedScrollConnection,
        verticalAlignment: Alignment.Vertical,
        snapPosition: z1.k,
        pageContent: o3.g_2,
    ) {
        val horizontalAlignment = Alignment.CenterHorizontally
        // Two page counts are taken from the state, with argument 0 for the item provider and 1
        // for the measure policy. Each is remembered per state.
        val pageCount = remember(state) { h2.c_2(state, 0) }
        // rememberUpdatedState lets the derived provider read the newest pageContent without being
        // rebuilt when only the lambda changes.
        val latestContent = rememberUpdatedState(pageContent)
        val latestKey = rememberUpdatedState(null)
        // The provider is handed out as a function that reads itemProviderState.value, so every
        // caller gets the current derived value on each call.
        val itemProviderLambda = remember(state, latestContent, latestKey, pageCount) {
            val intervalContentState = derivedStateOf(e3.e_2.e, a3.q2_2(latestContent, latestKey, pageCount, 13))
            val itemProviderState = derivedStateOf(e3.e_2.e, gn0.t_2(2, intervalContentState, state))
            itemProviderState::value
        }
        val coroutineScope = rememberCoroutineScope()
        val measurePageCount = remember(state) { h2.c_2(state, 1) }
        // The keys cover every input of h2.s_2 except itemProviderLambda, which stays the same for
        // the same state, content holder, key holder and count.
        val measurePolicy = remember(
            state, contentPadding, orientation, horizontalAlignment, verticalAlignment,
            pageSpacing, pageSize, snapPosition, measurePageCount, coroutineScope
        ) {
            h2.s_2(
                state, orientation, contentPadding, pageSpacing, pageSize, itemProviderLambda,
                measurePageCount, verticalAlignment, snapPosition, coroutineScope
            )
        }
        val isVertical = orientation == Orientation.Vertical
        val semanticState = remember(state, isVertical) { h2.e_2(state, isVertical) }
        val pagerFlingBehavior = remember(state, flingBehavior) { h2.g0_2(flingBehavior, state) }
        val bringIntoViewSpec = y1.e_2.a.current
        val layoutDirection = LocalLayoutDirection.current
        val pagerBringIntoViewSpec = remember(state, bringIntoViewSpec, layoutDirection) {
            h2.i_2(state, bringIntoViewSpec, layoutDirection)
        }
        // Beyond-bounds handling and the extra scroll semantics are added only while
        // userScrollEnabled is true. Otherwise plain Modifier takes their place.
        val beyondBoundsModifier = if (userScrollEnabled) {
            val beyondBoundsState = remember(state) { h2.h_2(state) }
            g2.r_2.m(beyondBoundsState, state.u, false, orientation)
        } else {
            Modifier
        }
        val semanticsModifier = g2.r_2.n(
            modifier.then(state.x).then(state.v),
            itemProviderLambda,
            semanticState,
            orientation,
            userScrollEnabled,
            false
        )
        val scrollModifier = if (userScrollEnabled) {
            semanticsModifier.then(
                Modifier.semantics(false, h2.l_2(isVertical, state, coroutineScope, 0))
            )
        } else {
            semanticsModifier.then(Modifier)
        }
        // Modifier order, from first to last: the caller's modifier with state.x and state.v,
        // semantics, optional scroll semantics, beyond-bounds, the scroll modifier from w1.n_2.z
        // with the fling behaviour, a pointerInput keyed by state, and finally the nested-scroll
        // connection.
        g2.r_2.a(
            itemProviderLambda,
            w1.n_2.z(
                scrollModifier.then(beyondBoundsModifier),
                state,
                orientation,
                overscrollEffect,
                userScrollEnabled,
                false,
                pagerFlingBehavior,
                state.p,
                pagerBringIntoViewSpec
            ).then(Modifier.pointerInput(state, a3.g5_2(1, state)))
                .nestedScroll(pageNestedScrollConnection, null),
            state.s,
            measurePolicy
        )
    }

    /**
     * Draws one list row. A selected row gets only the content padding and takes no clicks. An
     * unselected row gets the padding through decorated, plus a click that passes item and title
     * to actions.onItemClick.
     */
    @Composable
    fun e2.d_2.ListEntry(
        modifier: Modifier,
        item: ListItemData,
        title: String,
        isSelected: Boolean,
        contentPadding: PaddingValues,
        actions: ScreenActions,
    ) {
        var rowModifier = modifier.padding(contentPadding)
        if (!isSelected) {
            // The clickable modifier is built here and applied to the row.
            val decorated = z3.d_2.i(Modifier.padding(contentPadding), remember { {} })
            // Remembered per actions, item and title, so the click lambda changes only when one of
            // them does.
            val onClick = remember(actions, item, title) { { actions.onItemClick(item, title) } }
            rowModifier = modifier.then(decorated.clickable(onClick = onClick))
        }
        ListItemRow(rowModifier, item, isSelected)
    }

    /**
     * Lays out a delete icon button at the start and a confirm button that takes the rest of the
     * width through weight(1f). enabled and loading apply only to the confirm button, so delete
     * stays clickable while loading.
     */
    @Composable
    fun ConfirmActionRow(
        text: UiText,
        enabled: Boolean,
        loading: Boolean,
        onConfirm: () -> Unit,
        onDelete: () -> Unit,
    ) {
        val cornerRadius = Dimens.sheetCorner
        val spacing = Dimens.spacing
        val colors: ThemeColors = LocalAppColors.current
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .topShadow(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .background(colors.surfacePrimary)
                .padding(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIconButton(
                onClick = onDelete,
                icon = AppIcons.getTrashIcon(),
                style = ButtonStyle.SecondaryDanger,
                size = ButtonSize.Large,
            )
            AppButton(
                text = text.asString(),
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                enabled = enabled,
                size = ButtonSize.Large,
                loading = loading,
            )
        }
    }

    /**
     * Adds definition as a factory for viewModelClass to module, then binds it to
     * androidx.lifecycle.z0_2 as well. Each type in the definition's f list maps in module.c to
     * the same instanceFactory. The key joins yv.a_2.a(type), the qualifier value and the scope
     * with colons. With no qualifier the middle part is empty, which leaves two colons side by
     * side.
     */
    fun registerViewModel(module: rv.a_2, viewModelClass: KClass<*>, definition: Function2<Any?, Any?, Any?>) {
        val kind = nv.c_2.Factory
        val scopeQualifier = vv.a_2.e
        val beanDefinition = nv.a_2(scopeQualifier, viewModelClass, null, definition, kind)
        val instanceFactory: pv.b_2 = when (kind) {
            nv.c_2.Singleton -> pv.e_2(beanDefinition)
            nv.c_2.Factory -> pv.a_2(beanDefinition)
            nv.c_2.Scoped -> pv.d_2(beanDefinition)
        }
        module.a(instanceFactory)
        val boundType = androidx.lifecycle.z0_2::class
        val definitionToBind = instanceFactory.a
        // The bound type is appended to f before the loop, so the loop writes a key for it too.
        definitionToBind.f = definitionToBind.f + boundType
        val boundDefinition = instanceFactory.a
        for (type in boundDefinition.f) {
            val qualifier = boundDefinition.c
            val definitionScope = boundDefinition.a
            val mappingKey = yv.a_2.a(type) + ':' + (qualifier?.value ?: "") + ':' + definitionScope
            module.c[mappingKey] = instanceFactory
        }
    }

    /**
     * Turns any MapIcon into a BitmapMapIcon with the same id. A bitmap icon keeps its bitmap, and
     * a resource icon goes through drawableToBitmap. A composable icon is composed off screen and
     * drawn into a new ARGB_8888 bitmap.
     */
    fun renderMapIcon(icon: MapIcon, context: Context, parentContext: CompositionContext): BitmapMapIcon {
        val bitmap: Bitmap = when (icon) {
            is BitmapMapIcon -> icon.bitmap
            is ResourceMapIcon -> drawableToBitmap(context, icon.resId)
            is ComposableMapIcon -> {
                val content = icon.content
                var current: Context = context
                var activity: Activity? = null
                // Follows baseContext links until an Activity turns up. A context that is neither
                // an Activity nor a ContextWrapper ends the walk, and error then throws
                // IllegalStateException.
                while (true) {
                    if (current is Activity) {
                        activity = current
                        break
                    }
                    if (current !is ContextWrapper) {
                        break
                    }
                    current = current.baseContext
                }
                if (activity == null) {
                    error("Context must contain Activity")
                }
                val group = activity.window.decorView as ViewGroup
                // Off-screen compose view, measured unconstrained and drawn into a bitmap.
                val composeView = ComposeView(context)
                composeView.setViewCompositionStrategy(v4.t1_2.b)
                composeView.setParentCompositionContext(parentContext)
                composeView.setContent { content() }
                composeView.visibility = View.INVISIBLE
                // The view is added to the window's decor view so that it is attached while it
                // composes and draws. It is kept INVISIBLE so it never shows on screen.
                group.addView(composeView)
                try {
                    composeView.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    // Content that measures to zero in either direction falls back to 100 pixels
                    // there, because createBitmap rejects a zero size. For example, a 0×40 result
                    // gives a 100×40 bitmap.
                    val width = if (composeView.measuredWidth > 0) composeView.measuredWidth else 100
                    val height = if (composeView.measuredHeight > 0) composeView.measuredHeight else 100
                    composeView.layout(0, 0, width, height)
                    val rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    composeView.draw(Canvas(rendered))
                    rendered
                } finally {
                    // The finally block removes and disposes the view even when measuring or
                    // drawing throws, so no hidden view stays in the decor view.
                    group.removeView(composeView)
                    composeView.disposeComposition()
                }
            }
        }
        return BitmapMapIcon(icon.id, bitmap)
    }

    /**
     * Builds hl.i_2 from the theme's styled attributes in el.p0.c, using fixed defaults when they
     * are missing: toolbar shown, the arrow-back drawable, the pdf_viewer_primary tint,
     * pdfView_titleTextAppearance and white title text. Every read except the drawable and the
     * title behaviour sits in its own try, so one failing read leaves the others intact.
     */
    fun buildPdfViewerConfig(activity: PdfViewerActivity, pdfViewIntent: Intent): hl.i_2 {
        val a: TypedArray = activity.theme.obtainStyledAttributes(el.p0.c)
        var isToolBarShow = true
        try {
            isToolBarShow = a.getBoolean(3, true)
        } catch (e: Exception) {
        }
        var drawable = a.getDrawable(0)
        if (drawable == null) {
            drawable = activity.getDrawable(R.drawable.pdf_viewer_ic_arrow_back)
        }
        var iconTintColor = activity.getColor(R.color.pdf_viewer_primary)
        try {
            iconTintColor = a.getColor(6, iconTintColor)
        } catch (e2: Exception) {
        }
        var titleTextAppearance = R.style.pdfView_titleTextAppearance
        try {
            titleTextAppearance = a.getResourceId(
                5,
                R.style.pdfView_titleTextAppearance
            )
        } catch (e3: Exception) {
        }
        // The intent extra overrides the theme's title behaviour. -1 counts as absent, and then
        // the theme value at index 4 is used, with the ordinal of MULTI_LINE_WRAP as its default.
        var codeFromIntent: Int? = pdfViewIntent.getIntExtra("title_behavior", -1)
        if (codeFromIntent == -1) {
            codeFromIntent = null
        }
        val titleBehaviorCode = codeFromIntent
            ?: a.getInt(4, hl.k.MULTI_LINE_WRAP.ordinal)
        var titleTextColor = activity.getColor(android.R.color.white)
        try {
            titleTextColor = a.getColor(2, titleTextColor)
        } catch (e4: Exception) {
        }
        // The array is recycled only after every attribute has been read. The mapping below works
        // on the plain Int already taken from it.
        a.recycle()
        // Codes 0 to 3 pick a behaviour, so an extra of 1 gives SINGLE_LINE_SCROLLABLE. Any other
        // value, such as 7, becomes MULTI_LINE_WRAP.
        val titleBehaviorEnum = when (titleBehaviorCode) {
            0 -> hl.k.SINGLE_LINE_ELLIPSIS
            1 -> hl.k.SINGLE_LINE_SCROLLABLE
            2 -> hl.k.MULTI_LINE_ELLIPSIS
            3 -> hl.k.MULTI_LINE_WRAP
            else -> hl.k.MULTI_LINE_WRAP
        }
        return hl.i_2(
            isToolBarShow,
            iconTintColor, drawable, titleTextAppearance, titleBehaviorEnum, titleTextColor
        )
    }



}
