/*
 * Dagger factory that builds a LocationPresenter with its no-argument constructor and then fills
 * every injected field from six providers. get() first sets the three fields inherited from
 * BasePresenter through BasePresenter_MembersInjector, then the three declared in
 * LocationPresenter through LocationPresenter_MembersInjector. Each call to get() yields a fresh
 * presenter and asks each provider once.
 */
package ru.wb.quatalio.GPSService.Presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wb.quatalio.Api.IApi.ITokenRelease;
import ru.wb.quatalio.Api.IApi.IPrileRiaRelease;
import ru.wb.quatalio.Base.BasePresenter_MembersInjector;
import ru.wb.quatalio.Base.Repository.LogArrivalRepository;
import ru.wb.quatalio.Base.Repository.PrileRiaRepo;
import ru.wb.quatalio.di.singletons.CustomSharedPreferences;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<ITokenRelease> tokenServiceProvider;

  private final Provider<CustomSharedPreferences> prefsProvider;

  private final Provider<IPrileRiaRelease> prileRiaReleaseProvider;

  private final Provider<LogArrivalRepository> logArrivalRepositoryProvider;

  /**
   * Second CustomSharedPreferences source: it fills LocationPresenter's own prefs field, while
   * prefsProvider fills the one set through BasePresenter_MembersInjector.
   */
  private final Provider<CustomSharedPreferences> locationPrefsProvider;

  private final Provider<PrileRiaRepo> prileRiaRepoProvider;

  public LocationPresenter_Factory(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<LogArrivalRepository> logArrivalRepositoryProvider,
      Provider<CustomSharedPreferences> locationPrefsProvider,
      Provider<PrileRiaRepo> prileRiaRepoProvider) {
    this.tokenServiceProvider = tokenServiceProvider;
    this.prefsProvider = prefsProvider;
    this.prileRiaReleaseProvider = prileRiaReleaseProvider;
    this.logArrivalRepositoryProvider = logArrivalRepositoryProvider;
    this.locationPrefsProvider = locationPrefsProvider;
    this.prileRiaRepoProvider = prileRiaRepoProvider;
  }

  @Override
  public LocationPresenter get() {
    LocationPresenter instance = newInstance();
    // Base-class fields are injected before the subclass fields, the same order
    // LocationPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectTokenService(instance, tokenServiceProvider.get());
    BasePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BasePresenter_MembersInjector.injectPrileRiaRelease(instance, prileRiaReleaseProvider.get());
    LocationPresenter_MembersInjector.injectLogArrivalRepository(instance, logArrivalRepositoryProvider.get());
    // Uses locationPrefsProvider, not prefsProvider, so the two prefs fields can receive different
    // objects when the providers differ.
    LocationPresenter_MembersInjector.injectPrefs(instance, locationPrefsProvider.get());
    LocationPresenter_MembersInjector.injectPrileRiaRepo(instance, prileRiaRepoProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code; it only stores the providers and calls none of them.
   */
  public static LocationPresenter_Factory create(
      Provider<ITokenRelease> tokenServiceProvider,
      Provider<CustomSharedPreferences> prefsProvider,
      Provider<IPrileRiaRelease> prileRiaReleaseProvider,
      Provider<LogArrivalRepository> logArrivalRepositoryProvider,
      Provider<CustomSharedPreferences> locationPrefsProvider,
      Provider<PrileRiaRepo> prileRiaRepoProvider) {
    return new LocationPresenter_Factory(tokenServiceProvider, prefsProvider, prileRiaReleaseProvider, logArrivalRepositoryProvider, locationPrefsProvider, prileRiaRepoProvider);
  }

  /**
   * Builds a bare presenter with no fields injected; callers must inject its members themselves
   * before use.
   */
  public static LocationPresenter newInstance() {
    return new LocationPresenter();
  }
}
