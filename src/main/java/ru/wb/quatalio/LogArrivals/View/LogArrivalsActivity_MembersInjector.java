/*
 * Dagger members injector that fills a LogArrivalsActivity's injected fields from seven providers.
 * injectMembers first sets the six fields handled by BaseActivity_MembersInjector, then sets the
 * presenter through this class's own static injectPresenter. The providers are captured once at
 * construction and queried again on every injection.
 */
package ru.wb.quatalio.LogArrivals.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.LogArrivals.Presenter.LogArrivalsPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class LogArrivalsActivity_MembersInjector implements MembersInjector<LogArrivalsActivity> {
  /**
   * One provider per injected field. The constructor and create take them in the same order, and
   * injectMembers follows that order.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  private final Provider<LogArrivalsPresenter> presenterProvider;

  public LogArrivalsActivity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<LogArrivalsPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static equivalent of the constructor; the arguments keep the constructor's order.
   */
  public static MembersInjector<LogArrivalsActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<LogArrivalsPresenter> presenterProvider) {
    return new LogArrivalsActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LogArrivalsActivity instance) {
    // Each get() is called once per injection, so whether the activity receives a shared or a
    // fresh object depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    // Set after the base fields. onCreate calls presenter.init, so this line must have run before
    // onCreate reaches that call, or the call throws.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other code can set the field directly. This works only because presenter is
   * package-private and this class is in the same package.
   */
  public static void injectPresenter(LogArrivalsActivity instance, LogArrivalsPresenter presenter) {
    instance.presenter = presenter;
  }
}
