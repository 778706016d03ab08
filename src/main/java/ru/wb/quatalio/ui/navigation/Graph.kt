package ru.wb.quatalio.ui.navigation

import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.navigation.NavigationBackStackType

/**
 * Routes listed here hide the bottom bar, mostly sign-in, registration, scanning and balance
 * detail flows; any route not listed shows it by default, so a new full-screen route must be added
 * here.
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
 * Maps each back stack type to its first route; the first tab and the start of each flow come from
 * here.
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
 * Only the three staff back stack types get the staff balance; every other type, including auth
 * and registration, falls back to the supplier balance route.
 */
fun NavigationBackStackType.getStartBalanceRoute(): NavRouts = when (this) {
    is NavigationBackStackType.TasksStaff,
    NavigationBackStackType.ShipmentStaff,
    NavigationBackStackType.DeliveryStaff -> NavRouts.StaffBalanceScreen
    else -> NavRouts.SupplierBalanceScreen
}

/**
 * Auth, personal data, passport and registration stacks never show the bottom bar regardless of
 * route; every other stack type allows it.
 */
fun NavigationBackStackType.isShowBottomBar(): Boolean = when (this) {
    is NavigationBackStackType.Auth,
    is NavigationBackStackType.FillingPersonalData,
    is NavigationBackStackType.PassportConfirm,
    is NavigationBackStackType.Registration -> false
    else -> true
}
