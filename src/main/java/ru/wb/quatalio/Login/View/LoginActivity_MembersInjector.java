/*
 * Fills a LoginActivity's injected fields from seven providers. The six fields inherited from the
 * base activity (prefs, Wi-Fi connect, database manager, router, connectivity receiver and
 * connection state) are set through the base activity's injector, then the presenter is set
 * directly. The constructor and create only store providers, and nothing is fetched until
 * injectMembers runs. Each injectMembers call asks every provider again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package ru.wb.quatalio.Login.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Login.Presenter.LoginPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  private final Provider<LoginPresenter> presenterProvider;

  /**
   * Parameter order follows the order in which injectMembers fills the fields: the base-class
   * dependencies first, then the presenter.
   */
  public LoginActivity_MembersInjector(Provider<CustomSharedPreferences> prefsProvider, Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider, Provider<ConnectivityReceiver> connectivityReceiverProvider, Provider<StateConnection> stateConnectionProvider, Provider<LoginPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<CustomSharedPreferences> prefsProvider, Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider, Provider<ConnectivityReceiver> connectivityReceiverProvider, Provider<StateConnection> stateConnectionProvider, Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base activity fields are assigned before the presenter, each from a fresh provider get call.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    // The presenter comes last because it is the only field LoginActivity declares itself.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It works only because the presenter
   * field is package-visible and this class shares its package.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
