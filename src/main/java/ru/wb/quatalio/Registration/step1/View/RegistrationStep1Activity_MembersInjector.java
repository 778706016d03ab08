/*
 * Field injector for the first registration activity. It holds one provider per dependency and, in
 * injectMembers, pulls a value from each and writes it into the given instance. Six of the seven
 * values go to fields declared on BaseActivity, through that class's own injector helpers. Only
 * the presenter is set here directly. The static create method and the public constructor are
 * equivalent ways to build it, and both only store the providers without invoking them.
 */
package ru.wb.quatalio.Registration.step1.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Registration.step1.Presenter.RegistrationStep1Presenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class RegistrationStep1Activity_MembersInjector
    implements MembersInjector<RegistrationStep1Activity> {
  /**
   * There are seven providers, one per injected field, and none is called until injectMembers
   * runs.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;
  private final Provider<WiFiConnect> wiFiConnectProvider;
  private final Provider<ManagerDatabase> managerDatabaseProvider;
  private final Provider<Router> routerProvider;
  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;
  private final Provider<StateConnection> stateConnectionProvider;
  private final Provider<RegistrationStep1Presenter> presenterProvider;

  public RegistrationStep1Activity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationStep1Presenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationStep1Activity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationStep1Presenter> presenterProvider) {
    return new RegistrationStep1Activity_MembersInjector(
        prefsProvider,
        wiFiConnectProvider,
        managerDatabaseProvider,
        routerProvider,
        connectivityReceiverProvider,
        stateConnectionProvider,
        presenterProvider);
  }

  /**
   * Each provider's get is called once per injection, so whether the activity receives a shared
   * object or a fresh one depends on how that provider is scoped. The base-class fields are filled
   * before the presenter field.
   */
  @Override
  public void injectMembers(RegistrationStep1Activity instance) {
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(
        instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which only works because this class sits
   * in the same package as the activity. It is also reusable on its own to set just this field.
   */
  public static void injectPresenter(
      RegistrationStep1Activity instance, RegistrationStep1Presenter presenter) {
    instance.presenter = presenter;
  }
}
