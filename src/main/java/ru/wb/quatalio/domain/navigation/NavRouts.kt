/*
 * Defines every screen the app can navigate to as one sealed class, so a when expression over a
 * route is checked to cover each case. Screens that need input are data classes carrying it, and
 * the rest are data objects. The derived stateKey tells routes apart by their arguments, and the
 * cameraFlashOff extension singles out three scanning screens.
 */
package ru.wb.quatalio.domain.navigation

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WarehouseItem
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingBankRequisites.FillingBankRequisitesViewState
import ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization.FillingInformationAboutOrganizationViewState
import ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData.FillingPersonalDataViewState
import ru.wb.quatalio.domain.screens.scanBoxes.shipmentRegular.ScanShipmentRegularViewState
import ru.wb.quatalio.domain.screens.shipment.OfficeItem
import ru.wb.quatalio.domain.screens.staffDrivers.taskStaff.RoutesItem

/**
 * True only for the two shipment scanning routes and ScanDeliveryRegularScreen, whatever their
 * arguments, because the is checks test the type alone. Every other route gives false, including
 * ScanDeliveryRegularReturnScreen and ScanLocationQrCodeScreen.
 */
fun NavRouts.cameraFlashOff(): Boolean {
    return this is NavRouts.ScanShipmentRegularScreen || this is NavRouts.ScanShipmentReturnScreen || this is NavRouts.ScanDeliveryRegularScreen
}

/**
 * The screens of the G3 navigation; a screen that needs input carries it. [stateKey] names the
 * view model store entry of the screen's view model: equal routes share it.
 */
sealed class NavRouts {
    /**
     * Uses the generated toString, so a data object yields its bare name (Splash for Splash), and
     * a data class yields its name with each property (LogScreen(error=x) for LogScreen("x")). Two
     * routes share a key exactly when these strings match, which rests on the toString of each
     * argument type.
     */
    open val stateKey: String get() = toString()

    data object Splash : NavRouts()
    /**
     * The null default makes LogScreen() and LogScreen(null) equal, both keyed
     * LogScreen(error=null), while each distinct error text gets its own key.
     */
    data class LogScreen(val error: String? = null) : NavRouts()
    data object AuthScreen : NavRouts()
    data object OnboardingDemoScreen : NavRouts()
    data object RegistrationStepOneScreen : NavRouts()
    data object RegistrationStep2DriverScreen : NavRouts()
    data object RegistrationStep2SupplierScreen : NavRouts()
    data object PassportConfirmScreen : NavRouts()
    data object PersonalDataScreen : NavRouts()
    /**
     * Starts the personal data chain; the three later filling routes repeat citizenship, role and
     * legalType and add the view state of the step before.
     */
    data class FillingPersonalDataScreen(
        val citizenship: Country,
        val role: Role,
        val legalType: LegalType,
    ) : NavRouts()
    data class FillingInformationAboutOrganizationScreen(
        val fillingPersonalDataViewState: FillingPersonalDataViewState?,
        val citizenship: Country,
        val role: Role,
        val legalType: LegalType,
    ) : NavRouts()
    data class FillingBankRequisitesScreen(
        val personalData: FillingPersonalDataViewState?,
        val informationAboutOrganization: FillingInformationAboutOrganizationViewState,
        val citizenship: Country,
        val role: Role,
        val legalType: LegalType,
    ) : NavRouts()
    /**
     * Takes all three collected view states as nullable, unlike FillingBankRequisitesScreen, which
     * requires the organization state.
     */
    data class CheckingDataScreen(
        val personalData: FillingPersonalDataViewState?,
        val informationAboutOrganization: FillingInformationAboutOrganizationViewState?,
        val fillingBankRequisitesViewState: FillingBankRequisitesViewState?,
        val citizenship: Country,
        val role: Role,
        val legalType: LegalType,
    ) : NavRouts()
    /**
     * The url enters the key, so each document opens under its own key.
     */
    data class DocumentScreen(val url: String) : NavRouts()
    data object ProfileScreen : NavRouts()
    data object SupportScreen : NavRouts()
    data object OffersScreen : NavRouts()
    data object DriversSearchScreen : NavRouts()
    data object DriversBySupplierScreen : NavRouts()
    data object AddAssistantScreen : NavRouts()
    data object ActivityFormScreen : NavRouts()
    data object BankDetailsScreen : NavRouts()
    data object NorvifenScreen : NavRouts()
    data object OdometerScreen : NavRouts()
    data object MapTaskScreen : NavRouts()
    data object BasketScreen : NavRouts()
    data class InputCarNumber(val taskType: TaskType) : NavRouts()
    data class ReadyRoutesScreen(val warehouseId: Long, val warehouseAddress: String, val taskType: TaskType) : NavRouts()
    data object TaskStaffMainScreen : NavRouts()
    data class TaskMainDetailsScreen(val routesItem: RoutesItem) : NavRouts()
    /**
     * This route and the next three are start routes of shipment back stacks in
     * NavigationBackStacks.
     */
    data object ShipmentWarehouseScreen : NavRouts()
    data object ShipmentOfficeScreen : NavRouts()
    data object ShipmentScScScreen : NavRouts()
    data object ShipmentStaffDriverScreen : NavRouts()
    /**
     * List properties print every element into the key, so the same offices in another order give
     * a different key, and the key grows with the list.
     */
    data class ShipmentQrScreen(
        val targetOffices: List<OfficeItem>,
        val warehouseId: Long,
        val shipmentId: Long,
        val documentNumber: String,
    ) : NavRouts()
    data class ShipmentScScQrScreen(
        val officeIds: List<Office.FullOffice>,
        val outputOfficeId: WarehouseItem,
        val shipmentId: Long,
        val taskNumber: String,
    ) : NavRouts()
    data class BoxesLoadingSchemaScreen(val officesCount: Int) : NavRouts()
    /**
     * These three are start routes of the delivery back stacks in NavigationBackStacks.
     */
    data object DeliveryScreen : NavRouts()
    data object InterwarehouseUnloadingScreen : NavRouts()
    data object DeliveryStaffDriverScreen : NavRouts()
    data class ScanLocationQrCodeScreen(
        val office: DeliveryOffice,
        val prileRiaId: Long,
        val isAvia: Boolean,
    ) : NavRouts()
    data class ScanDeliveryRegularScreen(
        val officeId: Long,
        val prileRiaId: Long,
        val countAvailableBoxes: Int,
        val isAvia: Boolean,
        val ttnId: Long,
    ) : NavRouts()
    /**
     * Not among the routes for which cameraFlashOff returns true.
     */
    data class ScanDeliveryRegularReturnScreen(val officeId: Long) : NavRouts()
    data class ScanShipmentRegularScreen(
        val warehouseId: Long,
        val offices: List<ScanShipmentRegularViewState.Office>,
    ) : NavRouts()
    data class ScanShipmentReturnScreen(
        val shipmentTaskId: Long,
        val officeId: Long,
        val boxCount: Int,
    ) : NavRouts()
    /**
     * StaffBalanceScreen and SupplierBalanceScreen start the BALANCE_STAFF and BALANCE back
     * stacks.
     */
    data object StaffBalanceScreen : NavRouts()
    data object SupplierBalanceScreen : NavRouts()
    data object SupplierBalanceBidsScreen : NavRouts()
    data class SupplierBalanceBidScreen(val ropId: Int) : NavRouts()
    data object SupplierBalanceDetailsScreen : NavRouts()
    data class SupplierBalanceDetailScreen(val prileRiaId: Long, val prileRiaType: String) : NavRouts()
    data object PaymentWithdrawScreen : NavRouts()
}
