/*
 * Builds and holds the app's object graph. A Builder takes a QuataLioAppModule, and the
 * constructor wires sixteen providers from that module. Each provider is created lazily and kept
 * once per component. Public getters and inject(QuataLioApp) hand out those shared objects.
 * Screens are injected through two levels: routerComponent(RouterModule) returns an
 * IRouterComponentImpl, and its connectivityComponent(ConnectivityModule) returns an
 * IConnectivityComponentImpl, which fills activities, LocationService and their presenters. Both
 * nested classes are inner classes, so every screen reads the same cached provider fields.
 * Presenters, by contrast, are built afresh on every injection, and router and connectivity values
 * are requested from their modules on each call.
 */
package ru.wb.quatalio.di.components;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.IPointWbRelease;
import ru.wb.quatalio.Api.IApi.IRegistrationRelease;
import ru.wb.quatalio.Api.IApi.IRouteRelease;
import ru.wb.quatalio.Api.IApi.ISuppliersRelease;
import ru.wb.quatalio.Api.IApi.ITenderRelease;
import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaPreRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.BalanceDetail.Presenter.BalanceDetailPresenter;
import ru.wb.quatalio.BalanceDetail.Presenter.BalanceDetailPresenter_Factory;
import ru.wb.quatalio.BalanceDetail.Presenter.BalanceDetailPresenter_MembersInjector;
import ru.wb.quatalio.BalanceDetail.View.BalanceDetailActivity;
import ru.wb.quatalio.BalanceDetail.View.BalanceDetailActivity_MembersInjector;
import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.Basket.Presenter.BasketPresenter;
import ru.wb.quatalio.Basket.Presenter.BasketPresenter_Factory;
import ru.wb.quatalio.Basket.Presenter.BasketPresenter_MembersInjector;
import ru.wb.quatalio.Basket.View.BasketActivity;
import ru.wb.quatalio.Basket.View.BasketActivity_MembersInjector;
import ru.wb.quatalio.BoxShipment.Presenter.BoxShipmentPresenter;
import ru.wb.quatalio.BoxShipment.Presenter.BoxShipmentPresenter_Factory;
import ru.wb.quatalio.BoxShipment.Presenter.BoxShipmentPresenter_MembersInjector;
import ru.wb.quatalio.BoxShipment.View.BoxShipmentActivity;
import ru.wb.quatalio.BoxShipment.View.BoxShipmentActivity_MembersInjector;
import ru.wb.quatalio.CreatePrileRia.Presenter.CreatePrileRiaPresenter;
import ru.wb.quatalio.CreatePrileRia.Presenter.CreatePrileRiaPresenter_Factory;
import ru.wb.quatalio.CreatePrileRia.Presenter.CreatePrileRiaPresenter_MembersInjector;
import ru.wb.quatalio.CreatePrileRia.View.CreatePrileRiaActivity;
import ru.wb.quatalio.CreatePrileRia.View.CreatePrileRiaActivity_MembersInjector;
import ru.wb.quatalio.DriverInfo.Presenter.DriverInfoPresenter;
import ru.wb.quatalio.DriverInfo.Presenter.DriverInfoPresenter_Factory;
import ru.wb.quatalio.DriverInfo.Presenter.DriverInfoPresenter_MembersInjector;
import ru.wb.quatalio.DriverInfo.View.DriverInfoActivity;
import ru.wb.quatalio.DriverInfo.View.DriverInfoActivity_MembersInjector;
import ru.wb.quatalio.EditPrileRia.Presenter.PrileRiaPresenter;
import ru.wb.quatalio.EditPrileRia.Presenter.PrileRiaPresenter_Factory;
import ru.wb.quatalio.EditPrileRia.Presenter.PrileRiaPresenter_MembersInjector;
import ru.wb.quatalio.EditPrileRia.View.PrileRiaActivity;
import ru.wb.quatalio.EditPrileRia.View.PrileRiaActivity_MembersInjector;
import ru.wb.quatalio.QuataLioApp;
import ru.wb.quatalio.QuataLioApp_MembersInjector;
import ru.wb.quatalio.GPSService.Presenter.LocationPresenter;
import ru.wb.quatalio.GPSService.Presenter.LocationPresenter_Factory;
import ru.wb.quatalio.GPSService.Presenter.LocationPresenter_MembersInjector;
import ru.wb.quatalio.GPSService.View.LocationService;
import ru.wb.quatalio.GPSService.View.LocationService_MembersInjector;
import ru.wb.quatalio.InfoOffice.presenter.InfoOfficePresenter;
import ru.wb.quatalio.InfoOffice.presenter.InfoOfficePresenter_Factory;
import ru.wb.quatalio.InfoOffice.presenter.InfoOfficePresenter_MembersInjector;
import ru.wb.quatalio.InfoOffice.view.InfoOfficeActivity;
import ru.wb.quatalio.InfoOffice.view.InfoOfficeActivity_MembersInjector;
import ru.wb.quatalio.LogArrivals.Presenter.LogArrivalsPresenter;
import ru.wb.quatalio.LogArrivals.Presenter.LogArrivalsPresenter_Factory;
import ru.wb.quatalio.LogArrivals.Presenter.LogArrivalsPresenter_MembersInjector;
import ru.wb.quatalio.LogArrivals.View.LogArrivalsActivity;
import ru.wb.quatalio.LogArrivals.View.LogArrivalsActivity_MembersInjector;
import ru.wb.quatalio.Login.Presenter.LoginPresenter;
import ru.wb.quatalio.Login.Presenter.LoginPresenter_Factory;
import ru.wb.quatalio.Login.Presenter.LoginPresenter_MembersInjector;
import ru.wb.quatalio.Login.View.LoginActivity;
import ru.wb.quatalio.Login.View.LoginActivity_MembersInjector;
import ru.wb.quatalio.Registration.step1.Presenter.RegistrationStep1Presenter;
import ru.wb.quatalio.Registration.step1.Presenter.RegistrationStep1Presenter_Factory;
import ru.wb.quatalio.Registration.step1.View.RegistrationStep1Activity;
import ru.wb.quatalio.Registration.step1.View.RegistrationStep1Activity_MembersInjector;
import ru.wb.quatalio.Registration.step2Driver.Presenter.RegistrationStep1DriverPresenter;
import ru.wb.quatalio.Registration.step2Driver.Presenter.RegistrationStep1DriverPresenter_Factory;
import ru.wb.quatalio.Registration.step2Driver.Presenter.RegistrationStep1DriverPresenter_MembersInjector;
import ru.wb.quatalio.Registration.step2Driver.View.RegistrationStep1DriverActivity;
import ru.wb.quatalio.Registration.step2Driver.View.RegistrationStep1DriverActivity_MembersInjector;
import ru.wb.quatalio.Registration.step2Legal.Presenter.RegistrationStep1LegalPresenter;
import ru.wb.quatalio.Registration.step2Legal.Presenter.RegistrationStep1LegalPresenter_Factory;
import ru.wb.quatalio.Registration.step2Legal.Presenter.RegistrationStep1LegalPresenter_MembersInjector;
import ru.wb.quatalio.Registration.step2Legal.View.RegistrationStep1LegalActivity;
import ru.wb.quatalio.Registration.step2Legal.View.RegistrationStep1LegalActivity_MembersInjector;
import ru.wb.quatalio.RegistrationVerify.Presenter.RegistrationVerifyPresenter;
import ru.wb.quatalio.RegistrationVerify.Presenter.RegistrationVerifyPresenter_Factory;
import ru.wb.quatalio.RegistrationVerify.Presenter.RegistrationVerifyPresenter_MembersInjector;
import ru.wb.quatalio.RegistrationVerify.View.RegistrationVerifyActivity;
import ru.wb.quatalio.RegistrationVerify.View.RegistrationVerifyActivity_MembersInjector;
import ru.wb.quatalio.Role.Presenter.RolePresenter;
import ru.wb.quatalio.Role.Presenter.RolePresenter_Factory;
import ru.wb.quatalio.Role.Presenter.RolePresenter_MembersInjector;
import ru.wb.quatalio.Role.View.RoleActivity;
import ru.wb.quatalio.Role.View.RoleActivity_MembersInjector;
import ru.wb.quatalio.SelectSupplier.Presenter.SelectSupplierPresenter;
import ru.wb.quatalio.SelectSupplier.Presenter.SelectSupplierPresenter_Factory;
import ru.wb.quatalio.SelectSupplier.Presenter.SelectSupplierPresenter_MembersInjector;
import ru.wb.quatalio.SelectSupplier.View.SelectSupplierActivity;
import ru.wb.quatalio.SelectSupplier.View.SelectSupplierActivity_MembersInjector;
import ru.wb.quatalio.Shipment.Presenter.ShipmentPresenter;
import ru.wb.quatalio.Shipment.Presenter.ShipmentPresenter_Factory;
import ru.wb.quatalio.Shipment.Presenter.ShipmentPresenter_MembersInjector;
import ru.wb.quatalio.Shipment.View.ShipmentActivity;
import ru.wb.quatalio.Shipment.View.ShipmentActivity_MembersInjector;
import ru.wb.quatalio.Splash.Presenter.SplashPresenter;
import ru.wb.quatalio.Splash.Presenter.SplashPresenter_Factory;
import ru.wb.quatalio.Splash.Presenter.SplashPresenter_MembersInjector;
import ru.wb.quatalio.Splash.View.SplashActivity;
import ru.wb.quatalio.Splash.View.SplashActivity_MembersInjector;
import ru.wb.quatalio.Tasks.Presenter.TasksPresenter;
import ru.wb.quatalio.Tasks.Presenter.TasksPresenter_Factory;
import ru.wb.quatalio.Tasks.Presenter.TasksPresenter_MembersInjector;
import ru.wb.quatalio.Tasks.View.TasksActivity;
import ru.wb.quatalio.Tasks.View.TasksActivity_MembersInjector;
import ru.wb.quatalio.TasksTarget.Presenter.TasksTargetPresenter;
import ru.wb.quatalio.TasksTarget.Presenter.TasksTargetPresenter_Factory;
import ru.wb.quatalio.TasksTarget.Presenter.TasksTargetPresenter_MembersInjector;
import ru.wb.quatalio.TasksTarget.View.TasksTargetActivity;
import ru.wb.quatalio.TasksTarget.View.TasksTargetActivity_MembersInjector;
import ru.wb.quatalio.TasksTemplate.Presenter.TasksTemplatePresenter;
import ru.wb.quatalio.TasksTemplate.Presenter.TasksTemplatePresenter_Factory;
import ru.wb.quatalio.TasksTemplate.Presenter.TasksTemplatePresenter_MembersInjector;
import ru.wb.quatalio.TasksTemplate.View.TasksTemplateActivity;
import ru.wb.quatalio.TasksTemplate.View.TasksTemplateActivity_MembersInjector;
import ru.wb.quatalio.TransferBoxes.Presenter.TransferBoxesPresenter;
import ru.wb.quatalio.TransferBoxes.Presenter.TransferBoxesPresenter_Factory;
import ru.wb.quatalio.TransferBoxes.Presenter.TransferBoxesPresenter_MembersInjector;
import ru.wb.quatalio.TransferBoxes.View.TransferBoxesActivity;
import ru.wb.quatalio.TransferBoxes.View.TransferBoxesActivity_MembersInjector;
import ru.wb.quatalio.checkArrive.CheckArrivePresenter;
import ru.wb.quatalio.checkArrive.CheckArrivePresenter_Factory;
import ru.wb.quatalio.checkArrive.CheckArrivePresenter_MembersInjector;
import ru.wb.quatalio.checkArrive.View.CheckArriveActivity;
import ru.wb.quatalio.checkArrive.View.CheckArriveActivity_MembersInjector;
import ru.wb.quatalio.di.modules.ConnectivityModule;
import ru.wb.quatalio.di.modules.ConnectivityModule_ProvideRouterFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule;
import ru.wb.quatalio.di.modules.QuataLioAppModule_PreferencesFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideApplicationFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideAuthInterceptorFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideLocRepoFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideManagerDatabaseFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvidePointWbReleaseFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideRegistrationServiceFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideRouteServiceFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideSuppliersServiceFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideTenderServiceFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideTokenServiceFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvidePrileRiaReleaseFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvidePrileRiaServiceFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_ProvideWiFiConnectFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_StateConnectionFactory;
import ru.wb.quatalio.di.modules.QuataLioAppModule_PrileRiaRepoFactory;
import ru.wb.quatalio.di.modules.RouterModule;
import ru.wb.quatalio.di.modules.RouterModule_ProvideRouterFactory;
import ru.wb.quatalio.di.singletons.AuthInterceptor;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;
import ru.wb.quatalio.returnBoxes.presenter.ReturnBoxesPresenter;
import ru.wb.quatalio.returnBoxes.presenter.ReturnBoxesPresenter_Factory;
import ru.wb.quatalio.returnBoxes.presenter.ReturnBoxesPresenter_MembersInjector;
import ru.wb.quatalio.returnBoxes.view.ReturnBoxesActivity;
import ru.wb.quatalio.returnBoxes.view.ReturnBoxesActivity_MembersInjector;
import ru.wb.quatalio.validateOffice.Presenter.ValidateOfficePresenter;
import ru.wb.quatalio.validateOffice.Presenter.ValidateOfficePresenter_Factory;
import ru.wb.quatalio.validateOffice.Presenter.ValidateOfficePresenter_MembersInjector;
import ru.wb.quatalio.validateOffice.View.ValidateOfficeActivity;
import ru.wb.quatalio.validateOffice.View.ValidateOfficeActivity_MembersInjector;

