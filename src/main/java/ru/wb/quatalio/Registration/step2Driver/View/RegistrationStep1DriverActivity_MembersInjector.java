/*
 * Fills a driver registration activity's injected fields from providers. The six members declared
 * on BaseActivity are set first through BaseActivity's own injector helpers, and the presenter is
 * set last. Providers are captured once, by the constructor or the create factory. Each
 * injectMembers call asks every provider for a value, so whether the same objects are reused
 * depends on how those providers are scoped.
 */
package ru.wb.quatalio.Registration.step2Driver.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Registration.step2Driver.Presenter.RegistrationStep1DriverPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class RegistrationStep1DriverActivity_MembersInjector implements MembersInjector<RegistrationStep1DriverActivity> {
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  private final Provider<RegistrationStep1DriverPresenter> presenterProvider;

  /**
   * Stores the providers without null checks. A null provider only fails later, when injectMembers
   * calls get on it.
   */
  public RegistrationStep1DriverActivity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationStep1DriverPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equivalent of the constructor, taking the same argument order.
   */
  public static MembersInjector<RegistrationStep1DriverActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationStep1DriverPresenter> presenterProvider) {
    return new RegistrationStep1DriverActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationStep1DriverActivity instance) {
    // Base class members are assigned before the presenter, so they are already set when the
    // presenter field is written.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationStep1DriverActivity instance,
      RegistrationStep1DriverPresenter presenter) {
    // Direct assignment works because the activity's presenter field is package-private and this
    // class is in the same package.
    instance.presenter = presenter;
  }
}
