/*
 * Builds LogArrivalsPresenter objects for Dagger. Each get() makes a new instance with the
 * no-argument constructor, then fills its fields from four providers: three for fields handled by
 * BasePresenter_MembersInjector and one for the presenter's own database manager. Every provider
 * is read on each get, so whether instances share these dependencies depends on how the providers
 * are scoped. create is a static shortcut to the constructor.
 */
package ru.wb.quatalio.LogArrivals.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public final class LogArrivalsPresenter_Factory implements Factory<LogArrivalsPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  public LogArrivalsPresenter_Factory(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ManagerDatabase> managerDatabaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
  }

  @Override
  public LogArrivalsPresenter get() {
    // Fields are filled only after construction, so they are still null while the constructor
    // runs.
    LogArrivalsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    // The database manager is set last, through the same static method the members injector uses.
    LogArrivalsPresenter_MembersInjector.injectManagerDatabase(instance, managerDatabaseProvider.get());
    return instance;
  }

  public static LogArrivalsPresenter_Factory create(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ManagerDatabase> managerDatabaseProvider) {
    return new LogArrivalsPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, managerDatabaseProvider);
  }

  /**
   * Gives back an instance with no fields injected; startFound on it would fail, because
   * managerDatabase stays null.
   */
  public static LogArrivalsPresenter newInstance() {
    return new LogArrivalsPresenter();
  }
}