/**
 * Each instance is a separate graph, and two components built from two modules hold separate
 * cached preferences, databases and services. Code that expects one shared database or preferences
 * object must therefore keep and reuse a single component. Instances can only come from
 * Builder.build(), because the constructor is private.
 */
public final class DaggerIQuataLioAppComponent implements IQuataLioAppComponent {
  /**
   * The provider fields are written once, inside initialize() during construction, and never
   * reassigned. Each wraps its factory in DoubleCheck, so the first get() builds the value and
   * every later get(), from any getter, injector or dependent provider, returns that same
   * CustomSharedPreferences.
   */
  private Provider<CustomSharedPreferences> preferencesProvider;

  /**
   * Root of the graph: the preferences, state-connection, database and WiFi factories all receive
   * this provider. It must therefore be assigned before any of them in initialize().
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Built from the module alone, with no interceptor. Its creation does not pull in preferences or
   * connection state, unlike the suppliers, tender, route, point and PrileRia services.
   */
  private Provider<ITokenRelease> provideTokenServiceProvider;

  /**
   * Depends on the preferences and state-connection providers. It is passed to six service
   * factories in initialize(), so all of those services hold the same interceptor instance once it
   * is built.
   */
  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  /**
   * Built from the Application. It feeds the PrileRiaRepo and LogArrivalRepository factories and
   * is injected into QuataLioApp, into every BaseActivity subclass, into LocationService and into
   * several presenters.
   */
  private Provider<ManagerDatabase> provideManagerDatabaseProvider;

