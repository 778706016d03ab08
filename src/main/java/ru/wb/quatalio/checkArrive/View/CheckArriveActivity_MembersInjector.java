/*
 * Fills the injectable fields of a CheckArriveActivity after it is constructed, since Android
 * creates activities itself and no constructor injection is possible. injectMembers sets six
 * base-class fields through BaseActivity_MembersInjector, then the activity's own presenter field.
 * Each provider's get() is called once per injection, so whether activities share a presenter
 * depends only on how presenterProvider is bound.
 */
package ru.wb.quatalio.checkArrive.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.checkArrive.CheckArrivePresenter;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;

public final class CheckArriveActivity_MembersInjector implements MembersInjector<CheckArriveActivity> {
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  /**
   * Its get() result becomes the activity's presenter, which onCreate calls straight away, so a
   * null here would fail at presenter.init.
   */
  private final Provider<CheckArrivePresenter> presenterProvider;

  public CheckArriveActivity_MembersInjector(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<CheckArrivePresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckArriveActivity> create(
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<CheckArrivePresenter> presenterProvider) {
    // Only stores the providers; none of them is called until injectMembers runs.
    return new CheckArriveActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckArriveActivity instance) {
    // Base-class fields go first and the activity's own presenter last, the same
    // base-then-subclass order the presenter's injector follows.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, so this class must stay in the activity's
   * package.
   */
  public static void injectPresenter(CheckArriveActivity instance, CheckArrivePresenter presenter) {
    instance.presenter = presenter;
  }
}
