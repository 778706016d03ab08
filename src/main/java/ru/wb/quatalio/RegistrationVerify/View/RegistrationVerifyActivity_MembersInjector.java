/*
 * Dagger members injector for the verification activity. It resolves seven providers and assigns
 * six BaseActivity fields through that class's injector, then the activity's presenter. Calls to
 * the injector come from the component's inject method, which setupComponent invokes. Each
 * injectMembers call resolves every provider afresh, so a new presenter instance results unless
 * the presenter provider is scoped.
 */
package ru.wb.quatalio.RegistrationVerify.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.RegistrationVerify.Presenter.RegistrationVerifyPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class RegistrationVerifyActivity_MembersInjector implements MembersInjector<RegistrationVerifyActivity> {
  /**
   * Source for BaseActivity's prefs field.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  /**
   * Source for the router that toSplash and toFinish delegate to.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  /**
   * Source for the presenter the activity calls during onCreate and from its input listeners.
   */
  private final Provider<RegistrationVerifyPresenter> presenterProvider;

  /**
   * Providers are only stored here; none is resolved until injectMembers.
   */
  public RegistrationVerifyActivity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationVerifyPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static entry point a generated component uses to obtain this injector.
   */
  public static MembersInjector<RegistrationVerifyActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationVerifyPresenter> presenterProvider) {
    return new RegistrationVerifyActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the presenter, so anything the presenter's setup reads from
   * the activity's base fields is already in place by onCreate.
   */
  @Override
  public void injectMembers(RegistrationVerifyActivity instance) {
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    // Assigned last, after all base fields are set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any presenter already there.
   */
  public static void injectPresenter(RegistrationVerifyActivity instance,
      RegistrationVerifyPresenter presenter) {
    instance.presenter = presenter;
  }
}