  /**
   * Holds the IPrileRiaPreRelease built from the interceptor. In this class it is read only by the
   * prileRiaPreRelease() getter. None of the injection methods below take it.
   */
  private Provider<IPrileRiaPreRelease> providePrileRiaServiceProvider;

  /**
   * Injected into every presenter through the BasePresenter setters, and also into PrileRiaRepo
   * through its factory. Because of that, building any presenter builds this service, the
   * interceptor and everything the interceptor needs.
   */
  private Provider<IPrileRiaRelease> providePrileRiaReleaseProvider;

  private Provider<IRegistrationRelease> provideRegistrationServiceProvider;

  private Provider<ISuppliersRelease> provideSuppliersServiceProvider;

  private Provider<IPointWbRelease> providePointWbReleaseProvider;

  /**
   * Combines three cached dependencies: the database, the preferences and the IPrileRiaRelease
   * service. The repository and the presenters that inject those same types directly therefore
   * share one underlying database and preferences object.
   */
  private Provider<PrileRiaRepo> prileRiaRepoProvider;

  private Provider<ITenderRelease> provideTenderServiceProvider;

  /**
   * Built only from the database provider. LocationPresenter and PrileRiaPresenter both receive
   * this same LogArrivalRepository instance.
   */
  private Provider<LogArrivalRepository> provideLocRepoProvider;

  private Provider<IRouteRelease> provideRouteServiceProvider;

  /**
   * Built from the Application. It is injected only into BaseActivity subclasses, so neither
   * LocationService nor any presenter receives it.
   */
  private Provider<WiFiConnect> provideWiFiConnectProvider;

  /**
   * Built from the Application and needed by the interceptor factory. ReturnBoxesPresenter,
   * PrileRiaPresenter and every BaseActivity subclass also get this same StateConnection.
   */
  private Provider<StateConnection> stateConnectionProvider;

  /**
   * Provider wiring happens here, and nothing is actually constructed yet. Module methods only run
   * later, when a getter or an injection method first calls get() on a provider.
   */
  private DaggerIQuataLioAppComponent(QuataLioAppModule builder) {
    initialize(builder);
  }

  /**
   * Start point for creating a component: set the module on the returned Builder, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create() captures the Provider references it is given. A provider must
   * therefore be assigned before it is passed to another factory. If the stateConnection
   * assignment were moved below the authInterceptor one, the interceptor factory would capture a
   * null field and fail on its first get(). The order below follows that rule. Providers with no
   * dependencies, such as the token and registration services, could sit anywhere.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final QuataLioAppModule builder) {
    // Assigned first because four later factories take it as an argument: preferences,
    // stateConnection, managerDatabase and WiFiConnect.
    this.provideApplicationProvider = DoubleCheck.provider(QuataLioAppModule_ProvideApplicationFactory.create(builder));
    // The module method receives the Application lazily. When preferencesProvider.get() is first
    // called, it calls provideApplicationProvider.get(), which calls the module once and caches
    // the result for all other users.
    this.preferencesProvider = DoubleCheck.provider(QuataLioAppModule_PreferencesFactory.create(builder, provideApplicationProvider));
    // Takes only the module, so its position here does not matter. It is built on the first
    // tokenService() call or on the first presenter or QuataLioApp injection.
    this.provideTokenServiceProvider = DoubleCheck.provider(QuataLioAppModule_ProvideTokenServiceFactory.create(builder));
    // Placed before the interceptor because that factory needs this provider object to exist when
    // it is created.
    this.stateConnectionProvider = DoubleCheck.provider(QuataLioAppModule_StateConnectionFactory.create(builder, provideApplicationProvider));
    // Example of the lazy chain: the first authInterceptor() call runs this factory. The factory
    // first gets preferences, which gets the Application, then gets StateConnection, which reuses
    // the now cached Application. Only then is the interceptor built. Later calls return the
    // cached interceptor without touching the module again.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(QuataLioAppModule_ProvideAuthInterceptorFactory.create(builder, preferencesProvider, stateConnectionProvider));
    // Shares the cached Application with the other Application-based providers. Both repository
    // factories below capture this provider, so it has to be assigned before them.
    this.provideManagerDatabaseProvider = DoubleCheck.provider(QuataLioAppModule_ProvideManagerDatabaseFactory.create(builder, provideApplicationProvider));
    // This service and the one on the next line take the same interceptor provider. Both therefore
    // end up holding one AuthInterceptor instance.
    this.providePrileRiaServiceProvider = DoubleCheck.provider(QuataLioAppModule_ProvidePrileRiaServiceFactory.create(builder, provideAuthInterceptorProvider));
    this.providePrileRiaReleaseProvider = DoubleCheck.provider(QuataLioAppModule_ProvidePrileRiaReleaseFactory.create(builder, provideAuthInterceptorProvider));
    // Like the token service, this service is built from the module alone, without the
    // interceptor.
    this.provideRegistrationServiceProvider = DoubleCheck.provider(QuataLioAppModule_ProvideRegistrationServiceFactory.create(builder));
    // Suppliers and point services both depend only on the shared interceptor.
    this.provideSuppliersServiceProvider = DoubleCheck.provider(QuataLioAppModule_ProvideSuppliersServiceFactory.create(builder, provideAuthInterceptorProvider));
    this.providePointWbReleaseProvider = DoubleCheck.provider(QuataLioAppModule_ProvidePointWbReleaseFactory.create(builder, provideAuthInterceptorProvider));
    // All three providers it captures (database, preferences and PrileRia release) are assigned
    // above. Moving this line earlier would hand the factory null references.
    this.prileRiaRepoProvider = DoubleCheck.provider(QuataLioAppModule_PrileRiaRepoFactory.create(builder, provideManagerDatabaseProvider, preferencesProvider, providePrileRiaReleaseProvider));
    // Tender service, built from the shared interceptor. TasksPresenter, TasksTargetPresenter,
    // TasksTemplatePresenter, BasketPresenter and ShipmentPresenter use it.
    this.provideTenderServiceProvider = DoubleCheck.provider(QuataLioAppModule_ProvideTenderServiceFactory.create(builder, provideAuthInterceptorProvider));
    // Requires the database provider, which was assigned earlier in this method.
    this.provideLocRepoProvider = DoubleCheck.provider(QuataLioAppModule_ProvideLocRepoFactory.create(builder, provideManagerDatabaseProvider));
    // Route service, built from the shared interceptor. CreatePrileRiaPresenter and
    // PrileRiaPresenter are the only presenters that receive it.
    this.provideRouteServiceProvider = DoubleCheck.provider(QuataLioAppModule_ProvideRouteServiceFactory.create(builder, provideAuthInterceptorProvider));
    // Assigned last; no other provider in this component depends on it.
    this.provideWiFiConnectProvider = DoubleCheck.provider(QuataLioAppModule_ProvideWiFiConnectFactory.create(builder, provideApplicationProvider));
  }

  /**
   * Entry point for the Application object: it fills four of QuataLioApp's fields from the cached
   * providers.
   */
  @Override
  public void inject(QuataLioApp quataLioApp) {
    injectQuataLioApp(quataLioApp);
  }

