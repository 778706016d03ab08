package app.screens2

import androidx.compose.runtime.internal.composableLambdaInstance
import app.navigation3.AppRoute
import app.navigation3.EighthAppRoute
import app.navigation3.EleventhAppRoute
import app.navigation3.FifthAppRoute
import app.navigation3.FifthTabRoute
import app.navigation3.FirstAppRoute
import app.navigation3.FirstTabRoute
import app.navigation3.FourthAppRoute
import app.navigation3.FourthTabRoute
import app.navigation3.NinthAppRoute
import app.navigation3.SecondAppRoute
import app.navigation3.SecondTabRoute
import app.navigation3.SeventhAppRoute
import app.navigation3.SeventhTabRoute
import app.navigation3.SixthAppRoute
import app.navigation3.SixthTabRoute
import app.navigation3.TabRoute
import app.navigation3.TenthAppRoute
import app.navigation3.ThirdAppRoute
import app.navigation3.ThirdTabRoute
import app.navigation3.ThirteenthAppRoute
import app.navigation3.TwelfthAppRoute
import app.ui.EffectThunk
import app.ui.RecomposeScopeThunk
import app.ui.RecomposeThunk
import app.ui.StaticContentLambda
import app.ui.SurfaceLayout
import app.platform.Sizes
import app.platform.ThemeLocals
import app.departure.SnackbarEffect
import android.app.Activity
import au.DecoratorLambdas
import graphics.ColorValue
import b50.ThemeColors
import c2.FixedPadding
import c2.InsetsHolder
import c2.ModifierSize
import c2.Paddings
import c2.WindowInsetsSource
import app.ui.button.KeyedCallback
import app.ui.button.Messages
import cl0.ScreenFlags
import cl0.ScreenFlows
import com.google.android.gms.internal.measurement.j4_2
import d.ActivityLocals
import app.lambda.BottomBarContent
import e3.Composer
import e3.Composers
import e3.MutableState
import e3.ProvidedValue
import e3.Runtime
import e3.State
import app.dialog.state.DialogViewState
import app.dialog.state.SnackbarViewState
import app.dispatch.HolderLambdas
import app.lambdas.NavigatorRestart
import app.actions.NavLambdas
import app.actions.StateCallback
import app.core.api.Callback0
import app.core.api.Callback1
import app.core.api.SuspendBlock
import navigation.NavEntry
import navigation.NavEntryDecorator
import navigation.SaveableDecorator
import app.tax.util.SceneHost
import app.delivery.util.Lists
import app.delivery.util.ViewModelBinding
import app.support.Tabs
import app.tasks.ui.OverlayScene
import app.tasks.ui.Scene
import app.tasks.ui.SceneContentLambda
import app.tasks.ui.SceneKey
import app.tasks.ui.SceneLocals
import app.tasks.ui.SceneState
import app.tasks.ui.SinglePaneScene
import app.tasks.ui.StateDecorator
import app.ui.waybill.BackLambdas
import app.cargo2.BackHandlers
import app.ui.icons.TextResources
import j30.SnackbarService
import app.inject.KoinScopes
import kf.DefaultSceneStrategy
import app.ui7.StoreContentLambdas
import la.TransitionState
import mp.RouteMatcher
import app.icons.Icons
import o3.ComposableLambda
import o3.ComposableLambdas
import app.banner.model.AppActions
import app.banner.model.AppViewState
import app.tare.defect3.SheetRenderer
import app.logging.Logger
import pn0.Texts
import app.dispatch9.Saveable
import app.core.coroutines.BaseViewModel
import app.core.coroutines.SheetRoute
import collections.SnapshotList
import s5.DpValue
import s5.ScreenDensity
import app.launchmode.NavigationState
import app.launchmode.Navigator
import app.mapping3.StoreLambdas
import so.ArrayFilters
import so.CollectionExt
import so.EmptyList
import so.EmptyMap
import so.Iterables
import app.compose.lifecycle.ViewModelOwners
import filters.UiModifier
import session.ActivityCallbacks
import unnamed.SnackbarRestart
import v4.CompositionLocals
import v7.ViewModelDecorator
import app.navigation3.AppRoute
import app.navigation3.EighthAppRoute
import app.navigation3.EleventhAppRoute
import app.navigation3.FifthAppRoute
import app.navigation3.FifthTabRoute
import app.navigation3.FirstAppRoute
import app.navigation3.FirstTabRoute
import app.navigation3.FourthAppRoute
import app.navigation3.FourthTabRoute
import app.navigation3.NinthAppRoute
import app.navigation3.SecondAppRoute
import app.navigation3.SecondTabRoute
import app.navigation3.SeventhAppRoute
import app.navigation3.SeventhTabRoute
import app.navigation3.SixthAppRoute
import app.navigation3.SixthTabRoute
import app.navigation3.TabRoute
import app.navigation3.TenthAppRoute
import app.navigation3.ThirdAppRoute
import app.navigation3.ThirdTabRoute
import app.navigation3.ThirteenthAppRoute
import app.navigation3.TwelfthAppRoute
import app.navigation3.ViewModelExtras
import vu.Errors
import app.ui.util.AppHelpers
import app.bottomnav.BottomBarViewModel
import app.bottomnav.BottomTab
import y2.Branches

