/*
 * Fills the injected fields of a BoxShipmentActivity: six base-activity fields (preferences, Wi-Fi
 * connection, database manager, router, connectivity receiver and connection state) through the
 * base activity's setters, then the screen's presenter. injectMembers asks each provider once per
 * call, in that order, so whether the activity shares any of these objects depends only on how
 * each provider is bound.
 */
package ru.wb.quatalio.BoxShipment.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.BoxShipment.Presenter.BoxShipmentPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class BoxShipmentActivity_MembersInjector implements MembersInjector<BoxShipmentActivity> {
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  /**
   * Whatever this provider returns becomes the activity's presenter; the activity then calls init,
   * bindingViews, initUI and getData on it.
   */
  private final Provider<BoxShipmentPresenter> presenterProvider;

  public BoxShipmentActivity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider, Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<BoxShipmentPresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut that only stores the seven providers; nothing is created until injectMembers
   * runs.
   */
  public static MembersInjector<BoxShipmentActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider, Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider, Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<BoxShipmentPresenter> presenterProvider) {
    return new BoxShipmentActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BoxShipmentActivity instance) {
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    // The activity's toFinish calls through this router.
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    // Set last, after all base-activity fields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and writing the package-visible presenter field directly, which works because this
   * class shares the activity's package.
   */
  public static void injectPresenter(BoxShipmentActivity instance,
      BoxShipmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
