/*
 * Builds the main layout: the current screen on top and, when a back stack type is set, a four-tab
 * bottom bar beneath it. MainGraph reads NavigationViewState, passes its screen type and current
 * route to ShowScreen, and gets the Tasks and Balance tab targets from the back stack type through
 * getStartRoute and getStartBalanceRoute. The bar is visible only when both isShowBottomBar
 * overloads allow it, one for the route and one for the back stack type. Tapping a tab only pushes
 * a Navigate intent to the navigation view model, so the screen changes only when new state
 * arrives.
 */
package ru.wb.quatalio.ui.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.wb.quatalio.domain.navigation.BottomNavigationScreens
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.navigation.NavigationBackStacks
import ru.wb.quatalio.domain.navigation.NavigationTypes
import ru.wb.quatalio.domain.navigation.NavigationViewIntents
import ru.wb.quatalio.domain.navigation.NavigationViewState
import ru.wb.quatalio.domain.navigation.ScreenTypes
import ru.wb.quatalio.domain.res.WBImages
import ru.wb.quatalio.domain.screens.base.ViewModelContract
import ru.wb.quatalio.ui.components.WBBottomNavigationHost
import ru.wb.quatalio.ui.screens.DriversSearchScreenState
import ru.wb.quatalio.ui.screens.NorvifenScreenState
import ru.wb.quatalio.ui.screens.OffersScreenState
import ru.wb.quatalio.ui.screens.ReadyRoutesScreenState
import ru.wb.quatalio.ui.screens.ShipmentScScScreenState
import ru.wb.quatalio.ui.screens.SplashScreenState
import ru.wb.quatalio.ui.screens.registration.PassportConfirmScreenState
import ru.wb.quatalio.ui.screens.shipment.ShipmentQrScreenState
import ru.wb.quatalio.ui.screens.shipment.ShipmentWarehouseScreenState

/**
 * Hides the bar on splash, auth, registration, scanning and some balance-detail routes. Any route
 * not listed, including one added later, falls to else and shows the bar, so a new full-screen
 * route must be added here to hide it.
 */
fun NavRouts.isShowBottomBar(): Boolean = when (this) {
    is NavRouts.Splash,
    is NavRouts.LogScreen,
    is NavRouts.AuthScreen,
    is NavRouts.OnboardingDemoScreen,
    is NavRouts.RegistrationStepOneScreen,
    is NavRouts.FillingPersonalDataScreen,
    is NavRouts.PassportConfirmScreen,
    is NavRouts.ScanLocationQrCodeScreen,
    is NavRouts.ScanDeliveryRegularReturnScreen,
    is NavRouts.ScanDeliveryRegularScreen,
    is NavRouts.ScanShipmentRegularScreen,
    is NavRouts.ScanShipmentReturnScreen,
    is NavRouts.InputCarNumber,
    is NavRouts.ShipmentQrScreen,
    is NavRouts.SupplierBalanceDetailsScreen,
    is NavRouts.SupplierBalanceDetailScreen,
    is NavRouts.SupplierBalanceBidsScreen,
    is NavRouts.SupplierBalanceBidScreen,
    is NavRouts.PaymentWithdrawScreen -> false
    else -> true
}

/**
 * Gives the first route of each back stack type, which becomes the target of the Tasks tab. As an
 * expression with no else branch, this when must cover every subtype, so adding a type means
 * adding its route here. FillingPersonalData passes its citizenship, role and legalType into the
 * route it builds.
 */
fun NavigationBackStackType.getStartRoute(): NavRouts = when (this) {
    is NavigationBackStackType.Auth -> NavRouts.AuthScreen
    is NavigationBackStackType.FillingPersonalData -> NavRouts.FillingPersonalDataScreen(
        citizenship = citizenship,
        role = role,
        legalType = legalType,
    )
    is NavigationBackStackType.PassportConfirm -> NavRouts.PassportConfirmScreen
    is NavigationBackStackType.Registration -> NavRouts.OnboardingDemoScreen
    is NavigationBackStackType.MapTasks -> NavRouts.MapTaskScreen
    is NavigationBackStackType.TasksStaff -> NavRouts.TaskStaffMainScreen
    is NavigationBackStackType.ShipmentFromSc -> NavRouts.ShipmentWarehouseScreen
    is NavigationBackStackType.ShipmentToSc -> NavRouts.ShipmentOfficeScreen
    is NavigationBackStackType.ShipmentScSc -> NavRouts.ShipmentScScScreen
    is NavigationBackStackType.ShipmentStaff -> NavRouts.ShipmentStaffDriverScreen
    is NavigationBackStackType.Delivery -> NavRouts.DeliveryScreen
    is NavigationBackStackType.DeliveryScSc -> NavRouts.InterwarehouseUnloadingScreen
    is NavigationBackStackType.DeliveryStaff -> NavRouts.DeliveryStaffDriverScreen
}

