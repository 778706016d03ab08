/*
 * Binds the domain-level ServicesContract to concrete implementations, so code written against
 * ru.wb.quatalio.domain.contracts reaches the platform, network, preference and database services
 * through one object. Each property is a custom getter with no backing field, and reading it
 * resolves the imported implementation at that moment, so Services itself holds no state. Callers
 * keep Services as a ServicesContract and pick a service on each call, and nothing in this object
 * imposes an order on those calls. To swap an implementation, change only the right-hand side of
 * the matching getter, as long as the new target still implements the declared contract type.
 */
package ru.wb.quatalio.data

import ru.wb.quatalio.data.database.services.AssistantDataBaseService
import ru.wb.quatalio.data.database.services.AuthBottomSheetStateDatabaseService
import ru.wb.quatalio.data.database.services.AvailableBoxesDataBaseService
import ru.wb.quatalio.data.database.services.BankDataBaseService
import ru.wb.quatalio.data.database.services.BoxesDataBaseService
import ru.wb.quatalio.data.database.services.DeliveryDataBaseService
import ru.wb.quatalio.data.database.services.EvveLinDataBaseService
import ru.wb.quatalio.data.database.services.EvveLinEventDataBaseService
import ru.wb.quatalio.data.database.services.LocationService
import ru.wb.quatalio.data.database.services.NewsFeedDataBaseService
import ru.wb.quatalio.data.database.services.OfficeByWarehouseDataBaseService
import ru.wb.quatalio.data.database.services.OfficeDataBaseService
import ru.wb.quatalio.data.database.services.RegularRoutesDataBaseService
import ru.wb.quatalio.data.database.services.TaskDataBaseService
import ru.wb.quatalio.data.database.services.TimeDatabaseService
import ru.wb.quatalio.data.database.services.TransportRequestDataBase
import ru.wb.quatalio.data.database.services.UserDataBaseService
import ru.wb.quatalio.data.database.services.WarehousesDataBaseService
import ru.wb.quatalio.data.network.services.AnalyticService
import ru.wb.quatalio.data.network.services.BalanceService
import ru.wb.quatalio.data.network.services.ConnectivityService
import ru.wb.quatalio.data.network.services.CustomersService
import ru.wb.quatalio.data.network.services.EvveLinService
import ru.wb.quatalio.data.network.services.FirebaseRemoteConfigService
import ru.wb.quatalio.data.network.services.LogisticsService
import ru.wb.quatalio.data.network.services.NewsFeedService
import ru.wb.quatalio.data.network.services.OfficeService
import ru.wb.quatalio.data.network.services.OlBackendService
import ru.wb.quatalio.data.network.services.PacketVersionService
import ru.wb.quatalio.data.network.services.PushNotificationsService
import ru.wb.quatalio.data.network.services.RegistrationService
import ru.wb.quatalio.data.network.services.TenderService
import ru.wb.quatalio.data.network.services.TimeService
import ru.wb.quatalio.data.network.services.UserManagementService
import ru.wb.quatalio.data.network.services.WarehouseContractService
import ru.wb.quatalio.data.network.services.WayBillsService
import ru.wb.quatalio.data.platformApi.services.BluetoothScannerService
import ru.wb.quatalio.data.platformApi.services.FileManager
import ru.wb.quatalio.data.platformApi.services.FlashService
import ru.wb.quatalio.data.platformApi.services.LifecycleAppService
import ru.wb.quatalio.data.platformApi.services.LocationSystemService
import ru.wb.quatalio.data.platformApi.services.PermissionsService
import ru.wb.quatalio.data.platformApi.services.PlatformActionsService
import ru.wb.quatalio.data.platformApi.services.PlatformInfoService
import ru.wb.quatalio.data.platformApi.services.ProcessService
import ru.wb.quatalio.data.platformApi.services.ResourceService
import ru.wb.quatalio.data.platformApi.services.SoundService
import ru.wb.quatalio.data.platformApi.services.createMessagingService
import ru.wb.quatalio.data.platformApi.services.WiFiService
import ru.wb.quatalio.data.preference.services.SettingsService
import ru.wb.quatalio.data.preference.services.TestService
import ru.wb.quatalio.domain.contracts.ServicesContract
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
 * Declared as a Kotlin object, so there is exactly one Services and it can be passed anywhere a
 * ServicesContract is expected.
 */