@JvmField
val contentLambda: ComposableLambda = ComposableLambda(StaticContentLambda(27), false, -1439807677)

fun renderAppScaffold(state: AppViewState, navigator: Navigator, actions: AppActions, composer: Composer, changed: Int) {
    composer.startRestartGroup(201897265)
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(navigator)) 32 else 16) or (if (composer.changed(actions)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        var visibleValue = composer.rememberedValue()
        if (visibleValue === Composers.empty) {
            visibleValue = Runtime.mutableStateOf(true)
            composer.updateRememberedValue(visibleValue)
        }
        val visible = visibleValue as MutableState
        val density = composer.consume(CompositionLocals.density) as ScreenDensity
        composer.startReplaceGroup(749751288)
        val insetsCache = InsetsHolder.cache
        val bottomInset = density.toDp(WindowInsetsSource.current(composer).navigationBars.insets().bottom)
        composer.endGroup(false)
        composer.startReplaceGroup(749754417)
        val topInset = density.toDp(WindowInsetsSource.current(composer).statusBars.insets().top)
        composer.endGroup(false)
        val hasAction = state.actionButton != null
        val navigationState = Runtime.collectAsState(navigator.state, composer).value as NavigationState
        val hiddenState = Runtime.collectAsState(ScreenFlags.hidden, composer)
        val hiddenRoutes = Lists.listOf(arrayOf<RouteMatcher>())
        val tab = Tabs.tabOf(navigationState.tab)
        val noPadding = 0f
        // The bottom bar shows only on a tab that is not hidden by a matching route
        val showBottomBar = if (tab != null && !(hiddenState.value as Boolean)) {
            (hiddenRoutes as Iterable<RouteMatcher>).none { it.matches(navigationState.currentRoute()) }
        } else {
            false
        }
        val bottomBarHeight = if (showBottomBar) 48f else noPadding
        val actionPadding: Float
        if (hasAction) {
            actionPadding = 32f
        } else {
            actionPadding = noPadding
        }
        val extraPadding: Float
        if (DpValue.compare(bottomInset, 16f) <= 0 && !hasAction && showBottomBar) {
            extraPadding = 8f
        } else {
            extraPadding = noPadding
        }
        val provided = arrayOfNulls<ProvidedValue>(2)
        val contentPadding = Paddings.of(0.0f, noPadding, 0.0f, bottomBarHeight + extraPadding + actionPadding, 5)
        val flowState = Runtime.collectAsState(ScreenFlows.current, composer)
        provided[0] = ThemeLocals.contentPadding.provides(contentPadding)
        provided[1] = ThemeLocals.bottomInset.provides(DpValue(bottomInset))
        Runtime.provide(
            provided,
            ComposableLambdas.remember(
                -764347919,
                true,
                ScaffoldContent(state, actions, topInset, navigationState, navigator, flowState, showBottomBar, visible, actionPadding, extraPadding, tab),
                composer
            ),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RecomposeScopeThunk(changed, 11, state, navigator, actions)
    }
}

fun showUnsupportedSheet(
    sheetKey: String,
    route: SheetRoute,
    content: ComposableLambda,
    onEvent: Callback1,
    renderers: List<*>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(261271422)
    val dirty = (if (composer.changed(sheetKey)) 4 else 2) or changed or (if (composer.changed(route)) 32 else 16) or
        (if (composer.changedInstance(onEvent)) 2048 else 1024) or (if (composer.changedInstance(renderers)) 16384 else 8192)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val renderer = (renderers as Iterable<*>).firstOrNull { (it as SheetRenderer).supports(route) } as SheetRenderer?
        if (renderer == null) {
            Logger.log(
                Texts.concat(
                    "\u041d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u043c\u044b\u0439 bottom sheet=",
                    route::class.simpleName,
                    "",
                    sheetKey
                ),
                null,
                6
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BottomSheetRestart(sheetKey, route, content, onEvent, renderers, changed, 0)
                return
            }
            return
        }
        renderer.render(sheetKey, route, content, onEvent, composer, dirty and 0x1ffe)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = BottomSheetRestart(sheetKey, route, content, onEvent, renderers, changed, 1)
    }
}

