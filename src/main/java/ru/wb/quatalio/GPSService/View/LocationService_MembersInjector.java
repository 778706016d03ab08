/*
 * Dagger members injector that fills the four injected fields of a LocationService, which Android
 * constructs itself, so these values cannot come through a constructor. injectMembers takes one
 * value from each provider in turn, and the static inject methods each write a single
 * package-private field.
 */
package ru.wb.quatalio.GPSService.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.GPSService.Presenter.LocationPresenter;
import ru.wb.quatalio.Utils.ConnectivityReceiver;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<ManagerDatabase> managerDatabaseProvider;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  public LocationService_MembersInjector(
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<CustomSharedPreferences> prefsProvider) {
    this.managerDatabaseProvider = managerDatabaseProvider;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<ManagerDatabase> managerDatabaseProvider,
      Provider<ConnectivityReceiver> connectivityReceiverProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<CustomSharedPreferences> prefsProvider) {
    return new LocationService_MembersInjector(managerDatabaseProvider, connectivityReceiverProvider, presenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectManagerDatabase(instance, managerDatabaseProvider.get());
    injectConnectivityReceiver(instance, connectivityReceiverProvider.get());
    // The presenter arrives unattached; LocationService calls init on it afterwards.
    injectPresenter(instance, presenterProvider.get());
    // Each get() may return a shared or a new object depending on the binding's scope, which this
    // class does not decide.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectManagerDatabase(
      LocationService instance, ManagerDatabase managerDatabase) {
    instance.managerDatabase = managerDatabase;
  }

  public static void injectConnectivityReceiver(
      LocationService instance, ConnectivityReceiver connectivityReceiver) {
    instance.connectivityReceiver = connectivityReceiver;
  }

  /**
   * Overwrites any presenter already set; the previous one is not destroyed here.
   */
  public static void injectPresenter(LocationService instance, LocationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrefs(LocationService instance, CustomSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