object Services: ServicesContract {

    /**
     * Uses a getter rather than an initializer, so the target is looked up on every read instead
     * of being stored in a field when Services is initialized, and reading one property does not
     * touch any other implementation.
     */
    override val platformInfo: PlatformInfoServiceContract
        get() = PlatformInfoService

    /**
     * Preference-backed settings; TestService, exposed below as test, comes from the same
     * preference package.
     */
    override val settings: SettingsServiceContract
        get() = SettingsService

    override val flash: FlashServiceContract
        get() = FlashService

    override val permission: PermissionsServiceContract
        get() = PermissionsService

    override val test: TestServiceContract
        get() = TestService

    /**
     * Platform-API group: bluetooth, sound, lifecycle, process and platformActions all resolve to
     * implementations in data.platformApi.services, like platformInfo, flash and permission above.
     */
    override val bluetooth: BluetoothScannerServiceContract
        get() = BluetoothScannerService

    override val sound: SoundServiceContract
        get() = SoundService

    override val lifecycleAppService: LifecycleAppServiceContract
        get() = LifecycleAppService

    override val processService: ProcessServiceContract
        get() = ProcessService

    override val platformActions: PlatformActionsServiceContract
        get() = PlatformActionsService

    /**
     * From here through evveLin the getters map network contracts to implementations in
     * data.network.services, and the property names are shorter than the contract names, for
     * example analytic for AnalyticServiceContract.
     */
    override val analytic: AnalyticServiceContract
        get() = AnalyticService

    override val firebaseRemoteConfig: FirebaseRemoteConfigServiceContract
        get() = FirebaseRemoteConfigService

    override val registration: RegistrationServiceContract
        get() = RegistrationService

    override val logistics: LogisticsServiceContract
        get() = LogisticsService

    override val userManagement: UserManagementServiceContract
        get() = UserManagementService

    override val connectivity: ConnectivityServiceContract
        get() = ConnectivityService

    /**
     * locationSystem is the platformApi location service, not the database LocationService that
     * locationDataBase returns further down, so keep the two apart when changing either.
     */
    override val locationSystem: LocationSystemServiceContract
        get() = LocationSystemService

    override val wifiService: WiFiServiceContract
        get() = WiFiService

    override val tender: TenderServiceContract
        get() = TenderService

    override val offices: OfficeServiceContract
        get() = OfficeService

    override val wayBills: WayBillsServiceContract
        get() = WayBillsService

    /**
     * The names do not line up here: the contract is WarehouseContract and the implementation is
     * WarehouseContractService, while warehousesDataBase below is a separate database service.
     */
    override val warehouse: WarehouseContract
        get() = WarehouseContractService

    override val customers: CustomersServiceContract
        get() = CustomersService

    override val packetManager: PacketVersionServiceContract
        get() = PacketVersionService

    override val olBackend: OlBackendServiceContract
        get() = OlBackendService

    override val time: TimeServiceContract
        get() = TimeService

    override val pushNotifications: PushNotificationsServiceContract
        get() = PushNotificationsService

    override val newsFeed: NewsFeedServiceContract
        get() = NewsFeedService

    override val balance: BalanceServiceContract
        get() = BalanceService

    override val evveLin: EvveLinServiceContract
        get() = EvveLinService

    /**
     * Database group: every getter from userDataBase to the end returns an implementation from
     * data.database.services, except resourceService, fileManager and notificationsService.
     */
    override val userDataBase: UserDataBaseServiceContract
        get() = UserDataBaseService

