/*
 * Fills the injectable fields of a LogArrivalsPresenter that already exists, instead of creating
 * one. It holds the same four providers as the factory and sets the fields in the same order: the
 * three base-presenter fields through BasePresenter_MembersInjector, then the database manager.
 * The static injectManagerDatabase is also what the factory calls. That method writes the field
 * directly, which works because the presenter's managerDatabase field has package access and this
 * class is in the same package.
 */
package ru.wb.quatalio.LogArrivals.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;
import ru.wb.quatalio.di.singletons.ManagerDatabase;

public final class LogArrivalsPresenter_MembersInjector implements MembersInjector<LogArrivalsPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<ManagerDatabase> managerDatabaseProvider;

  public LogArrivalsPresenter_MembersInjector(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ManagerDatabase> managerDatabaseProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.managerDatabaseProvider = managerDatabaseProvider;
  }

  public static MembersInjector<LogArrivalsPresenter> create(Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<ManagerDatabase> managerDatabaseProvider) {
    return new LogArrivalsPresenter_MembersInjector(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, managerDatabaseProvider);
  }

  /**
   * Each call reads every provider once, so injecting two presenters asks each provider twice.
   */
  @Override
  public void injectMembers(LogArrivalsPresenter instance) {
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    injectManagerDatabase(instance, managerDatabaseProvider.get());
  }

  public static void injectManagerDatabase(LogArrivalsPresenter instance,
      ManagerDatabase managerDatabase) {
    // Plain field assignment; whatever value was there before is overwritten, null included.
    instance.managerDatabase = managerDatabase;
  }
}
