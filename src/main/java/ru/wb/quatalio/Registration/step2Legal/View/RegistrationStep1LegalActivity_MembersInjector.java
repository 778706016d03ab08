/*
 * Fills the injectable fields of the registration activity from seven providers. Six of them feed
 * fields declared in the base activity, which are set through the base injector's static helpers.
 * The presenter is assigned directly. The component gets the providers once, through the
 * constructor or create. Each call to injectMembers then reads every provider once, in the same
 * order as the constructor parameters.
 */
package ru.wb.quatalio.Registration.step2Legal.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Registration.step2Legal.Presenter.RegistrationStep1LegalPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class RegistrationStep1LegalActivity_MembersInjector implements MembersInjector<RegistrationStep1LegalActivity> {
  /**
   * There is one provider per injected field: the first six feed the base activity's fields, and
   * the last feeds the presenter.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  private final Provider<RegistrationStep1LegalPresenter> presenterProvider;

  public RegistrationStep1LegalActivity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationStep1LegalPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<RegistrationStep1LegalActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider, Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<RegistrationStep1LegalPresenter> presenterProvider) {
    return new RegistrationStep1LegalActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  /**
   * The base activity's fields are set before the presenter. Each provider's get is called once
   * per call, and whether it returns a shared or a new instance depends on how that provider was
   * bound.
   */
  @Override
  public void injectMembers(RegistrationStep1LegalActivity instance) {
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs the presenter field to be non-private and this class to
   * be in the same package. It is public and static so that the presenter can be injected on its
   * own.
   */
  public static void injectPresenter(RegistrationStep1LegalActivity instance,
      RegistrationStep1LegalPresenter presenter) {
    instance.presenter = presenter;
  }
}