    override val bankDataBase: BankDataBaseServiceContract
        get() = BankDataBaseService

    override val warehousesDataBase: WarehousesDataBaseServiceContract
        get() = WarehousesDataBaseService

    override val officeDataBase: OfficeDataBaseServiceContract
        get() = OfficeDataBaseService

    /**
     * Typed with the database contract LocationServiceContract and returning the database
     * LocationService, despite the general-sounding names.
     */
    override val locationDataBase: LocationServiceContract
        get() = LocationService

    /**
     * Both transportRequestDataBase and transportDataBase further down return
     * TransportRequestDataBase, so the two properties reach the same implementation, but editing
     * one getter leaves the other unchanged.
     */
    override val transportRequestDataBase: TransportRequestDataBaseContract
        get() = TransportRequestDataBase

    override val boxesDataBase: BoxesDataBaseServiceContract
        get() = BoxesDataBaseService

    override val taskDataBase: TaskDataBaseServiceContract
        get() = TaskDataBaseService

    override val deliveryDataBase: DeliveryDataBaseServiceContract
        get() = DeliveryDataBaseService

    /**
     * The property says timer, the contract says TimeDataBaseServiceContract, and the
     * implementation is TimeDatabaseService with a lowercase b. It is separate from the network
     * time service above.
     */
    override val timerDataBaseService: TimeDataBaseServiceContract
        get() = TimeDatabaseService

    override val newsFeedDataBase: NewsFeedDataBaseServiceContract
        get() = NewsFeedDataBaseService

    /**
     * Unlike its neighbours, this property uses the contract's name,
     * regularRoutesDataBaseServiceContract, as its own name, and callers must use it as spelled.
     */
    override val regularRoutesDataBaseServiceContract: RegularRoutesDataBaseServiceContract
        get() = RegularRoutesDataBaseService

    /**
     * A second route to TransportRequestDataBase, typed with the same contract as
     * transportRequestDataBase.
     */
    override val transportDataBase: TransportRequestDataBaseContract
        get() = TransportRequestDataBase

    override val assistantDataBase: AssistantDataBaseServiceContract
        get() = AssistantDataBaseService

    /**
     * Pairs OfficeByWarehouseDatabaseContract with OfficeByWarehouseDataBaseService. It is
     * separate from both officeDataBase and warehousesDataBase above.
     */
    override val officeByWarehouseDatabase: OfficeByWarehouseDatabaseContract
        get() = OfficeByWarehouseDataBaseService

    override val authBottomSheetStateDataBase: AuthBottomSheetStateDatabaseContract
        get() = AuthBottomSheetStateDatabaseService

    override val evveLinEventDataBase: EvveLinEventDataBaseServiceContract
        get() = EvveLinEventDataBaseService

    /**
     * resourceService and fileManager come from the platformApi package even though they sit among
     * the database getters.
     */
    override val resourceService: ResourceServiceContract
        get() = ResourceService

    override val fileManager: FileManagerContract
        get() = FileManager

    /**
     * Unlike every other getter, this one calls the function createMessagingService on each read
     * instead of returning a named implementation. Whether reads share one instance depends on
     * that function, so a caller that needs a stable instance should keep the value it got.
     */
    override val notificationsService: NotificationServiceContract
        get() = createMessagingService()

    /**
     * Distinct from evveLinEventDataBase and from the network evveLin service; the three cover lock
     * data, lock events and remote calls respectively, each as its own object.
     */
    override val evveLinDatabaseService: EvveLinDatabaseServiceContract
        get() = EvveLinDataBaseService

    /**
     * The last property returns the database AvailableBoxesDataBaseService, which is separate from
     * boxesDataBase and its BoxesDataBaseService.
     */
    override val availableBoxDatabaseService: AvailableBoxesDataBaseServiceContract
        get() = AvailableBoxesDataBaseService
}
