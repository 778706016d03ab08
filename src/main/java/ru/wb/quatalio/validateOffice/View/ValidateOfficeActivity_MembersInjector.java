/*
 * Dagger members injector for the validate-office activity. It holds one provider per injected
 * field. When asked to inject an instance, it calls get on each provider and assigns the result to
 * the matching field. The six base-activity fields are set through the base class's injector
 * helpers, and the presenter is set last through injectPresenter. The constructor and create only
 * store providers, so no dependency is resolved until injectMembers runs.
 */
package ru.wb.quatalio.validateOffice.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Base.BaseActivity_MembersInjector;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.Utils.Router;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;
import ru.wb.quatalio.di.singletons.StateConnection;
import ru.wb.quatalio.di.singletons.WiFiConnect;
import ru.wb.quatalio.validateOffice.Presenter.ValidateOfficePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateOfficeActivity_MembersInjector implements MembersInjector<ValidateOfficeActivity> {
  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<WiFiConnect> wiFiConnectProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<StateConnection> stateConnectionProvider;

  // Only provider for a field declared in the activity itself; the other six belong to
  // BaseActivity.
  private final Provider<ValidateOfficePresenter> presenterProvider;

  public ValidateOfficeActivity_MembersInjector(Provider<CustomSharedPreferences> prefsProvider,
      Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<ValidateOfficePresenter> presenterProvider) {
    this.prefsProvider = prefsProvider;
    this.wiFiConnectProvider = wiFiConnectProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.routerProvider = routerProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.stateConnectionProvider = stateConnectionProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory that is equivalent to calling the constructor with the same seven providers.
  public static MembersInjector<ValidateOfficeActivity> create(
      Provider<CustomSharedPreferences> prefsProvider, Provider<WiFiConnect> wiFiConnectProvider,
      Provider<ManagerDatabase> managerDatabaseProvider, Provider<Router> routerProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<StateConnection> stateConnectionProvider,
      Provider<ValidateOfficePresenter> presenterProvider) {
    return new ValidateOfficeActivity_MembersInjector(prefsProvider, wiFiConnectProvider, managerDatabaseProvider, routerProvider, connectivityReceiverProvider, stateConnectionProvider, presenterProvider);
  }

  // Base-class fields are assigned first, in a fixed order, and the subclass presenter last.
  @Override
  public void injectMembers(ValidateOfficeActivity instance) {
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectWiFiConnect(instance, wiFiConnectProvider.get());
    BaseActivity_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    BaseActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseActivity_MembersInjector.injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    BaseActivity_MembersInjector.injectStateConnection(instance, stateConnectionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the package-private presenter field directly, which works because this class sits in
  // the activity's package.
  public static void injectPresenter(ValidateOfficeActivity instance,
      ValidateOfficePresenter presenter) {
    instance.presenter = presenter;
  }
}
