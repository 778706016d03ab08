/*
 * Bundles the app's service contracts into one interface. A consumer holding a single
 * ServicesContract reaches database, network, preference and system services through its
 * properties instead of receiving each dependency on its own. The imports are grouped by the
 * package each contract comes from: database, network, preference and system. The system group
 * includes Bluetooth, Wi-Fi, flash, sound, permissions and files. Callers see only contract
 * interfaces, so an implementation can be swapped, for example for a fake in tests, without
 * touching code that reads these properties.
 */
package ru.wb.quatalio.domain.contracts

import ru.wb.quatalio.domain.contracts.database.AssistantDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.AuthBottomSheetStateDatabaseContract
import ru.wb.quatalio.domain.contracts.database.AvailableBoxesDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.BankDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.BoxesDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.DeliveryDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.EvveLinDatabaseServiceContract
import ru.wb.quatalio.domain.contracts.database.EvveLinEventDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.LocationServiceContract
import ru.wb.quatalio.domain.contracts.database.NewsFeedDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.OfficeByWarehouseDatabaseContract
import ru.wb.quatalio.domain.contracts.database.OfficeDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.RegularRoutesDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.TaskDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.TimeDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.TransportRequestDataBaseContract
import ru.wb.quatalio.domain.contracts.database.UserDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.database.WarehousesDataBaseServiceContract
import ru.wb.quatalio.domain.contracts.network.AnalyticServiceContract
import ru.wb.quatalio.domain.contracts.network.BalanceServiceContract
import ru.wb.quatalio.domain.contracts.network.ConnectivityServiceContract
import ru.wb.quatalio.domain.contracts.network.CustomersServiceContract
import ru.wb.quatalio.domain.contracts.network.EvveLinServiceContract
import ru.wb.quatalio.domain.contracts.network.FirebaseRemoteConfigServiceContract
import ru.wb.quatalio.domain.contracts.network.LogisticsServiceContract
import ru.wb.quatalio.domain.contracts.network.NewsFeedServiceContract
import ru.wb.quatalio.domain.contracts.network.OfficeServiceContract
import ru.wb.quatalio.domain.contracts.network.OlBackendServiceContract
import ru.wb.quatalio.domain.contracts.network.PacketVersionServiceContract
import ru.wb.quatalio.domain.contracts.network.PushNotificationsServiceContract
import ru.wb.quatalio.domain.contracts.network.RegistrationServiceContract
import ru.wb.quatalio.domain.contracts.network.TenderServiceContract
import ru.wb.quatalio.domain.contracts.network.TimeServiceContract
import ru.wb.quatalio.domain.contracts.network.UserManagementServiceContract
import ru.wb.quatalio.domain.contracts.network.WarehouseContract
import ru.wb.quatalio.domain.contracts.network.WayBillsServiceContract
import ru.wb.quatalio.domain.contracts.preference.SettingsServiceContract
import ru.wb.quatalio.domain.contracts.preference.TestServiceContract
import ru.wb.quatalio.domain.contracts.system.BluetoothScannerServiceContract
import ru.wb.quatalio.domain.contracts.system.FileManagerContract
import ru.wb.quatalio.domain.contracts.system.FlashServiceContract
import ru.wb.quatalio.domain.contracts.system.LifecycleAppServiceContract
import ru.wb.quatalio.domain.contracts.system.LocationSystemServiceContract
import ru.wb.quatalio.domain.contracts.system.NotificationServiceContract
import ru.wb.quatalio.domain.contracts.system.PermissionsServiceContract
import ru.wb.quatalio.domain.contracts.system.PlatformActionsServiceContract
import ru.wb.quatalio.domain.contracts.system.PlatformInfoServiceContract
import ru.wb.quatalio.domain.contracts.system.ProcessServiceContract
import ru.wb.quatalio.domain.contracts.system.ResourceServiceContract
import ru.wb.quatalio.domain.contracts.system.SoundServiceContract
import ru.wb.quatalio.domain.contracts.system.WiFiServiceContract