  /**
   * Returns the same CustomSharedPreferences that activities, presenters and QuataLioApp receive.
   * Writes made through one reference are seen through all of them.
   */
  @Override
  public CustomSharedPreferences preference() {
    return preferencesProvider.get();
  }

  /**
   * The first call builds preferences, StateConnection and the Application if they are not cached
   * yet. Repeat calls return the one cached interceptor.
   */
  @Override
  public AuthInterceptor authInterceptor() {
    return provideAuthInterceptorProvider.get();
  }

  /**
   * Same StateConnection instance that the interceptor was built with.
   */
  @Override
  public StateConnection stateConnection() {
    return stateConnectionProvider.get();
  }

  /**
   * Cached token service; the instance is shared with BasePresenter fields and QuataLioApp.
   */
  @Override
  public ITokenRelease tokenService() {
    return provideTokenServiceProvider.get();
  }

  /**
   * The only access point in this class to the IPrileRiaPreRelease binding.
   */
  @Override
  public IPrileRiaPreRelease prileRiaPreRelease() {
    return providePrileRiaServiceProvider.get();
  }

  /**
   * Same instance that every presenter gets through its BasePresenter field.
   */
  @Override
  public IPrileRiaRelease prileRiaRelease() {
    return providePrileRiaReleaseProvider.get();
  }

  @Override
  public IRegistrationRelease registrationRelease() {
    return provideRegistrationServiceProvider.get();
  }

  @Override
  public ISuppliersRelease suppliersRelease() {
    return provideSuppliersServiceProvider.get();
  }

  @Override
  public IPointWbRelease pointWbRelease() {
    return providePointWbReleaseProvider.get();
  }

  /**
   * Returns the cached PrileRiaRepo on every call. It is the same repository object that the
   * presenters receive, not a new one.
   */
  @Override
  public PrileRiaRepo prileRiaRepoNew() {
    return prileRiaRepoProvider.get();
  }

  /**
   * Returns the cached tender service shared with the task, basket and shipment presenters.
   */
  @Override
  public ITenderRelease ITenderRelease() {
    return provideTenderServiceProvider.get();
  }

  /**
   * Cached repository, also injected into LocationPresenter and PrileRiaPresenter.
   */
  @Override
  public LogArrivalRepository logArrivalRepository() {
    return provideLocRepoProvider.get();
  }

  /**
   * One database object per component, shared by QuataLioApp, every activity target and the
   * repositories built from it.
   */
  @Override
  public ManagerDatabase managerDatabase() {
    return provideManagerDatabaseProvider.get();
  }

  @Override
  public IRouteRelease routeService() {
    return provideRouteServiceProvider.get();
  }

  /**
   * Cached WiFiConnect; the same one BaseActivity subclasses hold.
   */
  @Override
  public WiFiConnect wiFiConnect() {
    return provideWiFiConnectProvider.get();
  }

  /**
   * A new IRouterComponentImpl is made on every call and nothing is cached here. Two calls with
   * the same RouterModule still give two child objects, but both read this component's shared
   * providers.
   */
  @Override
  public IRouterComponent routerComponent(RouterModule routerModule) {
    // A null module fails here with a NullPointerException, before any child object is created.
    Preconditions.checkNotNull(routerModule);
    return new IRouterComponentImpl(routerModule);
  }

  /**
   * Sets four fields in this order: preferences, token service, interceptor, database. The
   * interceptor step may itself trigger building preferences, StateConnection and the Application
   * if they are not cached yet. The instance passed in is returned after it has been filled.
   */
  private QuataLioApp injectQuataLioApp(QuataLioApp instance) {
    QuataLioApp_MembersInjector.injectPrefs(instance, preferencesProvider.get());
    QuataLioApp_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
    QuataLioApp_MembersInjector.injectAuthInterceptor(instance, provideAuthInterceptorProvider.get());
    QuataLioApp_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
    return instance;
  }

  /**
   * Holds the single required module until build(). A Builder can be used more than once; each
   * build() creates a new, independent component from the stored module.
   */
  public static final class Builder {
    private QuataLioAppModule quataLioAppModule;

    private Builder() {
    }

    /**
     * Stores the module that every provider in the component is created from. Calling this again
     * replaces the previously set module.
     */
    public Builder quataLioAppModule(QuataLioAppModule quataLioAppModule) {
      // Rejects null with a NullPointerException at the point of the call, instead of failing
      // later inside a provider.
      this.quataLioAppModule = Preconditions.checkNotNull(quataLioAppModule);
      return this;
    }