fun renderSheetItem(dialogKey: String, state: DialogViewState, onEvent: Callback1, composer: Composer, changed: Int) {
    composer.startRestartGroup(1608870703)
    val dirty = changed or (if (composer.changed(dialogKey)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or (if (composer.changedInstance(onEvent)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        composer.startReplaceGroup(-1967722642)
        val iconColorType = state.iconColorType
        val image = state.image
        val badgeColor: ColorValue?
        if (iconColorType == null) {
            composer.startReplaceGroup(-1967604595)
            composer.endGroup(false)
            badgeColor = null
        } else {
            composer.startReplaceGroup(-63471116)
            val color = AppHelpers.badgeColor(iconColorType, composer)
            composer.endGroup(false)
            badgeColor = ColorValue(color)
        }
        val containerColor: Long
        if (badgeColor == null) {
            composer.startReplaceGroup(-63470342)
            containerColor = (composer.consume(ThemeLocals.colors) as ThemeColors).accent()
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-63471861)
            composer.endGroup(false)
            containerColor = badgeColor.value
        }
        val badgeContentColor: ColorValue?
        if (iconColorType == null) {
            composer.startReplaceGroup(-1967505984)
            composer.endGroup(false)
            badgeContentColor = null
        } else {
            composer.startReplaceGroup(-63467935)
            val color = AppHelpers.badgeContentColor(iconColorType, composer)
            composer.endGroup(false)
            badgeContentColor = ColorValue(color)
        }
        val contentColor: Long
        if (badgeContentColor == null) {
            composer.startReplaceGroup(-63466103)
            contentColor = (composer.consume(ThemeLocals.colors) as ThemeColors).onAccent()
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-63468645)
            composer.endGroup(false)
            contentColor = badgeContentColor.value
        }
        val title = TextResources.resolve(state.title, composer, 0)
        val messageResource = state.message
        val message: String?
        if (messageResource == null) {
            composer.startReplaceGroup(-1967321255)
            composer.endGroup(false)
            message = null
        } else {
            composer.startReplaceGroup(-1967321254)
            message = TextResources.resolve(messageResource, composer, 0)
            composer.endGroup(false)
        }
        val usePlatformDefaultWidth = state.usePlatformDefaultWidth
        val positiveResource = state.positiveButtonText
        val positiveButtonText: String?
        if (positiveResource == null) {
            composer.startReplaceGroup(-1967151623)
            composer.endGroup(false)
            positiveButtonText = null
        } else {
            composer.startReplaceGroup(-1967151622)
            positiveButtonText = TextResources.resolve(positiveResource, composer, 0)
            composer.endGroup(false)
        }
        val positiveButtonType = state.positiveButtonType
        val negativeResource = state.negativeButtonText
        val negativeButtonText: String?
        if (negativeResource == null) {
            composer.startReplaceGroup(-1966991911)
            composer.endGroup(false)
            negativeButtonText = null
        } else {
            composer.startReplaceGroup(-1966991910)
            negativeButtonText = TextResources.resolve(negativeResource, composer, 0)
            composer.endGroup(false)
        }
        val negativeButtonType = state.negativeButtonType
        val eventBits = dirty and 0x380
        val keyBits = dirty and 0xe
        val dismissInvalid = (eventBits == 256) or (keyBits == 4)
        var dismissValue = composer.rememberedValue()
        val empty = Composers.empty
        if (dismissInvalid || dismissValue === empty) {
            dismissValue = KeyedCallback(onEvent, dialogKey, 6)
            composer.updateRememberedValue(dismissValue)
        }
        val onDismiss = dismissValue as Callback0
        val positiveInvalid = (keyBits == 4) or (eventBits == 256)
        var positiveValue = composer.rememberedValue()
        if (positiveInvalid || positiveValue === empty) {
            positiveValue = KeyedCallback(onEvent, dialogKey, 7)
            composer.updateRememberedValue(positiveValue)
        }
        val onPositive = positiveValue as Callback0
        val negativeInvalid = (eventBits == 256) or (keyBits == 4)
        var negativeValue = composer.rememberedValue()
        if (negativeInvalid || negativeValue === empty) {
            negativeValue = KeyedCallback(onEvent, dialogKey, 8)
            composer.updateRememberedValue(negativeValue)
        }
        Messages.dialog(
            image,
            containerColor,
            contentColor,
            title,
            message,
            false,
            usePlatformDefaultWidth,
            positiveButtonText,
            positiveButtonType,
            negativeButtonText,
            negativeButtonType,
            onDismiss,
            onPositive,
            negativeValue as Callback0,
            composer,
            6
        )
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RecomposeScopeThunk(changed, 12, dialogKey, state, onEvent)
    }
}

fun renderSheetContent(modifier: UiModifier, snackbarKey: String, state: SnackbarViewState, onEvent: Callback1, composer: Composer, changed: Int) {
    val duration = state.durationMillis
    composer.startRestartGroup(-837037430)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(snackbarKey)) 32 else 16) or
        (if (composer.changed(state)) 256 else 128) or (if (composer.changedInstance(onEvent)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startReplaceGroup(398276165)
        val keyBits = dirty and 0x70
        val keyChanged = keyBits == 32
        var durationValue = composer.rememberedValue()
        val empty = Composers.empty
        if (keyChanged || durationValue === empty) {
            durationValue = Runtime.mutableStateOf(duration)
            composer.updateRememberedValue(durationValue)
        }
        val durationState = durationValue as MutableState
        val scope = KoinScopes.current(composer)
        val scopeChanged = composer.changed(null) or composer.changed(scope)
        var serviceValue = composer.rememberedValue()
        if (scopeChanged || serviceValue === empty) {
            serviceValue = scope.get(SnackbarService::class, null, null)
            composer.updateRememberedValue(serviceValue)
        }
        val service = serviceValue as SnackbarService
        val effectChanged = composer.changed(durationState) or ((dirty and 0x380) == 256) or composer.changedInstance(service)
        val eventBits = dirty and 0x1c00
        val effectInvalid = effectChanged or (eventBits == 2048) or (keyBits == 32)
        var effectValue = composer.rememberedValue()
        val shownDuration: State
        if (!effectInvalid && effectValue !== empty) {
            shownDuration = durationState
        } else {
            val effect = SnackbarEffect(durationState, state, service, onEvent, snackbarKey, null)
            shownDuration = durationState
            composer.updateRememberedValue(effect)
            effectValue = effect
        }
        Runtime.launchedEffect(snackbarKey, duration, effectValue as SuspendBlock, composer)
        val icon = state.icon
        val painter = if (icon != null) {
            Icons.toPainter(icon)
        } else {
            null
        }
        val iconColorType = state.iconColorType
        val badgeColor: ColorValue?
        if (iconColorType == null) {
            composer.startReplaceGroup(399313362)
            composer.endGroup(false)
            badgeColor = null
        } else {
            composer.startReplaceGroup(-1234044913)
            val color = AppHelpers.badgeColor(iconColorType, composer)
            composer.endGroup(false)
            badgeColor = ColorValue(color)
        }
        val iconColor: Long
        if (badgeColor == null) {
            composer.startReplaceGroup(-1234044139)
            iconColor = (composer.consume(ThemeLocals.colors) as ThemeColors).accent()
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1234045658)
            composer.endGroup(false)
            iconColor = badgeColor.value
        }
        val message = TextResources.resolve(state.message, composer, 0)
        val shownValue = shownDuration.value as Long?
        val stateDuration = state.durationMillis
        val actionType = state.actionType
        val actionResource = state.actionText
        val actionText: String?
        if (actionResource == null) {
            composer.startReplaceGroup(399597694)
            composer.endGroup(false)
            actionText = null
        } else {
            composer.startReplaceGroup(399597695)
            actionText = TextResources.resolve(actionResource, composer, 0)
            composer.endGroup(false)
        }
        val actionInvalid = (eventBits == 2048) or (keyBits == 32)
        var actionValue = composer.rememberedValue()
        if (actionInvalid || actionValue === empty) {
            actionValue = KeyedCallback(onEvent, snackbarKey, 9)
            composer.updateRememberedValue(actionValue)
        }
        Messages.snackbar(
            modifier,
            painter,
            iconColor,
            message,
            shownValue,
            stateDuration,
            actionType,
            actionText,
            actionValue as Callback0,
            state.options,
            composer,
            dirty and 0xe,
            0
        )
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SnackbarRestart(modifier, snackbarKey, state, onEvent, changed, 12)
    }
}

