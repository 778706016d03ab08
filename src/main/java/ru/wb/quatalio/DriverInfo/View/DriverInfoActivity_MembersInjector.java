/*
 * Dagger MembersInjector for DriverInfoActivity that keeps one Provider per injected field and, in
 * injectMembers, calls get() on each and writes the result into the activity. The six BaseActivity
 * fields are set through BaseActivity_MembersInjector's static setters, then the activity's own
 * presenter through injectPresenter. Whether each get() returns a shared or a new instance depends
 * on the binding behind the provider, not on this class. The static create method is an equivalent
 * factory for the constructor.
 */
package ru.wb.quatalio.DriverInfo.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.DriverInfo.Presenter.DriverInfoPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class DriverInfoActivity_MembersInjector implements MembersInjector<DriverInfoActivity> {
  /**
   * The providers are stored unresolved; get() is only called inside injectMembers, so building
   * the injector creates no dependency.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  private final Provider<DriverInfoPresenter> presenterProvider;

  public DriverInfoActivity_MembersInjector(Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<DriverInfoPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards to the constructor with the same argument order, so callers can build the injector
   * without the constructor.
   */
  public static MembersInjector<DriverInfoActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<DriverInfoPresenter> presenterProvider) {
    return new DriverInfoActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DriverInfoActivity instance) {
    // Inherited base-class fields are filled first, each from a fresh get() call on its provider.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    // The presenter is written last, after all base fields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DriverInfoActivity instance,
      DriverInfoPresenter presenter) {
    // A direct field write works because presenter is package-private and this class lives in the
    // same package as the activity.
    instance.presenter = presenter;
  }
}