/**
 * Every member is a val and no setter is declared here, so consumers can only read a service.
 * Whether a property returns the same instance on each read is decided by the implementing class.
 */
interface ServicesContract {
    /**
     * test and settings come from the preference package. The other properties draw on the
     * database, network and system packages.
     */
    val test: TestServiceContract
    /**
     * Most database contracts declare suspend functions, so calls to them must run inside a
     * coroutine or another suspend function.
     */
    val timerDataBaseService: TimeDataBaseServiceContract
    val evveLinDatabaseService: EvveLinDatabaseServiceContract
    val availableBoxDatabaseService: AvailableBoxesDataBaseServiceContract
    val assistantDataBase: AssistantDataBaseServiceContract
    val regularRoutesDataBaseServiceContract: RegularRoutesDataBaseServiceContract
    val platformActions: PlatformActionsServiceContract
    val settings: SettingsServiceContract
    val userManagement: UserManagementServiceContract
    /**
     * locationSystem comes from the system package. locationDataBase further down is the separate
     * database LocationServiceContract that records WBLocation values.
     */
    val locationSystem: LocationSystemServiceContract
    val lifecycleAppService: LifecycleAppServiceContract
    /**
     * offices is the network office contract. Office data kept locally is split between two
     * contracts: officeDataBase holds return, regular and warehouse office lists, and
     * officeByWarehouseDatabase keys small offices by warehouse id.
     */
    val offices: OfficeServiceContract
    val newsFeed: NewsFeedServiceContract
    val analytic: AnalyticServiceContract
    /**
     * evveLin is the network contract. Its local counterparts are evveLinDatabaseService for
     * access records and evveLinEventDataBase for QLockEvent entries.
     */
    val evveLin: EvveLinServiceContract
    val processService: ProcessServiceContract
    val warehouse: WarehouseContract
    val tender: TenderServiceContract
    val transportRequestDataBase: TransportRequestDataBaseContract
    val logistics: LogisticsServiceContract
    val resourceService: ResourceServiceContract
    val locationDataBase: LocationServiceContract
    val olBackend: OlBackendServiceContract
    val wayBills: WayBillsServiceContract
    val packetManager: PacketVersionServiceContract
    val pushNotifications: PushNotificationsServiceContract
    val platformInfo: PlatformInfoServiceContract
    val wifiService: WiFiServiceContract
    val time: TimeServiceContract
    val taskDataBase: TaskDataBaseServiceContract
    val notificationsService: NotificationServiceContract
    val bankDataBase: BankDataBaseServiceContract
    val customers: CustomersServiceContract
    val flash: FlashServiceContract
    val balance: BalanceServiceContract
    val connectivity: ConnectivityServiceContract
    val userDataBase: UserDataBaseServiceContract
    val officeDataBase: OfficeDataBaseServiceContract
    val officeByWarehouseDatabase: OfficeByWarehouseDatabaseContract
    val bluetooth: BluetoothScannerServiceContract
    val registration: RegistrationServiceContract
    val evveLinEventDataBase: EvveLinEventDataBaseServiceContract
    val newsFeedDataBase: NewsFeedDataBaseServiceContract
    val fileManager: FileManagerContract
    val authBottomSheetStateDataBase: AuthBottomSheetStateDatabaseContract
    val transportDataBase: TransportRequestDataBaseContract
    val sound: SoundServiceContract
    val permission: PermissionsServiceContract
    /**
     * Remote Config is reached through this contract, so code that depends only on
     * ServicesContract needs no Firebase import.
     */
    val firebaseRemoteConfig: FirebaseRemoteConfigServiceContract
    /**
     * boxesDataBase stores BoxModel lists per user and BoxType. availableBoxDatabaseService near
     * the top keeps a plain list of box ids with no user key.
     */
    val boxesDataBase: BoxesDataBaseServiceContract
    val deliveryDataBase: DeliveryDataBaseServiceContract
    val warehousesDataBase: WarehousesDataBaseServiceContract
}