fun renderBottomBar(modifier: UiModifier, tab: BottomTab?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-463239440)
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInt(tab?.ordinal ?: -1)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val owner = ViewModelOwners.current(composer)
        if (owner == null) {
            Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = ViewModelExtras.defaultExtras(owner)
        val scope = KoinScopes.current(composer)
        val baseViewModel = AppHelpers.resolveViewModel(BottomBarViewModel::class, owner.viewModelStore, extras, scope, null) as BaseViewModel
        ViewModelBinding.bind(baseViewModel, composer, 0)
        val viewModel: BaseViewModel = baseViewModel as BottomBarViewModel
        val barState = Runtime.collectAsState(viewModel.state, composer)
        val noPadding = 0f
        val padding = FixedPadding(noPadding, noPadding, noPadding, noPadding)
        val background = (composer.consume(ThemeLocals.colors) as ThemeColors).surface()
        SurfaceLayout.render(
            ModifierSize.withSize(modifier, Sizes.large),
            background,
            0L,
            1,
            padding,
            ComposableLambdas.remember(-1454916841, true, BottomBarContent(tab, viewModel, barState, 4), composer),
            composer,
            199680
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RecomposeThunk(modifier, tab, changed, 25)
    }
}

fun tabEntry(route: TabRoute): NavEntry? {
    val isFirst = route is FirstTabRoute
    val metadata = emptyMap<String, Any>()
    if (isFirst) {
        val contentKey = route.toString()
        val content = TabContentLambdas(11)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is SecondTabRoute) {
        val contentKey = route.toString()
        val content = TabContentLambdas(12)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is ThirdTabRoute) {
        val contentKey = route.toString()
        val content = TabContentLambdas(13)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is FourthTabRoute) {
        val contentKey = route.toString()
        val content = TabContentLambdas(14)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is FifthTabRoute) {
        val contentKey = route.toString()
        val content = TabContentLambdas(15)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is SixthTabRoute) {
        val contentKey = route.toString()
        val content = TabContentLambdas(16)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is SeventhTabRoute) {
        val contentKey = route.toString()
        val content = TabContentLambdas(17)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    throw NoWhenBranchMatchedException()
}

fun routeEntry(route: AppRoute): NavEntry? {
    val isFirst = route is FirstAppRoute
    val metadata = emptyMap<String, Any>()
    if (isFirst) {
        val contentKey = route.toString()
        val content = RouteContentLambdas(27)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is SecondAppRoute) {
        val contentKey = route.toString()
        val content = RouteContentLambdas(28)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is ThirdAppRoute) {
        val contentKey = route.toString()
        val content = RouteContentLambdas(29)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is FourthAppRoute) {
        val contentKey = route.toString()
        val content = MoreRouteContentLambdas(0)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is FifthAppRoute) {
        val contentKey = route.toString()
        val content = MoreRouteContentLambdas(1)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is SixthAppRoute) {
        val contentKey = route.toString()
        val content = MoreRouteContentLambdas(2)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is SeventhAppRoute) {
        val contentKey = route.toString()
        val content = MoreRouteContentLambdas(3)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is EighthAppRoute) {
        val contentKey = route.toString()
        val content = MoreRouteContentLambdas(4)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is NinthAppRoute) {
        val contentKey = route.toString()
        val content = MoreRouteContentLambdas(5)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is TenthAppRoute) {
        val contentKey = route.toString()
        val content = RouteContentLambdas(23)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is EleventhAppRoute) {
        val contentKey = route.toString()
        val content = RouteContentLambdas(24)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is TwelfthAppRoute) {
        val contentKey = route.toString()
        val content = RouteContentLambdas(25)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    if (route is ThirteenthAppRoute) {
        val contentKey = route.toString()
        val content = RouteContentLambdas(26)
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    throw NoWhenBranchMatchedException()
}
