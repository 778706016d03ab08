/*
 * Injects an existing CreatePrileRiaActivity. It sets six members through
 * BaseActivity_MembersInjector first, then the screen's presenter. It holds one provider per
 * member and pulls a value from each on every injectMembers call. injectPresenter writes the
 * package-private presenter field directly, so this class has to stay in the activity's package.
 */
package ru.wb.quatalio.CreatePrileRia.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.CreatePrileRia.Presenter.CreatePrileRiaPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class CreatePrileRiaActivity_MembersInjector implements MembersInjector<CreatePrileRiaActivity> {
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  /**
   * Supplies the router the activity uses for menu navigation, toPrileRia and toFinish.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  /**
   * This provider decides whether each injection gets a new presenter or a shared one.
   */
  private final Provider<CreatePrileRiaPresenter> presenterProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public CreatePrileRiaActivity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<CreatePrileRiaPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreatePrileRiaActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<CreatePrileRiaPresenter> presenterProvider) {
    // The arguments keep the constructor's order, with the six base providers before the
    // presenter.
    return new CreatePrileRiaActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreatePrileRiaActivity instance) {
      // Base activity members are filled first, in the same order as the constructor parameters.
      BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
      BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
      BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
      BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
      BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
      // This runs last. onCreate relies on presenter being set, since it calls presenter.init
      // before anything else.
      injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write that works without a MembersInjector instance; a null presenter is stored as
   * is.
   */
  public static void injectPresenter(CreatePrileRiaActivity instance,
      CreatePrileRiaPresenter presenter) {
    instance.presenter = presenter;
  }
}