    /**
     * Fails with an IllegalStateException if quataLioAppModule(...) was never called. Otherwise it
     * constructs the component, which wires, but does not yet run, all providers.
     */
    public IQuataLioAppComponent build() {
      Preconditions.checkBuilderRequirement(quataLioAppModule, QuataLioAppModule.class);
      return new DaggerIQuataLioAppComponent(quataLioAppModule);
    }
  }

  /**
   * Inner, non-static class, so it reads the outer component's cached providers directly. It
   * stores the RouterModule for the grandchild to use.
   */
  private final class IRouterComponentImpl implements IRouterComponent {
    /**
     * Kept so the connectivity child can request a router value from this module for each activity
     * it injects.
     */
    private final RouterModule routerModule;

    private IRouterComponentImpl(RouterModule routerModule) {
      this.routerModule = routerModule;
    }

    /**
     * Returns a new child on every call, bound to this router child's RouterModule and to the
     * given ConnectivityModule.
     */
    @Override
    public IConnectivityComponent connectivityComponent(
        ConnectivityModule connectivityModule) {
      // A null ConnectivityModule fails here with a NullPointerException.
      Preconditions.checkNotNull(connectivityModule);
      return new IConnectivityComponentImpl(connectivityModule);
    }

    /**
     * Does the actual screen injection. As an inner class of an inner class, it can use the outer
     * providers, this routerModule and its own connectivityModule.
     */
    private final class IConnectivityComponentImpl implements IConnectivityComponent {
      /**
       * Read on every activity or LocationService injection to obtain the connectivity receiver
       * value.
       */
      private final ConnectivityModule connectivityModule;

      private IConnectivityComponentImpl(ConnectivityModule connectivityModule) {
        this.connectivityModule = connectivityModule;
      }

      /**
       * Each call makes a fresh SplashPresenter and fills its fields before returning it.
       * Presenters are therefore never shared between two injected activities, while the services
       * inside them are.
       */
      private SplashPresenter getSplashPresenter() {
        return injectSplashPresenter(SplashPresenter_Factory.newInstance());
      }

      /**
       * Same pattern as the other presenter getters: a new instance from the factory, then member
       * injection.
       */
      private LoginPresenter getLoginPresenter() {
        return injectLoginPresenter(LoginPresenter_Factory.newInstance());
      }

      private DriverInfoPresenter getDriverInfoPresenter() {
        return injectDriverInfoPresenter(DriverInfoPresenter_Factory.newInstance());
      }

      private CreatePrileRiaPresenter getCreatePrileRiaPresenter() {
        return injectCreatePrileRiaPresenter(CreatePrileRiaPresenter_Factory.newInstance());
      }

      private LogArrivalsPresenter getLogArrivalsPresenter() {
        return injectLogArrivalsPresenter(LogArrivalsPresenter_Factory.newInstance());
      }

      /**
       * Used only when LocationService is injected; it gives that service its own new
       * LocationPresenter.
       */
      private LocationPresenter getLocationPresenter() {
        return injectLocationPresenter(LocationPresenter_Factory.newInstance());
      }

      /**
       * Builds the presenter with the most dependencies in this class. See injectPrileRiaPresenter
       * for what it receives.
       */
      private PrileRiaPresenter getPrileRiaPresenter() {
        return injectPrileRiaPresenter(PrileRiaPresenter_Factory.newInstance());
      }

      private InfoOfficePresenter getInfoOfficePresenter() {
        return injectInfoOfficePresenter(InfoOfficePresenter_Factory.newInstance());
      }

      private TransferBoxesPresenter getTransferBoxesPresenter() {
        return injectTransferBoxesPresenter(TransferBoxesPresenter_Factory.newInstance());
      }

      private ReturnBoxesPresenter getReturnBoxesPresenter() {
        return injectReturnBoxesPresenter(ReturnBoxesPresenter_Factory.newInstance());
      }

      private ValidateOfficePresenter getValidateOfficePresenter() {
        return injectValidateOfficePresenter(ValidateOfficePresenter_Factory.newInstance());
      }

      private CheckArrivePresenter getCheckArrivePresenter() {
        return injectCheckArrivePresenter(CheckArrivePresenter_Factory.newInstance());
      }

      private RegistrationVerifyPresenter getRegistrationVerifyPresenter() {
        return injectRegistrationVerifyPresenter(RegistrationVerifyPresenter_Factory.newInstance());
      }

      private SelectSupplierPresenter getSelectSupplierPresenter() {
        return injectSelectSupplierPresenter(SelectSupplierPresenter_Factory.newInstance());
      }

      private RolePresenter getRolePresenter() {
        return injectRolePresenter(RolePresenter_Factory.newInstance());
      }

      /**
       * RegistrationStep1Presenter gets only the three BasePresenter fields, as its injector below
       * shows.
       */
      private RegistrationStep1Presenter getRegistrationStep1Presenter() {
        return injectRegistrationStep1Presenter(RegistrationStep1Presenter_Factory.newInstance());
      }

      private RegistrationStep1DriverPresenter getRegistrationStep1DriverPresenter() {
        return injectRegistrationStep1DriverPresenter(RegistrationStep1DriverPresenter_Factory.newInstance());
      }

      private RegistrationStep1LegalPresenter getRegistrationStep1LegalPresenter() {
        return injectRegistrationStep1LegalPresenter(RegistrationStep1LegalPresenter_Factory.newInstance());
      }

      private TasksPresenter getTasksPresenter() {
        return injectTasksPresenter(TasksPresenter_Factory.newInstance());
      }

      private TasksTargetPresenter getTasksTargetPresenter() {
        return injectTasksTargetPresenter(TasksTargetPresenter_Factory.newInstance());
      }

      private BasketPresenter getBasketPresenter() {
        return injectBasketPresenter(BasketPresenter_Factory.newInstance());
      }

      private TasksTemplatePresenter getTasksTemplatePresenter() {
        return injectTasksTemplatePresenter(TasksTemplatePresenter_Factory.newInstance());
      }

      private ShipmentPresenter getShipmentPresenter() {
        return injectShipmentPresenter(ShipmentPresenter_Factory.newInstance());
      }

      private BoxShipmentPresenter getBoxShipmentPresenter() {
        return injectBoxShipmentPresenter(BoxShipmentPresenter_Factory.newInstance());
      }

      private BalanceDetailPresenter getBalanceDetailPresenter() {
        return injectBalanceDetailPresenter(BalanceDetailPresenter_Factory.newInstance());
      }

      /**
       * Public entry for SplashActivity; each call fills the given activity and creates one new
       * SplashPresenter for it.
       */
      @Override
      public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
      }

      @Override
      public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
      }

      @Override
      public void inject(DriverInfoActivity driverInfoActivity) {
        injectDriverInfoActivity(driverInfoActivity);
      }