/**
 * The three staff types lead the Balance tab to the staff balance screen. Every other type,
 * including auth and registration, leads to the supplier balance screen, though the bar is hidden
 * for those types.
 */
fun NavigationBackStackType.getStartBalanceRoute(): NavRouts = when (this) {
    is NavigationBackStackType.TasksStaff,
    NavigationBackStackType.ShipmentStaff,
    NavigationBackStackType.DeliveryStaff -> NavRouts.StaffBalanceScreen
    else -> NavRouts.SupplierBalanceScreen
}

/**
 * Back stack types used before registration is done hide the bar whatever the route, and every
 * other type shows it.
 */
fun NavigationBackStackType.isShowBottomBar(): Boolean = when (this) {
    is NavigationBackStackType.Auth,
    is NavigationBackStackType.FillingPersonalData,
    is NavigationBackStackType.PassportConfirm,
    is NavigationBackStackType.Registration -> false
    else -> true
}

@Composable
fun MainGraph(
    navViewState: NavigationViewState,
    navViewModel: ViewModelContract<NavigationViewState>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the screen all the height the bar leaves free, and the whole column
        // when there is no bar.
        ShowScreen(
            modifier = Modifier.weight(1f),
            screenType = navViewState.screenType,
            route = navViewState.guide.route,
        )

        // With a null navigation type no bar is built and only the screen is drawn.
        navViewState.navigationType?.let { navType ->
            val screens = arrayOf(
                BottomNavigationScreens(
                    screen = navType.getStartRoute(),
                    label = "Задания",
                    icon = WBImages.NAVIGATION_BRIEFCASE,
                ),
                BottomNavigationScreens(
                    screen = navType.getStartBalanceRoute(),
                    label = "Баланс",
                    icon = WBImages.NAVIGATION_WALLET,
                ),
                BottomNavigationScreens(
                    screen = NavRouts.SupportScreen,
                    label = "Чат",
                    icon = WBImages.NAVIGATION_CHAT,
                ),
                BottomNavigationScreens(
                    screen = NavRouts.ProfileScreen,
                    label = "Профиль",
                    icon = WBImages.NAVIGATION_PROFILE,
                ),
            )
            val selectTab = run {
                return@run screens
                    .firstOrNull {
                        // A nested route is matched by its parent's route, so it keeps its tab
                        // highlighted. For example, a screen whose parent route is SupportScreen
                        // selects the Chat tab, while a route with no parent is compared directly.
                        // If nothing matches, currentTab is null.
                        it.screen == (navViewState.guide.parent?.route ?: navViewState.guide.route)
                    }
            }

            // Visibility needs both checks to pass. For example, ShipmentQrScreen hides the bar
            // under any back stack type, and ProfileScreen hides it under Auth.
            WBBottomNavigationHost(
                tabs = *screens,
                currentTab = selectTab,
                visible = navViewState.guide.route.isShowBottomBar() && navType.isShowBottomBar(),
                selected = {
                    navViewModel.pushIntent(
                        intent = NavigationViewIntents.Navigate(
                            to = it.screen,
                            type = NavigationTypes.DETECT,
                            onBackStack = NavigationBackStacks.MAIN,
                        )
                    )
                }
            )
        }
    }
}

/**
 * Draws the screen of [route]. Only the routes whose screen is in the build are here; any other
 * route draws nothing. Each screen gets its view model from the view model store by the route's
 * key.
 */
@Composable
fun ShowScreen(
    modifier: Modifier = Modifier,
    screenType: ScreenTypes,
    route: NavRouts,
) {
    when (route) {
        is NavRouts.Splash -> SplashScreenState(modifier, screenType, route)
        is NavRouts.PassportConfirmScreen -> PassportConfirmScreenState(modifier, screenType, route)
        is NavRouts.OffersScreen -> OffersScreenState(modifier, screenType, route)
        is NavRouts.DriversSearchScreen -> DriversSearchScreenState(modifier, screenType, route)
        is NavRouts.NorvifenScreen -> NorvifenScreenState(modifier, screenType, route)
        is NavRouts.ReadyRoutesScreen -> ReadyRoutesScreenState(modifier, screenType, route)
        is NavRouts.ShipmentWarehouseScreen -> ShipmentWarehouseScreenState(modifier, screenType, route)
        is NavRouts.ShipmentScScScreen -> ShipmentScScScreenState(modifier, screenType, route)
        is NavRouts.ShipmentQrScreen -> ShipmentQrScreenState(modifier, screenType, route)
        else -> Unit
    }
}
