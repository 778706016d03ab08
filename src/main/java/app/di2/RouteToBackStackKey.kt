/*
 * Maps a navigation destination to the main tab whose back stack it belongs to. Selection,
 * loading, unloading, staff, reserve and wait-departure screens, together with timer, commercial
 * request, courier, camera, odometer and route-group destinations, go to WORK. Supplier and staff
 * balance screens and fines details go to BALANCE. The notification center and profile each map to
 * their own tab, and any other destination gives null.
 */
package app.di2

import app.caldarel.CourierTaskRoute
import app.launchmode.Destination
import app.navigation.CameraMode
import app.navigation3.CommercialRequestScreen
import app.navigation3.MainTab
import app.navigation3.NotificationCenterScreen
import odometer.OdometerRoute
import app.navigation3.ProfileScreen
import app.navigation3.PupToScLoadingScreen
import app.navigation3.PupToScUnloadingBrivoDexScreen
import app.navigation3.PupToScUnloadingReserveScreen
import app.navigation3.PupToScUnloadingScreen
import app.navigation3.ScToPupLoadingOfficeDetailScreen
import app.navigation3.ScToPupLoadingQrScreen
import app.navigation3.ScToPupLoadingBrivoDexScreen
import app.navigation3.ScToPupLoadingReserveScreen
import app.navigation3.ScToPupLoadingScreen
import app.navigation3.ScToPupUnloadingScreen
import app.navigation3.ScToPupWaitDepartureScreen
import app.navigation3.ScToPupLoadingStaffScreen
import app.navigation3.ScToScLoadingBrivoDexScreen
import app.navigation3.ScToScLoadingReserveScreen
import app.navigation3.ScToScLoadingScreen
import app.navigation3.ScToScLoadingStaffScreen
import app.navigation3.ScToScUnloadingBrivoDexScreen
import app.navigation3.ScToScUnloadingReserveScreen
import app.navigation3.ScToScUnloadingScreen
import app.navigation3.ScToScUnloadingStaffScreen
import app.navigation3.SelectionTaskStaffScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.StaffBalanceScreen
import app.navigation3.StaffFinesDetailsScreen
import app.navigation3.SupplierBalanceScreen
import app.navigation3.TimerTransportRequestScreen
import app.brivodex.routes.BrivoDexNavRoute
import app.ralraLin.RalraLinNavRoutes

/**
 * Returns null when a destination has no tab, so callers must handle the absence of a back stack.
 * For example, a StaffFinesDetailsScreen gives MainTab.BALANCE, and a destination not named in the
 * when gives null.
 */
fun switchBackStack(route: Destination): MainTab? {
    // Each branch tests with is, so subtypes also match. RalraLinNavRoutes, BrivoDexNavRoute,
    // CourierTaskRoute and OdometerRoute therefore send every destination of those types to WORK
    // without listing each one. The first matching branch wins, and no type appears in two
    // branches.
    return when (route) {
        is SelectionTaskTypeScreen,
        is SelectionTaskStaffScreen,

        is ScToPupLoadingQrScreen,
        is ScToPupLoadingScreen,
        is ScToPupLoadingReserveScreen,
        is ScToPupLoadingBrivoDexScreen,
        is ScToPupUnloadingScreen,
        is ScToPupLoadingOfficeDetailScreen,
        is ScToPupWaitDepartureScreen,

        is PupToScLoadingScreen,
        is PupToScUnloadingScreen,
        is PupToScUnloadingReserveScreen,
        is PupToScUnloadingBrivoDexScreen,

        is ScToScLoadingScreen,
        is ScToPupLoadingStaffScreen,
        is ScToScLoadingStaffScreen,
        is ScToScLoadingReserveScreen,
        is ScToScLoadingBrivoDexScreen,
        is ScToScUnloadingScreen,
        is ScToScUnloadingReserveScreen,
        is ScToScUnloadingBrivoDexScreen,
        is ScToScUnloadingStaffScreen,

        is TimerTransportRequestScreen,
        is CommercialRequestScreen,
        is CourierTaskRoute,
        is RalraLinNavRoutes,
        is CameraMode,

        is OdometerRoute,
        is BrivoDexNavRoute -> MainTab.WORK

        is SupplierBalanceScreen,
        is StaffBalanceScreen,
        is StaffFinesDetailsScreen -> MainTab.BALANCE

        is NotificationCenterScreen -> MainTab.NOTIFICATION_CENTER

        is ProfileScreen -> MainTab.PROFILE

        else -> null
    }
}