      @Override
      public void inject(CreatePrileRiaActivity createPrileRiaActivity) {
        injectCreatePrileRiaActivity(createPrileRiaActivity);
      }

      @Override
      public void inject(LogArrivalsActivity logArrivalsActivity) {
        injectLogArrivalsActivity(logArrivalsActivity);
      }

      /**
       * LocationService is not filled through the BaseActivity setters. It gets its own, shorter
       * set of fields; see injectLocationService.
       */
      @Override
      public void inject(LocationService locationService) {
        injectLocationService(locationService);
      }

      @Override
      public void inject(PrileRiaActivity prileRiaActivity) {
        injectPrileRiaActivity(prileRiaActivity);
      }

      @Override
      public void inject(InfoOfficeActivity infoOfficeActivity) {
        injectInfoOfficeActivity(infoOfficeActivity);
      }

      @Override
      public void inject(TransferBoxesActivity transferBoxesActivity) {
        injectTransferBoxesActivity(transferBoxesActivity);
      }

      @Override
      public void inject(ReturnBoxesActivity returnBoxesActivity) {
        injectReturnBoxesActivity(returnBoxesActivity);
      }

      @Override
      public void inject(ValidateOfficeActivity validateOfficeActivity) {
        injectValidateOfficeActivity(validateOfficeActivity);
      }

      @Override
      public void inject(CheckArriveActivity checkArriveActivity) {
        injectCheckArriveActivity(checkArriveActivity);
      }

      @Override
      public void inject(RegistrationVerifyActivity registrationVerifyActivity) {
        injectRegistrationVerifyActivity(registrationVerifyActivity);
      }

      @Override
      public void inject(SelectSupplierActivity selectSupplierActivity) {
        injectSelectSupplierActivity(selectSupplierActivity);
      }

      @Override
      public void inject(RoleActivity roleActivity) {
        injectRoleActivity(roleActivity);
      }

      @Override
      public void inject(RegistrationStep1Activity registrationStep1Activity) {
        injectRegistrationStep1Activity(registrationStep1Activity);
      }

      @Override
      public void inject(RegistrationStep1DriverActivity registrationStep1DriverActivity) {
        injectRegistrationStep1DriverActivity(registrationStep1DriverActivity);
      }

      @Override
      public void inject(RegistrationStep1LegalActivity registrationStep1LegalActivity) {
        injectRegistrationStep1LegalActivity(registrationStep1LegalActivity);
      }

      @Override
      public void inject(TasksActivity tasksActivity) {
        injectTasksActivity(tasksActivity);
      }

      @Override
      public void inject(TasksTargetActivity tasksTargetActivity) {
        injectTasksTargetActivity(tasksTargetActivity);
      }

      @Override
      public void inject(BasketActivity basketActivity) {
        injectBasketActivity(basketActivity);
      }

      @Override
      public void inject(TasksTemplateActivity tasksTemplateActivity) {
        injectTasksTemplateActivity(tasksTemplateActivity);
      }

      @Override
      public void inject(ShipmentActivity shipmentActivity) {
        injectShipmentActivity(shipmentActivity);
      }

      @Override
      public void inject(BoxShipmentActivity boxShipmentActivity) {
        injectBoxShipmentActivity(boxShipmentActivity);
      }

      /**
       * Last of the inject overloads; which one runs is chosen at compile time by the argument's
       * static type.
       */
      @Override
      public void inject(BalanceDetailActivity balanceDetailActivity) {
        injectBalanceDetailActivity(balanceDetailActivity);
      }

