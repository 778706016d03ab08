/*
 * Fills the injected fields of an InfoOfficeActivity. It sets six BaseActivity fields through
 * BaseActivity_MembersInjector, then the presenter through injectPresenter. Providers are stored
 * at construction, and each one is asked for a value on every injectMembers call. Which objects a
 * given activity receives therefore depends on the bindings behind the providers. create is a
 * static shortcut for the constructor.
 */
package ru.wb.quatalio.InfoOffice.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.InfoOffice.presenter.InfoOfficePresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class InfoOfficeActivity_MembersInjector implements MembersInjector<InfoOfficeActivity> {
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  /**
   * Asked once per injectMembers call. Each call may yield a new presenter or a shared one,
   * depending on its binding.
   */
  private final Provider<InfoOfficePresenter> presenterProvider;

  /**
   * The seven providers all have different type arguments, so passing any two in swapped positions
   * does not compile.
   */
  public InfoOfficeActivity_MembersInjector(Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<InfoOfficePresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InfoOfficeActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<InfoOfficePresenter> presenterProvider) {
    return new InfoOfficeActivity_MembersInjector(
        prefsProvider,
        wiFiConnectProvider,
        managerDatabaseProvider,
        routerProvider,
        connectivityReceiverProvider,
        stateConnectionProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(InfoOfficeActivity instance) {
    // Base class fields are filled before the presenter, so the router and the other base fields
    // are already in place when the presenter is assigned.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(
        instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    // presenterProvider.get runs here, once per injection, after all base class fields are set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Callable only from this package, because the presenter field of InfoOfficeActivity has package
   * access. It stores the reference and touches nothing else on the activity.
   */
  public static void injectPresenter(
      InfoOfficeActivity instance, InfoOfficePresenter presenter) {
    instance.presenter = presenter;
  }
}
