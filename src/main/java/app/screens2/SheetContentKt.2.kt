/*
 * Turns navigation routes into NavEntry objects, with tabEntry handling seven TabRoute subtypes
 * and routeEntry handling thirteen AppRoute subtypes. Both work the same way: they test the
 * route's type in a fixed order and build an entry for the first match. That entry gets the route,
 * its toString() as content key, an empty metadata map, and a composable wrapping a content holder
 * chosen for that type. Neither function keeps state, so calls may come in any order and may
 * repeat, and each call builds a new entry. A route of any other subtype ends in
 * NoWhenBranchMatchedException. The file also exposes one shared lambda, contentLambda.
 */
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

/**
 * Each branch differs only in the type it tests and the TabContentLambdas argument. The arguments
 * run from 11 for FirstTabRoute up to 17 for SeventhTabRoute, so adding a tab means a new type
 * test plus its own argument.
 */
fun tabEntry(route: TabRoute): NavEntry? {
    val isFirst = route is FirstTabRoute
    // Every branch returns this same empty map, so no tab entry carries metadata, and anything
    // reading metadata from these entries finds none.
    val metadata = emptyMap<String, Any>()
    // Returning inside a branch skips every later test, so a route is handled by the first type
    // check it passes.
    if (isFirst) {
        // The route's toString() becomes the content key. Two routes whose text forms are equal
        // get the same key, and a route whose text depends on its fields gets a new key for each
        // distinct value.
        val contentKey = route.toString()
        val content = TabContentLambdas(11)
        // composableLambdaInstance, from the Compose runtime, wraps the content in a tracked
        // composable lambda. Every branch in both functions passes the same key, 1618420729. The
        // cast lets NavEntry take the result as a composable with one argument.
        val composable = composableLambdaInstance(1618420729, true, content) as @Composable (Any) -> Unit
        return NavEntry(route, contentKey, metadata, composable)
    }
    // From here on the type is tested inline. The earlier local only serves the first branch, so
    // reordering branches means moving that check as well.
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
    // Reached when the route is none of the seven types above, for example any other TabRoute
    // subtype. In that case the function throws NoWhenBranchMatchedException and returns nothing.
    throw NoWhenBranchMatchedException()
}

/**
 * Follows the tabEntry pattern across thirteen AppRoute types, but the content holder changes
 * along the way. FirstAppRoute to ThirdAppRoute use RouteContentLambdas 27 to 29, FourthAppRoute
 * to NinthAppRoute use MoreRouteContentLambdas 0 to 5, and TenthAppRoute to ThirteenthAppRoute use
 * RouteContentLambdas 23 to 26, so the arguments do not follow route order.
 */
fun routeEntry(route: AppRoute): NavEntry? {
    val isFirst = route is FirstAppRoute
    // As in tabEntry, one empty map serves whichever branch returns, so no app-route entry has
    // metadata.
    val metadata = emptyMap<String, Any>()
    if (isFirst) {
        // Content keys come from toString() here too. Routes of different types whose text forms
        // happen to be equal therefore get the same key.
        val contentKey = route.toString()
        // The argument alone tells this holder apart from the others built from
        // RouteContentLambdas. Two branches that passed the same number would render the same
        // content.
        val content = RouteContentLambdas(27)
        // Uses the same lambda key as tabEntry, so keys do not tell entries apart; the content
        // holder and the route do.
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
    // From this branch through NinthAppRoute the holder class becomes MoreRouteContentLambdas,
    // with arguments counting from 0. Changing which content a route shows means editing both the
    // class and the number in its branch.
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
    // The last four routes return to RouteContentLambdas with arguments 23 to 26. These sit below
    // the 27 to 29 used for the first three routes, so the numbers cannot be read from the branch
    // order.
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
    // Any AppRoute outside the thirteen tested types ends here, so a new AppRoute subtype needs
    // its own branch above this line or every call with it throws NoWhenBranchMatchedException.
    throw NoWhenBranchMatchedException()
}