      /**
       * Presenter injections first set the three BasePresenter fields (token service, preferences,
       * PrileRia release), then the subclass fields. Here the subclass fields are preferences
       * again and the PrileRiaRepo.
       */
      private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        // Gets the same cached preferences object as the BasePresenter field set two lines above.
        // Both fields refer to one instance.
        SplashPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        SplashPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
        return instance;
      }

      /**
       * Activity injections first set the six BaseActivity fields, then the presenter, then any
       * subclass fields. The presenter is fully filled before it is stored on the activity.
       */
      private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        // Calls the RouterModule's provide method directly, once per activity injection. This
        // class keeps no cache, so whether activities share one router depends only on that
        // module.
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        // The ConnectivityModule factory is also called once per injection. Its result is stored
        // in the activity's connectivityReceiver field.
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        // Same StateConnection instance the interceptor holds, so the activity and the network
        // layer observe one connection state.
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        // getSplashPresenter() builds and fills a new presenter at this point. If it needs the
        // PrileRia release or the repository, those are built on first use.
        SplashActivity_MembersInjector.injectPresenter(instance, getSplashPresenter());
        // SplashActivity also has its own preferences field. It receives the same cached instance
        // as the BaseActivity field.
        SplashActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Besides the base fields, LoginPresenter receives the registration service, which is built
       * without the interceptor.
       */
      private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        LoginPresenter_MembersInjector.injectRegistrationRelease(instance, provideRegistrationServiceProvider.get());
        return instance;
      }

      /**
       * Standard six BaseActivity fields followed by a new LoginPresenter; LoginActivity has no
       * further fields here.
       */
      private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
        return instance;
      }

      /**
       * DriverInfoPresenter receives the PrileRia release and preferences both through
       * BasePresenter and through its own fields. Each pair points to the same cached object. It
       * also gets the repository.
       */
      private DriverInfoPresenter injectDriverInfoPresenter(DriverInfoPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        // Same IPrileRiaRelease instance as the BasePresenter field set just above.
        DriverInfoPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        DriverInfoPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        DriverInfoPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring; the presenter comes from getDriverInfoPresenter() and is new for
       * each activity.
       */
      private DriverInfoActivity injectDriverInfoActivity(DriverInfoActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        DriverInfoActivity_MembersInjector.injectPresenter(instance, getDriverInfoPresenter());
        return instance;
      }

      /**
       * On top of the base fields, this presenter gets the repository, the route service and the
       * PrileRia release again. Because of the route service, injecting it also builds that
       * service if needed.
       */
      private CreatePrileRiaPresenter injectCreatePrileRiaPresenter(
          CreatePrileRiaPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        // First get() of the repository here may build the database and Application as well, since
        // the repository factory depends on them.
        CreatePrileRiaPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
        CreatePrileRiaPresenter_MembersInjector.injectRouteService(instance, provideRouteServiceProvider.get());
        CreatePrileRiaPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new CreatePrileRiaPresenter.
       */
      private CreatePrileRiaActivity injectCreatePrileRiaActivity(
          CreatePrileRiaActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        CreatePrileRiaActivity_MembersInjector.injectPresenter(instance, getCreatePrileRiaPresenter());
        return instance;
      }

      /**
       * LogArrivalsPresenter uses the database directly rather than the LogArrivalRepository built
       * on top of it.
       */
      private LogArrivalsPresenter injectLogArrivalsPresenter(LogArrivalsPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        LogArrivalsPresenter_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new LogArrivalsPresenter.
       */
      private LogArrivalsActivity injectLogArrivalsActivity(LogArrivalsActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        LogArrivalsActivity_MembersInjector.injectPresenter(instance, getLogArrivalsPresenter());
        return instance;
      }

      /**
       * Receives the LogArrivalRepository, preferences and PrileRiaRepo. The repository and
       * PrileRiaRepo share the component's single database instance.
       */
      private LocationPresenter injectLocationPresenter(LocationPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        LocationPresenter_MembersInjector.injectLogArrivalRepository(instance, provideLocRepoProvider.get());
        LocationPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        LocationPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
        return instance;
      }

      /**
       * Sets four fields: database, connectivity receiver, a new LocationPresenter and
       * preferences. There is no router, WiFiConnect or StateConnection, because the BaseActivity
       * setters are not used for this target.
       */
      private LocationService injectLocationService(LocationService instance) {
        LocationService_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        // The ConnectivityModule value is requested per injection, the same as for activities.
        LocationService_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        // The presenter is built and filled before being stored, so the service never holds a
        // half-filled presenter.
        LocationService_MembersInjector.injectPresenter(instance, getLocationPresenter());
        LocationService_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Most dependencies of any presenter: PrileRia release, repository, database,
       * StateConnection, route service, LogArrivalRepository and preferences, on top of the base
       * fields. Injecting it builds most of the graph if it is not cached yet.
       */
      private PrileRiaPresenter injectPrileRiaPresenter(PrileRiaPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        PrileRiaPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        PrileRiaPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
        PrileRiaPresenter_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        // Same StateConnection instance as the interceptor and the activity's base field.
        PrileRiaPresenter_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        PrileRiaPresenter_MembersInjector.injectRouteService(instance, provideRouteServiceProvider.get());
        PrileRiaPresenter_MembersInjector.injectLogArrivalRepository(instance, provideLocRepoProvider.get());
        PrileRiaPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring; the presenter built here is the heaviest one described above.
       */
      private PrileRiaActivity injectPrileRiaActivity(PrileRiaActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        PrileRiaActivity_MembersInjector.injectPresenter(instance, getPrileRiaPresenter());
        return instance;
      }

      /**
       * Adds only the PrileRia release on top of the base fields, again the same cached instance.
       */
      private InfoOfficePresenter injectInfoOfficePresenter(InfoOfficePresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        InfoOfficePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new InfoOfficePresenter.
       */
      private InfoOfficeActivity injectInfoOfficeActivity(InfoOfficeActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        InfoOfficeActivity_MembersInjector.injectPresenter(instance, getInfoOfficePresenter());
        return instance;
      }

      /**
       * Receives the database, the PrileRiaRepo and preferences. The repository is built over that
       * same database and preferences instance.
       */
      private TransferBoxesPresenter injectTransferBoxesPresenter(
          TransferBoxesPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        TransferBoxesPresenter_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        TransferBoxesPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
        TransferBoxesPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new TransferBoxesPresenter.
       */
      private TransferBoxesActivity injectTransferBoxesActivity(TransferBoxesActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        TransferBoxesActivity_MembersInjector.injectPresenter(instance, getTransferBoxesPresenter());
        return instance;
      }

      /**
       * Gets the PrileRia release, repository, StateConnection and preferences. Every one of them
       * is a cached, component-wide instance.
       */
      private ReturnBoxesPresenter injectReturnBoxesPresenter(ReturnBoxesPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        ReturnBoxesPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        ReturnBoxesPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
        ReturnBoxesPresenter_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        ReturnBoxesPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new ReturnBoxesPresenter.
       */
      private ReturnBoxesActivity injectReturnBoxesActivity(ReturnBoxesActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        ReturnBoxesActivity_MembersInjector.injectPresenter(instance, getReturnBoxesPresenter());
        return instance;
      }

      /**
       * The only presenter here that receives the point service. That service shares the
       * component's interceptor.
       */
      private ValidateOfficePresenter injectValidateOfficePresenter(
          ValidateOfficePresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        // First use of the point service builds it from the interceptor; later ValidateOffice
        // presenters reuse it.
        ValidateOfficePresenter_MembersInjector.injectPointWbRelease(instance, providePointWbReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new ValidateOfficePresenter.
       */
      private ValidateOfficeActivity injectValidateOfficeActivity(ValidateOfficeActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        ValidateOfficeActivity_MembersInjector.injectPresenter(instance, getValidateOfficePresenter());
        return instance;
      }

      /**
       * Adds only the PrileRia release on top of the base fields.
       */
      private CheckArrivePresenter injectCheckArrivePresenter(CheckArrivePresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        CheckArrivePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new CheckArrivePresenter.
       */
      private CheckArriveActivity injectCheckArriveActivity(CheckArriveActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        CheckArriveActivity_MembersInjector.injectPresenter(instance, getCheckArrivePresenter());
        return instance;
      }

      /**
       * Receives the registration service and preferences in addition to the base fields. The
       * preferences object is the same as the BasePresenter one.
       */
      private RegistrationVerifyPresenter injectRegistrationVerifyPresenter(
          RegistrationVerifyPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        RegistrationVerifyPresenter_MembersInjector.injectRegistrationRelease(instance, provideRegistrationServiceProvider.get());
        RegistrationVerifyPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new RegistrationVerifyPresenter.
       */
      private RegistrationVerifyActivity injectRegistrationVerifyActivity(
          RegistrationVerifyActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        RegistrationVerifyActivity_MembersInjector.injectPresenter(instance, getRegistrationVerifyPresenter());
        return instance;
      }

      /**
       * Receives the suppliers service, which is built from the shared interceptor.
       */
      private SelectSupplierPresenter injectSelectSupplierPresenter(
          SelectSupplierPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        // SelectSupplierPresenter, RegistrationStep1DriverPresenter and
        // RegistrationStep1LegalPresenter all get this one cached suppliers service.
        SelectSupplierPresenter_MembersInjector.injectSuppliersRelease(instance, provideSuppliersServiceProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new SelectSupplierPresenter.
       */
      private SelectSupplierActivity injectSelectSupplierActivity(SelectSupplierActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        SelectSupplierActivity_MembersInjector.injectPresenter(instance, getSelectSupplierPresenter());
        return instance;
      }

      /**
       * Adds only the PrileRia release on top of the base fields.
       */
      private RolePresenter injectRolePresenter(RolePresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        RolePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new RolePresenter.
       */
      private RoleActivity injectRoleActivity(RoleActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        RoleActivity_MembersInjector.injectPresenter(instance, getRolePresenter());
        return instance;
      }

      /**
       * Only the three BasePresenter fields are set, since this presenter declares no injected
       * fields of its own here.
       */
      private RegistrationStep1Presenter injectRegistrationStep1Presenter(
          RegistrationStep1Presenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new RegistrationStep1Presenter.
       */
      private RegistrationStep1Activity injectRegistrationStep1Activity(
          RegistrationStep1Activity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        RegistrationStep1Activity_MembersInjector.injectPresenter(instance, getRegistrationStep1Presenter());
        return instance;
      }

      /**
       * Adds the suppliers service on top of the base fields.
       */
      private RegistrationStep1DriverPresenter injectRegistrationStep1DriverPresenter(
          RegistrationStep1DriverPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        RegistrationStep1DriverPresenter_MembersInjector.injectSuppliersRelease(instance, provideSuppliersServiceProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new RegistrationStep1DriverPresenter.
       */
      private RegistrationStep1DriverActivity injectRegistrationStep1DriverActivity(
          RegistrationStep1DriverActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        RegistrationStep1DriverActivity_MembersInjector.injectPresenter(instance, getRegistrationStep1DriverPresenter());
        return instance;
      }

      /**
       * Adds the suppliers service and a second reference to the shared preferences.
       */
      private RegistrationStep1LegalPresenter injectRegistrationStep1LegalPresenter(
          RegistrationStep1LegalPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        RegistrationStep1LegalPresenter_MembersInjector.injectSuppliersRelease(instance, provideSuppliersServiceProvider.get());
        RegistrationStep1LegalPresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new RegistrationStep1LegalPresenter.
       */
      private RegistrationStep1LegalActivity injectRegistrationStep1LegalActivity(
          RegistrationStep1LegalActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        RegistrationStep1LegalActivity_MembersInjector.injectPresenter(instance, getRegistrationStep1LegalPresenter());
        return instance;
      }

      /**
       * Adds the tender service, shared with the other task, basket and shipment presenters.
       */
      private TasksPresenter injectTasksPresenter(TasksPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        TasksPresenter_MembersInjector.injectTenderRelease(instance, provideTenderServiceProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new TasksPresenter.
       */
      private TasksActivity injectTasksActivity(TasksActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        TasksActivity_MembersInjector.injectPresenter(instance, getTasksPresenter());
        return instance;
      }

      /**
       * Adds the tender service on top of the base fields.
       */
      private TasksTargetPresenter injectTasksTargetPresenter(TasksTargetPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        TasksTargetPresenter_MembersInjector.injectTenderRelease(instance, provideTenderServiceProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new TasksTargetPresenter.
       */
      private TasksTargetActivity injectTasksTargetActivity(TasksTargetActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        TasksTargetActivity_MembersInjector.injectPresenter(instance, getTasksTargetPresenter());
        return instance;
      }

      /**
       * Gets the tender service, the PrileRia release and preferences under its own field names.
       * The last two are the same objects as its BasePresenter fields.
       */
      private BasketPresenter injectBasketPresenter(BasketPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        BasketPresenter_MembersInjector.injectTenderRelease(instance, provideTenderServiceProvider.get());
        BasketPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        // Stored in a field named sharedPreferences, but it is the same CustomSharedPreferences as
        // the base prefs field.
        BasketPresenter_MembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new BasketPresenter.
       */
      private BasketActivity injectBasketActivity(BasketActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        BasketActivity_MembersInjector.injectPresenter(instance, getBasketPresenter());
        return instance;
      }

      /**
       * Adds the tender service on top of the base fields.
       */
      private TasksTemplatePresenter injectTasksTemplatePresenter(TasksTemplatePresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        TasksTemplatePresenter_MembersInjector.injectTenderRelease(instance, provideTenderServiceProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new TasksTemplatePresenter.
       */
      private TasksTemplateActivity injectTasksTemplateActivity(TasksTemplateActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        TasksTemplateActivity_MembersInjector.injectPresenter(instance, getTasksTemplatePresenter());
        return instance;
      }

      /**
       * Gets the PrileRia release, preferences and tender service. The first two match its
       * BasePresenter fields instance for instance.
       */
      private ShipmentPresenter injectShipmentPresenter(ShipmentPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        ShipmentPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        ShipmentPresenter_MembersInjector.injectSharedPreferences(instance, preferencesProvider.get());
        ShipmentPresenter_MembersInjector.injectTenderRelease(instance, provideTenderServiceProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new ShipmentPresenter.
       */
      private ShipmentActivity injectShipmentActivity(ShipmentActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        ShipmentActivity_MembersInjector.injectPresenter(instance, getShipmentPresenter());
        return instance;
      }

      /**
       * Adds only the PrileRia release on top of the base fields.
       */
      private BoxShipmentPresenter injectBoxShipmentPresenter(BoxShipmentPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        BoxShipmentPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring ending with a new BoxShipmentPresenter.
       */
      private BoxShipmentActivity injectBoxShipmentActivity(BoxShipmentActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        BoxShipmentActivity_MembersInjector.injectPresenter(instance, getBoxShipmentPresenter());
        return instance;
      }

      /**
       * Adds only the PrileRia release on top of the base fields.
       */
      private BalanceDetailPresenter injectBalanceDetailPresenter(BalanceDetailPresenter instance) {
        BasePresenter_MembersInjector.injectTokenService(instance, provideTokenServiceProvider.get());
        BasePresenter_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BasePresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        BalanceDetailPresenter_MembersInjector.injectPrileRiaRelease(instance, providePrileRiaReleaseProvider.get());
        return instance;
      }

      /**
       * Standard activity wiring. The activity's fields are all set before it is returned to
       * inject(BalanceDetailActivity).
       */
      private BalanceDetailActivity injectBalanceDetailActivity(BalanceDetailActivity instance) {
        BaseActivity_MembersInjector.injectPrefs(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectWiFiConnect(instance, provideWiFiConnectProvider.get());
        BaseActivity_MembersInjector.injectManagerDatabase(instance, provideManagerDatabaseProvider.get());
        BaseActivity_MembersInjector.injectRouter(instance, RouterModule_ProvideRouterFactory.provideRouter(routerModule));
        BaseActivity_MembersInjector.injectConnectivityReceiver(instance, ConnectivityModule_ProvideRouterFactory.provideRouter(connectivityModule));
        BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
        // Each BalanceDetailActivity injection creates its own presenter, while the services
        // inside it are the shared cached ones.
        BalanceDetailActivity_MembersInjector.injectPresenter(instance, getBalanceDetailPresenter());
        return instance;
      }
    }
  }
}
