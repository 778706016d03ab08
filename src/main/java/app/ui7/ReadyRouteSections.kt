package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.courier.model.ReadyRoute
import app.label.ActionType2
import app.locale2.Translations
import app.network.entities2.FullOffice
import app.platform.Dimens
import app.platform.ThemeSetup
import app.typography.ThemeHolder
import theme.ThemeColors

/**
 * The sections of a ready route's details that RouteSummaryContent lists and whose bodies stand in
 * no file (app/lambda ContentLambda kind 9, app/ui/screens ScreenContent kind 14,
 * ComponentOptionsConfig kind 29, UnloadingContent kind 0). What each shows is a guess from the
 * route and the details' state, as the built DriverScreens.ReadyRouteDetailScreen shows them.
 */

/** The route's header: the list's title, the route's name, its boxes, reward and travel time, and the price when known. */
@Composable
fun ReadyRouteHeader(title: String, route: ReadyRoute, price: String?) {
    val colors = ThemeSetup.localColors.current as ThemeColors
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding.dp, vertical = Dimens.spacing.dp)) {
        Text(title, style = typography.title2, color = Color(colors.primaryText().toULong()))
        Text(route.taskName, style = typography.body, color = Color(colors.primaryText().toULong()))
        Text(Translations.translateWithArgs(ActionType2.TaresUnit, route.totalBox.toString()) + " · " + route.totalReward + " · " + route.timeTravel,
            style = typography.caption, color = Color(colors.secondaryText().toULong()))
        if (price != null) {
            Text(price, style = typography.bodyAccent, color = Color(colors.primaryText().toULong()))
        }
    }
}

/** Where the route loads: "Loading", then the warehouse's address and city. */
@Composable
fun RouteLoadingPoint(route: ReadyRoute) {
    RoutePoint(Translations.translate(ActionType2.Loading), route.warehouse.address, route.warehouse.city)
}

/** Where an SC-to-SC route unloads, under the "Unloading" header item: its last office (guess), nothing for a route without offices. */
@Composable
fun RouteUnloadingPoint(route: ReadyRoute) {
    val office = route.offices.lastOrNull() as FullOffice? ?: return
    RoutePoint(null, office.address, office.city)
}

@Composable
private fun RoutePoint(label: String?, address: String, city: String) {
    val colors = ThemeSetup.localColors.current as ThemeColors
    val typography = ThemeSetup.localTypography.current as ThemeHolder
    Column(
        Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding.dp, vertical = Dimens.spacing.dp)
            .background(Color(colors.surface().toULong())).padding(Dimens.cardPadding.dp)
    ) {
        if (label != null) {
            Text(label, style = typography.title4, color = Color(colors.primaryText().toULong()))
        }
        Text(address, style = typography.body, color = Color(colors.primaryText().toULong()))
        if (city.isNotEmpty()) {
            Text(city, style = typography.caption, color = Color(colors.secondaryText().toULong()))
        }
    }
}
