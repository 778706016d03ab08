/*
 * Fills the injected fields of ReturnBoxesActivity from seven providers. Six fields declared in
 * BaseActivity are set through BaseActivity_MembersInjector, and the presenter field is set
 * directly. The providers are fixed at construction. Each injectMembers call asks every provider
 * once, so whether objects are shared depends on each provider.
 */
package ru.wb.quatalio.returnBoxes.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;
import ru.wb.quatalio.returnBoxes.presenter.ReturnBoxesPresenter;

@SuppressWarnings("unchecked")
public final class ReturnBoxesActivity_MembersInjector implements MembersInjector<ReturnBoxesActivity> {
  /**
   * There is one provider per injected field, in the same order as the constructor parameters. All
   * of them are final.
   */
  private final Provider<CustomSharedPreferences> prefsProvider;
  private final Provider<WiFiConnect> wiFiConnectProvider;
  private final Provider<ManagerDatabase> managerDatabaseProvider;
  private final Provider<Router> routerProvider;
  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;
  private final Provider<StateConnection> stateConnectionProvider;
  private final Provider<ReturnBoxesPresenter> presenterProvider;

  public ReturnBoxesActivity_MembersInjector(Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider, Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<ReturnBoxesPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only calls the constructor with the same seven providers in the same
   * order.
   */
  public static MembersInjector<ReturnBoxesActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider, Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<ReturnBoxesPresenter> presenterProvider) {
    return new ReturnBoxesActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReturnBoxesActivity instance) {
    // Base-class fields are filled before the presenter, so when injectPresenter runs the activity
    // already holds its six base objects.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why this class sits in the
   * activity's package. It can also be called on its own to set only the presenter.
   */
  public static void injectPresenter(ReturnBoxesActivity instance,
      ReturnBoxesPresenter presenter) {
    instance.presenter = presenter;
  }
}
